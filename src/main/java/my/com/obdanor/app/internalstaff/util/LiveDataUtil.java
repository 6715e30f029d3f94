/*
 * Holds shared observable filter state as static MutableLiveData: date ranges for the case list,
 * overview, report and search, a report filter object and a selected contract case list date.
 * Because the fields are static, every instance and caller share the same holders for the life of
 * the process, whatever the ViewModel scope. Screens observe through the getters and publish
 * through the setters.
 */
package my.com.obdanor.app.internalstaff.util;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.joda.time.DateTime;

import my.com.obdanor.app.internalstaff.model.DateRange;
import my.com.obdanor.app.internalstaff.model.ReportFilterObject;

public class LiveDataUtil extends ViewModel {

    /**
     * Created once when the class loads; each holder has no value until a setter runs.
     */
    private static MutableLiveData<DateRange> caseListDateRange = new MutableLiveData<>();
    private static MutableLiveData<DateRange> overviewDateRange = new MutableLiveData<>();
    private static MutableLiveData<DateRange> reportDateRange = new MutableLiveData<>();
    private static MutableLiveData<DateRange> searchDateRange = new MutableLiveData<>();
    private static MutableLiveData<ReportFilterObject> reportFilterObject = new MutableLiveData<>();
    private static MutableLiveData<DateTime> selectedContractCaseListDate = new MutableLiveData<>();

    /**
     * Getters return the mutable holder itself, so callers can both observe it and call setValue
     * on it directly.
     */
    public static MutableLiveData<DateRange> getCaseListDateRange() {
        return caseListDateRange;
    }

    public static MutableLiveData<DateRange> getOverviewDateRange() {
        return overviewDateRange;
    }

    public static MutableLiveData<DateRange> getReportDateRange() {
        return reportDateRange;
    }

    public static MutableLiveData<ReportFilterObject> getReportFilterObject() {
        return reportFilterObject;
    }

    /**
     * Returns the searchDateRange field despite the different method name.
     */
    public static MutableLiveData<DateRange> getSearchCaseDateRange() {
        return searchDateRange;
    }

    public static MutableLiveData<DateTime> getSelectedContractCaseListDate() {
        return selectedContractCaseListDate;
    }

    /**
     * LiveData.setValue throws if called off the main thread; observers then receive the new
     * value.
     */
    public static void setCaseListDateRange(DateRange caseListDateRange) {
        LiveDataUtil.caseListDateRange.setValue(caseListDateRange);
    }

    public static void setOverviewDateRange(DateRange overviewDateRange) {
        LiveDataUtil.overviewDateRange.setValue(overviewDateRange);
    }

    public static void setReportDateRange(DateRange reportDateRange) {
        LiveDataUtil.reportDateRange.setValue(reportDateRange);
    }

    public static void setReportFilterObject(ReportFilterObject reportFilterObject) {
        LiveDataUtil.reportFilterObject.setValue(reportFilterObject);
    }

    public static void setSearchCaseDateRange(DateRange searchDateRange) {
        LiveDataUtil.searchDateRange.setValue(searchDateRange);
    }

    public static void setSelectedContractCaseListDate(DateTime selectedContractCaseListDate) {
        LiveDataUtil.selectedContractCaseListDate.setValue(selectedContractCaseListDate);
    }


}
