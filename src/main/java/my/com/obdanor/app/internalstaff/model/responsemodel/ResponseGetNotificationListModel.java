/*
 * Extends ResponseBaseModel with a Data list of Notification items; status, Result and error
 * fields come from the base class.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.Notification;

public class ResponseGetNotificationListModel extends ResponseBaseModel {

    private ArrayList<Notification> Data;

    public ArrayList<Notification> getData() {
        return this.Data;
    }

    public void setData(ArrayList<Notification> Data) {
        this.Data = Data;
    }
}
