package my.com.obdanor.app.internalstaff.util.customtabs;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

public class CustomTabsHelper {

    /**
     * Returns the default browser's package when it supports Custom Tabs, otherwise null, so the
     * caller falls back to a plain view intent.
     */
    public static String getPackageNameToUse(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }
}
