/*
 * Maps weekday numbers from 0 (Sunday) to 6 (Saturday) to constants that carry each day's string
 * resource ID.
 */
package my.com.obdanor.app.internalstaff.model.enums;

import my.com.obdanor.app.internalstaff.R;

public enum DaysEnum {

    SUNDAY(0, R.string.sunday),
    MONDAY(1, R.string.monday),
    TUESDAY(2, R.string.tuesday),
    WEDNESDAY(3, R.string.wednesday),
    THURSDAY(4, R.string.thursday),
    FRIDAY(5, R.string.friday),
    SATURDAY(6, R.string.saturday);

    //DAY OF WEEK
    private final int value;
    //STRING VALUES
    private final int strValue;

    private DaysEnum(int value, int strValue) {
        this.value = value;
        this.strValue = strValue;
    }

    /**
     * Numbers outside 0 to 6 fall back to SUNDAY. The numbering starts at 0, so a
     * java.util.Calendar DAY_OF_WEEK value, where Sunday is 1, needs 1 subtracted first.
     */
    public static DaysEnum convert(int value) {
        for (DaysEnum day : DaysEnum.values()) {
            if (day.getValue() == value) {
                return day;
            }
        }
        return SUNDAY;
    }

    //get day of week that we are dealing with
    public int getValue() {
        return this.value;
    }

    //get string value
    public int getStrValue() {
        return this.strValue;
    }
}
