/*
 * Pairs a CaseDetailFileData object with a path string. Both references are stored as passed, so
 * later changes to the same CaseDetailFileData instance show through getFileData().
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;

public class PostGetFileModel {
    private CaseDetailFileData fileData;
    private String path;

    public PostGetFileModel(CaseDetailFileData fileData, String path) {
        this.fileData = fileData;
        this.path = path;
    }

    public CaseDetailFileData getFileData() {
        return fileData;
    }

    public String getPath() {
        return path;
    }

    public void setFileData(CaseDetailFileData fileData) {
        this.fileData = fileData;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
