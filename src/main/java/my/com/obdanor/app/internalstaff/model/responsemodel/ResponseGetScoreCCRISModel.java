/*
 * Holds a reply whose payload is a list of ScoreCCRIS records, next to the reply fields inherited
 * from ResponseBaseModel.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

public class ResponseGetScoreCCRISModel extends ResponseBaseModel {

    /**
     * Null until setData assigns it; getData returns this same list, not a copy.
     */
    private java.util.ArrayList<my.com.obdanor.app.internalstaff.model.ScoreCCRIS> Data;

    public java.util.ArrayList<my.com.obdanor.app.internalstaff.model.ScoreCCRIS> getData() {
        return Data;
    }

    public void setData(java.util.ArrayList<my.com.obdanor.app.internalstaff.model.ScoreCCRIS> data) {
        Data = data;
    }
}
