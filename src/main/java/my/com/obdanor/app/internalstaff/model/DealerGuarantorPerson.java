/*
 * Extends Person with an ID number, file paths for front and back IC images, a COUNT, a
 * relationship reference and the flag overrideNeedUploadPhoto, which is read through
 * isOverrideNeedUploadPhoto. COUNT and relationshipModel are declared again here rather than in
 * Person, so they are separate from the same-named fields of DealerContactPerson.
 */
package my.com.obdanor.app.internalstaff.model;

public class DealerGuarantorPerson extends Person {
    /**
     * Paths are plain strings; nothing checks that a file exists at them, and both stay null until
     * set.
     */
    private String imageFrontICPath;
    private String imageBackICPath;

    private int COUNT;
    private String RLT_ID_NO;
    /**
     * Starts false, because a boolean field defaults to false until
     * setOverrideNeedUploadPhoto(true) is called.
     */
    private boolean overrideNeedUploadPhoto;

    private PublicReferenceObject relationshipModel;

    public int getCOUNT() {
        return COUNT;
    }

    public String getImageBackICPath() {
        return imageBackICPath;
    }

    public String getImageFrontICPath() {
        return imageFrontICPath;
    }

    public String getRLT_ID_NO() {
        return RLT_ID_NO;
    }

    public PublicReferenceObject getRelationshipModel() {
        return relationshipModel;
    }

    public boolean isOverrideNeedUploadPhoto() {
        return overrideNeedUploadPhoto;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public void setImageBackICPath(String imageBackICPath) {
        this.imageBackICPath = imageBackICPath;
    }

    public void setImageFrontICPath(String imageFrontICPath) {
        this.imageFrontICPath = imageFrontICPath;
    }

    public void setOverrideNeedUploadPhoto(boolean overrideNeedUploadPhoto) {
        this.overrideNeedUploadPhoto = overrideNeedUploadPhoto;
    }

    public void setRLT_ID_NO(String RLT_ID_NO) {
        this.RLT_ID_NO = RLT_ID_NO;
    }

    public void setRelationshipModel(PublicReferenceObject relationshipModel) {
        this.relationshipModel = relationshipModel;
    }
}
