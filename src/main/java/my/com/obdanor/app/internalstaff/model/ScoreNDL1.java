/*
 * Holds one set of scoring figures: several int amounts, a SUM and a COMBINED value, plus the
 * strings EPF, RR and REMARK. The class only stores them. No field is derived from another, so
 * callers must supply each one, and unset ints read as 0.
 */
package my.com.obdanor.app.internalstaff.model;

public class ScoreNDL1
{
    /**
     * These are ints, so they hold whole numbers only and any fractional part must be dropped
     * before the value is set.
     */
    private int CASH_FLOW;
    /**
     * COMBINED is stored, not computed. Setting the other fields leaves it unchanged.
     */
    private int COMBINED;
    private int COMMITMENT;
    /**
     * EPF is the odd one out: a String where most of its neighbours are ints.
     */
    private String EPF;
    private int HIER_BAL;
    private int HIER_REV;
    private int INSTALLMENT;
    /**
     * REMARK and RR are strings. Nothing here parses or limits them.
     */
    private String REMARK;
    private int REVENUE;
    private String RR;
    /**
     * SUM is not recalculated. For example, REVENUE 100 and CASH_FLOW 50 leave SUM at 0 until
     * setSUM is called.
     */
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
    
    /**
     * Each setter overwrites one field and leaves the others, SUM and COMBINED included, as they
     * were.
     */
    public void setCASH_FLOW(int CASH_FLOW)
    {
        this.CASH_FLOW = CASH_FLOW;
    }
    
    public void setCOMBINED(int COMBINED)
    {
        this.COMBINED = COMBINED;
    }
    
    public void setCOMMITMENT(int COMMITMENT)
    {
        this.COMMITMENT = COMMITMENT;
    }
    
    public void setEPF(String EPF)
    {
        this.EPF = EPF;
    }
    
    public void setHIER_BAL(int HIER_BAL)
    {
        this.HIER_BAL = HIER_BAL;
    }
    
    public void setHIER_REV(int HIER_REV)
    {
        this.HIER_REV = HIER_REV;
    }
    
    public void setINSTALLMENT(int INSTALLMENT)
    {
        this.INSTALLMENT = INSTALLMENT;
    }
    
    public void setREMARK(String REMARK)
    {
        this.REMARK = REMARK;
    }
    
    public void setREVENUE(int REVENUE)
    {
        this.REVENUE = REVENUE;
    }
    
    /**
     * RR takes any string, including null.
     */
    public void setRR(String RR)
    {
        this.RR = RR;
    }
    
    public void setSUM(int SUM)
    {
        this.SUM = SUM;
    }
}
