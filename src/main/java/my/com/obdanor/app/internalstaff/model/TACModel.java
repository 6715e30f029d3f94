/*
 * Holds a code and a customer cellphone number as two strings.
 */
package my.com.obdanor.app.internalstaff.model;

public class TACModel
{
    private String CODE;
    private String CUST_CELLPHONE;
    
    /**
     * The accessors are named CELLPHONE, but they read and write the field CUST_CELLPHONE. Code
     * that maps by field name sees CUST_CELLPHONE.
     */
    public String getCELLPHONE()
    {
        return this.CUST_CELLPHONE;
    }
    
    public String getCODE()
    {
        return this.CODE;
    }
    
    public void setCELLPHONE(String CUST_CELLPHONE)
    {
        this.CUST_CELLPHONE = CUST_CELLPHONE;
    }
    
    /**
     * Stores the code as given. There is no format or length check.
     */
    public void setCODE(String CODE)
    {
        this.CODE = CODE;
    }
}
