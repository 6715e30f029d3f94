/*
 * Pairs one brand String with one model String; both start null, and nothing checks that they
 * belong together.
 */
package my.com.obdanor.app.internalstaff.model;

public class CarBrandModelReferenceObject {
    private String CAR_BRAND;
    private String CAR_MODEL;

    public String getCAR_BRAND() {
        return CAR_BRAND;
    }

    public String getCAR_MODEL() {
        return CAR_MODEL;
    }

    public void setCAR_BRAND(String CAR_BRAND) {
        this.CAR_BRAND = CAR_BRAND;
    }

    public void setCAR_MODEL(String CAR_MODEL) {
        this.CAR_MODEL = CAR_MODEL;
    }
}
