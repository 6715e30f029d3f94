/*
 * Extends Person with a second cellphone, two telephone numbers whose area codes sit in separate
 * fields, a COUNT and a PublicReferenceObject for the relationship, all through plain getters and
 * setters. Name, first cellphone and SUB_SEQ_ID come from Person, so code that holds this object
 * as a Person sees only those inherited fields.
 */
package my.com.obdanor.app.internalstaff.model;

public class DealerContactPerson extends Person {
    /**
     * Primitive int, so it reads 0 until set, and an unset count cannot be told from a real zero.
     */
    private int COUNT;
    private String RLT_CELLPHONE2;
    private String RLT_CONTACT_TEL1;
    private String RLT_CONTACT_TEL2;
    /**
     * Each area code is stored apart from its number, TEL1 with CODE1 and TEL2 with CODE2; nothing
     * here joins them, so callers pair them by their suffix.
     */
    private String RLT_TEL_AREA_CODE1;
    private String RLT_TEL_AREA_CODE2;

    private PublicReferenceObject relationshipModel;

    public int getCOUNT() {
        return COUNT;
    }

    public String getRLT_CELLPHONE2() {
        return RLT_CELLPHONE2;
    }

    public String getRLT_CONTACT_TEL1() {
        return RLT_CONTACT_TEL1;
    }

    public String getRLT_CONTACT_TEL2() {
        return RLT_CONTACT_TEL2;
    }

    public String getRLT_TEL_AREA_CODE1() {
        return RLT_TEL_AREA_CODE1;
    }

    public String getRLT_TEL_AREA_CODE2() {
        return RLT_TEL_AREA_CODE2;
    }

    public PublicReferenceObject getRelationshipModel() {
        return relationshipModel;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public void setRLT_CELLPHONE2(String RLT_CELLPHONE2) {
        this.RLT_CELLPHONE2 = RLT_CELLPHONE2;
    }

    public void setRLT_CONTACT_TEL1(String RLT_CONTACT_TEL1) {
        this.RLT_CONTACT_TEL1 = RLT_CONTACT_TEL1;
    }

    public void setRLT_CONTACT_TEL2(String RLT_CONTACT_TEL2) {
        this.RLT_CONTACT_TEL2 = RLT_CONTACT_TEL2;
    }

    public void setRLT_TEL_AREA_CODE1(String RLT_TEL_AREA_CODE1) {
        this.RLT_TEL_AREA_CODE1 = RLT_TEL_AREA_CODE1;
    }

    public void setRLT_TEL_AREA_CODE2(String RLT_TEL_AREA_CODE2) {
        this.RLT_TEL_AREA_CODE2 = RLT_TEL_AREA_CODE2;
    }

    public void setRelationshipModel(PublicReferenceObject relationshipModel) {
        this.relationshipModel = relationshipModel;
    }
}
