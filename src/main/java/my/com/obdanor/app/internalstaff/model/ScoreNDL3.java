package my.com.obdanor.app.internalstaff.model;

/**
 * BALANCE is stored as given. Nothing here checks that it equals BEG_BAL plus or minus CREDIT and
 * DEBIT.
 */
public class ScoreNDL3
{
    private int BALANCE;
    private int BEG_BAL;
    private int CREDIT;
    private int DEBIT;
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
    
    public void setBALANCE(int paramInt)
    {
        this.BALANCE = paramInt;
    }
    
    public void setBEG_BAL(int paramInt)
    {
        this.BEG_BAL = paramInt;
    }
    
    public void setCREDIT(int paramInt)
    {
        this.CREDIT = paramInt;
    }
    
    public void setDEBIT(int paramInt)
    {
        this.DEBIT = paramInt;
    }
    
    public void setMTH(String paramString)
    {
        this.MTH = paramString;
    }
}
