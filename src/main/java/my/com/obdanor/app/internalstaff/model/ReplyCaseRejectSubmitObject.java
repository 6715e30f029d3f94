/*
 * Holds one string of next-stage wording for a case reply. It is null until set.
 */
package my.com.obdanor.app.internalstaff.model;

public class ReplyCaseRejectSubmitObject
{
    private String NEXT_STG_WORDING;
    
    public String getNEXT_STG_WORDING()
    {
        return this.NEXT_STG_WORDING;
    }
    
    public void setNEXT_STG_WORDING(String NEXT_STG_WORDING)
    {
        this.NEXT_STG_WORDING = NEXT_STG_WORDING;
    }
}
