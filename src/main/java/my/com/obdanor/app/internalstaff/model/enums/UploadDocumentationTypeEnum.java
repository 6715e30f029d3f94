/*
 * Codes 0 to 3 for kinds of uploaded document. convert maps any other code to OTHER, the same
 * constant that code 3 yields.
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum UploadDocumentationTypeEnum {
    EPF(0),
    PAYSLIP(1),
    BANKSLIP(2),
    OTHER(3);

    private final int value;

    UploadDocumentationTypeEnum(int value) { this.value = value; }

    /**
     * convert(1) returns PAYSLIP; convert(-1) or convert(7) returns OTHER.
     */
    public static UploadDocumentationTypeEnum convert(int code) {
        for (UploadDocumentationTypeEnum udte : values()) {
            if (udte.getValue() == code) { return udte; }
        }
        return OTHER;
    }

    public int getValue() { return value; }
}
