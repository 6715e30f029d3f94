/*
 * Wraps one reference type string, set only through the constructor and read through its getter.
 */
package my.com.obdanor.app.internalstaff.model.postmodel;

public class PostGetPublicReferenceModel {
    private String REF_TYPE;

    public PostGetPublicReferenceModel(String REF_TYPE) {
        this.REF_TYPE = REF_TYPE;
    }

    public String getREF_TYPE() {
        return REF_TYPE;
    }
}
