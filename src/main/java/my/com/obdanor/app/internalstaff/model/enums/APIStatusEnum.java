/*
 * Maps an integer status code to FAIL (0) or SUCCESS (1).
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum APIStatusEnum {
    FAIL(0),
    SUCCESS(1);

    private final int value;

    private APIStatusEnum(int value) {
        this.value = value;
    }

    public static APIStatusEnum convert(int value) {
        for (APIStatusEnum status : APIStatusEnum.values()) {
            if (status.getValue() == value) {
                return status;
            }
        }

        // Any code other than 0 or 1, for example 2 or -1, is treated as FAIL.
        return FAIL;
    }

    public int getValue() {
        return this.value;
    }
}
