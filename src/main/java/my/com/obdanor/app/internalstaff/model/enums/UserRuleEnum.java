/*
 * Maps staff role codes 1 to 6 to roles, each with an Android string resource for its label.
 * convert returns NONE for any other code.
 */
package my.com.obdanor.app.internalstaff.model.enums;

import my.com.obdanor.app.internalstaff.R;

public enum UserRuleEnum {
    SALES(1, R.string.label_sales),
    SALES_MANAGER(2, R.string.label_sales_manager),
    CREDIT(3, R.string.label_credit),
    CREDIT_MANAGER(4, R.string.label_credit_manager),
    OTHER(5, R.string.label_other),
    GENERAL_MANAGER(6, R.string.label_general_manager),
    /**
     * NONE reuses the label_other resource, so NONE and OTHER show the same text even though their
     * codes (255 and 5) differ.
     */
    NONE(255, R.string.label_other);

    private final int value;
    private final int strValue;

    UserRuleEnum(int value, int strValue) {
        this.value = value;
        this.strValue = strValue;
    }

    public static UserRuleEnum convert(int code) {
        for (UserRuleEnum ure : values()) {
            if (ure.getValue() == code) { return ure; }
        }
        return NONE;
    }

    public int getStrValue() {
        return strValue;
    }

    public int getValue() { return value; }
}
