/*
 * Result holders for EIP work: history lists, data for one day, a saved visit, and a distance
 * lookup. The first three pair a response object with the request model sent and an int returned
 * by getHashCode, and they store references as given. The distance event differs: it holds plain
 * values and has setters, so it can be changed after it is created.
 */
package my.com.obdanor.app.internalstaff.job.event;

import my.com.obdanor.app.internalstaff.model.EIPData;
import my.com.obdanor.app.internalstaff.model.ResponseEIPDataObject;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetEipDataByDayModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetEipHistoryListModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.model.responseEIPHistoryObject;

public class EipEvent {

    /**
     * The history reply is kept with the PostGetEipHistoryListModel request, so the receiver also
     * has the request parameters.
     */
    public static class onGetEipHistoryEvent{

        private responseEIPHistoryObject object;
        private PostGetEipHistoryListModel postModel;
        /**
         * Only stored and returned; this is not an override of Object.hashCode.
         */
        private int hashCode;

        public onGetEipHistoryEvent(responseEIPHistoryObject object, PostGetEipHistoryListModel postModel, int hashCode) {
            this.object = object;
            this.postModel = postModel;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public responseEIPHistoryObject getObject() {
            return object;
        }

        public PostGetEipHistoryListModel getPostModel() {
            return postModel;
        }
    }

    /**
     * Data for one day, paired with the by-day request model.
     */
    public static class onGetEipDataDailyEvent{

        private ResponseEIPDataObject object;
        private PostGetEipDataByDayModel postModel;
        private int hashCode;

        public onGetEipDataDailyEvent(ResponseEIPDataObject object, PostGetEipDataByDayModel postModel, int hashCode) {
            this.object = object;
            this.postModel = postModel;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ResponseEIPDataObject getObject() {
            return object;
        }

        public PostGetEipDataByDayModel getPostModel() {
            return postModel;
        }
    }

    /**
     * Holds the inserted EIPData and the insert request model, both as given.
     */
    public static class onInsertEipVisitInfoEvent{

        private EIPData object;
        private PostInsertEipVisitInfoModel postModel;
        private int hashCode;

        public onInsertEipVisitInfoEvent(EIPData object, PostInsertEipVisitInfoModel postModel, int hashCode) {
            this.object = object;
            this.postModel = postModel;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public EIPData getObject() {
            return object;
        }

        public PostInsertEipVisitInfoModel getPostModel() {
            return postModel;
        }
    }

    /**
     * The only event in these files with setters: a receiver can overwrite the address, distance
     * and time in place, while the int stays fixed.
     */
    public static class onGetDistanceEvent{

        private String destinationAddress;
        /**
         * Meters, held as a double. travelledTime beside it is an int whose unit the code does not
         * state.
         */
        private double distanceInMeter;
        private int travelledTime;
        private int hashCode;

        /**
         * travelledTime and hashCode are both int and adjacent, so swapping them compiles
         * silently. Pass them in the declared order.
         */
        public onGetDistanceEvent(String destinationAddress, double distanceInMeter, int travelledTime, int hashCode) {
            this.destinationAddress = destinationAddress;
            this.distanceInMeter = distanceInMeter;
            this.travelledTime = travelledTime;
            this.hashCode = hashCode;
        }

        public String getDestinationAddress() {
            return destinationAddress;
        }

        public double getDistanceInMeter() {
            return distanceInMeter;
        }

        public int getHashCode() {
            return hashCode;
        }

        public int getTravelledTime() {
            return travelledTime;
        }

        public void setDestinationAddress(String destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        public void setDistanceInMeter(double distanceInMeter) {
            this.distanceInMeter = distanceInMeter;
        }

        public void setTravelledTime(int travelledTime) {
            this.travelledTime = travelledTime;
        }
    }

}
