/*
 * Carries one contract case submission as a single object that can be rebuilt from JSON.
 * deserialize hands the whole string to Gson, which fills each private field by matching its exact
 * name against the JSON keys, so renaming a field changes which key it reads. The setters and
 * getters let callers build or read the same structure by hand. Each list stays null until a
 * setter assigns it or the JSON carries its key.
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

public class SendContractCaseModel {

    private String MAJ_SEQ_ID;

    private CaseFormObject STAFF_FORM_DATA;

    private ArrayList<DealerContactPerson> list_contact_data;

    private ArrayList<DocumentModel> list_file;

    private ArrayList<CaseDetailFileData> list_file_data;

    private ArrayList<DealerGuarantorPerson> list_guar_data;

    private DealerCaseFormDataObject obj_data;



    /**
     * A fresh default Gson is used, so no naming policy applies and keys must match field names
     * case for case. A key absent from the JSON leaves its field null, malformed JSON makes Gson
     * throw JsonSyntaxException, and a null string yields null.
     */
    public static SendContractCaseModel deserialize(String jSendModel) {
        return new Gson().fromJson(jSendModel,
                SendContractCaseModel.class);
    }

    public ArrayList<DealerContactPerson> getList_contact_data() {
        return this.list_contact_data;
    }

    public ArrayList<DocumentModel> getList_file() {
        return this.list_file;
    }

    public ArrayList<CaseDetailFileData> getList_file_data() {
        return this.list_file_data;
    }

    public ArrayList<DealerGuarantorPerson> getList_guar_data() {
        return this.list_guar_data;
    }

    public String getMAJ_SEQ_ID() {
        return this.MAJ_SEQ_ID;
    }

    public CaseFormObject getSTAFF_FORM_DATA() {
        return this.STAFF_FORM_DATA;
    }

    /**
     * Reads the field that setObj_data writes, under a name outside the get pattern the other
     * accessors use.
     */
    public DealerCaseFormDataObject objectData() {
        return this.obj_data;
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

    public void setSTAFF_FORM_DATA(CaseFormObject STAFF_FORM_DATA) {
        this.STAFF_FORM_DATA = STAFF_FORM_DATA;
    }


}
