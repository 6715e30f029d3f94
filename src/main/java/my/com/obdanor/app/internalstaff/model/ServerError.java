/*
 * Carries an error reply: a status, a nested Result, an error message and an errorCode.
 * deserialize builds it from JSON text through Gson.
 */
package my.com.obdanor.app.internalstaff.model;

import com.google.gson.Gson;

public class ServerError {
    /**
     * A fixed public code. Nothing in this class assigns it to errorCode.
     */
    public static final int ERRORCODE_GETUSERDATA = 9191;
    private String ERROR_MSG;
    private Result Result;
    private int Status;
    private int errorCode;

    /**
     * Sets status, result and message. errorCode is left at 0.
     */
    public ServerError(int status, Result result, String error) {
        this.Status = status;
        this.Result = result;
        this.ERROR_MSG = error;
    }

    /**
     * Parsing is delegated entirely to Gson. Fields missing from the JSON keep their Java
     * defaults.
     */
    public static ServerError deserialize(String json) {
        // Gson matches JSON keys to field names exactly, such as "ERROR_MSG", "Result", "Status"
        // and "errorCode". Malformed JSON makes Gson throw instead of returning an object.
        return new Gson().fromJson(json, ServerError.class);
    }

    public String getERROR_MSG() {
        return this.ERROR_MSG;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public Result getResult() {
        return this.Result;
    }

    public int getStatus() {
        return this.Status;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    /**
     * errorCode is only changed here or by deserialize. The constructor does not touch it.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
