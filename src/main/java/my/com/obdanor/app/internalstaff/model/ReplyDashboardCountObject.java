/*
 * Holds one dashboard tally: a status code, the number of cases and their summed amount. The count
 * and status are ints. The amount is a double, so it can hold fractions.
 */
package my.com.obdanor.app.internalstaff.model;

public class ReplyDashboardCountObject
{
    private double CASE_AMT;
    private int CASE_COUNT;
    /**
     * This is a bare int code. Nothing in this class gives any value a meaning or checks its
     * range.
     */
    private int CASE_STAT;
    
    public double getCASE_AMT()
    {
        return this.CASE_AMT;
    }
    
    public int getCASE_COUNT()
    {
        return this.CASE_COUNT;
    }
    
    public int getCASE_STAT()
    {
        return this.CASE_STAT;
    }
    
    /**
     * Kept as a double, unlike the int amounts in Report.
     */
    public void setCASE_AMT(double CASE_AMT)
    {
        this.CASE_AMT = CASE_AMT;
    }
    
    public void setCASE_COUNT(int CASE_COUNT)
    {
        this.CASE_COUNT = CASE_COUNT;
    }
    
    public void setCASE_STAT(int CASE_STAT)
    {
        this.CASE_STAT = CASE_STAT;
    }
}
