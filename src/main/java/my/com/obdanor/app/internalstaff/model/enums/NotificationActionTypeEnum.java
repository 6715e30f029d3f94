/*
 * Maps notification actions READ and DELETE between int codes and one-letter strings, with READ as
 * the fallback for both lookups.
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum NotificationActionTypeEnum {
    READ(0, "R"),
    DELETE(1, "D");

    private final int value;
    private final String typeStringValue;

    private NotificationActionTypeEnum(int value, String stringValue) {
        this.value = value;
        this.typeStringValue = stringValue;
    }

    public static NotificationActionTypeEnum convert(int value) {
        for (NotificationActionTypeEnum type : NotificationActionTypeEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        //return default value
        return READ;
    }

    /**
     * Only an exact "R" or "D" matches. Anything else, null included, becomes READ, so an
     * unrecognised action never turns into DELETE.
     */
    public static NotificationActionTypeEnum convertFromString(String value) {
        for (NotificationActionTypeEnum type : NotificationActionTypeEnum.values()) {
            if (type.typeStringValue.equals(value)) {
                return type;
            }
        }

        return READ;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Gives the letter that convertFromString accepts, for example "D" for DELETE.
     */
    public String getTypeStringValue() {
        return typeStringValue;
    }
}
