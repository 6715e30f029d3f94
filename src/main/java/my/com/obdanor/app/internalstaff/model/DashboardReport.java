/*
 * Holds one grouped row of dashboard figures: a group id and name with the amount and count stored
 * for that group.
 */
package my.com.obdanor.app.internalstaff.model;

public class DashboardReport {
    /**
     * GROUP_AMT is a double and GROUP_COUNT an int, both 0 until set; nothing here works out one
     * from the other.
     */
    private double GROUP_AMT;
    private String GROUP_BY_ID;
    private String GROUP_BY_NME;
    private int GROUP_COUNT;

    public double getGROUP_AMT() {
        return GROUP_AMT;
    }

    public String getGROUP_BY_ID() {
        return GROUP_BY_ID;
    }

    public String getGROUP_BY_NME() {
        return GROUP_BY_NME;
    }

    public int getGROUP_COUNT() {
        return GROUP_COUNT;
    }

    public void setGROUP_AMT(double GROUP_AMT) {
        this.GROUP_AMT = GROUP_AMT;
    }

    public void setGROUP_BY_ID(String GROUP_BY_ID) {
        this.GROUP_BY_ID = GROUP_BY_ID;
    }

    public void setGROUP_BY_NME(String GROUP_BY_NME) {
        this.GROUP_BY_NME = GROUP_BY_NME;
    }

    public void setGROUP_COUNT(int GROUP_COUNT) {
        this.GROUP_COUNT = GROUP_COUNT;
    }
}
