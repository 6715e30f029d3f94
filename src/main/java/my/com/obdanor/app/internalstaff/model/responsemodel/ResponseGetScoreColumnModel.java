/*
 * Holds a reply whose payload is a list of ScoreColumn records, next to the reply fields inherited
 * from ResponseBaseModel.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

public class ResponseGetScoreColumnModel extends ResponseBaseModel {

    /**
     * Null until setData assigns it; getData returns this same list, so changes through it show
     * here.
     */
    private java.util.ArrayList<my.com.obdanor.app.internalstaff.model.ScoreColumn> Data;

    public java.util.ArrayList<my.com.obdanor.app.internalstaff.model.ScoreColumn> getData() {
        return Data;
    }

    public void setData(java.util.ArrayList<my.com.obdanor.app.internalstaff.model.ScoreColumn> data) {
        Data = data;
    }
}
