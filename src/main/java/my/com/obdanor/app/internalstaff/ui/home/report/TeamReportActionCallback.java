/*
 * Turns a tapped team report row into a member-level report request and opens ReportMemberActivity
 * with it. The row's DATE string decides the period and the grouping. The department id comes from
 * the row and the staff rule from the stored user.
 */
package my.com.obdanor.app.internalstaff.ui.home.report;

import org.joda.time.DateTime;

import my.com.obdanor.app.internalstaff.model.Report;
import my.com.obdanor.app.internalstaff.model.User;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateGroupEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportDateTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.ReportGroupByEnum;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetReportModel;
import my.com.obdanor.app.internalstaff.util.CustomActionCallback;
import my.com.obdanor.app.internalstaff.util.DateTimeConverter;
import my.com.obdanor.app.internalstaff.util.PreferencesUtils;

class TeamReportActionCallback implements CustomActionCallback {

    TeamReportActionCallback(ReportFragment f) {
        fragment = f;
    }

    final ReportFragment fragment;

    @Override public void onActionResult(Object object) {
        // Objects that are not a Report are ignored.
        if (object instanceof Report) {
            User user = PreferencesUtils.getUser(fragment.getContext());
            Report report = (Report) object;

            // DATE must start with a four-digit year. A shorter or non-numeric string makes
            // substring or parseInt throw.
            int year = Integer.parseInt(report.getDATE().substring(0, 4));

            DateTime from;
            DateTime to;
            String dateGroupCode;

            // Length 4 means a whole year: 2023 gives 1 Jan to 31 Dec 2023. Length 6 means a
            // month: 202402 gives 1 Feb to 29 Feb 2024. Any other length is read as YYYYMMDD for a
            // single day.
            if (report.getDATE().length() == 4) {
                // new DateTime() supplies the current time of day, which the YYYYMMDD conversion
                // below drops.
                from = new DateTime().withYear(year).withMonthOfYear(1).withDayOfMonth(1);
                to = from.plusMonths(12).minusDays(1);
                dateGroupCode = ReportDateGroupEnum.YEAR.getFilterValue();
            } else if (report.getDATE().length() == 6) {
                int month = Integer.parseInt(report.getDATE().substring(4, 6));
                from = new DateTime().withYear(year).withMonthOfYear(month).withDayOfMonth(1);
                to = from.plusMonths(1).minusDays(1);
                dateGroupCode = ReportDateGroupEnum.MONTH.getFilterValue();
            } else {
                int month = Integer.parseInt(report.getDATE().substring(4, 6));
                int day = Integer.parseInt(report.getDATE().substring(6, 8));
                from = new DateTime().withYear(year).withMonthOfYear(month).withDayOfMonth(day);
                to = new DateTime().withYear(year).withMonthOfYear(month).withDayOfMonth(day);
                dateGroupCode = ReportDateGroupEnum.DAY.getFilterValue();
            }

            String fromDate = DateTimeConverter.fromDateTimeToYYYYMMDD(from);
            String toDate = DateTimeConverter.fromDateTimeToYYYYMMDD(to);

            // The request always uses the APLY date type and SALES grouping, the only grouping
            // that ReportMemberActivity turns into member rows.
            PostGetReportModel postGetReportModel = new PostGetReportModel(
                report.getSAL_DEPT_ID(),
                user.getSTAFF_RULE(),
                ReportDateTypeEnum.APLY.getFilterValue(),
                fromDate,
                toDate,
                dateGroupCode,
                ReportGroupByEnum.SALES.getFilterValue()
            );

            ReportMemberActivity.start(fragment.getContext(), postGetReportModel, report);
        }
    }
}
