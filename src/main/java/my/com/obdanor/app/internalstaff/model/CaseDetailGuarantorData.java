/*
 * Mutable holder for one guarantor record: a cellphone, an ID number, a name, a relationship code
 * with its _NME partner, and SUB_SEQ_ID, all passed through getters and setters unchanged. It
 * shares several field names with CaseDetailContactPersonData but no common type, so code cannot
 * treat the two interchangeably.
 */
package my.com.obdanor.app.internalstaff.model;

public class CaseDetailGuarantorData {

    private String  RLT_CELLPHONE1,
                    RLT_ID_NO,
                    RLT_NAME,
                    RLT_WITH_APLCNT_RLTN,
                    RLT_WITH_APLCNT_RLTN_NME;

    /**
     * Reads 0 when never set, since it is a primitive int.
     */
    private int SUB_SEQ_ID;

    public String getRLT_CELLPHONE1() {
        return RLT_CELLPHONE1;
    }

    public String getRLT_ID_NO() {
        return RLT_ID_NO;
    }

    public String getRLT_NAME() {
        return RLT_NAME;
    }

    public String getRLT_WITH_APLCNT_RLTN() {
        return RLT_WITH_APLCNT_RLTN;
    }

    public String getRLT_WITH_APLCNT_RLTN_NME() {
        return RLT_WITH_APLCNT_RLTN_NME;
    }

    public int getSUB_SEQ_ID() {
        return SUB_SEQ_ID;
    }

    public void setRLT_CELLPHONE1(String RLT_CELLPHONE1) {
        this.RLT_CELLPHONE1 = RLT_CELLPHONE1;
    }

    public void setRLT_ID_NO(String RLT_ID_NO) {
        this.RLT_ID_NO = RLT_ID_NO;
    }

    public void setRLT_NAME(String RLT_NAME) {
        this.RLT_NAME = RLT_NAME;
    }

    /**
     * Does not update RLT_WITH_APLCNT_RLTN_NME, so both must be set to stay in step.
     */
    public void setRLT_WITH_APLCNT_RLTN(String RLT_WITH_APLCNT_RLTN) {
        this.RLT_WITH_APLCNT_RLTN = RLT_WITH_APLCNT_RLTN;
    }

    public void setRLT_WITH_APLCNT_RLTN_NME(String RLT_WITH_APLCNT_RLTN_NME) {
        this.RLT_WITH_APLCNT_RLTN_NME = RLT_WITH_APLCNT_RLTN_NME;
    }

    public void setSUB_SEQ_ID(int SUB_SEQ_ID) {
        this.SUB_SEQ_ID = SUB_SEQ_ID;
    }
}
