/*
 * Pairs a major sequence ID with a file sequence ID. Both are ints and both are set at
 * construction.
 */
package my.com.obdanor.app.internalstaff.model;

public class ReplyNewCaseIDObject
{
    private int FILE_SEQ_ID;
    private int MAJ_SEQ_ID;
    
    /**
     * The major ID comes first. Both parameters are int, so swapping them at a call site still
     * compiles.
     */
    public ReplyNewCaseIDObject(int MAJ_SEQ_ID, int FILE_SEQ_ID)
    {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
        this.FILE_SEQ_ID = FILE_SEQ_ID;
    }
    
    public int getFILE_SEQ_ID()
    {
        return this.FILE_SEQ_ID;
    }
    
    public int getMAJ_SEQ_ID()
    {
        return this.MAJ_SEQ_ID;
    }
    
    public void setFILE_SEQ_ID(int FILE_SEQ_ID)
    {
        this.FILE_SEQ_ID = FILE_SEQ_ID;
    }
    
    public void setMAJ_SEQ_ID(int MAJ_SEQ_ID)
    {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }
}
