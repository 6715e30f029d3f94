/*
 * Wraps one car brand string, stored unchanged by the constructor and replaceable through its
 * setter.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetVehicleTypeModel {

    private String CAR_BRAND;

    public PostGetVehicleTypeModel(String CAR_BRAND) {
        this.CAR_BRAND = CAR_BRAND;
    }

    public String getCAR_BRAND() {
        return CAR_BRAND;
    }

    public void setCAR_BRAND(String CAR_BRAND) {
        this.CAR_BRAND = CAR_BRAND;
    }
}
