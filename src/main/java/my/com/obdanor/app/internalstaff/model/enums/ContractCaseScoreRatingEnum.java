/*
 * Pairs the score rating value VIEW_ALL with its code and the drawable, colour and string resource
 * IDs used to show it. One convert looks it up from an int code and the other from that code's
 * decimal text.
 */
package my.com.obdanor.app.internalstaff.model.enums;

import my.com.obdanor.app.internalstaff.R;

// Contract Cases Score Rating Enum
public enum ContractCaseScoreRatingEnum {
    VIEW_ALL(0, R.drawable.bg_case_status_inprogress, R.color.colorBlack40, R.string.label_all_rating);

    private final int value;
    private final int bgValue;
    private final int textBgValue;
    private final int stringValue;

    private ContractCaseScoreRatingEnum(int value, int background, int textBg, int string) {
        this.value = value;
        this.bgValue = background;
        this.textBgValue = textBg;
        this.stringValue = string;
    }


    /**
     * There is only one constant, so both overloads return VIEW_ALL for every input, whether it
     * matches or not.
     */
    public static ContractCaseScoreRatingEnum convert(int value) {
        for (ContractCaseScoreRatingEnum status : ContractCaseScoreRatingEnum.values()) {
            if (status.getValue() == value) {
                return status;
            }
        }

        //return default value
        return VIEW_ALL;
    }

    /**
     * Compares against the decimal text of each code, so "0" matches while "00", " 0" or null fall
     * through to the same VIEW_ALL default.
     */
    public static ContractCaseScoreRatingEnum convert(String value) {
        for (ContractCaseScoreRatingEnum status : ContractCaseScoreRatingEnum.values()) {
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
