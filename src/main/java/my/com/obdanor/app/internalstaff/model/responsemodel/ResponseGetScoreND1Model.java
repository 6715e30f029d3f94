/*
 * Holds a reply whose payload is a list of ScoreNDL1 records, next to the reply fields inherited
 * from ResponseBaseModel.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

public class ResponseGetScoreND1Model extends ResponseBaseModel {

    /**
     * Null until setData assigns it; getData returns this same list, not a copy.
     */
    private java.util.ArrayList<my.com.obdanor.app.internalstaff.model.ScoreNDL1> Data;

    public java.util.ArrayList<my.com.obdanor.app.internalstaff.model.ScoreNDL1> getData() {
        return Data;
    }

    public void setData(java.util.ArrayList<my.com.obdanor.app.internalstaff.model.ScoreNDL1> data) {
        Data = data;
    }
}
