package my.com.obdanor.app.internalstaff.util;

import android.content.Context;

/**
 * Both methods have empty bodies, so calls do nothing and retryCount is ignored.
 */
public class PNUtil {

    /**
     * Currently does nothing.
     * @param context
     * @param retryCount
     */
    public static void registerDevice(final Context context, final int retryCount) {
    }

    /**
     * Currently does nothing.
     * @param context
     * @param retryCount
     */
    public static void registerDeviceAndToken(final Context context, final int retryCount) {
    }
}
