/*
 * Holds one month of figures: a month label, a beginning balance, a balance, and credit and debit
 * ints.
 */
package my.com.obdanor.app.internalstaff.model;

public class ScoreNDL3
{
    /**
     * BALANCE is set independently. Nothing here derives it from BEG_BAL, CREDIT and DEBIT, so the
     * caller must keep it consistent.
     */
    private int BALANCE;
    private int BEG_BAL;
    private int CREDIT;
    private int DEBIT;
    /**
     * The month is a plain string with no format check.
     */
    private String MTH;
    
    public int getBALANCE()
    {
        return this.BALANCE;
    }
    
    public int getBEG_BAL()
    {
        return this.BEG_BAL;
    }
    
    public int getCREDIT()
    {
        return this.CREDIT;
    }
    
    public int getDEBIT()
    {
        return this.DEBIT;
    }
    
    public String getMTH()
    {
        return this.MTH;
    }
    
    /**
     * Overwrites the balance only. The other figures are left as they were.
     */
    public void setBALANCE(int BALANCE)
    {
        this.BALANCE = BALANCE;
    }
    
    public void setBEG_BAL(int BEG_BAL)
    {
        this.BEG_BAL = BEG_BAL;
    }
    
    public void setCREDIT(int CREDIT)
    {
        this.CREDIT = CREDIT;
    }
    
    public void setDEBIT(int DEBIT)
    {
        this.DEBIT = DEBIT;
    }
    
    public void setMTH(String MTH)
    {
        this.MTH = MTH;
    }
}
