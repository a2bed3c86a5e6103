/*
 * Extends WebView so that a long press on an image offers a context menu to save or open that
 * image. When the hit test reports an image or an image inside a link, onCreateContextMenu titles
 * the menu with the image address and adds two items. One item hands the address to the system
 * DownloadManager, which saves it into the public Downloads folder. The other item opens the
 * address with an ACTION_VIEW intent. addImageToGallery is a separate static helper that registers
 * an existing file path in MediaStore; nothing in this class calls it.
 */
package in.zaldavan.velstvl.utils;

import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import java.net.URL;

public class WebViewCustom extends WebView {
    /**
     * Log tag used by addImageToGallery.
     */
    static final String TAG = "Campus Hub";

    public WebViewCustom(Context context) {
        super(context);
    }

    public WebViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    public WebViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Inserts a row into the external images table without writing or copying the file itself. The
     * row sets DATE_TAKEN to the current time, fixes the MIME type to JPEG whatever the file is,
     * and points DATA at filePath; the returned row Uri is discarded.
     */
    public static void addImageToGallery(final String filePath, Context context) {

        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, filePath);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.i(TAG, "Image saved");
    }


    /**
     * Items are added only for IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE hits; for any other hit the
     * menu stays as the superclass built it.
     */
    @Override
    protected void onCreateContextMenu(ContextMenu menu) {


        super.onCreateContextMenu(menu);
        final HitTestResult result = getHitTestResult();

        // Create dynamic menu
        MenuItem.OnMenuItemClickListener handler = new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                java.net.URL url = null;
                // Attempt to download image

                HitTestResult result = getHitTestResult();
                try {
                    // new URL throws for a null extra or an unknown protocol; the catch leaves url
                    // null.
                    url = new URL(result.getExtra());


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Nothing to download when the address is not a valid URL
                if (url == null) {
                    return true;
                }


                Uri uri = Uri.parse(result.getExtra());
                final DownloadManager.Request request = new DownloadManager.Request(uri);
                // Saved under the address's own file name, without its folders or query.
                String fileName = URLUtil.guessFileName(result.getExtra(), null, null);
                request.setDescription("Saving image...");
                request.setTitle(fileName);
                // The download is announced when complete, and the saved file can be picked up by
                // the media scanner.
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                final DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                // enqueue runs on its own thread, so the toast below is shown right away and does
                // not wait for the request to be queued.
                Thread thread = new Thread("Save image") {
                    public void run() {
                        manager.enqueue(request);
                    }
                };
                thread.start();
                Toast.makeText(getContext(), "Downloading the image", Toast.LENGTH_LONG).show();

                return true;
            }
        };

        MenuItem.OnMenuItemClickListener viewImage = new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Takes the current hit-test extra as the Uri to open, with no URL check like the
                // save handler has.
                HitTestResult result = getHitTestResult();

                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra())));
                return true;
            }
        };

        if (result.getType() == HitTestResult.IMAGE_TYPE ||
                result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // Menu options for an image.
            //set the header title to the image url
            menu.setHeaderTitle(result.getExtra());
            // Both listeners return true, which marks the click as handled.
            menu.add("save image").setOnMenuItemClickListener(handler);
            menu.add("View Image").setOnMenuItemClickListener(viewImage);
        }
    }
}
