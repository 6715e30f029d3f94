/*
 * Three fixed int priority levels, shared as plain constants.
 */
package my.com.obdanor.app.internalstaff.model;

public class PriorityConstant
{
    public static final int HIGH = 1;
    public static final int LOW = 300;
    /**
     * In numeric order MID is above LOW, so sorting by value gives HIGH, LOW, MID.
     */
    public static final int MID = 500;
}
