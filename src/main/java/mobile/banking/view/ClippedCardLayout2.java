/*
 * Clips children to rounded corners by drawing them into an offscreen bitmap the size of the view
 * on every frame. That bitmap is then painted onto the real canvas through a rounded rectangle
 * with 50-pixel corner radii. onSizeChanged must have set bounds before dispatchDraw runs, because
 * dispatchDraw sizes the bitmap and the shape from it.
 */
package mobile.banking.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ClippedCardLayout2 extends LinearLayout {

    private Paint maskPaint, fillPaint;
    private RectF bounds;

    public ClippedCardLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    public ClippedCardLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    public ClippedCardLayout2(Context context) {
        super(context);

        initPaints();

    }

    private void initPaints() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(0xFFFFFFFF);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(0xFFFFFFFF);
        setWillNotDraw(false); // ViewGroups skip drawing by default
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds uses view-local coordinates starting at 0,0, matching the origin of the offscreen
        // bitmap.
        if (w != oldw || h != oldh)
            bounds = new RectF(0, 0, w, h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A new bitmap the size of the view is allocated on every draw pass.
        Bitmap layer = Bitmap.createBitmap((int) bounds.width(),
                (int) bounds.height(), Bitmap.Config.ARGB_8888 );
        Canvas paddingCanvas = new Canvas(layer);

        // Children draw into the bitmap instead of the screen, so nothing reaches the real canvas
        // until the shape below is filled.
        super.dispatchDraw(paddingCanvas);

        // The shader maps bitmap pixel (x, y) to view position (x, y), so filling the shape
        // reproduces the children exactly inside it.
        BitmapShader shader = new BitmapShader(layer,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint iPaint = new Paint();
        iPaint.setAntiAlias(true);
        iPaint.setShader(shader);
        // Only pixels inside the rounded rectangle are painted, so the child content outside the
        // corner curves is left undrawn.
        canvas.drawRoundRect(bounds, 50, 50, iPaint);
    }
}
