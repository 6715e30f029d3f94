/*
 * Holds a return code, a return message, an alert text and a count. ServerError embeds it. It has
 * no constructor of its own, so new instances start with 0 for both ints and null for both
 * strings.
 */
package my.com.obdanor.app.internalstaff.model;

public class Result
{
    private String Alert;
    private int Count;
    /**
     * Defaults to 0 when it is never set or is missing from parsed input. Code testing this value
     * cannot tell 0 from absent.
     */
    private int ReturnCode;
    private String ReturnMsg;
    
    public String getAlert()
    {
        return this.Alert;
    }
    
    public int getCount()
    {
        return this.Count;
    }
    
    public int getReturnCode()
    {
        return this.ReturnCode;
    }
    
    public String getReturnMsg()
    {
        return this.ReturnMsg;
    }
    
    /**
     * Any string is stored as is, including null.
     */
    public void setAlert(String Alert)
    {
        this.Alert = Alert;
    }
    
    public void setCount(int Count)
    {
        this.Count = Count;
    }
    
    public void setReturnCode(int ReturnCode)
    {
        this.ReturnCode = ReturnCode;
    }
    
    public void setReturnMsg(String ReturnMsg)
    {
        this.ReturnMsg = ReturnMsg;
    }
}
