/*
 * Holds four error strings filled from JSON by deserialize; because it is not a Throwable, its
 * getStackTrace returns the stored text, not stack frames.
 */
package my.com.obdanor.app.internalstaff.model;

import com.google.gson.Gson;

public class ExceptionError {
    private String ExceptionMessage;
    private String Message;
    private String StackTrace;
    private String ExceptionType;

    /**
     * Builds a new Gson on each call and maps into ExceptionError.class.
     */
    public static ExceptionError deserialize(String json){
        // Gson matches JSON keys to field names exactly, so the keys must be ExceptionMessage,
        // Message, StackTrace and ExceptionType with that capitalisation. Missing keys leave
        // fields null, a null json returns null, and malformed JSON throws JsonSyntaxException.
        Gson gson = new Gson();
        return gson.fromJson(json,ExceptionError.class);
    }

    public String getExceptionMessage() {
        return ExceptionMessage;
    }

    public String getExceptionType() {
        return ExceptionType;
    }

    public String getMessage() {
        return Message;
    }

    public String getStackTrace() {
        return StackTrace;
    }

    public void setExceptionMessage(String exceptionMessage) {
        ExceptionMessage = exceptionMessage;
    }

    public void setExceptionType(String exceptionType) {
        ExceptionType = exceptionType;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStackTrace(String stackTrace) {
        StackTrace = stackTrace;
    }
}
