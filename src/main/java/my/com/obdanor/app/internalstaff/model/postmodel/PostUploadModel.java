/*
 * Describes one file upload: file name, parameter, uid, group, login and machine ids, file type
 * and an attached DocumentModel. Only the default constructor exists, so each value starts as null
 * and is set one at a time.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

import my.com.obdanor.app.internalstaff.model.DocumentModel;

public class PostUploadModel {

    /**
     * Most fields start with a capital letter, but fileType and documentModel do not. Setters for
     * the capitalized fields assign from lowercase parameters, which relies on Java names being
     * case-sensitive.
     */
    private String FileName;
    private String FileParam;
    private String FileUID;
    private String GroupID;
    private String LoginID;
    private String MachineID;
    private DocumentModel documentModel;
    private String fileType;

    public DocumentModel getDocumentModel() {
        return documentModel;
    }

    public String getFileName() {
        return FileName;
    }

    public String getFileParam() {
        return FileParam;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUID() {
        return FileUID;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getLoginID() {
        return LoginID;
    }

    public String getMachineID() {
        return MachineID;
    }

    /**
     * Stores the reference passed in, so later changes to that DocumentModel show through this
     * object.
     */
    public void setDocumentModel(DocumentModel documentModel) {
        this.documentModel = documentModel;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileParam(String fileParam) {
        FileParam = fileParam;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUID(String fileUID) {
        FileUID = fileUID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setLoginID(String loginID) {
        LoginID = loginID;
    }

    public void setMachineID(String machineID) {
        MachineID = machineID;
    }
}
