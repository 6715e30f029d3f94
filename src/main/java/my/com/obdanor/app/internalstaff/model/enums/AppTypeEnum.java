/*
 * Maps an integer app type code to WEB, ANDROID or IOS.
 */
package my.com.obdanor.app.internalstaff.model.enums;

public enum AppTypeEnum {
    WEB(0), ANDROID(1), IOS(2);

    private final int value;

    private AppTypeEnum(int value) {
        this.value = value;
    }

    public static AppTypeEnum convert(int value) {
        for (AppTypeEnum appType : AppTypeEnum.values()) {
            if (appType.getValue() == value) {
                return appType;
            }
        }

        // Unknown codes fall back to ANDROID, not WEB, so convert(7) gives ANDROID even though WEB
        // has the lowest code.
        return ANDROID;
    }

    public int getValue() {
        return this.value;
    }
}
