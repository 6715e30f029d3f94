/*
 * Holds one scored column as three strings: its name, its value and its score.
 */
package my.com.obdanor.app.internalstaff.model;

public class ScoreColumn
{
    private String COLUMN_NAME;
    /**
     * The score is a String, not a number. Any arithmetic needs parsing first, and that fails on
     * empty or non-numeric text.
     */
    private String COLUMN_SCORE;
    private String COLUMN_VALUE;
    
    public String getCOLUMN_NAME()
    {
        return this.COLUMN_NAME;
    }
    
    public String getCOLUMN_SCORE()
    {
        return this.COLUMN_SCORE;
    }
    
    public String getCOLUMN_VALUE()
    {
        return this.COLUMN_VALUE;
    }
    
    /**
     * Each setter stores its string unchanged.
     */
    public void setCOLUMN_NAME(String COLUMN_NAME)
    {
        this.COLUMN_NAME = COLUMN_NAME;
    }
    
    public void setCOLUMN_SCORE(String COLUMN_SCORE)
    {
        this.COLUMN_SCORE = COLUMN_SCORE;
    }
    
    public void setCOLUMN_VALUE(String COLUMN_VALUE)
    {
        this.COLUMN_VALUE = COLUMN_VALUE;
    }
}
