/*
 * Holds the extra phone fields of a contact person, on top of what it inherits from Person. There
 * are two contact telephone numbers, each with its own area code, plus a second cellphone number.
 * The class only stores values and checks none of them.
 */
package my.com.obdanor.app.internalstaff.model;

public class PostContactPerson extends Person {
  /**
   * Only the second cellphone is declared here; this class has no field for a first one.
   */
  private String RLT_CELLPHONE2;
  private String RLT_CONTACT_TEL1;
  private String RLT_CONTACT_TEL2;
  /**
   * Area codes are kept apart from the numbers they belong to. The suffix 1 pairs with
   * RLT_CONTACT_TEL1 and the suffix 2 with RLT_CONTACT_TEL2.
   */
  private String RLT_TEL_AREA_CODE1;
  private String RLT_TEL_AREA_CODE2;

  public String getRLT_CELLPHONE2() {
    return this.RLT_CELLPHONE2;
  }

  public String getRLT_CONTACT_TEL1() {
    return this.RLT_CONTACT_TEL1;
  }

  public String getRLT_CONTACT_TEL2() {
    return this.RLT_CONTACT_TEL2;
  }

  public String getRLT_TEL_AREA_CODE1() {
    return this.RLT_TEL_AREA_CODE1;
  }

  public String getRLT_TEL_AREA_CODE2() {
    return this.RLT_TEL_AREA_CODE2;
  }

  /**
   * Stores the value exactly as given. There is no format check, and null is accepted.
   */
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
}
