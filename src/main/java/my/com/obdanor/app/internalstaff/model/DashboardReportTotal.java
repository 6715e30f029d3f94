/*
 * Holds a total amount as a double and a total count as an int, each 0 until its setter runs;
 * nothing here sums them from rows.
 */
package my.com.obdanor.app.internalstaff.model;

public class DashboardReportTotal {
    private double TOTAL_AMT;
    private int TOTAL_COUNT;

    public double getTOTAL_AMT() {
        return TOTAL_AMT;
    }

    public int getTOTAL_COUNT() {
        return TOTAL_COUNT;
    }

    public void setTOTAL_AMT(double TOTAL_AMT) {
        this.TOTAL_AMT = TOTAL_AMT;
    }

    public void setTOTAL_COUNT(int TOTAL_COUNT) {
        this.TOTAL_COUNT = TOTAL_COUNT;
    }
}
