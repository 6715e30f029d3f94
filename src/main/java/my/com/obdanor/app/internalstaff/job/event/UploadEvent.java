/*
 * Two carrier classes for upload outcomes: one keeps a list of PostUploadModel entries with group
 * and machine identifiers, the other wraps a single PostDealerUploadGroupReadyModel. Both store
 * what the constructor receives, by reference and without setters, plus an int read through
 * getHashCode(), which does not override Object.hashCode().
 */
package my.com.obdanor.app.internalstaff.job.event;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.postmodel.PostDealerUploadGroupReadyModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostUploadModel;

public class UploadEvent {

    public static class onUploadSuccessEvent {

        private ArrayList<PostUploadModel> list;

        /**
         * groupID and machineID are kept as given; nothing here checks them for null or empty.
         */
        private String groupID;

        private String machineID;

        private int hashCode;

        public onUploadSuccessEvent(ArrayList<PostUploadModel> list, String groupID, String machineID, int hashCode) {
            this.list = list;
            this.groupID = groupID;
            this.machineID = machineID;
            this.hashCode = hashCode;
        }

        public String getGroupID() {
            return groupID;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<PostUploadModel> getList() {
            return list;
        }

        public String getMachineID() {
            return machineID;
        }
    }

    public static class onUploadGroupReadyEvent {

        private PostDealerUploadGroupReadyModel object;

        private int hashCode;

        public onUploadGroupReadyEvent(PostDealerUploadGroupReadyModel object, int hashCode) {
            this.object = object;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public PostDealerUploadGroupReadyModel getObject() {
            return object;
        }
    }


}
