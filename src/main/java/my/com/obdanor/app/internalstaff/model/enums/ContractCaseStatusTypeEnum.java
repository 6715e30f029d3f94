/*
 * Lists case statuses with their int codes, and for each the drawable, text colour and string
 * resource IDs used to show it. A status is looked up from an int code or from that code written
 * as decimal text. Both lookups return VIEW_ALL (code 0) when nothing matches.
 */
package my.com.obdanor.app.internalstaff.model.enums;

import my.com.obdanor.app.internalstaff.R;

// Contract Cases Status Type Enum
public enum ContractCaseStatusTypeEnum {
    /**
     * All statuses use the same text colour. VIEW_ALL, SUBMITTED, INPROGRESS and RETURNED also
     * share one background drawable, so on screen they differ only in their string resource.
     */
    VIEW_ALL(0, R.drawable.bg_case_status_inprogress, R.color.colorBlack40, R.string.label_case_status_all),
    SUBMITTED(1, R.drawable.bg_case_status_inprogress, R.color.colorBlack40, R.string.label_case_status_submitted),
    APPROVED(2, R.drawable.bg_case_status_approved, R.color.colorBlack40, R.string.label_case_status_approved),
    REJECTED(3, R.drawable.bg_case_status_rejected, R.color.colorBlack40, R.string.label_case_status_rejected),
    ACTIVATED(4, R.drawable.bg_case_status_activated, R.color.colorBlack40, R.string.label_case_status_activated),
    INPROGRESS(5, R.drawable.bg_case_status_inprogress, R.color.colorBlack40, R.string.label_case_status_inprogress),
    RETURNED(6, R.drawable.bg_case_status_inprogress, R.color.colorBlack40, R.string.label_case_status_returned);

    private final int value;
    private final int bgValue;
    private final int textBgValue;
    private final int stringValue;

    private ContractCaseStatusTypeEnum(int value, int background, int textBg, int string) {
        this.value = value;
        this.bgValue = background;
        this.textBgValue = textBg;
        this.stringValue = string;
    }


    /**
     * Codes 0 to 6 map one to one: convert(3) gives REJECTED, while convert(9) or convert(-1)
     * gives VIEW_ALL.
     */
    public static ContractCaseStatusTypeEnum convert(int value) {
        for (ContractCaseStatusTypeEnum status : ContractCaseStatusTypeEnum.values()) {
            if (status.getValue() == value) {
                return status;
            }
        }

        //return default value
        return VIEW_ALL;
    }

    /**
     * Matches only the exact decimal text of a code: "4" gives ACTIVATED, while "04", " 4" or null
     * give VIEW_ALL.
     */
    public static ContractCaseStatusTypeEnum convert(String value) {
        for (ContractCaseStatusTypeEnum status : ContractCaseStatusTypeEnum.values()) {
            if (String.valueOf(status.getValue()).equals(value)) {
                return status;
            }
        }

        return VIEW_ALL;
    }

    // get enum value (int)
    public int getValue() {
        return this.value;
    }

    // get enum bgValue (int)
    public int getBgValue() {
        return this.bgValue;
    }

    // get enum textBgValue (int)
    public int getTextBgValue() {
        return textBgValue;
    }

    // get enum stringValue (string resource id)
    public int getStringValue() {
        return stringValue;
    }
}
