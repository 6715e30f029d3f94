/*
 * Wraps one header String in a final field, so it is fixed once the object is constructed.
 */
package my.com.obdanor.app.internalstaff.model;

public class CustomHeader {
    private final String header;
    public CustomHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
