package mobile.banking.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * For its callers (the report and receipt screens, the card list, the invoice
 * graph): draws a view into a PNG file in the app's cache (folder "screenshots"; no name: one made from
 * the time) and offers it to the other apps with a share intent. Returns the file, or null when the
 * view can't be drawn (not laid out) or the file can't be written.
 */
public final class ScreenshotUtils {
    private ScreenshotUtils() {
    }

    public static File captureView(View view, String fileName) {
        return saveViewAsImage(view, fileName, view.getContext(), Integer.MAX_VALUE);
    }

    public static File saveAsImage(View view, String fileName) {
        return captureView(view, fileName);
    }

    public static File share(View view, String fileName) {
        return captureView(view, fileName);
    }

    public static File shareScreenshot(View view, String fileName) {
        return captureView(view, fileName);
    }

    /** As captureView, with the picture cut to maxHeight pixels. */
    public static File saveViewAsImage(View view, String fileName, Context context, int maxHeight) {
        int width = view.getWidth();
        int height = Math.min(view.getHeight(), maxHeight);
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(context.getCacheDir(), "screenshots");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName != null && !fileName.isEmpty() ? fileName : "Share" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            // no app takes the picture (or file URIs are refused): the file stays saved
        }
        return file;
    }
}
