/*
 * Checks whether a label, a separator and an optional icon fit beside a given width on screen,
 * renders text or a view into a bitmap, and shares a view as a PNG. Sharing draws the view into a
 * bitmap, writes it to the cache manager's temporary directory, exposes it through a FileProvider
 * URI and opens a chooser, also attaching the PNG bytes as an extra. The static paint, bounds,
 * decode options and screen width are created on first use and reused by later fitsOnScreen calls.
 */
package o;

import common.ErrorLogger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.TransactionTooLargeException;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;

import mob.banking.android.R;
import core.TextStyle;
import support.StorageType;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;

public final class ShareHelper {
    private static TextPaint textPaint;
    private static Rect bounds;
    /**
     * -1 marks the width as not yet read; it is read from the default display once and then kept
     * for every later call.
     */
    private static int screenWidth = -1;
    private static BitmapFactory.Options boundsOptions;

    /**
     * Check if bitmap icon and label fit on screen width according to the measured text width
     */
    public static boolean fitsOnScreen(Context context, String label,
                                       String separator, @DrawableRes int additionalIconResId, int availableWidth) {
        if (screenWidth <= 0) {
            Point size = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getSize(size);
            screenWidth = size.x;
        }

        if (textPaint == null) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // The typeface comes from the current activity's assets, while the text size comes
            // from the passed context.
            textPaint.setTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(),
                    "IRANSansMobile.ttf"));
            textPaint.setTextSize(context.getResources()
                    .getDimensionPixelSize(R.dimen.text_size_4));
        }

        if (boundsOptions == null) {
            boundsOptions = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth without allocating pixels for the icon.
            boundsOptions.inJustDecodeBounds = true;
        }

        if (bounds == null) {
            bounds = new Rect();
        }

        // bounds is shared by both measurements, so each width is taken before the next call
        // overwrites it.
        textPaint.getTextBounds(label, 0, label.length(), bounds);
        int requiredSpace = bounds.width();
        textPaint.getTextBounds(separator, 0, separator.length(), bounds);
        requiredSpace += bounds.width();

        // A resource id of 0 or below means there is no icon.
        if (additionalIconResId > 0) {
            BitmapFactory.decodeResource(context.getResources(), additionalIconResId, boundsOptions);
            requiredSpace += boundsOptions.outWidth;
        }

        // Strict comparison; e.g. label 200, separator 10, icon 48 and availableWidth 500 on a
        // 1080 screen sum to 758, so true.
        return requiredSpace + availableWidth < screenWidth;
    }

    /**
     * Draws the text into a bitmap sized to fit it, with a horizontal padding of a ninth of the text size
     * on each side.
     */
    public static Bitmap createTextBitmap(Context context, String text, TextStyle textStyle) {
        int textSize = (int) UiUtils.dpToPx(textStyle.textSizeSp
                );
        // Example: textSize 36 gives padding 4, a width of the measured text plus 8, a height of
        // 48 (36 / 0.75) and a baseline at 36, leaving the lowest quarter of the height below it.
        int paddingValue = textSize / 9;
        Paint paint = new Paint();
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "IRANSansMobile.ttf"));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.black_widget));
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(text) + (float) (paddingValue << 1);
        float textHeight = (float) (textSize / 0.75);
        Bitmap bitmap = Bitmap.createBitmap((int) textWidth, (int) textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, (float) paddingValue, (float) textSize, paint);
        return bitmap;
    }


    public static void shareScrollView(NestedScrollView nestedScrollView, String file, Context context) {
        int wSpec = View.MeasureSpec.makeMeasureSpec(nestedScrollView.getWidth(), View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height lets the view measure its full content height, which shareView
        // uses as the bitmap height in place of the visible height.
        int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        nestedScrollView.measure(wSpec, hSpec);
        // Passing -1 keeps the white background fill in shareView.
        shareView(nestedScrollView, file, context, -1);

    }

    public static void shareView(View view, String file, Context context, int color) {
        try {
            // A null name becomes Share plus a random UUID plus .png, so each unnamed share writes
            // a new file.
            if (file == null) {
                UUID uuid = UUID.randomUUID();
                file = "Share" + uuid.toString() + ".png";
            }

            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            // Any color except Integer.MAX_VALUE puts a white fill beneath the view; without it,
            // transparent areas stay transparent in the PNG.
            if (color != Integer.MAX_VALUE)
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);

            // The shared cache manager is created on demand before its temporary directory is
            // resolved.
            if (CacheFileManager.instance == null)
                CacheFileManager.instance = new CacheFileManager(context);
            String tempPath = CacheFileManager.instance.resolveDir(StorageType.Temporary);
            File tempFile = new File(tempPath);
            if (!tempFile.exists())
                tempFile.mkdir();

            tempFile = new File(tempFile, file);
            OutputStream fileOut = new FileOutputStream(tempFile);
            // PNG is lossless, so the quality argument 100 does not change the output.
            returnedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut);
            fileOut.flush();
            fileOut.close();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");

            String packageName = MobileApplication.getInstance().getApplicationContext().getPackageName();
            // The FileProvider authority is the package name with .mobile.banking.provider
            // appended, and it has to match the provider the app declares.
            packageName = packageName + ".mobile.banking.provider";
            Uri photoURI = FileProvider.getUriForFile(GeneralActivity.currentActivity, packageName, tempFile);
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            returnedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bs);
            // The same PNG also travels as raw bytes under the extra key bitMap.
            shareIntent.putExtra("bitMap", bs.toByteArray());

            shareIntent.putExtra("fileName", file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            try {
                context.startActivity(Intent.createChooser(shareIntent, "Share" + " " + "Transaction"));
            } catch (RuntimeException tooLarge) {
                // Only an oversized-transaction failure is retried, without the byte extra and
                // keeping the file URI; any other runtime failure goes to the outer catch.
                if (!(tooLarge.getCause() instanceof TransactionTooLargeException))
                    throw tooLarge;
                shareIntent.removeExtra("bitMap");
                context.startActivity(Intent.createChooser(shareIntent, "Share" + " " + "Transaction"));
            }

        } catch (Exception e) {
            // Every failure in drawing, writing or sending is logged and swallowed, so the caller
            // gets no signal.
            e.getMessage();
            ErrorLogger.log();
        }
    }


    public static Bitmap captureView(View view) {
        Bitmap bitmapCapture;
        try {
            bitmapCapture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCapture);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
            // On failure a blank bitmap of the view's size is returned in place of the capture.
            bitmapCapture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        }
        return bitmapCapture;
    }
}
