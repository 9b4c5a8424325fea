package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import mob.banking.android.R;

/**
 * For its caller (mobile.banking.widget.CardAppWidget): draws a text into a bitmap
 * for the widget's image views (a widget's RemoteViews can't set the app's font on a TextView), in white,
 * in the app's font at the style's size; a null text draws as empty.
 */
public final class TextBitmapRenderer {
    private TextBitmapRenderer() {
    }

    public static Bitmap renderText(Context context, String text, TextStyle style) {
        String value = text == null ? "" : text;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.textSizeSp,
                context.getResources().getDisplayMetrics()));
        Typeface font = null;
        try {
            font = ResourcesCompat.getFont(context, R.font.iran_sans_mobile);
        } catch (Exception e) {
            e.getMessage();
        }
        paint.setTypeface(font != null ? font : Typeface.DEFAULT);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(value)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(value, 0, -metrics.ascent, paint);
        return bitmap;
    }
}
