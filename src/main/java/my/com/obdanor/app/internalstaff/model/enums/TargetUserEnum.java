/*
 * Maps the string codes "3", "6" and "9" to target-user groups, with NO_USER as the fallback in
 * convert. It also holds two option lists built from STGIdEnum names.
 */
package my.com.obdanor.app.internalstaff.model.enums;

import java.util.ArrayList;

public enum TargetUserEnum {
    SALES_CREDIT("3"),
    NO_USER("6"),
    ALL_USER("9");

    /**
     * Built with an anonymous ArrayList subclass initializer. Index 0 is the "- Select -"
     * placeholder, so real names start at index 1. The suffixes 9 and 3 match the codes of
     * ALL_USER and SALES_CREDIT.
     */
    public static ArrayList<String> targetUserList9 = new ArrayList<String>() {{
        add("- Select -");
        add(STGIdEnum.SALES.getName());
        add(STGIdEnum.CREDIT.getName());
        add(STGIdEnum.CREDIT_MANAGER.getName());
    }};

    public static ArrayList<String> targetUserList3 = new ArrayList<String>() {{
        add("- Select -");
        add(STGIdEnum.SALES.getName());
        add(STGIdEnum.CREDIT.getName());
    }};

    private final String value;

    TargetUserEnum(String value) {
        this.value = value;
    }

    /**
     * Uses String.equals, so null, "" or any unlisted code returns NO_USER.
     */
    public static TargetUserEnum convert(String code) {
        for (TargetUserEnum tue : values()) {
            if (tue.getValue().equals(code)) {
                return tue;
            }
        }
        return NO_USER;
    }

    public String getValue() { return value; }
}
