package mobile.banking.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Children are drawn into an offscreen bitmap first, then pixels outside the rounded rectangle are
 * cleared with a cached mask and a CLEAR transfer mode, and only the result reaches the real
 * canvas.
 */
public class ClippedCardLayout3 extends FrameLayout {
    private float cornerRadius;
    private Paint cardPaint;
    private Paint clearPaint;

    /**
     * The mask keeps the size of the canvas it was built for; later draws of the same size reuse
     * it, and a draw of another size builds it again.
     */
    private Bitmap cachedMask; // built once per canvas size and reused on later draws

    public ClippedCardLayout3(Context context) {
        super(context);
        init(context);
    }

    public ClippedCardLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClippedCardLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A 20dp radius in pixels, e.g. 40px at a density of 2.0.
        cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

        cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // CLEAR zeroes the destination wherever the mask's alpha is non-zero, so the mask's opaque
        // corners become transparent.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // ViewGroups skip their own drawing by default; this flag turns it back on.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh ARGB_8888 bitmap starts fully transparent, so cleared corners show whatever is
        // behind this view.
        Bitmap overlay = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlay);

        super.draw(overlayCanvas); // draw the children into an offscreen bitmap

        if (cachedMask == null || cachedMask.getWidth() != canvas.getWidth()
                || cachedMask.getHeight() != canvas.getHeight()) {
            // Mask is opaque everywhere except inside the rounded rectangle
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // ALPHA_8 keeps only alpha, which is all the CLEAR pass reads.
            Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            Canvas maskCanvas = new Canvas(maskBitmap);
            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(Color.WHITE);
            maskCanvas.drawRect(0, 0, width, height, maskPaint);

            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            RectF cardRect = new RectF(0, 0, width, height);
            // Clearing the rounded rectangle leaves alpha only in the four corner areas.
            maskCanvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, maskPaint);

            cachedMask = maskBitmap;
        }

        // 1. Clear the content outside the rounded corners
        overlayCanvas.drawBitmap(cachedMask, 0, 0, clearPaint);

        // 2. Draw the clipped content onto the real canvas
        canvas.drawBitmap(overlay, 0, 0, cardPaint);
    }
}
