/*
 * Holds a month and a net income for a hirer and for a guarantor, plus an INCLU_GUAR string. The
 * class does not combine the two incomes or read INCLU_GUAR, so that logic has to live in whatever
 * uses these values.
 */
package my.com.obdanor.app.internalstaff.model;

public class ScoreNDL2
{
    /**
     * Each month is a string and its net income an int. Nothing checks the month format.
     */
    private String GUARANTOR_MTH;
    private int GUARANTOR_NETINCOME;
    private String HIRER_MTH;
    private int HIRER_NETINCOME;
    /**
     * Stored as text only. No code here turns it into a boolean or uses it to pick an income.
     */
    private String INCLU_GUAR;
    
    public String getGUARANTOR_MTH()
    {
        return this.GUARANTOR_MTH;
    }
    
    public int getGUARANTOR_NETINCOME()
    {
        return this.GUARANTOR_NETINCOME;
    }
    
    public String getHIRER_MTH()
    {
        return this.HIRER_MTH;
    }
    
    public int getHIRER_NETINCOME()
    {
        return this.HIRER_NETINCOME;
    }
    
    public String getINCLU_GUAR()
    {
        return this.INCLU_GUAR;
    }
    
    public void setGUARANTOR_MTH(String GUARANTOR_MTH)
    {
        this.GUARANTOR_MTH = GUARANTOR_MTH;
    }
    
    public void setGUARANTOR_NETINCOME(int GUARANTOR_NETINCOME)
    {
        this.GUARANTOR_NETINCOME = GUARANTOR_NETINCOME;
    }
    
    public void setHIRER_MTH(String HIRER_MTH)
    {
        this.HIRER_MTH = HIRER_MTH;
    }
    
    /**
     * Takes whole numbers only. Unset, it reads as 0.
     */
    public void setHIRER_NETINCOME(int HIRER_NETINCOME)
    {
        this.HIRER_NETINCOME = HIRER_NETINCOME;
    }
    
    public void setINCLU_GUAR(String INCLU_GUAR)
    {
        this.INCLU_GUAR = INCLU_GUAR;
    }
}
