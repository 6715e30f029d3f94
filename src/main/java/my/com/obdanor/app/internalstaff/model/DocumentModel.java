/*
 * Groups what is known about one document: whether it is new, its UploadDocumentationTypeEnum
 * type, a name, a type string and a path, plus a CaseDetailFileData and a FileParamObject. The
 * fields are independent and no setter updates another, so changing one, such as filePath, leaves
 * fileParamObject as it was.
 */
package my.com.obdanor.app.internalstaff.model;

import my.com.obdanor.app.internalstaff.model.enums.UploadDocumentationTypeEnum;

public class DocumentModel {
    /**
     * The field is named isNewFile, but its accessors are isNewFile() and setNewFile(), so
     * bean-style tools see the property as newFile; it starts false.
     */
    private boolean isNewFile;
    /**
     * Null until set, so a switch over it throws NullPointerException unless the caller checks for
     * null first.
     */
    private UploadDocumentationTypeEnum uploadDocumentationTypeEnum;
    private String fileName;
    private String fileType;
    private String filePath;
    private CaseDetailFileData fileData;
    private FileParamObject fileParamObject;

    public CaseDetailFileData getFileData() {
        return fileData;
    }

    public String getFileName() {
        return fileName;
    }

    public FileParamObject getFileParamObject() {
        return fileParamObject;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public UploadDocumentationTypeEnum getUploadDocumentationTypeEnum() {
        return uploadDocumentationTypeEnum;
    }

    public boolean isNewFile() {
        return isNewFile;
    }

    public void setFileData(CaseDetailFileData fileData) {
        this.fileData = fileData;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileParamObject(FileParamObject fileParamObject) {
        this.fileParamObject = fileParamObject;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setNewFile(boolean newFile) {
        isNewFile = newFile;
    }

    public void setUploadDocumentationTypeEnum(UploadDocumentationTypeEnum uploadDocumentationTypeEnum) {
        this.uploadDocumentationTypeEnum = uploadDocumentationTypeEnum;
    }
}
