/*
 * Wraps one footer String set at construction; with no setter, it does not change afterward.
 */
package my.com.obdanor.app.internalstaff.model;

public class CustomFooter {
    private String footer;
    public CustomFooter(String footer) {
        this.footer = footer;
    }

    public String getFooter() {
        return footer;
    }
}
