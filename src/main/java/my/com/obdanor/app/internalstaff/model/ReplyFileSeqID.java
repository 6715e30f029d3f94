/*
 * Carries a file sequence ID as a string. Its int counterpart is in ReplyNewCaseIDObject.
 */
package my.com.obdanor.app.internalstaff.model;

public class ReplyFileSeqID
{
    private String FILE_SEQ_ID;
    
    public String getFILE_SEQ_ID()
    {
        return this.FILE_SEQ_ID;
    }
    
    public void setFILE_SEQ_ID(String FILE_SEQ_ID)
    {
        this.FILE_SEQ_ID = FILE_SEQ_ID;
    }
}
