package my.com.obdanor.app.internalstaff.model;

import com.google.gson.Gson;

public class DealerModel {
    private String CAR_DLR_ID;
    private String CAR_DLR_NAME;

    /**
     * Each call builds a fresh Gson and passes the class literal, so the returned object is a
     * DealerModel.
     */
    public static DealerModel deserialize(String json){
        Gson gson = new Gson();
        return gson.fromJson(json,DealerModel.class);
    }

    public String getCAR_DLR_ID() {
        return CAR_DLR_ID;
    }

    public String getCAR_DLR_NAME() {
        return CAR_DLR_NAME;
    }

    /**
     * Also builds a new Gson on every call, so no instance is shared between calls.
     */
    public String serialize(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public void setCAR_DLR_ID(String CAR_DLR_ID) {
        this.CAR_DLR_ID = CAR_DLR_ID;
    }

    public void setCAR_DLR_NAME(String CAR_DLR_NAME) {
        this.CAR_DLR_NAME = CAR_DLR_NAME;
    }
}
