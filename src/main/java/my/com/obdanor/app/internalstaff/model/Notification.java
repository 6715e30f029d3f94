/*
 * Holds one notification's case ids, date, message fields, text, read state and related case
 * values, and defines equality by NOTI_MSG_MAJ alone. Two objects with the same NOTI_MSG_MAJ count
 * as equal whatever their other fields, so a HashSet or a List.contains check treats them as one.
 */
package my.com.obdanor.app.internalstaff.model;

public class Notification {
    private String NOTI_CASE_ID;
    private String NOTI_CASE_RECORD_ID;
    private String NOTI_DT;
    private String NOTI_MSG_MAJ;
    private String NOTI_TXT;
    /**
     * Read state is a String, not a boolean, so callers compare it as text.
     */
    private String IS_READ;
    private String APPLY_DT;
    private String AGREEMENT_NO;
    private int CASE_MAJ_SEQ_ID;
    private String SUB_SEQ_ID;
    private int NOTI_TYPE;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // Notification, even with the same NOTI_MSG_MAJ.
        if (obj == null || Notification.class != obj.getClass()) return false;

        Notification that = (Notification) obj;

        // NOTI_MSG_MAJ must be set on this object before equals runs, since it is dereferenced
        // here. For example, two objects with NOTI_MSG_MAJ "A" and different NOTI_TXT return true.
        return NOTI_MSG_MAJ.equals(that.NOTI_MSG_MAJ);
    }

    public String getAGREEMENT_NO() {
        return AGREEMENT_NO;
    }

    public String getAPPLY_DT() {
        return APPLY_DT;
    }

    public int getCASE_MAJ_SEQ_ID() {
        return CASE_MAJ_SEQ_ID;
    }

    public String getIS_READ() {
        return IS_READ;
    }

    public String getNOTI_CASE_ID() {
        return NOTI_CASE_ID;
    }

    public String getNOTI_CASE_RECORD_ID() {
        return NOTI_CASE_RECORD_ID;
    }

    public String getNOTI_DT() {
        return NOTI_DT;
    }

    public String getNOTI_MSG_MAJ() {
        return NOTI_MSG_MAJ;
    }

    public String getNOTI_TXT() {
        return NOTI_TXT;
    }

    public int getNOTI_TYPE() {
        return NOTI_TYPE;
    }

    public String getSUB_SEQ_ID() {
        return SUB_SEQ_ID;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal objects share a hash; it also needs
        // NOTI_MSG_MAJ set, or the call throws NullPointerException.
        return NOTI_MSG_MAJ.hashCode();
    }

    public void setAGREEMENT_NO(String AGREEMENT_NO) {
        this.AGREEMENT_NO = AGREEMENT_NO;
    }

    public void setAPPLY_DT(String APPLY_DT) {
        this.APPLY_DT = APPLY_DT;
    }

    public void setCASE_MAJ_SEQ_ID(int CASE_MAJ_SEQ_ID) {
        this.CASE_MAJ_SEQ_ID = CASE_MAJ_SEQ_ID;
    }

    public void setIS_READ(String IS_READ) {
        this.IS_READ = IS_READ;
    }

    public void setNOTI_CASE_ID(String NOTI_CASE_ID) {
        this.NOTI_CASE_ID = NOTI_CASE_ID;
    }

    public void setNOTI_CASE_RECORD_ID(String NOTI_CASE_RECORD_ID) {
        this.NOTI_CASE_RECORD_ID = NOTI_CASE_RECORD_ID;
    }

    public void setNOTI_DT(String NOTI_DT) {
        this.NOTI_DT = NOTI_DT;
    }

    public void setNOTI_MSG_MAJ(String NOTI_MSG_MAJ) {
        this.NOTI_MSG_MAJ = NOTI_MSG_MAJ;
    }

    public void setNOTI_TXT(String NOTI_TXT) {
        this.NOTI_TXT = NOTI_TXT;
    }

    public void setNOTI_TYPE(int NOTI_TYPE) {
        this.NOTI_TYPE = NOTI_TYPE;
    }

    public void setSUB_SEQ_ID(String SUB_SEQ_ID) {
        this.SUB_SEQ_ID = SUB_SEQ_ID;
    }
}
