/*
 * Pairs each score-info row with an integer code and a column label string. convert maps a code
 * back to its constant and falls back to DEFAULT, which has code 255 and an empty label.
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum  ScoreInfoEnum {
    BORROWER_NAME(0, "Brrower Name"),
    RACE(1, "Race"),
    FINANCE_TYPE(2, "Finance Type"),
    FINANCE_AMOUNT(3, "Final Amount(RM)"),
    COMBINED_AMOUNT(4, "Conbined Amount(RM)"),
    CAP(5, "CAP"),
    LTV(6, "LTV"),
    INT_RATE(7, "Int. Rate"),
    IRR(8, "IRR After Commission"),
    CAR_MODEL_BRAND(9, "Car Model & Brand"),
    DEALER(10, "Dealer"),
    INSTRUCTION(11, "Instruction"),
    DEFAULT(255, "");

    private final int value;
    /**
     * Label text for the row. DEFAULT carries an empty string, so callers reading an unknown code
     * get "" rather than null.
     */
    private final String columnValue;

    ScoreInfoEnum(int value, String columnValue) {
        this.value = value;
        this.columnValue = columnValue;
    }

    /**
     * Linear search: convert(8) returns IRR, and convert(12) or any other unlisted code returns
     * DEFAULT.
     */
    public static ScoreInfoEnum convert(int code) {
        for (ScoreInfoEnum sie : values()) {
            if (sie.getValue() == code) { return sie; }
        }
        return DEFAULT;
    }

    public String getColumnValue() { return columnValue; }

    public int getValue() { return value; }
}
