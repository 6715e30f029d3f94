/*
 * Lists four selectable languages, each with a numeric code, a display label, an Android string
 * resource id and a short code. Three lookups resolve a constant by code, short code or label, and
 * each returns ENGLISH when nothing matches.
 */
package my.com.obdanor.app.internalstaff.model.enums;

import my.com.obdanor.app.internalstaff.R;

public enum SystemLanguageTypeEnum {
    ENGLISH(0, "ENGLISH", R.string.english, "en"),
    MANDARIN(1, "简体中文", R.string.mandarin, "zh_rCN"),
    MANDARIN_TRADITIONAL(2, "繁体中文", R.string.mandarin_traditional, "zh_rTW"),
    BAHASA(3, "BAHASA MALAYSIA", R.string.bahasa_malaysia, "ms");

    private final int value;
    /**
     * Display label. getName returns this field, not the constant's own name(), so MANDARIN.name()
     * is "MANDARIN" while getName() returns the stored label.
     */
    private final String name;
    /**
     * Android resource id from R.string; it must be resolved through a Context to get the
     * localized text.
     */
    private final int stringValue;
    private final String shortName;

    SystemLanguageTypeEnum(int value, String name, int stringValue, String shortName) {
        this.value = value;
        this.name = name;
        this.stringValue = stringValue;
        this.shortName = shortName;
    }

    public static SystemLanguageTypeEnum convert(int code) {
        for (SystemLanguageTypeEnum slte : values()) {
            if (slte.getValue() == code) { return slte; }
        }

        return ENGLISH;
    }

    /**
     * Exact, case-sensitive match: "ms" gives BAHASA, while "MS" or null gives ENGLISH, because
     * equals(null) is false.
     */
    public static SystemLanguageTypeEnum convertFromShortString(String shortName) {
        for (SystemLanguageTypeEnum slte : values()) {
            if (slte.getShortName().equals(shortName)) { return slte; }
        }

        return ENGLISH;
    }

    public static SystemLanguageTypeEnum convertFromString(String name) {
        for (SystemLanguageTypeEnum slte : values()) {
            if (slte.getName().equals(name)) { return slte; }
        }

        return ENGLISH;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public int getStringValue() {
        return stringValue;
    }

    public int getValue() { return value; }
}
