/*
 * Lists a sequence of steps, each with an int code, a one-letter status code, two string resource
 * IDs and a background drawable. Either code can be turned back into a step. Both lookups fall
 * back to EIP_START, not EIP_INITIAL, so an unknown value reads as the code-1 step.
 */
package my.com.obdanor.app.internalstaff.model.enums;

import my.com.obdanor.app.internalstaff.R;

public enum EIPStepsEnum {
    /**
     * EIP_INITIAL and EIP_START carry the same strings and background and differ only in their
     * codes. From EIP_CHECK_OUT on, every step uses the red background.
     */
    EIP_INITIAL(0, "X", R.string.label_start_eip, R.string.label_start_here, R.drawable.bg_accent_rounded_2dp),
    EIP_START(1, "S", R.string.label_start_eip, R.string.label_start_here, R.drawable.bg_accent_rounded_2dp),
    EIP_CHECK_IN(2, "I", R.string.label_check_in, R.string.label_checkin_here, R.drawable.bg_green_rounded_2dp),
    EIP_CHECK_OUT(3, "O", R.string.label_check_out, R.string.label_checkout_here, R.drawable.bg_red_rounded_2dp),
    EIP_INIT_END(4, "E", R.string.label_end_eip, R.string.label_end_here, R.drawable.bg_red_rounded_2dp),
    EIP_END(5, "D", R.string.label_end_eip_today, R.string.label_end_here, R.drawable.bg_red_rounded_2dp);

    private final int value;
    private final String statusValue;
    private final int strValue;
    private final int labelStrValue;
    private final int bgValue;

    private EIPStepsEnum(int value, String status, int strValue, int labelStrValue, int bgValue) {
        this.value = value;
        this.statusValue = status;
        this.strValue = strValue;
        this.labelStrValue = labelStrValue;
        this.bgValue = bgValue;
    }

    /**
     * Codes outside 0 to 5 return EIP_START; for example, convert(3) gives EIP_CHECK_OUT and
     * convert(6) gives EIP_START.
     */
    public static EIPStepsEnum convert(int value) {
        for (EIPStepsEnum eipStep : EIPStepsEnum.values()) {
            if (eipStep.getValue() == value) {
                return eipStep;
            }
        }
        return EIP_START;
    }

    /**
     * Compares the letter case-sensitively: "I" gives EIP_CHECK_IN, while "i" or null gives
     * EIP_START.
     */
    public static EIPStepsEnum convert(String value) {
        for (EIPStepsEnum eipStep : EIPStepsEnum.values()) {
            if (eipStep.statusValue.equals(value)) {
                return eipStep;
            }
        }

        return EIP_START;
    }

    public int getValue() {
        return this.value;
    }

    public int getStrValue() {
        return this.strValue;
    }

    public int getLabelStrValue() {
        return labelStrValue;
    }

    public int getBgValue() {
        return bgValue;
    }

    public String getStatusValue() {
        return statusValue;
    }
}
