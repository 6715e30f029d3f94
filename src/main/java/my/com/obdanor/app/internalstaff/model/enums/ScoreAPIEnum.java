/*
 * Maps integer codes to score sections; convert returns DEFAULT (255) for any code other than 0 to
 * 5.
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum ScoreAPIEnum {
    SCORE_INFO(0),
    SCORE_BACKGROUND(1),
    SCORE_PROFILE(2),
    SCORE_GUARANTOR(3),
    SCORE_OTHER(4),
    SCORE_DESC(5),
    DEFAULT(255);

    private final int value;

    ScoreAPIEnum(int value) { this.value = value; }

    /**
     * Searches values() in order and returns the first match: convert(3) gives SCORE_GUARANTOR,
     * and convert(9) falls through to DEFAULT.
     */
    public static ScoreAPIEnum convert(int code) {
        for (ScoreAPIEnum sapie : values()) {
            if (sapie.getValue() == code) {
                return sapie;
            }
        }
        return DEFAULT;
    }

    public int getValue() { return value; }
}
