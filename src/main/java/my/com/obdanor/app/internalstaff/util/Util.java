/*
 * Gathers static helpers for the staff app's screens: dial, map, browser and store intents, fade
 * animations, number and percentage formatting, role-based visibility checks, locale switching,
 * background reverse geocoding and the auth header for requests. Most role checks go through
 * getUserRule, which reads and deserializes the stored user from PreferencesUtils on every call.
 * getAuthToken reads the user the same way, and setSystemLanguage writes the chosen language back.
 * sendGeoTrack shares the static latitudeLongitude with its private AsyncTask, which resets it
 * after a lookup that finds an address.
 */
package my.com.obdanor.app.internalstaff.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.LocaleList;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import my.com.obdanor.app.internalstaff.MyApplication;
import my.com.obdanor.app.internalstaff.R;
import my.com.obdanor.app.internalstaff.model.ContractCase;
import my.com.obdanor.app.internalstaff.model.ContractCaseDetail;
import my.com.obdanor.app.internalstaff.model.enums.SystemLanguageTypeEnum;
import my.com.obdanor.app.internalstaff.model.enums.UserRuleEnum;
import my.com.obdanor.app.internalstaff.util.customtabs.CustomTabActivityHelper;

public class Util  {
    /**
     * Written by sendGeoTrack; a lookup that finds no address leaves the last value in place.
     */
    private static LatLng latitudeLongitude;

    public static void callHotline(Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:"+ "03 1234 5678".trim()));

        callIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // When no app can handle the dial intent, nothing starts and the caller gets no feedback.
        if (callIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(callIntent);
        }
    }

    public static void callNumber(Context context, String mobileNumber) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:"+ mobileNumber));

        callIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        if (callIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(callIntent);
        }
    }

    public static int dpToPx(Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * density + 0.5f);
    }

    public static String getAuthToken() {
        // Each getUser call reads and deserializes preferences again, so a stored user is loaded
        // twice here.
        if (PreferencesUtils.getUser(MyApplication.getAppContext()) != null) {
            String accessToken = PreferencesUtils.getUser(MyApplication.getAppContext()).getToken();

            // Joins the app id resource and the user's token with a colon, the user:password form
            // that HTTP Basic authentication encodes.
            String authString = MyApplication.getAppContext().getString(R.string.app_id) + ":" + accessToken;

            try {
                // Base64.DEFAULT wraps long output and ends it with a newline, so every newline is
                // stripped to keep the header value on one line.
                return "Basic " + Base64.encodeToString(authString.getBytes("UTF-8"), Base64.DEFAULT).replaceAll("\n", "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Reached when no user is stored or UTF-8 encoding fails; callers get an empty string, not
        // null.
        return "";
    }

    public static Animation getFadeInAnimation(Context context, final View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible at the start so the view is drawn while its alpha rises.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view becomes VISIBLE when the fade starts and stays VISIBLE when it ends.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return animation;
    }

    public static Animation getFadeOutAnimation(Context context, final View view, final boolean isRemoved) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE frees the view's layout space so its neighbours move; INVISIBLE keeps the
                // space and only hides the view.
                view.setVisibility(isRemoved ? View.GONE : View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return animation;
    }

    public static String getFlatRateToPercentage2dp(String flatRate) {
        // Null or empty input gives an empty string, and a bare percent sign gives 0.00%.
        if (TextUtils.isEmpty(flatRate)) {
            return "";
        } else if (flatRate.equals("%")) {
            return "0.00%";
        }

        // Strips every percent sign, parses the rest and formats two decimals in the default
        // locale: "5.5%" becomes "5.50%" and "12" becomes "12.00%"; text that is not a number
        // makes Double.valueOf throw NumberFormatException.
        return String.format("%.2f", Double.valueOf(flatRate.replace("%", ""))) + "%";
    }

    public static Intent getMapIntent(Context context, String latitude, String longitude, String label) {
        // Builds a geo URI centred on the point, with a pin at the same point captioned by the
        // label.
        Uri mapUri = Uri.parse(String.format("geo:%s,%s?q=%s,%s(%s)", latitude, longitude, latitude, longitude, label));

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
        // When no app handles the geo URI, falls back to a web maps address routing to the point,
        // which a browser can open.
        if (mapIntent.resolveActivity(context.getPackageManager()) == null) {
            Uri uri = Uri.parse("http://maps.google.com/maps?&daddr=" + latitude + "," + longitude);
            mapIntent = new Intent(Intent.ACTION_VIEW, uri);
        }
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        return mapIntent;
    }

    public static int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        }

        return R.drawable.app_icon;
    }

    public static String getPercentage2dp(double percentageStr) {
        return String.format("%.2f", percentageStr);
    }

    public static String getPriceFormat(double value) {
        // Groups thousands and shows no decimals, so 1234567 gives 1,234,567; DecimalFormat rounds
        // half-even, so 2.5 gives 2 and 3.5 gives 4.
        DecimalFormat formatter = new DecimalFormat("#,###");

        return formatter.format(value);
    }

    public static String getPriceFormat(int value) {
        DecimalFormat formatter = new DecimalFormat("#,###");

        return formatter.format(value);
    }

    public static String getPriceFormatSimple(double value) {
        return String.format("%.2f", value);
    }

    public static UserRuleEnum getUserRule(Context context) {
        // Reads the stored user on every call and converts its role string with
        // UserRuleEnum.convert.
        return UserRuleEnum.convert(PreferencesUtils.getUser(context).getSTAFF_RULE());
    }

    public static boolean isAllowEdit(Context context, ContractCaseDetail contractCaseDetail) {
        // Editing needs both the detail's EDIT flag equal to Y and the SALES role; an empty or
        // null flag returns false before the role is read.
        if (!TextUtils.isEmpty(contractCaseDetail.getEDIT()) && contractCaseDetail.getEDIT().equals("Y") &&
                getUserRule(context) == UserRuleEnum.SALES) {
            return true;
        }

        return false;
    }

    public static boolean isAllowRejectApprove(Context context, ContractCase contractCase) {
        // SALES and CREDIT get false; every other role, including OTHER, gets true.
        if (getUserRule(context) == UserRuleEnum.SALES || getUserRule(context) == UserRuleEnum.CREDIT) {
            return false;
        }

        return true;
    }

    public static boolean isAllowReturn(Context context, ContractCase contractCase) {
        // Decided by the case's SHOW_RETURN_BUTTON flag alone, true only for Y; the role is not
        // consulted.
        if (!TextUtils.isEmpty(contractCase.getSHOW_RETURN_BUTTON()) && contractCase.getSHOW_RETURN_BUTTON().equals("Y")) {
            return true;
        }

        return false;
    }

    public static boolean isDashboardActivatedViewable(Context context) {
        return getUserRule(context) == UserRuleEnum.SALES || getUserRule(context) == UserRuleEnum.SALES_MANAGER || getUserRule(context) == UserRuleEnum.OTHER;
    }

    public static boolean isDashboardApprovedViewable(Context context) {
        return true;
    }

    public static boolean isDashboardRejectedViewable(Context context) {
        return true;
    }

    public static boolean isDashboardSubmittedViewable(Context context) {
        return getUserRule(context) == UserRuleEnum.SALES || getUserRule(context) == UserRuleEnum.SALES_MANAGER || getUserRule(context) == UserRuleEnum.OTHER;
    }

    public static boolean isDashboardWaitingDocumentViewable(Context context) {
        return getUserRule(context) != UserRuleEnum.GENERAL_MANAGER;
    }

    public static boolean isEipViewable(Context context) {
        return getUserRule(context) == UserRuleEnum.SALES;
    }

    public static boolean isReportFilterViewable(Context context, int reportIndex) {
        // SALES users get the filter on report index 1 and every other role on index 2, each only
        // when isReportViewable holds; && binds tighter than ?:, so the OTHER role gets false for
        // any index.
        if (getUserRule(context) == UserRuleEnum.SALES) {
            return isReportViewable(context) && reportIndex == 1 ? true : false;
        } else {
            return isReportViewable(context) && reportIndex == 2 ? true : false;
        }
    }

    public static boolean isReportViewable(Context context) {
        return getUserRule(context) != UserRuleEnum.OTHER;
    }

    public static boolean isScoringViewable(Context context) {
        return getUserRule(context) == UserRuleEnum.CREDIT ||
                getUserRule(context) == UserRuleEnum.CREDIT_MANAGER ||
                getUserRule(context) == UserRuleEnum.GENERAL_MANAGER;
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void rateMyApp(Activity activity) {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            // Tries the store app's market scheme first; if no app handles it, startActivity
            // throws ActivityNotFoundException and the web store page for the same package opens
            // instead.
            rateIntent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));

            activity.startActivity(rateIntent);
        } catch (ActivityNotFoundException ex) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));

            activity.startActivity(rateIntent);
        }
    }

    public static void sendGeoTrack(LatLng latLng) {
        // Stores the point in the shared field before starting the background lookup, which
        // receives the same value as its parameter.
        latitudeLongitude = latLng;

        getAddressAsyncTask getAddressAsyncTask = new getAddressAsyncTask();
        getAddressAsyncTask.execute(latitudeLongitude);
    }

    public static Context setSystemLanguage(Context context, String systemLanguage) {
        // Persists the normalised short name rather than the raw argument, so an input that
        // convertFromShortString maps to another value is saved as that value.
        PreferencesUtils.putSystemLanguage(context, SystemLanguageTypeEnum.convertFromShortString(systemLanguage).getShortName());

        Locale locale;
        // Both Chinese variants map to Locale constants that carry a region; every other language
        // is built from its short name alone.
        switch (SystemLanguageTypeEnum.convertFromShortString(systemLanguage)) {
            case MANDARIN:
                locale = Locale.SIMPLIFIED_CHINESE;

                break;

            case MANDARIN_TRADITIONAL:
                locale = Locale.TRADITIONAL_CHINESE;

                break;

            default:
                locale = new Locale(SystemLanguageTypeEnum.convertFromShortString(systemLanguage).getShortName());

                break;
        }

        // Sets the JVM default so String.format and other locale-dependent calls in this class
        // follow the chosen language.
        Locale.setDefault(locale);

        Configuration config = context.getResources().getConfiguration();

        int android_version = Build.VERSION.SDK_INT;
        // On N and newer the locale list is replaced, and from JELLY_BEAN_MR1 a single locale is
        // set; both return a new context, so callers must use the returned one for resources to
        // load in that language. Older versions update the existing resources in place and return
        // the same context.
        if (android_version >= Build.VERSION_CODES.N) {
            LocaleList newLocalList = new LocaleList(locale);
            LocaleList.setDefault(newLocalList);
            config.setLocales(newLocalList);

            context = context.createConfigurationContext(config);
        } else if (android_version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);

            context = context.createConfigurationContext(config);
        } else {
            config.locale = locale;
            context.getResources().updateConfiguration(
                    config, context.getResources().getDisplayMetrics());
        }

        return context;
    }

    public static void startViewIntent(Context context, String url) {
        if (!(URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            url = "http://" + url;
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        builder.setShowTitle(true);

        // Hands the built Custom Tabs intent, with the primary-colour toolbar and the page title
        // shown, to CustomTabActivityHelper to open the URL.
        CustomTabActivityHelper.openCustomTab(context, builder.build(), Uri.parse(url));
    }

    public static void vibrate(AppCompatActivity context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if (v != null) {
            // Vibrate for 100 milliseconds
            v.vibrate(100);
        }
    }

    private static class getAddressAsyncTask extends AsyncTask<LatLng, Integer, List<Address>> {
        @Override
        protected List<Address> doInBackground(LatLng... params) {
            // Only the first parameter is used; a null location ends the task with a null result.
            LatLng latLng = params[0];
            if (latLng == null) {
                return null;
            }

            List<Address> address = null;
            try {
                Geocoder geoCoder = new Geocoder(MyApplication.getAppContext());
                // Asks for at most one address; an IOException, such as an unreachable geocoder
                // service, is printed and leaves the result null.
                address = geoCoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return address;
        }

        @Override
        protected void onPostExecute(List<Address> addresses) {
            super.onPostExecute(addresses);

            if (addresses != null && addresses.size() > 0) {
                StringBuilder strReturnAddress = new StringBuilder("");
                Address address = addresses.get(0);

                // Joins the first address's lines from index 0 through getMaxAddressLineIndex
                // inclusive, each preceded by a space; two lines give " line0 line1".
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    strReturnAddress.append(" ").append(address.getAddressLine(i));
                }

                latitudeLongitude = null;
            }
        }
    }

    /**
     * The base URL a job uses. When the system property staffapp.server is set (for example
     * http://127.0.0.1:8089/, the stand-in server of stubs/server), it replaces the scheme and host
     * of the given URL and the path stays, so every host's paths reach that one server. Unset, the
     * given URL is returned as it is.
     */
    public static String baseUrl(String url) {
        String server = System.getProperty("staffapp.server");
        return server == null ? url : server.replaceAll("/+$", "") + url.replaceFirst("^[a-zA-Z]+://[^/]+", "");
    }
}
