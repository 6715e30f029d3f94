/*
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker): opens a chooser between the gallery and
 * the camera, and handleActivityResult turns the answer into a file of the app (a copy of the
 * picked image, or the photo the camera wrote) handed to the Callbacks, or reports the error or
 * the cancel. The camera writes through the app's FileProvider (<package>.provider) into
 * files/DocumentCache, a path that provider shares.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class EasyImage {
    private static final int REQUEST_PICK = 0x2E70;
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_CAMERA_FILE = "camera_file";
    private static final String KEY_TYPE = "type";

    public enum ImageSource { GALLERY, CAMERA_IMAGE }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    /** type comes back unchanged in the callbacks; the request code is EasyImage's own. */
    public static void openChooserWithGallery(Fragment fragment, String chooserTitle, int type) {
        Context context = fragment.requireContext();
        File photo = new File(folder(context), "camera_" + System.currentTimeMillis() + ".jpg");
        Uri photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photo);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        camera.setClipData(ClipData.newRawUri("", photoUri));
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(gallery, chooserTitle);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_CAMERA_FILE, photo.getPath()).putInt(KEY_TYPE, type).apply();
        fragment.startActivityForResult(chooser, REQUEST_PICK);
    }

    /** Ignores results of other requests, so callers may pass every result through here. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQUEST_PICK) return;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int type = prefs.getInt(KEY_TYPE, 0);
        File cameraFile = new File(prefs.getString(KEY_CAMERA_FILE, ""));
        Uri picked = data != null ? data.getData() : null;
        ImageSource source = picked != null ? ImageSource.GALLERY : ImageSource.CAMERA_IMAGE;
        if (resultCode != Activity.RESULT_OK) {
            cameraFile.delete();
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file = cameraFile;
            if (picked != null) {
                cameraFile.delete();
                // Gallery URIs seldom end in an extension; those images are taken for JPEG.
                String extension = MimeTypeMap.getFileExtensionFromUrl(picked.toString());
                file = new File(folder(activity), "gallery_" + System.currentTimeMillis() + "." + (extension.isEmpty() ? "jpg" : extension));
                copy(activity.getContentResolver().openInputStream(picked), file);
            } else if (file.length() == 0) {
                throw new IOException("The camera returned no photo");
            }
            callbacks.onImagesPicked(Collections.singletonList(file), source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File folder(Context context) {
        File folder = new File(context.getFilesDir(), "DocumentCache");
        folder.mkdirs();
        return folder;
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
    }
}
