/*
 * FrameLayout that paints a rounded-rectangle drop shadow as a bitmap and uses that bitmap as its
 * own background. The constructors read the corner radius, shadow radius, offsets and colour from
 * XML attributes, falling back to resource defaults, and then reserve right and bottom padding for
 * the shadow. Each time the view gets a positive size, onSizeChanged renders a fresh bitmap and
 * sets it as the background. It skips this when a background already exists and redrawing on
 * resize has been switched off. The setters only change fields, so new values show at the next
 * size change that redraws.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

public class ShadowLayout extends FrameLayout {

    /**
     * Stores the colour only; nothing is redrawn until onSizeChanged builds a new bitmap.
     */
    public void setMShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    private int shadowColor;
    private float cornerRadius;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    /**
     * When false, onSizeChanged keeps any existing background, including a shadow drawn earlier,
     * instead of rebuilding it.
     */
    private boolean invalidateShadowOnSizeChanged = true;
    private boolean shadowDrawn = false;


    public ShadowLayout(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * Returning 0 ignores both the minimum width and the background's intrinsic width, so the
     * generated bitmap never makes the view larger.
     */
    @Override
    protected int getSuggestedMinimumWidth() {
        return 0;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects zero or negative sizes, so a collapsed view keeps its old
        // background.
        if (w <= 0 || h <= 0) {
            return;
        }
        // The first call still draws when there is no background yet; only later resizes are
        // skipped once redrawing is off.
        if (getBackground() != null && !invalidateShadowOnSizeChanged){
            return;
        }
        shadowDrawn = false;
        final float cornerRadius = this.cornerRadius;
        final float shadowRadius = this.shadowRadius;
        final float shadowDx = this.shadowDx;
        final float shadowDy = this.shadowDy;
        final int shadowColor = this.shadowColor;
        // ARGB_8888 keeps the colour that the shadow layer draws into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The rect is inset by the blur radius on every side so the blur stays inside the bitmap;
        // for example, w=200 and shadowRadius=8 give left 8 and right 192.
        RectF shadowRect = new RectF(shadowRadius,
                shadowRadius,
                w - shadowRadius,
                h - shadowRadius);
        // Both branches shrink the rect by |dy| at top and bottom, leaving room for the offset
        // shadow in either direction; with h=100, radius 8 and dy=4, top becomes 12 and bottom 88.
        if (shadowDy > 0) {
            shadowRect.top += shadowDy;
            shadowRect.bottom -= shadowDy;
        } else if (shadowDy < 0) {
            shadowRect.top += Math.abs(shadowDy);
            shadowRect.bottom -= Math.abs(shadowDy);
        }
        if (shadowDx > 0) {
            shadowRect.left += shadowDx;
            shadowRect.right -= shadowDx;
        } else if (shadowDx < 0) {
            shadowRect.left += Math.abs(shadowDx);
            shadowRect.right -= Math.abs(shadowDx);
        }
        final Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // The fill is transparent, so only the shadow layer shows in the bitmap.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setStyle(Paint.Style.FILL);
        // In the layout editor no shadow layer is set, so the preview background stays fully
        // transparent.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        final Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        // Once set, getBackground is non-null, which the redraw check above relies on for later
        // size changes.
        setBackgroundDrawable(drawable);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        this.invalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged;
    }

    /**
     * Padding goes only on the right and bottom and is truncated to int; for example, radius 8.5
     * and dx -3 give 11 px on the right. Any padding set earlier, including from XML, is
     * overwritten.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        int paddingHorizontal =
                (int) (shadowRadius + Math.abs(shadowDx));
        int paddingVertical =
                (int) (shadowRadius + Math.abs(shadowDy));
        setPadding(0, 0, paddingHorizontal, paddingVertical);

    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Indices 0–4 are positions in the ShadowLayout styleable array; getDimension returns
        // pixels.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout, 0, 0);
        if (attr == null) {
            return;
        }
        try {
            cornerRadius = attr.getDimension(0,
                    getResources().getDimension(R.dimen.default_corner_radius));
            shadowRadius = attr.getDimension(4,
                    getResources().getDimension(R.dimen.default_shadow_radius));
            shadowDx = attr.getDimension(1, 0);
            shadowDy = attr.getDimension(2, 0);
            shadowColor = attr.getColor(3,
                    ContextCompat.getColor(context, R.color.default_shadow_color));
        } finally {
            // Recycling in finally hands the array back even if a lookup throws.
            attr.recycle();
        }
    }


    /**
     * Like the colour setter, this only updates the field for the next redraw.
     */
    public void setCorner(float v) {
        cornerRadius=v;
    }
}
