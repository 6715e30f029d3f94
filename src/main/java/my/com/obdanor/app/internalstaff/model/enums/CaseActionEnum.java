/*
 * Maps an integer code to RETURN (1) or REJECT (2).
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum CaseActionEnum {
    RETURN(1),
    REJECT(2);

    private final int value;

    private CaseActionEnum(int value) {
        this.value = value;
    }

    /**
     * Codes other than 1 and 2, including 0 and negatives, return REJECT, so an unknown code never
     * becomes RETURN.
     */
    public static CaseActionEnum convert(int value) {
        for (CaseActionEnum type : CaseActionEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        //return default value
        return REJECT;
    }

    public int getValue() {


        return this.value;
    }
}
