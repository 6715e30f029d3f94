/*
 * Reply carrying a list of public reference entries with status, error and alert text, plus a
 * referenceType string.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;

public class ResponseGetPublicReferenceModel {

    private String ALERT_MSG;

    private ArrayList<PublicReferenceObject> Data;

    private String ERROR_MSG;

    private int STATUS;

    /**
     * Unlike the upper-case reply fields, this one is camel case, so a name-matching mapper fills
     * it only from a key spelled exactly referenceType; the setter also lets callers tag the reply
     * themselves.
     */
    private String referenceType;


    public String getALERT_MSG() {
        return this.ALERT_MSG;
    }

    public ArrayList<PublicReferenceObject> getData() {
        return this.Data;
    }

    public String getERROR_MSG() {
        return this.ERROR_MSG;
    }

    public String getReferenceType() {
        return this.referenceType;
    }

    public int getSTATUS() {
        return this.STATUS;
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }

    public void setData(ArrayList<PublicReferenceObject> Data) {
        this.Data = Data;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

}
