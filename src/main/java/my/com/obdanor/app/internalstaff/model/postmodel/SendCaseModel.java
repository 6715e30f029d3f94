/*
 * Bundles a dealer case for sending: a sequence id string, a dealer form object, lists of contact
 * persons, guarantors, documents and file data, and a dealer case form object. deserialize turns
 * JSON into an instance with Gson, which maps keys to field names exactly. So MAJ_SEQ_ID must
 * arrive in upper case and the other keys in lower case, as declared.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

import com.google.gson.Gson;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.CaseFormObject;
import my.com.obdanor.app.internalstaff.model.DealerCaseFormDataObject;
import my.com.obdanor.app.internalstaff.model.DealerContactPerson;
import my.com.obdanor.app.internalstaff.model.DealerGuarantorPerson;
import my.com.obdanor.app.internalstaff.model.DocumentModel;

public class SendCaseModel {

    private String MAJ_SEQ_ID;
    private CaseFormObject dealer_form_data;
    private ArrayList<DealerContactPerson> list_contact_data;
    private ArrayList<DocumentModel> list_file;
    private ArrayList<CaseDetailFileData> list_file_data;
    private ArrayList<DealerGuarantorPerson> list_guar_data;
    private DealerCaseFormDataObject obj_data;

    /**
     * A new Gson is built on each call. Any key missing from the input leaves its field null
     * rather than an empty list, so code that iterates a list must check for null first. Malformed
     * JSON makes Gson throw JsonSyntaxException.
     */
    public static SendCaseModel deserialize(String jsonBeer) {
        Gson gson = new Gson();
        return gson.fromJson(jsonBeer, SendCaseModel.class);
    }

    public CaseFormObject getDealer_form_data() {
        return dealer_form_data;
    }

    /**
     * The list getters and setters pass the same list reference through, so adding to a returned
     * list changes the model itself.
     */
    public ArrayList<DealerContactPerson> getList_contact_data() {
        return list_contact_data;
    }

    public ArrayList<DocumentModel> getList_file() {
        return list_file;
    }

    public ArrayList<CaseDetailFileData> getList_file_data() {
        return list_file_data;
    }

    public ArrayList<DealerGuarantorPerson> getList_guar_data() {
        return list_guar_data;
    }

    /**
     * The sequence id stays a string here, even though other request types carry a sequence id as
     * an int.
     */
    public String getMAJ_SEQ_ID() {
        return MAJ_SEQ_ID;
    }

    public DealerCaseFormDataObject getObj_data() {
        return obj_data;
    }

    public void setDealer_form_data(CaseFormObject dealer_form_data) {
        this.dealer_form_data = dealer_form_data;
    }

    public void setList_contact_data(ArrayList<DealerContactPerson> list_contact_data) {
        this.list_contact_data = list_contact_data;
    }

    public void setList_file(ArrayList<DocumentModel> list_file) {
        this.list_file = list_file;
    }

    public void setList_file_data(ArrayList<CaseDetailFileData> list_file_data) {
        this.list_file_data = list_file_data;
    }

    public void setList_guar_data(ArrayList<DealerGuarantorPerson> list_guar_data) {
        this.list_guar_data = list_guar_data;
    }

    public void setMAJ_SEQ_ID(String MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }

    public void setObj_data(DealerCaseFormDataObject obj_data) {
        this.obj_data = obj_data;
    }
}
