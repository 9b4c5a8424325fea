package shared;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shares a view as an image (for its caller, QRCodeActivity): draws the view into a
 * bitmap no larger than maxSize pixels on either side, saves it as a PNG named fileName in the
 * app's cache folder and offers it to the apps that take an image.
 */
public final class ImageShare {
    private ImageShare() {
    }

    public static void shareView(View view, String fileName, Context context, int maxSize) throws Exception {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0)
            throw new IllegalStateException("the view has not been laid out");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int largest = Math.max(width, height);
        if (largest > maxSize) {
            float scale = (float) maxSize / largest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        File folder = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(folder, fileName != null ? fileName : "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        Intent chooser = Intent.createChooser(share, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
