/*
 * Keeps the app's small persisted settings in the default SharedPreferences: the signed-in user's
 * JSON, the chosen language, two geo-tracking flags, a push token and two scratch strings. Each
 * getter fetches the default preferences for the given context and returns the stored value, or an
 * empty string or false when the key is absent. Each setter writes one key through apply(), which
 * updates the in-memory copy at once and saves to disk in the background, so a read right after a
 * write sees the new value.
 */
package my.com.obdanor.app.internalstaff.util;

import android.content.Context;
import android.preference.PreferenceManager;

import my.com.obdanor.app.internalstaff.model.User;

public class PreferencesUtils {
    /**
     * Keys under which each value is stored; renaming one leaves data already saved under the old
     * key unreachable.
     */
    private static final String USER = "USER";
    private static final String SYSTEM_LANGUAGE = "SYSTEM_LANGUAGE";
    private static final String GEOTRACK_SENT = "GEOTRACK_SENT";
    private static final String GEOTRACK_ENABLED = "GEOTRACK_ENABLED";
    private static final String FIREBASE_PN_TOKEN = "FIREBASE_PN_TOKEN";
    /**
     * TEMP_1 and TEMP_2 hold free-form strings that this class neither parses nor clears.
     */
    private static final String TEMP_1 = "TEMP_1";
    private static final String TEMP_2 = "TEMP_2";

    /**
     * Writes an empty string instead of removing the key; because getSystemLanguage also falls
     * back to an empty string, a cleared language and one never set read the same.
     */
    public static void cleanSystemLanguage(Context context) {
        putSystemLanguage(context, "");
    }

    public static String getFirebasePNToken(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(FIREBASE_PN_TOKEN, "");
    }

    public static boolean getGeoTrackEnabled(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean(GEOTRACK_ENABLED, false);
    }

    public static boolean getGeoTrackSent(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getBoolean(GEOTRACK_SENT, false);
    }

    public static String getSystemLanguage(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(SYSTEM_LANGUAGE, "");
    }

    public static String getTemp1(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(TEMP_1, "");
    }

    public static String getTemp2(Context context) {
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(TEMP_2, "");
    }

    /**
     * Passes the stored JSON, or an empty string when no user has been saved, to User.deserialize;
     * what comes back in the empty case depends on that method.
     */
    public static User getUser(Context context) {
        return User.deserialize(PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString(USER, ""));
    }

    public static void putFirebasePNToken (Context context, String firebasePNToken) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putString(FIREBASE_PN_TOKEN, firebasePNToken).apply();
    }

    public static void putGeoTrackEnabled(Context context, boolean geoTrackEnabled) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(GEOTRACK_ENABLED, geoTrackEnabled).apply();
    }

    public static void putGeoTrackSent(Context context, boolean geoTrackSent) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(GEOTRACK_SENT, geoTrackSent).apply();
    }

    public static void putSystemLanguage(Context context, String locale) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putString(SYSTEM_LANGUAGE, locale).apply();
    }

    public static void putTemp1(Context context, String text) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putString(TEMP_1, text).apply();
    }

    public static void putTemp2(Context context, String text) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putString(TEMP_2, text).apply();
    }

    /**
     * Stores the caller's JSON text unchecked, so getUser later parses whatever was given here.
     */
    public static void putUser(Context context, String userJson) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putString(USER, userJson).apply();
    }
}
