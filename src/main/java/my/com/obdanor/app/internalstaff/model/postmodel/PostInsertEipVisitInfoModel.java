/*
 * Collects the details of one visit record: place names, coordinates, dealer, status, check-in and
 * check-out times, and trip figures such as fee, distance and toll. copy pulls twelve of the
 * twenty-four fields from an EIPData, and the other twelve must be set through their own setters.
 * Values are kept exactly as given, and coordinates and timestamps stay as strings.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

import my.com.obdanor.app.internalstaff.model.EIPData;

public class PostInsertEipVisitInfoModel {

    private String ADDRESS;
    private String CHECK_IN_DT;
    private String CHECK_OUT_DT;
    private String DATA_UNIQUE_ID;
    private String DEALER;
    private String DEALER_CODE;
    private String DESCRIPTION;
    private String DESTINATION;
    /**
     * The latitude and longitude for both ends are strings, so nothing is parsed or range-checked
     * here. A malformed value passes through to whatever reads it.
     */
    private String DESTINATION_LATITUDE;
    private String DESTINATION_LONGITUDE;
    /**
     * FEE, KILOMETER and TOLL are doubles, and TALK_TIME, TOE and TRAFFIC_TIME are ints.
     * Primitives default to 0 when no setter runs, so an unset figure looks the same as a real
     * zero.
     */
    private double FEE;
    private double KILOMETER;
    private String ORIGIN;
    private String ORIGIN_LATITUDE;
    private String ORIGIN_LONGITUDE;
    private String PARKING_FIELD;
    private String PARTICIPANT;
    private String SALES_USR_ID;
    private String STATUS;
    private int TALK_TIME;
    private int TOE;
    private double TOLL;
    private int TRAFFIC_TIME;
    private String VISIT_DT;

    /**
     * Overwrites these fields from dt, reading each through its getter: dealer, dealer code,
     * origin and destination names and coordinates, the unique data id, status, and both check
     * times. The other twelve fields are left untouched: address, description, fee, kilometer,
     * parking field, participant, sales user id, talk time, TOE, toll, traffic time and visit
     * date. So values set on those before copy survive it. A null dt throws NullPointerException
     * on the first getter call, before any field is changed.
     */
    public void copy(EIPData dt) {
        setDEALER(dt.getDEALER());
        setDEALER_CODE(dt.getDEALER_CODE());
        setDESTINATION(dt.getDESTINATION());
        setDESTINATION_LATITUDE(dt.getDESTINATION_LATITUDE());
        setDESTINATION_LONGITUDE(dt.getDESTINATION_LONGITUDE());
        setDATA_UNIQUE_ID(dt.getDATA_UNIQUE_ID());
        setORIGIN_LONGITUDE(dt.getORIGIN_LONGITUDE());
        setORIGIN_LATITUDE(dt.getORIGIN_LATITUDE());
        setORIGIN(dt.getORIGIN());
        setSTATUS(dt.getSTATUS());
        setCHECK_IN_DT(dt.getCHECK_IN_DT());
        setCHECK_OUT_DT(dt.getCHECK_OUT_DT());
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public String getCHECK_IN_DT() {
        return CHECK_IN_DT;
    }

    public String getCHECK_OUT_DT() {
        return CHECK_OUT_DT;
    }

    public String getDATA_UNIQUE_ID() {
        return DATA_UNIQUE_ID;
    }

    public String getDEALER() {
        return DEALER;
    }

    public String getDEALER_CODE() {
        return DEALER_CODE;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public String getDESTINATION() {
        return DESTINATION;
    }

    public String getDESTINATION_LATITUDE() {
        return DESTINATION_LATITUDE;
    }

    public String getDESTINATION_LONGITUDE() {
        return DESTINATION_LONGITUDE;
    }

    public double getFEE() {
        return FEE;
    }

    public double getKILOMETER() {
        return KILOMETER;
    }

    public String getORIGIN() {
        return ORIGIN;
    }

    public String getORIGIN_LATITUDE() {
        return ORIGIN_LATITUDE;
    }

    public String getORIGIN_LONGITUDE() {
        return ORIGIN_LONGITUDE;
    }

    public String getPARKING_FIELD() {
        return PARKING_FIELD;
    }

    public String getPARTICIPANT() {
        return PARTICIPANT;
    }

    public String getSALES_USR_ID() {
        return SALES_USR_ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public int getTALK_TIME() {
        return TALK_TIME;
    }

    public int getTOE() {
        return TOE;
    }

    public double getTOLL() {
        return TOLL;
    }

    public int getTRAFFIC_TIME() {
        return TRAFFIC_TIME;
    }

    public String getVISIT_DT() {
        return VISIT_DT;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    /**
     * copy also writes this field, so a check-in time set here before copy is replaced by dt's
     * value.
     */
    public void setCHECK_IN_DT(String CHECK_IN_DT) {
        this.CHECK_IN_DT = CHECK_IN_DT;
    }

    public void setCHECK_OUT_DT(String CHECK_OUT_DT) {
        this.CHECK_OUT_DT = CHECK_OUT_DT;
    }

    public void setDATA_UNIQUE_ID(String DATA_UNIQUE_ID) {
        this.DATA_UNIQUE_ID = DATA_UNIQUE_ID;
    }

    public void setDEALER(String DEALER) {
        this.DEALER = DEALER;
    }

    public void setDEALER_CODE(String DEALER_CODE) {
        this.DEALER_CODE = DEALER_CODE;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public void setDESTINATION(String DESTINATION) {
        this.DESTINATION = DESTINATION;
    }

    public void setDESTINATION_LATITUDE(String DESTINATION_LATITUDE) {
        this.DESTINATION_LATITUDE = DESTINATION_LATITUDE;
    }

    public void setDESTINATION_LONGITUDE(String DESTINATION_LONGITUDE) {
        this.DESTINATION_LONGITUDE = DESTINATION_LONGITUDE;
    }

    public void setFEE(double FEE) {
        this.FEE = FEE;
    }

    public void setKILOMETER(double KILOMETER) {
        this.KILOMETER = KILOMETER;
    }

    public void setORIGIN(String ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    public void setORIGIN_LATITUDE(String ORIGIN_LATITUDE) {
        this.ORIGIN_LATITUDE = ORIGIN_LATITUDE;
    }

    public void setORIGIN_LONGITUDE(String ORIGIN_LONGITUDE) {
        this.ORIGIN_LONGITUDE = ORIGIN_LONGITUDE;
    }

    public void setPARKING_FIELD(String PARKING_FIELD) {
        this.PARKING_FIELD = PARKING_FIELD;
    }

    public void setPARTICIPANT(String PARTICIPANT) {
        this.PARTICIPANT = PARTICIPANT;
    }

    public void setSALES_USR_ID(String SALES_USR_ID) {
        this.SALES_USR_ID = SALES_USR_ID;
    }

    /**
     * copy overwrites STATUS too, so set it after copy if the value from dt should not win.
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setTALK_TIME(int TALK_TIME) {
        this.TALK_TIME = TALK_TIME;
    }

    public void setTOE(int TOE) {
        this.TOE = TOE;
    }

    public void setTOLL(double TOLL) {
        this.TOLL = TOLL;
    }

    public void setTRAFFIC_TIME(int TRAFFIC_TIME) {
        this.TRAFFIC_TIME = TRAFFIC_TIME;
    }

    public void setVISIT_DT(String VISIT_DT) {
        this.VISIT_DT = VISIT_DT;
    }
}
