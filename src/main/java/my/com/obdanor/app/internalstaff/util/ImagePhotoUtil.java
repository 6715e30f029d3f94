/*
 * Image helpers: one re-encodes an image file as JPEG into another file, and the rest pass a URL
 * to Glide to load into an ImageView with an optional placeholder, rounded corners or an
 * Authorization header. The Glide methods return as soon as into(iv) is called, and the image
 * arrives later.
 */
package my.com.obdanor.app.internalstaff.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import my.com.obdanor.app.internalstaff.R;

public class ImagePhotoUtil {

    /**
     * Compresses the original image as a 70% quality JPEG and writes it to the destination file.
     */
    public static void copyFileCompressOnly(File orginalFile, File destinationFile) {
        // The whole bitmap is decoded into memory. An undecodable file makes decodeFile return
        // null, which is reported like an I/O failure.
        FileInputStream origin = null;
        // Both streams are declared outside the try so finally can close whichever one was opened.
        FileOutputStream destination = null;
        try {
            origin = new FileInputStream(orginalFile);
            Bitmap bitmap = BitmapFactory.decodeFile(orginalFile.getAbsolutePath());
            if (bitmap == null)
                throw new IOException("Cannot decode image: " + orginalFile.getAbsolutePath());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality is 70 out of 100, and the whole encoded JPEG is held in memory before
            // anything is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            byte imageBytes[] = baos.toByteArray();
            InputStream compress = new ByteArrayInputStream(imageBytes);
            destination = new FileOutputStream(destinationFile);
            byte[] buffer = new byte[1024];
            int dataRead;
            // Copies in 1 KB chunks; read returns -1 at the end, so the loop stops on any value
            // that is not positive.
            while((dataRead = compress.read(buffer)) > 0)
                destination.write(buffer, 0, dataRead);
            // These closes run only on success; finally closes again, which does nothing for
            // streams already closed. Errors are only printed, so the caller is not told and the
            // destination file may be partial.
            origin.close();
            destination.close();
        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            closeQuietly(origin);
            closeQuietly(destination);
        }
    }

    /**
     * Accepts null so finally can pass streams that were never opened; a close failure is printed,
     * not thrown.
     */
    private static void closeQuietly(Closeable stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, String url, ImageView iv) {
        // The app icon shows in the view until the load finishes.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.app_icon);
        RequestBuilder<Drawable> requests = Glide.with(context).load(url);
        requests.apply(requestOptions);
        requests.into(iv);
    }

    public static void loadImageEmptyPlaceholder(Context context, String url, ImageView iv) {
        RequestBuilder<Drawable> requests = Glide.with(context).load(url);
        requests.into(iv);
    }

    public static void loadImageRounded(Context context, String image, ImageView iv) {
        // RoundedCorners takes its radius in pixels, so corners are 4 px at any screen density.
        int photoRadius = 4;

        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(photoRadius));
        RequestBuilder<Drawable> requests = Glide.with(context).load(image);
        requests.apply(requestOptions);
        requests.into(iv);
    }

    private static void loadImageWithImagePlaceholder(Context context, String image, ImageView iv) {


        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.image_placeholder);
        RequestBuilder<Drawable> requests = Glide.with(context).load(image);
        requests.apply(requestOptions);
        requests.into(iv);
    }

    private static void loadImageWithImagePlaceholderAndHeader(Context context, String url, ImageView iv) {
        // The header is only added when a stored user exists; otherwise this behaves like the
        // plain placeholder load.
        if(PreferencesUtils.getUser(context) != null) {
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            builder.addHeader("Authorization", Util.getAuthToken());
            LazyHeaders headers = builder.build();

            // Wrapping the URL in GlideUrl with headers makes Glide send Authorization with the
            // request; the plain-string branch below sends no header.
            GlideUrl glideUrl = new GlideUrl(url, headers);

            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.image_placeholder);

            RequestBuilder<Drawable> requests = Glide.with(context).load(glideUrl);
            requests.apply(requestOptions);
            requests.into(iv);
        }else{
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.image_placeholder);
            RequestBuilder<Drawable> requests = Glide.with(context).load(url);
            requests.apply(requestOptions);
            requests.into(iv);
        }
    }

    /**
     * isAuth chooses between the header-capable loader and the plain one; both use the same
     * placeholder.
     */
    public static void loadImageWithImagePlaceholder(Context context, String image, ImageView iv, boolean isAuth) {
        if(isAuth){
            loadImageWithImagePlaceholderAndHeader(context, image, iv);
        }else{
            loadImageWithImagePlaceholder(context, image, iv);
        }

    }

    /**
     * Same behaviour as the private three-argument loader with an image placeholder, but public.
     */
    public static void loadImageWithPlaceholder(Context context, String image, ImageView iv) {


        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.image_placeholder);
        RequestBuilder<Drawable> requests = Glide.with(context).load(image);
        requests.apply(requestOptions);
        requests.into(iv);
    }

    /**
     * Rotates by angle degrees with filtering into a new bitmap and recycles source, so callers
     * must not use source afterwards.
     */
    private static Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap bitmap =  Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
        source.recycle();
        return bitmap;
    }
}
