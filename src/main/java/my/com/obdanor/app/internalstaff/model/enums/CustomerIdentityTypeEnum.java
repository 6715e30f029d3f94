/*
 * Maps customer identity types between an int code and a one-letter code, with INDIVIDUAL as the
 * fallback for both lookups.
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum CustomerIdentityTypeEnum {
    INDIVIDUAL(0, "A"), CORPORATE(1, "B");

    private final int value;
    private final String typeStringValue;

    private CustomerIdentityTypeEnum(int value, String stringValue) {
        this.value = value;
        this.typeStringValue = stringValue;
    }

    /**
     * Any code other than 0 or 1 returns INDIVIDUAL, so an unknown code never becomes CORPORATE.
     */
    public static CustomerIdentityTypeEnum convert(int value) {
        for (CustomerIdentityTypeEnum type : CustomerIdentityTypeEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        //return default value
        return INDIVIDUAL;
    }

    /**
     * Matching is exact and case-sensitive, so "b" or null gives INDIVIDUAL, the same as an
     * unknown letter.
     */
    public static CustomerIdentityTypeEnum convertFromString(String value) {
        for (CustomerIdentityTypeEnum type : CustomerIdentityTypeEnum.values()) {
            if (type.typeStringValue.equals(value)) {
                return type;
            }
        }

        return INDIVIDUAL;
    }

    public int getValue() {
        return this.value;
    }
}
