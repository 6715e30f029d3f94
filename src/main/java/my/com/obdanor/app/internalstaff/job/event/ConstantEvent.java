/*
 * Result holders for reference-data lookups: vehicle models, public reference values, brands,
 * sales officers and a file sequence id. Each constructor stores its arguments by reference, so
 * lists are not copied, and each getter returns the stored value unchanged. Every class also
 * carries an int that getHashCode hands back.
 */
package my.com.obdanor.app.internalstaff.job.event;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.CarBrandModelReferenceObject;
import my.com.obdanor.app.internalstaff.model.PublicReferenceObject;
import my.com.obdanor.app.internalstaff.model.SalesOfficer;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetVehicleTypeModel;

public class ConstantEvent {

    /**
     * Keeps the vehicle-type request model beside its result list, so a receiver also has the
     * query parameters. The constructor takes the model first, then the list.
     */
    public static class  onGetModelReferenceObjectEvent{

        private PostGetVehicleTypeModel postModel;
        private ArrayList<CarBrandModelReferenceObject> list;
        /**
         * Set only from the constructor argument. getHashCode does not override Object.hashCode,
         * so the event's own hashing and equality are unaffected.
         */
        private int hashCode;

        public onGetModelReferenceObjectEvent(PostGetVehicleTypeModel postModel, ArrayList<CarBrandModelReferenceObject> list, int hashCode) {
            this.postModel = postModel;
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<CarBrandModelReferenceObject> getList() {
            return list;
        }

        public PostGetVehicleTypeModel getPostModel() {
            return postModel;
        }
    }

    /**
     * Same shape as the model event above, for public reference lists paired with their request
     * model.
     */
    public static class  onGetPublicReferenceObjectEvent{

        private PostGetPublicReferenceModel postModel;
        private ArrayList<PublicReferenceObject> list;
        private int hashCode;

        public onGetPublicReferenceObjectEvent(PostGetPublicReferenceModel postModel, ArrayList<PublicReferenceObject> list, int hashCode) {
            this.postModel = postModel;
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<PublicReferenceObject> getList() {
            return list;
        }

        public PostGetPublicReferenceModel getPostModel() {
            return postModel;
        }
    }

    /**
     * Unlike the two events above, no request model is kept: only the list and the int.
     */
    public static class  onGetBrandReferenceObjectEvent{

        private ArrayList<CarBrandModelReferenceObject> list;
        private int hashCode;

        public onGetBrandReferenceObjectEvent(ArrayList<CarBrandModelReferenceObject> list, int hashCode) {
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<CarBrandModelReferenceObject> getList() {
            return list;
        }
    }

    public static class  onGetSalesOfficerEvent{

        private ArrayList<SalesOfficer> list;
        private int hashCode;

        public onGetSalesOfficerEvent(ArrayList<SalesOfficer> list, int hashCode) {
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<SalesOfficer> getList() {
            return list;
        }
    }

    /**
     * Both constructor parameters are int, so swapping fileSeqID and hashCode still compiles. Pass
     * them in the declared order.
     */
    public static class onGetFileSeqIDEvent{

        private int fileSeqID;
        private int hashCode;

        public onGetFileSeqIDEvent(int fileSeqID, int hashCode) {
            this.fileSeqID = fileSeqID;
            this.hashCode = hashCode;
        }

        public int getFileSeqID() {
            return fileSeqID;
        }

        public int getHashCode() {
            return hashCode;
        }
    }

}
