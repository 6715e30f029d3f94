/*
 * Holds one history row: a double distance, two int values LOCATION and TIME_TAKEN, and a visit
 * date kept as a string.
 */
package my.com.obdanor.app.internalstaff.model;

public class EipHistoryData {
    private double KILOMETRE;
    private int LOCATION;
    /**
     * Both ints read 0 until set, and no unit for TIME_TAKEN is stated here.
     */
    private int TIME_TAKEN;
    private String VISIT_DT;

    public double getKILOMETRE() {
        return KILOMETRE;
    }

    public int getLOCATION() {
        return LOCATION;
    }

    public int getTIME_TAKEN() {
        return TIME_TAKEN;
    }

    public String getVISIT_DT() {
        return VISIT_DT;
    }

    public void setKILOMETRE(int KILOMETRE) {
        this.KILOMETRE = KILOMETRE;
    }

    public void setLOCATION(int LOCATION) {
        this.LOCATION = LOCATION;
    }

    public void setTIME_TAKEN(int TIME_TAKEN) {
        this.TIME_TAKEN = TIME_TAKEN;
    }

    public void setVISIT_DT(String VISIT_DT) {
        this.VISIT_DT = VISIT_DT;
    }
}
