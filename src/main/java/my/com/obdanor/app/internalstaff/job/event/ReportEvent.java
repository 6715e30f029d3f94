/*
 * Holds a report list with the PostGetReportModel request and an int returned by getHashCode, all
 * stored as given.
 */
package my.com.obdanor.app.internalstaff.job.event;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.Report;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetReportModel;

public class ReportEvent {
    public static class onGetReportEvent{

        /**
         * Not copied, so changes made through getList reach the list the creator passed in.
         */
        private ArrayList<Report> list;
        private PostGetReportModel postModel;
        private int hashCode;

        public onGetReportEvent(ArrayList<Report> list, PostGetReportModel postModel, int hashCode) {
            this.list = list;
            this.postModel = postModel;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<Report> getList() {
            return list;
        }

        public PostGetReportModel getPostModel() {
            return postModel;
        }
    }
}
