/*
 * Holds a list of EipHistoryData entries in VISIT_INFO. The field is null until it is set, and the
 * getter returns the stored list itself, not a copy.
 */
package my.com.obdanor.app.internalstaff.model;

import java.util.ArrayList;

public class responseEIPHistoryObject {
    private ArrayList<EipHistoryData> VISIT_INFO;

    public ArrayList<EipHistoryData> getVISIT_INFO() {
        return VISIT_INFO;
    }

    public void setVISIT_INFO(ArrayList<EipHistoryData> VISIT_INFO) {
        this.VISIT_INFO = VISIT_INFO;
    }
}
