/*
 * Maps document file types between int codes 1 to 11 and the same numbers written as strings, with
 * OTHER as the fallback for both lookups.
 */
package my.com.obdanor.app.internalstaff.model.enums;

// File Type Enum
public enum FileTypeEnum {
    CUSTOMER_IC(1, "1"),
    OTHER(2, "2"),
    CUSTOMER_IC_FRONT(3, "3"),
    CUSTOMER_IC_BACK(4, "4"),
    DRIVING_FRONT(5, "5"),
    DRIVING_BACK(6, "6"),
    GUARANTOR_IC_FRONT(7, "7"),
    GUARANTOR_IC_BACK(8, "8"),
    EPF(9, "9"),
    PAYSLIP(10, "10"),
    BANKSLIP(11, "11");

    private final int value;
    private final String strValue;

    private FileTypeEnum(int value, String stringType) {
        this.value = value;
        this.strValue = stringType;
    }

    public static FileTypeEnum convert(int value) {
        for (FileTypeEnum type : FileTypeEnum.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        return OTHER;
    }

    public static FileTypeEnum convert(String value) {
        for (FileTypeEnum type : FileTypeEnum.values()) {
            if (type.strValue.equals(value)) {
                return type;
            }
        }

        //return default value
        return OTHER;
    }

    /**
     * Returns true when the string converts to OTHER, BANKSLIP, PAYSLIP or EPF. Unknown strings
     * also convert to OTHER, so "12", "abc" or null count as one of these types as well. Each
     * comparison runs the lookup again, so one call can do up to four lookups.
     */
    public static boolean getStep5FileTypes(String value) {
        return convert(value).equals(FileTypeEnum.OTHER) || convert(value).equals(FileTypeEnum.BANKSLIP) ||
                convert(value).equals(FileTypeEnum.PAYSLIP) || convert(value).equals(FileTypeEnum.EPF);
    }

    public int getValue() {
        return this.value;
    }

    public String getStrValue() {
        return strValue;
    }
}
