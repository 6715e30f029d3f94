/*
 * Reply to a case send holding alert text, error text and a status, readable through getters only.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

public class ResponseSendCaseModel {

    private String ALERT_MSG;
    private String ERROR_MSG;

    /**
     * With no setters, the fields keep null and 0 unless filled from outside these methods.
     */
    private int STATUS;

    public String getALERT_MSG() {
        return ALERT_MSG;
    }

    public String getERROR_MSG() {
        return ERROR_MSG;
    }

    public int getSTATUS() {
        return STATUS;
    }
}
