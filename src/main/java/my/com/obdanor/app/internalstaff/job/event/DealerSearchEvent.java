/*
 * Holds dealer search results together with the keyword searched and an int returned by
 * getHashCode. The constructor stores all three as given and the getters return them unchanged,
 * with no copying.
 */
package my.com.obdanor.app.internalstaff.job.event;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.DealerModel;

public class DealerSearchEvent {

    private ArrayList<DealerModel> list;
    private String keyword;
    private int hashCode;

    public DealerSearchEvent(ArrayList<DealerModel> list, String keyword, int hashCode) {
        this.list = list;
        this.keyword = keyword;
        this.hashCode = hashCode;
    }

    public int getHashCode() {
        return hashCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public ArrayList<DealerModel> getList() {
        return list;
    }
}
