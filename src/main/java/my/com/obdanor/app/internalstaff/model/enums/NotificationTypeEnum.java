/*
 * Maps notification type codes to SYSTEM or CASE, each carrying the drawable resource ID of its
 * icon.
 */
package my.com.obdanor.app.internalstaff.model.enums;

import my.com.obdanor.app.internalstaff.R;

// Notification Type Enum
public enum NotificationTypeEnum {
    SYSTEM(0, R.drawable.circle_logo_icon),
    CASE(1, R.drawable.circle_statement_icon);

    private final int value;
    private final int resValue;

    private NotificationTypeEnum(int value, int resValue) {
        this.value = value;
        this.resValue = resValue;
    }

    /**
     * Any code other than 0 or 1 returns SYSTEM, so an unknown notification type is shown with
     * SYSTEM's drawable.
     */
    public static NotificationTypeEnum convert(int value) {
        for (NotificationTypeEnum type : NotificationTypeEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        //return default value
        return SYSTEM;
    }

    // get notification value (int)
    public int getValue() {
        return this.value;
    }

    // get resValue
    public int getResValue() {
        return resValue;
    }
}
