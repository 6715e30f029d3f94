/*
 * Mutable record for one related person on a case, filled by setters and read by getters that pass
 * values through unchanged. Phone data comes in two numbered sets, each with a cellphone, a
 * contact number and an area code, all kept as separate Strings that nothing joins or validates.
 * String fields start null and SUB_SEQ_ID starts at 0 until set.
 */
package my.com.obdanor.app.internalstaff.model;

public class CaseDetailContactPersonData{
	
	/**
	 * Each set-1 field has a set-2 twin, so a caller building a full number has to take the area
	 * code and the number from the same index. The relationship code and its _NME partner have
	 * separate setters, so changing one leaves the other as it was.
	 */
	private String RLT_CELLPHONE1,
	RLT_CELLPHONE2,
	RLT_CONTACT_TEL1,
	RLT_CONTACT_TEL2,
	RLT_NAME,
	RLT_TEL_AREA_CODE1,
	RLT_TEL_AREA_CODE2,
	RLT_WITH_APLCNT_RLTN,
	RLT_WITH_APLCNT_RLTN_NME;
	
	/**
	 * As a primitive int it reads 0, not null, when never set.
	 */
	private int SUB_SEQ_ID;

	public String getRLT_CELLPHONE1() {
		return RLT_CELLPHONE1;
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

	public String getRLT_NAME() {
		return RLT_NAME;
	}

	public String getRLT_TEL_AREA_CODE1() {
		return RLT_TEL_AREA_CODE1;
	}

	public String getRLT_TEL_AREA_CODE2() {
		return RLT_TEL_AREA_CODE2;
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

	public void setRLT_CELLPHONE2(String RLT_CELLPHONE2) {
		this.RLT_CELLPHONE2 = RLT_CELLPHONE2;
	}

	public void setRLT_CONTACT_TEL1(String RLT_CONTACT_TEL1) {
		this.RLT_CONTACT_TEL1 = RLT_CONTACT_TEL1;
	}

	public void setRLT_CONTACT_TEL2(String RLT_CONTACT_TEL2) {
		this.RLT_CONTACT_TEL2 = RLT_CONTACT_TEL2;
	}

	public void setRLT_NAME(String RLT_NAME) {
		this.RLT_NAME = RLT_NAME;
	}

	public void setRLT_TEL_AREA_CODE1(String RLT_TEL_AREA_CODE1) {
		this.RLT_TEL_AREA_CODE1 = RLT_TEL_AREA_CODE1;
	}

	public void setRLT_TEL_AREA_CODE2(String RLT_TEL_AREA_CODE2) {
		this.RLT_TEL_AREA_CODE2 = RLT_TEL_AREA_CODE2;
	}

	public void setRLT_WITH_APLCNT_RLTN(String RLT_WITH_APLCNT_RLTN) {
		this.RLT_WITH_APLCNT_RLTN = RLT_WITH_APLCNT_RLTN;
	}

	public void setRLT_WITH_APLCNT_RLTN_NME(String  RLT_WITH_APLCNT_RLTN_NME) {
		this.RLT_WITH_APLCNT_RLTN_NME = RLT_WITH_APLCNT_RLTN_NME;
	}

	public void setSUB_SEQ_ID(int SUB_SEQ_ID) {
		this.SUB_SEQ_ID = SUB_SEQ_ID;
	}

}
