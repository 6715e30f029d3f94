/*
 * Bundles the three settings of a report query: which date type to use, how to group dates and
 * what to group rows by. Each setting is an enum from the enums package. The object is built with
 * all three at once and can be changed afterwards through setters.
 */
package my.com.obdanor.app.internalstaff.model;

import my.com.obdanor.app.internalstaff.model.enums.ReportDateGroupEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;

public class ReportFilterObject {
    private ReportDateGroupEnum dateGroup;
    private ReportDateTypeEnum dateType;
    private ReportGroupByEnum groupBy;

    /**
     * The parameters are in a different order from the fields: date type, then date group, then
     * group-by. The three types differ, so passing them in the wrong order fails to compile. Null
     * is accepted for any of them.
     */
    public ReportFilterObject(ReportDateTypeEnum dateType, ReportDateGroupEnum dateGroup, ReportGroupByEnum groupBy) {
        this.dateType = dateType;
        this.dateGroup = dateGroup;
        this.groupBy = groupBy;
    }

    public ReportDateGroupEnum getDateGroup() {
        return dateGroup;
    }

    public ReportDateTypeEnum getDateType() {
        return dateType;
    }

    public ReportGroupByEnum getGroupBy() {
        return groupBy;
    }

    /**
     * Changes one setting in place. Any holder of this same object sees the change.
     */
    public void setDateGroup(ReportDateGroupEnum dateGroup) {
        this.dateGroup = dateGroup;
    }

    public void setDateType(ReportDateTypeEnum dateType) {
        this.dateType = dateType;
    }

    public void setGroupBy(ReportGroupByEnum groupBy) {
        this.groupBy = groupBy;
    }
}
