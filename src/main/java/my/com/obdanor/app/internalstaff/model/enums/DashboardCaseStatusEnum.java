/*
 * Gives dashboard case statuses an int code and a colour resource each; convert turns a code back
 * into its status.
 */
package my.com.obdanor.app.internalstaff.model.enums;

import my.com.obdanor.app.internalstaff.R;

public enum DashboardCaseStatusEnum {
    SUBMITTED(1, R.color.colorRedDashboard),
    APPROVED(2, R.color.colorGreenDashboard),
    REJECTED(3, R.color.colorGrayDashboard),
    ACTIVATED(4, R.color.colorPurpleDashboard),
    WAITING_FOR_DOCUMENT(5, R.color.colorOrangeDashboard),
    /**
     * Code 255 marks NONE, which convert returns for any code not listed, for example 0 or 6. NONE
     * uses the same colour as ACTIVATED, so the two look alike on the dashboard.
     */
    NONE(255, R.color.colorPurpleDashboard);

    private final int value;
    private final int bgValue;

    private DashboardCaseStatusEnum(int value, int bgValue) {
        this.value = value;
        this.bgValue = bgValue;
    }


    public static DashboardCaseStatusEnum convert(int value) {
        for (DashboardCaseStatusEnum dashboardCaseStatus : DashboardCaseStatusEnum.values()) {
            if (dashboardCaseStatus.getValue() == value) {
                return dashboardCaseStatus;
            }
        }

        //return default value
        return NONE;
    }

    public int getValue() {
        return this.value;
    }
    public int getBgValue() {
        return this.bgValue;
    }
}
