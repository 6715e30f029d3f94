package my.com.obdanor.app.internalstaff.model;

/**
 * Holds a user ID and name as plain strings, both null until set.
 */
public class SalesOfficer
{
    private String USR_ID;
    private String USR_NME;
    
    public String getUSR_ID()
    {
        return this.USR_ID;
    }
    
    public String getUSR_NME()
    {
        return this.USR_NME;
    }
    
    public void setUSR_ID(String paramString)
    {
        this.USR_ID = paramString;
    }
    
    public void setUSR_NME(String paramString)
    {
        this.USR_NME = paramString;
    }
}
