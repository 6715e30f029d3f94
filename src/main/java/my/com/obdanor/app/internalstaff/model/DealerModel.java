package my.com.obdanor.app.internalstaff.model;

import c.c.b.p;

public class DealerModel {
    private String CAR_DLR_ID;
    private String CAR_DLR_NAME;

    /**
     * Each call builds a fresh p and passes the class literal, so the returned object is a
     * DealerModel.
     */
    public static DealerModel deserialize(String json){
        p gson = new p();
        return gson.a(json,DealerModel.class);
    }

    public String getCAR_DLR_ID() {
        return CAR_DLR_ID;
    }

    public String getCAR_DLR_NAME() {
        return CAR_DLR_NAME;
    }

    /**
     * Also builds a new p on every call, so no instance is shared between calls.
     */
    public String serialize(){
        p gson = new p();
        return gson.a(this);
    }

    public void setCAR_DLR_ID(String CAR_DLR_ID) {
        this.CAR_DLR_ID = CAR_DLR_ID;
    }

    public void setCAR_DLR_NAME(String CAR_DLR_NAME) {
        this.CAR_DLR_NAME = CAR_DLR_NAME;
    }
}
