/*
 * Reply carrying a list of car brand reference entries with status, error and alert text. It
 * shares its exact fields and payload type with ResponseGetModelReferenceModel, so both lists are
 * built from the same entry type.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.CarBrandModelReferenceObject;

public class ResponseGetBrandReferenceModel {

    private String ALERT_MSG;

    /**
     * The list is stored and returned as given, without a copy, so changes made through getData
     * show up in this object.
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
