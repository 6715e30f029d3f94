/*
 * Pairs a start and an end Joda DateTime, both set by the constructor and replaceable through
 * setters. No order between them is checked, and either may be null. Joda DateTime objects are
 * immutable, so handing them out through the getters shares no changeable state.
 */
package my.com.obdanor.app.internalstaff.model;

import org.joda.time.DateTime;

public class DateRange {

    private DateTime dateStart;
    private DateTime dateEnd;

    public DateRange(DateTime dateStart, DateTime dateEnd) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    public DateTime getDateEnd() {
        return dateEnd;
    }

    public DateTime getDateStart() {
        return dateStart;
    }

    public void setDateEnd(DateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(DateTime dateStart) {
        this.dateStart = dateStart;
    }
}
