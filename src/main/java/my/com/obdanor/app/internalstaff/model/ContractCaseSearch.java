/*
 * Extends ContractCase with a String MAJ_SEQ_ID, unlike the int of that name in ContractCaseDraft.
 */
package my.com.obdanor.app.internalstaff.model;

public class ContractCaseSearch extends ContractCase {

    private String MAJ_SEQ_ID;

    public String getMAJ_SEQ_ID() {
        return MAJ_SEQ_ID;
    }

    public void setMAJ_SEQ_ID(String MAJ_SEQ_ID) {
        this.MAJ_SEQ_ID = MAJ_SEQ_ID;
    }
}
