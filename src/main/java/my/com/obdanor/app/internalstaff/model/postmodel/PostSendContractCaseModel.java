/*
 * Bundles a contract case submission: lists of contact and guarantor persons, a dealer case form
 * object and a staff form object. deserialize builds an instance from JSON with Gson, which
 * matches JSON keys to field names exactly, case included. Renaming a field therefore stops that
 * key from being read.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

import com.google.gson.Gson;

import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.DealerCaseFormDataObject;
import my.com.obdanor.app.internalstaff.model.PostCaseFormObject;
import my.com.obdanor.app.internalstaff.model.PostContactPerson;
import my.com.obdanor.app.internalstaff.model.PostGuarantorPerson;

public class PostSendContractCaseModel {

    private ArrayList<PostContactPerson> CONTACT_DATA;
    private ArrayList<PostGuarantorPerson> GUAR_DATA;
    private DealerCaseFormDataObject OBJ_DATA;
    private PostCaseFormObject STAFF_FORM_DATA;

    /**
     * A new Gson is created on every call. Keys missing from the JSON leave their fields null
     * rather than empty, and malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static PostSendContractCaseModel deserialize(String jsonBeer) {
        Gson gson = new Gson();
        return gson.fromJson(jsonBeer, PostSendContractCaseModel.class);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public ArrayList<PostContactPerson> getCONTACT_DATA() {
        return CONTACT_DATA;
    }

    public ArrayList<PostGuarantorPerson> getGUAR_DATA() {
        return GUAR_DATA;
    }

    public DealerCaseFormDataObject getOBJ_DATA() {
        return OBJ_DATA;
    }

    public PostCaseFormObject getSTAFF_FORM_DATA() {
        return STAFF_FORM_DATA;
    }

    public void setCONTACT_DATA(ArrayList<PostContactPerson> CONTACT_DATA) {
        this.CONTACT_DATA = CONTACT_DATA;
    }

    public void setGUAR_DATA(ArrayList<PostGuarantorPerson> GUAR_DATA) {
        this.GUAR_DATA = GUAR_DATA;
    }

    public void setOBJ_DATA(DealerCaseFormDataObject OBJ_DATA) {
        this.OBJ_DATA = OBJ_DATA;
    }

    public void setSTAFF_FORM_DATA(PostCaseFormObject STAFF_FORM_DATA) {
        this.STAFF_FORM_DATA = STAFF_FORM_DATA;
    }
}
