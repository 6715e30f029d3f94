/*
 * Reply carrying a list of dealer case log entries with status, error and alert text.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.DealerCaseLog;

/**
 * No setters exist, so the fields can only be filled by reflection such as Gson and otherwise stay
 * null or 0.
 */
public class ResponseGetContractCaseLogModel {

    private String ALERT_MSG;

    private ArrayList<DealerCaseLog> Data;

    private String ERROR_MSG;

    private int STATUS;


    public String getALERT_MSG() {
        return this.ALERT_MSG;
    }

    public ArrayList<DealerCaseLog> getData() {
        return this.Data;
    }

    public String getERROR_MSG() {
        return this.ERROR_MSG;
    }

    public int getSTATUS() {
        return this.STATUS;
    }
}
