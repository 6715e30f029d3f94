/*
 * Pairs a sales user id with a month-level string. Both are stored as given and can be replaced
 * through setters.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetEipHistoryListModel {
    private String SALES_USR_ID;
    /**
     * A coarser key than the day string in PostGetEipDataByDayModel; nothing checks its format.
     */
    private String YYYYMM;

    public PostGetEipHistoryListModel(String SALES_USR_ID, String YYYYMM) {
        this.SALES_USR_ID = SALES_USR_ID;
        this.YYYYMM = YYYYMM;
    }

    public String getSALES_USR_ID() {
        return SALES_USR_ID;
    }

    public String getYYYYMM() {
        return YYYYMM;
    }

    public void setSALES_USR_ID(String SALES_USR_ID) {
        this.SALES_USR_ID = SALES_USR_ID;
    }

    public void setYYYYMM(String YYYYMM) {
        this.YYYYMM = YYYYMM;
    }
}
