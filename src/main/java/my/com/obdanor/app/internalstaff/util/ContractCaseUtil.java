/*
 * Shows case document files in one of six fixed ImageView slots chosen by file type and makes each
 * slot open its file on tap. loadImage picks the slot and uses the extension check in isImage to
 * decide whether the file may be shown. It then loads the file through ImagePhotoUtil and sets a
 * click listener that opens ImageListViewerActivity with a one-entry list. startViewer is a
 * separate public helper that hands a local file to another app through a FileProvider content URI
 * with read permission. The class holds no state, and all its methods are static.
 */
package my.com.obdanor.app.internalstaff.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import my.com.obdanor.app.internalstaff.model.CaseDetailFileData;
import my.com.obdanor.app.internalstaff.model.enums.FileTypeEnum;
import my.com.obdanor.app.internalstaff.util.ui.ImageListViewerActivity;

public class ContractCaseUtil {

    /**
     * Judges a file by the text after the last dot of its name and accepts jpg, jpeg or png in any
     * letter case. With no dot, lastIndexOf gives -1 and the whole name is used: "scan" gives
     * "scan", which is rejected, while "a.PNG" gives "PNG", which is accepted. A name ending in a
     * dot gives an empty extension and is rejected. A null or empty path returns true.
     */
    private static boolean isImage(String path)
    {
        if(TextUtils.isEmpty(path))
            return true;

        File imgFile = new  File(path);
        MimeTypeMap mMime = MimeTypeMap.getSingleton();
        String fileExt = imgFile.getName().substring(imgFile.getName().lastIndexOf(".") + 1);
        String mime = mMime.getMimeTypeFromExtension(fileExt);
        return !TextUtils.isEmpty(fileExt) && (fileExt.equalsIgnoreCase("jpg") || fileExt.equalsIgnoreCase("jpeg") || fileExt.equalsIgnoreCase("png"));

    }

    /**
     * Shows one case file in the slot that matches its FILE_TYPE. Null image views and types with
     * no case are skipped. Unless fromServer is set, non-image files are not shown at all.
     */
    public static void loadImage(Context context, CaseDetailFileData caseDetailFileData, String path, ImageView icFrontImage, ImageView icBackImage, ImageView drivingFrontImage, ImageView drivingBackImage, ImageView guarantorIcFrontImage, ImageView guarantorIcBackImage, boolean fromServer)
    {
        // When fromServer is set, a non-empty FILE_URL replaces the given path, both for loading
        // and for the click target.
        if(fromServer && !TextUtils.isEmpty(caseDetailFileData.getFILE_URL()))
            path = caseDetailFileData.getFILE_URL();

        // effectively final copy for the click listeners
        final String imagePath = path;

        // FileTypeEnum.convert maps the raw FILE_TYPE to one of the cases below; an enum value
        // that matches none of the six cases leaves every view untouched.
        switch (FileTypeEnum.convert(caseDetailFileData.getFILE_TYPE()))
        {
            case CUSTOMER_IC_FRONT:
                // Example: a local "contract.pdf" with fromServer false fails this test, so the
                // slot is neither loaded nor made clickable. The same test guards each case below.
                if(icFrontImage != null && (isImage(path) || fromServer)) {
                    ImagePhotoUtil.loadImageWithImagePlaceholder(context, path, icFrontImage, fromServer);
                    icFrontImage.setOnClickListener(view -> {
                        // Non-image files not from the server open in an external app.
                        // Everything else opens the in-app viewer as a one-item list at index 0.
                        if (!isImage(imagePath) && !fromServer)
                        {
                            startViewer(context, imagePath);
                        }
                        else
                        {
                            // A new list is built on each tap, and the viewer opens at index 0,
                            // its only entry.
                            ArrayList<String> urls = new ArrayList<String>();
                            urls.add(imagePath);
                            ImageListViewerActivity.start(context, urls, 0);
                        }
                    });
                }
                break ;
            // This case and the ones after it repeat the CUSTOMER_IC_FRONT pattern, each with its
            // own slot view.
            case CUSTOMER_IC_BACK:
                if(icBackImage != null && (isImage(path) || fromServer)){
                    ImagePhotoUtil.loadImageWithImagePlaceholder(context, path, icBackImage, fromServer);
                    icBackImage.setOnClickListener(view -> {
                        if (!isImage(imagePath) && !fromServer)
                        {
                            startViewer(context, imagePath);
                        }
                        else
                        {
                            ArrayList<String> urls = new ArrayList<String>();
                            urls.add(imagePath);
                            ImageListViewerActivity.start(context, urls, 0);
                        }
                    });
                }
                break;
            // Driving document, front side, shown in drivingFrontImage.
            case DRIVING_FRONT:
                if(drivingFrontImage != null && (isImage(path) || fromServer)){
                    ImagePhotoUtil.loadImageWithImagePlaceholder(context, path, drivingFrontImage, fromServer);
                    drivingFrontImage.setOnClickListener(view -> {
                        if (!isImage(imagePath) && !fromServer)
                        {
                            startViewer(context, imagePath);
                        }
                        else
                        {
                            ArrayList<String> urls = new ArrayList<String>();
                            urls.add(imagePath);
                            ImageListViewerActivity.start(context, urls, 0);
                        }
                    });
                }
                break ;
            // Driving document, back side, shown in drivingBackImage.
            case DRIVING_BACK:
                if(drivingBackImage != null && (isImage(path) || fromServer)){
                    // When fromServer is set, path already holds FILE_URL when that is non-empty.
                    ImagePhotoUtil.loadImageWithImagePlaceholder(context, path, drivingBackImage, fromServer);
                    drivingBackImage.setOnClickListener(view -> {
                        if (!isImage(imagePath) && !fromServer)
                        {
                            startViewer(context, imagePath);
                        }
                        else
                        {
                            ArrayList<String> urls = new ArrayList<String>();
                            urls.add(imagePath);
                            ImageListViewerActivity.start(context, urls, 0);
                        }
                    });
                }
                break;
            // Guarantor IC, front side, shown in guarantorIcFrontImage.
            case GUARANTOR_IC_FRONT:
                if(guarantorIcFrontImage != null && (isImage(path) || fromServer)){
                    ImagePhotoUtil.loadImageWithImagePlaceholder(context, path, guarantorIcFrontImage, fromServer);
                    guarantorIcFrontImage.setOnClickListener(view -> {
                        if (!isImage(imagePath) && !fromServer)
                        {
                            startViewer(context, imagePath);
                        }
                        else
                        {

                            ArrayList<String> urls = new ArrayList<String>();
                            urls.add(imagePath);
                            ImageListViewerActivity.start(context, urls, 0);
                        }
                    });
                }
                break ;
            // Guarantor IC, back side, shown in guarantorIcBackImage.
            case GUARANTOR_IC_BACK:
                if(guarantorIcBackImage != null && (isImage(path) || fromServer)){
                    ImagePhotoUtil.loadImageWithImagePlaceholder(context, path, guarantorIcBackImage, fromServer);
                    guarantorIcBackImage.setOnClickListener(view -> {
                        if (!isImage(imagePath) && !fromServer)
                        {
                            startViewer(context, imagePath);
                        }
                        else
                        {
                            ArrayList<String> urls = new ArrayList<String>();
                            urls.add(imagePath);
                            ImageListViewerActivity.start(context, urls, 0);
                        }
                    });
                }
                break ;
        }
    }

    /**
     * Opens a local file in an external app. The MIME type comes from the extension after the last
     * dot through MimeTypeMap; for example, "contract.pdf" gives "pdf", which maps to
     * application/pdf. An extension MimeTypeMap does not know gives null, so the intent carries no
     * type.
     */
    public static void startViewer(Context context, String path)
    {
        File imgFile = new  File(path);
        MimeTypeMap mMime = MimeTypeMap.getSingleton();
        String fileExt = imgFile.getName().substring(imgFile.getName().lastIndexOf(".") + 1);
        String mime = mMime.getMimeTypeFromExtension(fileExt);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The authority must match a FileProvider declared for the app, and getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        Uri photoURI = FileProvider.getUriForFile(context,
                "my.com.obdanor.app.internalstaff.provider",
                imgFile);

        intent.setDataAndType(photoURI, mime);
        // setFlags replaces the whole flag set with read-URI permission alone, which lets the
        // receiving app read the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // startActivity throws ActivityNotFoundException when no installed app handles this data
        // and type.
        context.startActivity(intent);
    }

}
