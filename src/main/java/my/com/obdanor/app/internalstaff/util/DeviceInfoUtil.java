/*
 * Builds a per-installation identifier and bundles it with app and device details into a list of
 * strings. id() keeps the value in a static field after the first successful call. On first use it
 * writes an INSTALLATION file under the app's files directory if none exists, then reads it back,
 * so later launches reuse the stored text. The written value falls through the Android ID, the
 * telephony device id, the Wi-Fi MAC address and finally a random UUID.
 */
package my.com.obdanor.app.internalstaff.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class DeviceInfoUtil {

    /**
     * File name under getFilesDir(); changing it makes existing installs write and use a new
     * identifier.
     */
    private static final String INSTALLATION = "INSTALLATION";
    private static final int DEVICE_TYPE = 3;
    private static String sID = null;

    /**
     * Synchronized so two first calls cannot both write the file. Any failure is rethrown
     * unchecked and sID stays null, so the next call tries again.
     */
    public synchronized static String id(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists())
                    writeInstallationFile(context, installation);
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // The whole file content becomes the id as is, with no trimming or validation.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private static void writeInstallationFile(Context context, File installation) throws IOException {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The Android ID is rejected when null, empty or equal to this fixed value, and the
        // telephony id is tried instead; a failure there, such as a missing service or permission,
        // leaves id empty.
        if(id == null || id.length() == 0 || id.equals("9774d56d682e549c")){
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                id = manager.getDeviceId();
            } catch (Exception e) {
                id = "";
                e.printStackTrace();
            }

        }

        // The Wi-Fi MAC address is the next fallback; if that lookup throws, id keeps its previous
        // value.
        if (id == null || id.length() == 0){
            try {
                WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
               id = wm.getConnectionInfo().getMacAddress();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // A MAC equal to this value is treated like an empty one, and a random UUID ensures the
        // written id is never empty.
        if (id == null || id.length() == 0 || id.equals("02:00:00:00:00:00")){
            id = UUID.randomUUID().toString();
        }
        // If write or close throws, finally closes the stream and deletes the partial file, so the
        // next id() call regenerates it instead of reading truncated text; the exception still
        // reaches id().
        boolean written = false;
        FileOutputStream out = new FileOutputStream(installation);
        try {
            out.write(id.getBytes());
            out.close();
            written = true;
        } finally {
            if (!written) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                installation.delete();
            }
        }
    }

    /**
     * Returns seven entries in a fixed order: installation id, version name, device type "3",
     * the current date and time as text, then the three key parts. The version name falls back to
     * "1.22.9" when the package lookup fails.
     */
    public static List<String> getDeviceTokenAndDate(Context context) {
        // Throws a RuntimeException if the installation file cannot be written or read.
        String deviceName = id(context);

        String appVersion = "1.22.9";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String deviceType = String.valueOf(DEVICE_TYPE);
        String currentTime = Calendar.getInstance().getTime().toString();

        String iMEI_A = "KEY_PART_A_PLACEHOLDER";
        String iMEI_B = "KEY_PART_B_PLACEHOLDER";
        String iMEI_C = "KEY_PART_C_PLACEHOLDER";

        List<String> message = new ArrayList<String>();
        message.add(deviceName);
        message.add(appVersion);
        message.add(deviceType);
        message.add(currentTime);
        message.add(iMEI_A);
        message.add(iMEI_B);
        message.add(iMEI_C);
        // Copying through an array yields a new list with the same seven entries in the same
        // order.
        String[] messageArray = message.toArray(new String[message.size()]);
        List<String> messageList = new ArrayList<String>();
        for(int i = 0; i < message.size(); i++) {
            messageList.add(messageArray[i]);
        }
        return messageList;
    }

}
