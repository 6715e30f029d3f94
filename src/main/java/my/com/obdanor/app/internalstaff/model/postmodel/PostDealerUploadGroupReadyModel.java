/*
 * Mutable bean with five string fields and only the default constructor, so every field starts as
 * null until its setter is called.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostDealerUploadGroupReadyModel {
    private String ApiID;
    private String GroupID;
    /**
     * Holds JSON as a raw string; nothing in this class parses or checks it.
     */
    private String InputJSON;
    private String LoginID;
    private String MachineID;

    public String getApiID() {
        return ApiID;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getInputJSON() {
        return InputJSON;
    }

    public String getLoginID() {
        return LoginID;
    }

    public String getMachineID() {
        return MachineID;
    }

    /**
     * Each setter assigns its argument directly, with no trimming or null check.
     */
    public void setApiID(String apiID) {
        ApiID = apiID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setInputJSON(String inputJSON) {
        InputJSON = inputJSON;
    }

    public void setLoginID(String loginID) {
        LoginID = loginID;
    }

    public void setMachineID(String machineID) {
        MachineID = machineID;
    }
}
