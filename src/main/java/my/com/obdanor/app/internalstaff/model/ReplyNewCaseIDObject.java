package my.com.obdanor.app.internalstaff.model;

public class ReplyNewCaseIDObject
{
    private int FILE_SEQ_ID;
    private int MAJ_SEQ_ID;
    
    /**
     * The major ID comes first and the file ID second. Both are ints, so swapped arguments still
     * compile.
     */
    public ReplyNewCaseIDObject(int paramInt1, int paramInt2)
    {
        this.MAJ_SEQ_ID = paramInt1;
        this.FILE_SEQ_ID = paramInt2;
    }
    
    public int getFILE_SEQ_ID()
    {
        return this.FILE_SEQ_ID;
    }
    
    public int getMAJ_SEQ_ID()
    {
        return this.MAJ_SEQ_ID;
    }
    
    public void setFILE_SEQ_ID(int paramInt)
    {
        this.FILE_SEQ_ID = paramInt;
    }
    
    public void setMAJ_SEQ_ID(int paramInt)
    {
        this.MAJ_SEQ_ID = paramInt;
    }
}
