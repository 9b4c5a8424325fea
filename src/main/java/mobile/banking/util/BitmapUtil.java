/*
 * Two view helpers. One renders a view into a bitmap, saves it as a PNG in the app's external
 * cache and opens a share chooser. The other checks whether two text strings, plus an image and
 * extra padding, fit within the display width. The measuring helper keeps its paint, display
 * width, decode options and bounds rect in static fields that are filled on the first call and
 * reused afterwards. As a result, the font size and the display width come from the first context
 * it sees.
 */
package mobile.banking.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import mob.banking.android.pasargad.R;

/**
 * This Util Class helps you take a
 * screenshot of your activity/view
 */
public class BitmapUtil {
    /**
     * Built lazily on the first measurement and then shared by every later call.
     */
    private static TextPaint paint = null;
    /**
     * Cached display width in pixels; a value below 1 means it has not been read yet.
     */
    private static int displayWidth = -1;

    /**
     * Reused with inJustDecodeBounds set, so a decode fills outWidth without loading any pixels.
     */
    private static BitmapFactory.Options dimensions;
    private static Rect rect = null;

    public static void takeScreenshot(View v) {
        try {
            // Uses the view's current size; before layout that can be zero, in which case
            // createBitmap throws and the catch below handles it.
            Bitmap b = Bitmap.createBitmap(v.getWidth(),
                    v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.draw(c);
            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 100, bytearrayoutputstream);

            File outputDir = v.getContext().getApplicationContext().getExternalCacheDir();
            // The file name is fixed within the cache dir, so each share overwrites the previous
            // image.
            File outputFile = new File(outputDir, "toshare.png");
            FileOutputStream outStream = new FileOutputStream(outputFile);
            b.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            final Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.STREAM", Uri.parse("file://"+outputFile));
            v.getContext().startActivity(Intent.createChooser(shareIntent, "Share photo"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: text widths 100 and 120, an extraWidth of 20 and a 48px image sum to 288, which on
     * a 320px display returns true; a sum equal to the display width returns false.
     */
    public static boolean isTextSmallerThanDisplay(Context context, String text1, String text2, int maxImageSrc, int extraWidth) {
        if (displayWidth < 1) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            displayWidth = wm.getDefaultDisplay().getWidth();
        }
        if (paint == null) {
            paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setTypeface(Util.getPersianTypeface());
            paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_2));
        }
        if (dimensions == null) {
            dimensions = new BitmapFactory.Options();
            dimensions.inJustDecodeBounds = true; // Set if you just want to get the dimensions
        }
        if (rect == null) {
            rect = new Rect();
        }
        // The same rect is reused for both measurements, so each width is read before the next
        // getTextBounds call.
        paint.getTextBounds(text1, 0, text1.length(), rect);
        int w1 = rect.width();

        paint.getTextBounds(text2, 0, text2.length(), rect);
        int w2 = rect.width();

        int imageSrcW = 0;
        // Zero or a negative id skips the image, and only the image's width is counted.
        if (maxImageSrc > 0) {
            BitmapFactory.decodeResource(context.getResources(), maxImageSrc, dimensions);
            imageSrcW += dimensions.outWidth;
        }
        boolean is = w1 + w2 + extraWidth + imageSrcW < displayWidth;

        return is;
    }
}
