package my.com.obdanor.app.internalstaff.model;

import h.b.a.b_2;

public class DateRange {

    private b_2 dateStart;
    private b_2 dateEnd;

    /**
     * Either end may be null and the order is never checked, so a start later than the end is
     * accepted.
     */
    public DateRange(b_2 dateStart, b_2 dateEnd) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    public b_2 getDateEnd() {
        return dateEnd;
    }

    public b_2 getDateStart() {
        return dateStart;
    }

    public void setDateEnd(b_2 dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(b_2 dateStart) {
        this.dateStart = dateStart;
    }
}
