package my.com.obdanor.app.internalstaff.util.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import my.com.obdanor.app.internalstaff.R;

public class CustomTabActivityHelper {

    /**
     * Open a Chrome Custom Tab
     *
     * @param context Activity Context
     * @param customTabsIntent Prepared Custom Tab Intent
     * @param uri the Uri to be opened
     */
    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri) {
            String packageName = CustomTabsHelper.getPackageNameToUse(context);
            Uri normalizedUri = uri.normalizeScheme();

            //If we cant find a package name, it means there's no browser that supports
            //Chrome Custom Tabs installed. So, we fallback to a plain view intent
            if (packageName == null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, normalizedUri);
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            } else {
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(context, normalizedUri);
            }
    }

    public static CustomTabsIntent.Builder getCustomTabsIntent(Context context){
        //Use a CustomTabsIntent.Builder to configure CustomTabsIntent
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorAccent));
        return builder;
    }
}
