/*
 * Reply carrying a list of car model reference entries with status, error and alert text, using
 * the same CarBrandModelReferenceObject entry type as the brand reference reply.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.CarBrandModelReferenceObject;

public class ResponseGetModelReferenceModel {

    /**
     * Kept apart from ERROR_MSG; nothing here decides which one callers show.
     */
    private String ALERT_MSG;

    /**
     * Stored and returned without a copy, and null until set or filled from the reply.
     */
    private ArrayList<CarBrandModelReferenceObject> Data;

    private String ERROR_MSG;

    private int STATUS;


    public String getALERT_MSG() {
        return this.ALERT_MSG;
    }

    public ArrayList<CarBrandModelReferenceObject> getData() {
        return this.Data;
    }

    public String getERROR_MSG() {
        return this.ERROR_MSG;
    }

    public int getSTATUS() {
        return this.STATUS;
    }

    public void setALERT_MSG(String ALERT_MSG) {
        this.ALERT_MSG = ALERT_MSG;
    }

    public void setData(ArrayList<CarBrandModelReferenceObject> Data) {
        this.Data = Data;
    }

    public void setERROR_MSG(String ERROR_MSG) {
        this.ERROR_MSG = ERROR_MSG;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }


}
