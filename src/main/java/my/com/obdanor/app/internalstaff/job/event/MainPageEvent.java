/*
 * Holds the dashboard count reply list together with the request model sent for it and an int
 * returned by getHashCode.
 */
package my.com.obdanor.app.internalstaff.job.event;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.ReplyDashboardCountObject;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetDashboardCountDataModel;

public class MainPageEvent {

    public static class onDashboardCountEvent{

        /**
         * Stored by reference, not copied. It is a list of count objects rather than a single
         * total.
         */
        private ArrayList<ReplyDashboardCountObject> list;
        private PostGetDashboardCountDataModel postModel;
        /**
         * Not an override of Object.hashCode; it is set only by the constructor.
         */
        private int hashCode;

        public onDashboardCountEvent(ArrayList<ReplyDashboardCountObject> list, PostGetDashboardCountDataModel postModel, int hashCode) {
            this.list = list;
            this.postModel = postModel;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<ReplyDashboardCountObject> getList() {
            return list;
        }

        public PostGetDashboardCountDataModel getPostModel() {
            return postModel;
        }
    }
}
