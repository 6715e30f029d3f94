/*
 * Pairs each reference data category with an int code and a type key string. Both lookups return
 * NONE when nothing matches.
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum PublicReferenceTypeEnum {

    CUSTOMER_TYPE(0, "IDENTITY_TYPE"),
    RACE_TYPE(1, "RACE"),
    NATIONALITY_TYPE(2, "NATIONALITY"),
    RELATIONSHIP_TYPE(3, "APR_APLCNT_RLTN"),
    FINANCIAL_TYPE(4, "CAP_USE"),
    GROUP_BY(5, "APP_GROUPBY"),
    NONE(255, "");

    private final int value;
    private final String type;

    private PublicReferenceTypeEnum(int value, String type) {
        this.value = value;
        this.type = type;
    }

    /**
     * Codes that are not listed, for example 6 or -1, return NONE (255).
     */
    public static PublicReferenceTypeEnum convert(int value) {
        for (PublicReferenceTypeEnum type : PublicReferenceTypeEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return NONE;
    }

    /**
     * Type keys must match exactly and case-sensitively: "RACE" gives RACE_TYPE, while "race" or
     * null gives NONE.
     */
    public static PublicReferenceTypeEnum convertFromString(String value) {
        for (PublicReferenceTypeEnum type : PublicReferenceTypeEnum.values()) {
            if (type.getType().equals(value)) {
                return type;
            }
        }
        //return default value
        return NONE;
    }

    public int getValue() {
        return this.value;
    }

    public String getType() {
        return this.type;
    }
}
