/*
 * Adds a single ID string to the fields inherited from Person. The value is stored and returned
 * unchanged.
 */
package my.com.obdanor.app.internalstaff.model;

public class PostGuarantorPerson extends Person {
  private String RLT_ID_NO;

  public String getRLT_ID_NO() {
    return this.RLT_ID_NO;
  }

  public void setRLT_ID_NO(String RLT_ID_NO) {
    this.RLT_ID_NO = RLT_ID_NO;
  }
}
