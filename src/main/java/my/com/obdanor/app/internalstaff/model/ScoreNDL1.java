package my.com.obdanor.app.internalstaff.model;

/**
 * Unset int fields read as 0, which cannot be told apart from a real zero. SUM and COMBINED are
 * stored as given, not computed from the other fields here.
 */
public class ScoreNDL1
{
    private int CASH_FLOW;
    private int COMBINED;
    private int COMMITMENT;
    /**
     * EPF, REMARK and RR are strings and stay null until set.
     */
    private String EPF;
    private int HIER_BAL;
    private int HIER_REV;
    private int INSTALLMENT;
    private String REMARK;
    private int REVENUE;
    private String RR;
    private int SUM;
    
    public int getCASH_FLOW()
    {
        return this.CASH_FLOW;
    }
    
    public int getCOMBINED()
    {
        return this.COMBINED;
    }
    
    public int getCOMMITMENT()
    {
        return this.COMMITMENT;
    }
    
    public String getEPF()
    {
        return this.EPF;
    }
    
    public int getHIER_BAL()
    {
        return this.HIER_BAL;
    }
    
    public int getHIER_REV()
    {
        return this.HIER_REV;
    }
    
    public int getINSTALLMENT()
    {
        return this.INSTALLMENT;
    }
    
    public String getREMARK()
    {
        return this.REMARK;
    }
    
    public int getREVENUE()
    {
        return this.REVENUE;
    }
    
    public String getRR()
    {
        return this.RR;
    }
    
    public int getSUM()
    {
        return this.SUM;
    }
    
    public void setCASH_FLOW(int paramInt)
    {
        this.CASH_FLOW = paramInt;
    }
    
    public void setCOMBINED(int paramInt)
    {
        this.COMBINED = paramInt;
    }
    
    public void setCOMMITMENT(int paramInt)
    {
        this.COMMITMENT = paramInt;
    }
    
    public void setEPF(String paramString)
    {
        this.EPF = paramString;
    }
    
    public void setHIER_BAL(int paramInt)
    {
        this.HIER_BAL = paramInt;
    }
    
    public void setHIER_REV(int paramInt)
    {
        this.HIER_REV = paramInt;
    }
    
    public void setINSTALLMENT(int paramInt)
    {
        this.INSTALLMENT = paramInt;
    }
    
    public void setREMARK(String paramString)
    {
        this.REMARK = paramString;
    }
    
    public void setREVENUE(int paramInt)
    {
        this.REVENUE = paramInt;
    }
    
    public void setRR(String paramString)
    {
        this.RR = paramString;
    }
    
    public void setSUM(int paramInt)
    {
        this.SUM = paramInt;
    }
}
