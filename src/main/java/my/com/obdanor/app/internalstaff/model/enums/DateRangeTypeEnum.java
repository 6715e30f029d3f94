/*
 * Names date range contexts by integer code. convert returns NONE (255) for any code not listed,
 * such as 4 or -1.
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum DateRangeTypeEnum {
    HOME_OVERVIEW(0), CONTRACT_CASE(1), REPORT(2), CASE_SEARCH(3), NONE(255);

    private final int value;

    private DateRangeTypeEnum(int value) {
        this.value = value;
    }

    public static DateRangeTypeEnum convert(int value) {
        for (DateRangeTypeEnum status : DateRangeTypeEnum.values()) {
            if (status.getValue() == value) {
                return status;
            }
        }

        return NONE;
    }

    public int getValue() {
        return this.value;
    }
}
