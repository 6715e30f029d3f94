/*
 * Holds a customer ID and name together with a CCRIS_HTML string.
 */
package my.com.obdanor.app.internalstaff.model;

public class ScoreCCRIS
{
    /**
     * The HTML is kept as raw text. This class does not parse, escape or check it.
     */
    private String CCRIS_HTML;
    private String CUST_ID;
    private String CUST_NAME;
    
    public String getCCRIS_HTML()
    {
        return this.CCRIS_HTML;
    }
    
    public String getCUST_ID()
    {
        return this.CUST_ID;
    }
    
    public String getCUST_NAME()
    {
        return this.CUST_NAME;
    }
    
    /**
     * Stores the whole string as given.
     */
    public void setCCRIS_HTML(String CCRIS_HTML)
    {
        this.CCRIS_HTML = CCRIS_HTML;
    }
    
    public void setCUST_ID(String CUST_ID)
    {
        this.CUST_ID = CUST_ID;
    }
    
    public void setCUST_NAME(String CUST_NAME)
    {
        this.CUST_NAME = CUST_NAME;
    }
}
