/*
 * Holds one report row: a date and a sales department, a total, and an amount and a count for each
 * of four groups. The groups are ACTV, APRV, PRE_REJECT and WAITDOC. Each amount and count also
 * has a matching double _PCNT field. The class computes nothing. The totals, the group values and
 * the _PCNT values are stored independently, so whoever fills the row must keep them consistent.
 * Unset numbers read as 0 and unset strings as null.
 */
package my.com.obdanor.app.internalstaff.model;

public class Report
{
    /**
     * Amounts are ints, so any fractional part is lost before a value reaches this class. Each
     * amount field is followed by its _PCNT double.
     */
    private int ACTV_AMT;
    private double ACTV_AMT_PCNT;
    /**
     * Each count also has a _COUNT_PCNT double. It is set separately and never derived from
     * TOTAL_COUNT here.
     */
    private int ACTV_COUNT;
    private double ACTV_COUNT_PCNT;
    /**
     * The APRV fields follow the same amount/count/ratio layout as ACTV.
     */
    private int APRV_AMT;
    private double APRV_AMT_PCNT;
    private int APRV_COUNT;
    private double APRV_COUNT_PCNT;
    /**
     * The date is a plain string. No format is parsed or checked here.
     */
    private String DATE;
    /**
     * The PRE_REJECT group uses the same four-field layout as the other groups.
     */
    private int PRE_REJECT_AMT;
    private double PRE_REJECT_AMT_PCNT;
    private int PRE_REJECT_COUNT;
    private double PRE_REJECT_COUNT_PCNT;
    /**
     * Both the department ID and its name are stored. Nothing here ties one to the other.
     */
    private String SAL_DEPT_ID;
    private String SAL_DEPT_NME;
    /**
     * These totals are not summed from the group fields. For example, ACTV_AMT 100 and APRV_AMT 50
     * leave TOTAL_AMT at 0 unless it is set.
     */
    private int TOTAL_AMT;
    private int TOTAL_COUNT;
    /**
     * WAITDOC is the last of the four groups and has the same layout.
     */
    private int WAITDOC_AMT;
    private double WAITDOC_AMT_PCNT;
    private int WAITDOC_COUNT;
    private double WAITDOC_COUNT_PCNT;
    
    public int getACTV_AMT()
    {
        return this.ACTV_AMT;
    }
    
    /**
     * Returns the stored double unchanged. Its scale depends on whoever set it, and no rounding is
     * applied.
     */
    public double getACTV_AMT_PCNT()
    {
        return this.ACTV_AMT_PCNT;
    }
    
    public int getACTV_COUNT()
    {
        return this.ACTV_COUNT;
    }
    
    public double getACTV_COUNT_PCNT()
    {
        return this.ACTV_COUNT_PCNT;
    }
    
    public int getAPRV_AMT()
    {
        return this.APRV_AMT;
    }
    
    public double getAPRV_AMT_PCNT()
    {
        return this.APRV_AMT_PCNT;
    }
    
    public int getAPRV_COUNT()
    {
        return this.APRV_COUNT;
    }
    
    public double getAPRV_COUNT_PCNT()
    {
        return this.APRV_COUNT_PCNT;
    }
    
    public String getDATE()
    {
        return this.DATE;
    }
    
    public int getPRE_REJECT_AMT()
    {
        return this.PRE_REJECT_AMT;
    }
    
    public double getPRE_REJECT_AMT_PCNT()
    {
        return this.PRE_REJECT_AMT_PCNT;
    }
    
    public int getPRE_REJECT_COUNT()
    {
        return this.PRE_REJECT_COUNT;
    }
    
    public double getPRE_REJECT_COUNT_PCNT()
    {
        return this.PRE_REJECT_COUNT_PCNT;
    }
    
    public String getSAL_DEPT_ID()
    {
        return this.SAL_DEPT_ID;
    }
    
    public String getSAL_DEPT_NME()
    {
        return this.SAL_DEPT_NME;
    }
    
    /**
     * Returns whatever was last set. Changing a group amount does not update this total.
     */
    public int getTOTAL_AMT()
    {
        return this.TOTAL_AMT;
    }
    
    public int getTOTAL_COUNT()
    {
        return this.TOTAL_COUNT;
    }
    
    public int getWAITDOC_AMT()
    {
        return this.WAITDOC_AMT;
    }
    
    public double getWAITDOC_AMT_PCNT()
    {
        return this.WAITDOC_AMT_PCNT;
    }
    
    public int getWAITDOC_COUNT()
    {
        return this.WAITDOC_COUNT;
    }
    
    public double getWAITDOC_COUNT_PCNT()
    {
        return this.WAITDOC_COUNT_PCNT;
    }
    
    /**
     * Each setter overwrites one field. Setting a group amount leaves its _PCNT field and
     * TOTAL_AMT as they were.
     */
    public void setACTV_AMT(int ACTV_AMT)
    {
        this.ACTV_AMT = ACTV_AMT;
    }
    
    /**
     * Stores the ratio as given. It is not checked against ACTV_AMT or TOTAL_AMT.
     */
    public void setACTV_AMT_PCNT(double ACTV_AMT_PCNT)
    {
        this.ACTV_AMT_PCNT = ACTV_AMT_PCNT;
    }
    
    public void setACTV_COUNT(int ACTV_COUNT)
    {
        this.ACTV_COUNT = ACTV_COUNT;
    }
    
    public void setACTV_COUNT_PCNT(double ACTV_COUNT_PCNT)
    {
        this.ACTV_COUNT_PCNT = ACTV_COUNT_PCNT;
    }
    
    public void setAPRV_AMT(int APRV_AMT)
    {
        this.APRV_AMT = APRV_AMT;
    }
    
    public void setAPRV_AMT_PCNT(double APRV_AMT_PCNT)
    {
        this.APRV_AMT_PCNT = APRV_AMT_PCNT;
    }
    
    public void setAPRV_COUNT(int APRV_COUNT)
    {
        this.APRV_COUNT = APRV_COUNT;
    }
    
    public void setAPRV_COUNT_PCNT(double APRV_COUNT_PCNT)
    {
        this.APRV_COUNT_PCNT = APRV_COUNT_PCNT;
    }
    
    /**
     * Any string is accepted, including null.
     */
    public void setDATE(String DATE)
    {
        this.DATE = DATE;
    }
    
    public void setPRE_REJECT_AMT(int PRE_REJECT_AMT)
    {
        this.PRE_REJECT_AMT = PRE_REJECT_AMT;
    }
    
    public void setPRE_REJECT_AMT_PCNT(double PRE_REJECT_AMT_PCNT)
    {
        this.PRE_REJECT_AMT_PCNT = PRE_REJECT_AMT_PCNT;
    }
    
    public void setPRE_REJECT_COUNT(int PRE_REJECT_COUNT)
    {
        this.PRE_REJECT_COUNT = PRE_REJECT_COUNT;
    }
    
    public void setPRE_REJECT_COUNT_PCNT(double PRE_REJECT_COUNT_PCNT)
    {
        this.PRE_REJECT_COUNT_PCNT = PRE_REJECT_COUNT_PCNT;
    }
    
    public void setSAL_DEPT_ID(String SAL_DEPT_ID)
    {
        this.SAL_DEPT_ID = SAL_DEPT_ID;
    }
    
    public void setSAL_DEPT_NME(String SAL_DEPT_NME)
    {
        this.SAL_DEPT_NME = SAL_DEPT_NME;
    }
    
    /**
     * The caller must set this alongside the group amounts if the row is to add up.
     */
    public void setTOTAL_AMT(int TOTAL_AMT)
    {
        this.TOTAL_AMT = TOTAL_AMT;
    }
    
    public void setTOTAL_COUNT(int TOTAL_COUNT)
    {
        this.TOTAL_COUNT = TOTAL_COUNT;
    }
    
    public void setWAITDOC_AMT(int WAITDOC_AMT)
    {
        this.WAITDOC_AMT = WAITDOC_AMT;
    }
    
    public void setWAITDOC_AMT_PCNT(double WAITDOC_AMT_PCNT)
    {
        this.WAITDOC_AMT_PCNT = WAITDOC_AMT_PCNT;
    }
    
    public void setWAITDOC_COUNT(int WAITDOC_COUNT)
    {
        this.WAITDOC_COUNT = WAITDOC_COUNT;
    }
    
    public void setWAITDOC_COUNT_PCNT(double WAITDOC_COUNT_PCNT)
    {
        this.WAITDOC_COUNT_PCNT = WAITDOC_COUNT_PCNT;
    }
}
