/*
 * Result holders for contract case work: case lists and searches, case logs, approve and reject
 * replies, case detail, file download, edit, save, new ids, drafts, customer data, and one id-only
 * event. Every class but the last pairs its payload with an int returned by getHashCode.
 * Constructors store references as given and getters return the same objects, so a receiver that
 * changes a list changes the sender's list too.
 */
package my.com.obdanor.app.internalstaff.job.event;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.ContractCaseDraft;
import my.com.obdanor.app.internalstaff.model.ContractCaseSearch;
import my.com.obdanor.app.internalstaff.model.CustomerUser;
import my.com.obdanor.app.internalstaff.model.DealerCaseLog;
import my.com.obdanor.app.internalstaff.model.ReplyCaseRejectSubmitObject;
import my.com.obdanor.app.internalstaff.model.ReplyNewCaseIDObject;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetFileModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSearchContractCaseModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseSaveCaseModel;

public class ContractCaseEvent {

    /**
     * Unlike the reference-data events, the list comes before the request model in this
     * constructor.
     */
    public static class onGetContractCaseEvent{

        private ArrayList<ContractCase> list;
        private PostGetContractCaseModel postModel;
        /**
         * Stored as given and never computed here. getHashCode is a plain getter and does not
         * override Object.hashCode.
         */
        private int hashCode;

        public onGetContractCaseEvent(ArrayList<ContractCase> list, PostGetContractCaseModel postModel, int hashCode) {
            this.list = list;
            this.postModel = postModel;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this event.
         */
        public ArrayList<ContractCase> getList() {
            return list;
        }

        public PostGetContractCaseModel getPostModel() {
            return postModel;
        }
    }

    /**
     * Search results as ContractCaseSearch items, kept with the search request model rather than
     * the plain list request.
     */
    public static class onGetSearchContractCaseEvent{

        private ArrayList<ContractCaseSearch> list;
        private PostSearchContractCaseModel postModel;
        private int hashCode;

        public onGetSearchContractCaseEvent(ArrayList<ContractCaseSearch> list, PostSearchContractCaseModel postModel, int hashCode) {
            this.list = list;
            this.postModel = postModel;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<ContractCaseSearch> getList() {
            return list;
        }

        public PostSearchContractCaseModel getPostModel() {
            return postModel;
        }
    }

    /**
     * Log entries with no request model attached: only the list and the int are carried.
     */
    public static class onGetContractCaseLogEvent{

        private ArrayList<DealerCaseLog> list;
        private int hashCode;

        public onGetContractCaseLogEvent(ArrayList<DealerCaseLog> list, int hashCode) {
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<DealerCaseLog> getList() {
            return list;
        }
    }

    /**
     * Reject and approve replies use the same ReplyCaseRejectSubmitObject type, so only the event
     * class tells the two outcomes apart.
     */
    public static class onContractCaseSubmitRejectEvent{

        private ReplyCaseRejectSubmitObject object;
        private int hashCode;

        public onContractCaseSubmitRejectEvent(ReplyCaseRejectSubmitObject object, int hashCode) {
            this.object = object;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ReplyCaseRejectSubmitObject getObject() {
            return object;
        }
    }

    public static class onContractCaseSubmitApproveEvent{

        private ReplyCaseRejectSubmitObject object;
        private int hashCode;

        public onContractCaseSubmitApproveEvent(ReplyCaseRejectSubmitObject object, int hashCode) {
            this.object = object;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ReplyCaseRejectSubmitObject getObject() {
            return object;
        }
    }

    /**
     * Carries three objects at once: the fetched detail, the request model, and a ContractCase
     * passed in by the creator. Nothing here checks any of them for null.
     */
    public static class onGetContractCaseDetailEvent{

        private ContractCaseDetail object;
        private PostGetContractCaseDetailModel postObject;
        private ContractCase contractCase;
        private int hashCode;

        public onGetContractCaseDetailEvent(ContractCaseDetail object, PostGetContractCaseDetailModel postObject, ContractCase contractCase, int hashCode) {
            this.object = object;
            this.postObject = postObject;
            this.contractCase = contractCase;
            this.hashCode = hashCode;
        }

        /**
         * Returns the ContractCase given to the constructor, kept separate from the detail object.
         */
        public ContractCase getContractCase() {
            return contractCase;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ContractCaseDetail getObject() {
            return object;
        }

        public PostGetContractCaseDetailModel getPostObject() {
            return postObject;
        }
    }

    /**
     * Holds only the file request model and the int, not any file content.
     */
    public static class onContractCaseFileDownloadedEvent{

        private PostGetFileModel model;
        private int hashCode;

        public onContractCaseFileDownloadedEvent(PostGetFileModel model, int hashCode) {
            this.model = model;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public PostGetFileModel getModel() {
            return model;
        }
    }

    /**
     * The edited case is identified only by the majSeqId string.
     */
    public static class onContractCaseEditedEvent{

        private String majSeqId;
        private int hashCode;

        /**
         * Takes the id as a String, unlike fileSeqID and the int id in onRejectReturnHideEvent.
         */
        public onContractCaseEditedEvent(String majSeqId, int hashCode) {
            this.majSeqId = majSeqId;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public String getMajSeqId() {
            return majSeqId;
        }
    }

    /**
     * Wraps the save reply as a single ResponseSaveCaseModel rather than a list.
     */
    public static class onContractCaseSaveEvent{

        private ResponseSaveCaseModel object;
        private int hashCode;

        public onContractCaseSaveEvent(ResponseSaveCaseModel object, int hashCode) {
            this.object = object;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ResponseSaveCaseModel getObject() {
            return object;
        }
    }

    /**
     * Holds the ReplyNewCaseIDObject reply as given; nothing here reads an id out of it.
     */
    public static class onContractCaseNewIdEvent{

        private ReplyNewCaseIDObject object;
        private int hashCode;

        public onContractCaseNewIdEvent(ReplyNewCaseIDObject object, int hashCode) {
            this.object = object;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ReplyNewCaseIDObject getObject() {
            return object;
        }
    }

    /**
     * Draft list with no request model, only the list and the int.
     */
    public static class onContractCaseDraftListEvent{

        private ArrayList<ContractCaseDraft> list;
        private int hashCode;

        public onContractCaseDraftListEvent(ArrayList<ContractCaseDraft> list, int hashCode) {
            this.list = list;
            this.hashCode = hashCode;
        }

        public int getHashCode() {
            return hashCode;
        }

        public ArrayList<ContractCaseDraft> getList() {
            return list;
        }
    }

    /**
     * Holds one CustomerUser rather than a list, with the usual int.
     */
    public static class onGetCustomerDataEvent{

        private CustomerUser customerUser;
        private int hashCode;

        public onGetCustomerDataEvent(CustomerUser customerUser, int hashCode) {
            this.customerUser = customerUser;
            this.hashCode = hashCode;
        }

        public CustomerUser getCustomerUser() {
            return customerUser;
        }

        public int getHashCode() {
            return hashCode;
        }
    }

    /**
     * The only event in this file with no hashCode field: it carries just an int id, whose meaning
     * is set by whoever creates it.
     */
    public static class onRejectReturnHideEvent{

        private int id;

        public onRejectReturnHideEvent(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
