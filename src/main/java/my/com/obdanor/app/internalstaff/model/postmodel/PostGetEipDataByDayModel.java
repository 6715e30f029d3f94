/*
 * Pairs a sales user id with a single day string. Both are stored as given and can be replaced
 * through setters.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetEipDataByDayModel {
    private String SALES_USR_ID;
    /**
     * Nothing checks the format of the day string, so any text is stored.
     */
    private String YYYYMMDD;

    public PostGetEipDataByDayModel(String SALES_USR_ID, String YYYYMMDD) {
        this.SALES_USR_ID = SALES_USR_ID;
        this.YYYYMMDD = YYYYMMDD;
    }

    public String getSALES_USR_ID() {
        return SALES_USR_ID;
    }

    public String getYYYYMMDD() {
        return YYYYMMDD;
    }

    public void setSALES_USR_ID(String SALES_USR_ID) {
        this.SALES_USR_ID = SALES_USR_ID;
    }

    public void setYYYYMMDD(String YYYYMMDD) {
        this.YYYYMMDD = YYYYMMDD;
    }
}
