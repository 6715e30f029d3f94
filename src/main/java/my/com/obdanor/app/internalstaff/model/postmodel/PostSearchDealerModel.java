package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostSearchDealerModel {
    private String CAR_DLR_NAME;

    /**
     * The name is stored as given, with no trimming or null check.
     */
    public PostSearchDealerModel(String CAR_DLR_NAME) {
        this.CAR_DLR_NAME = CAR_DLR_NAME;
    }

    public String getCAR_DLR_NAME() {
        return CAR_DLR_NAME;
    }

    public void setCAR_DLR_NAME(String CAR_DLR_NAME) {
        this.CAR_DLR_NAME = CAR_DLR_NAME;
    }
}
