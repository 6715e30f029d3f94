package my.com.obdanor.app.internalstaff.model;

/**
 * CCRIS_HTML is stored as an unaltered string. This class neither parses nor escapes it.
 */
public class ScoreCCRIS
{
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
    
    public void setCCRIS_HTML(String paramString)
    {
        this.CCRIS_HTML = paramString;
    }
    
    public void setCUST_ID(String paramString)
    {
        this.CUST_ID = paramString;
    }
    
    public void setCUST_NAME(String paramString)
    {
        this.CUST_NAME = paramString;
    }
}
