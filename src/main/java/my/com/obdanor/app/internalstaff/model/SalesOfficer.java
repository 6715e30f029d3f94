/*
 * Pairs a user ID with a user name for one sales officer. Both are strings, null until set.
 */
package my.com.obdanor.app.internalstaff.model;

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
    
    /**
     * The ID and the name are set separately; nothing keeps them in step.
     */
    public void setUSR_ID(String USR_ID)
    {
        this.USR_ID = USR_ID;
    }
    
    public void setUSR_NME(String USR_NME)
    {
        this.USR_NME = USR_NME;
    }
}
