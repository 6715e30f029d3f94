/*
 * Gathers login credentials along with a description of the calling device and app: ids, version
 * strings, manufacturer, model, OS version, push key and screen size in pixels. Only the default
 * constructor exists, so every field starts as null or 0 and is filled one setter at a time.
 * Nothing enforces that all of them are set.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostLoginModel {

    private String APP_ID;
    private int APP_TYPE;
    private String APP_VERSION;
    private String Device_ID;
    private int HEIGHTPIXELS;
    private String Login_ID;
    private String Login_PWD;
    private String MANUFACTURER;
    private String MODEL;
    private String OS_VERSION;
    private String PUSH_KEY;
    private int WIDTHPIXELS;

    public String getAPP_ID() {
        return APP_ID;
    }

    public int getAPP_TYPE() {
        return APP_TYPE;
    }

    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public String getDevice_ID() {
        return Device_ID;
    }

    public int getHEIGHTPIXELS() {
        return HEIGHTPIXELS;
    }

    public String getLogin_ID() {
        return Login_ID;
    }

    /**
     * Returns the stored password string exactly as it was set, with no transformation.
     */
    public String getLogin_PWD() {
        return Login_PWD;
    }

    public String getMANUFACTURER() {
        return MANUFACTURER;
    }

    public String getMODEL() {
        return MODEL;
    }

    public String getOS_VERSION() {
        return OS_VERSION;
    }

    public String getPUSH_KEY() {
        return PUSH_KEY;
    }

    public int getWIDTHPIXELS() {
        return WIDTHPIXELS;
    }

    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public void setAPP_TYPE(int APP_TYPE) {
        this.APP_TYPE = APP_TYPE;
    }

    public void setAPP_VERSION(String APP_VERSION) {
        this.APP_VERSION = APP_VERSION;
    }

    /**
     * Device_ID, Login_ID and Login_PWD use mixed case. Their setters take a parameter whose first
     * letter is lowercase and assign without this. That works only because Java names are
     * case-sensitive. Renaming a parameter to match its field would quietly turn the line into a
     * self-assignment.
     */
    public void setDevice_ID(String device_ID) {
        Device_ID = device_ID;
    }

    public void setHEIGHTPIXELS(int HEIGHTPIXELS) {
        this.HEIGHTPIXELS = HEIGHTPIXELS;
    }

    public void setLogin_ID(String login_ID) {
        Login_ID = login_ID;
    }

    public void setLogin_PWD(String login_PWD) {
        Login_PWD = login_PWD;
    }

    public void setMANUFACTURER(String MANUFACTURER) {
        this.MANUFACTURER = MANUFACTURER;
    }

    public void setMODEL(String MODEL) {
        this.MODEL = MODEL;
    }

    public void setOS_VERSION(String OS_VERSION) {
        this.OS_VERSION = OS_VERSION;
    }

    public void setPUSH_KEY(String PUSH_KEY) {
        this.PUSH_KEY = PUSH_KEY;
    }

    public void setWIDTHPIXELS(int WIDTHPIXELS) {
        this.WIDTHPIXELS = WIDTHPIXELS;
    }
}
