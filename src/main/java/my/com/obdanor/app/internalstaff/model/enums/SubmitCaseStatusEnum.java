package my.com.obdanor.app.internalstaff.model.enums;

public enum SubmitCaseStatusEnum {
    NEW(1),
    TODO(2);

    private final int value;

    SubmitCaseStatusEnum(int value) {
        this.value = value;
    }

    /**
     * Any unknown code, including 0, falls back to NEW, so an unrecognised status is treated like
     * a new case.
     */
    public static SubmitCaseStatusEnum convert(int code) {
        for (SubmitCaseStatusEnum scse : values()) {
            if (scse.getValue() == code) { return scse; }
        }

        return NEW;
    }

    public int getValue() { return value; }
}
