/*
 * Carries one record made of check-in and check-out times, a dealer name and code, a description,
 * a fee and a distance, an origin and a destination each given as a name with latitude and
 * longitude, an address, three int durations, a status and a unique id. It only stores and returns
 * values through getters and setters. No method computes distance, fee or times from the other
 * fields, so whoever builds the object must fill them consistently.
 */
package my.com.obdanor.app.internalstaff.model;

public class EIPData {
    /**
     * Both timestamps are strings; nothing parses them or checks that check-out comes after
     * check-in.
     */
    private String CHECK_IN_DT;
    private String CHECK_OUT_DT;
    private String DEALER;
    private String DEALER_CODE;
    private String DESCRIPTION;
    /**
     * FEE and KILOMETER are doubles that default to 0.0, so an unset fee reads as zero; as binary
     * doubles, fees of 0.1 and 0.2 add up to 0.30000000000000004.
     */
    private double FEE;
    private String PARTICIPANT;
    private double KILOMETER;
    private String ORIGIN;
    /**
     * Coordinates are kept as strings, unlike the numeric FEE and KILOMETER, so they must be
     * parsed, for example with Double.parseDouble, before any arithmetic; a null or blank value
     * makes that parse throw.
     */
    private String ORIGIN_LATITUDE;
    private String ORIGIN_LONGITUDE;
    private String DESTINATION;
    private String DESTINATION_LATITUDE;
    private String DESTINATION_LONGITUDE;
    private String ADDRESS;
    /**
     * TOE, TALK_TIME and TRAFFIC_TIME are ints with no unit stated here; each reads 0 until set.
     */
    private int TOE;
    private int TALK_TIME;
    private int TRAFFIC_TIME;
    /**
     * Free-form string; no set of allowed values is enforced.
     */
    private String STATUS;
    /**
     * Kept as given; nothing here generates it or checks that it is unique.
     */
    private String DATA_UNIQUE_ID;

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

    public String getPARTICIPANT() {
        return PARTICIPANT;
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

    public int getTRAFFIC_TIME() {
        return TRAFFIC_TIME;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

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

    public void setPARTICIPANT(String PARTICIPANT) {
        this.PARTICIPANT = PARTICIPANT;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setTALK_TIME(int TALK_TIME) {
        this.TALK_TIME = TALK_TIME;
    }

    public void setTOE(int TOE) {
        this.TOE = TOE;
    }

    public void setTRAFFIC_TIME(int TRAFFIC_TIME) {
        this.TRAFFIC_TIME = TRAFFIC_TIME;
    }
}
