/*
 * Holds three strings, a log date-time, its wording and a remark, through plain getters and
 * setters; nothing parses the date-time, so its format is whatever the caller stores, and unset
 * fields stay null.
 */
package my.com.obdanor.app.internalstaff.model;

public class DealerCaseLog {
    private String LOG_DATETIME;
    private String LOG_WORDING;
    private String REMARK;

    public String getLOG_DATETIME() {
        return LOG_DATETIME;
    }

    public String getLOG_WORDING() {
        return LOG_WORDING;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setLOG_DATETIME(String LOG_DATETIME) {
        this.LOG_DATETIME = LOG_DATETIME;
    }

    public void setLOG_WORDING(String LOG_WORDING) {
        this.LOG_WORDING = LOG_WORDING;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
