/*
 * Holds two int counts, one of read items and one of unread items. Both default to 0.
 */
package my.com.obdanor.app.internalstaff.model;

public class ReplyNotificationCount
{
    private int NO_READ_COUNT;
    private int READ_COUNT;
    
    public int getNO_READ_COUNT()
    {
        return this.NO_READ_COUNT;
    }
    
    public int getREAD_COUNT()
    {
        return this.READ_COUNT;
    }
    
    public void setNO_READ_COUNT(int NO_READ_COUNT)
    {
        this.NO_READ_COUNT = NO_READ_COUNT;
    }
    
    public void setREAD_COUNT(int READ_COUNT)
    {
        this.READ_COUNT = READ_COUNT;
    }
}
