/*
 * Wraps one CustomerUser as Data alongside the status, Result and error fields inherited from
 * ResponseBaseModel.
 */
package my.com.obdanor.app.internalstaff.model.responsemodel;

import my.com.obdanor.app.internalstaff.model.CustomerUser;

public class ResponseGetCustomerModel extends ResponseBaseModel {

    private CustomerUser Data;

    public CustomerUser getData() {
        return this.Data;
    }

    public void setData(CustomerUser Data) {
        this.Data = Data;
    }
}
