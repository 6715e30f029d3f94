/*
 * Callback that hands a single untyped result object back to its caller.
 */
package my.com.obdanor.app.internalstaff.util;

public interface CustomActionCallback {
    void onActionResult(Object data);
}
