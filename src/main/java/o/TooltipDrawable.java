/*
 * Draws a tooltip shape with centred text and a bottom arrow, moving it sideways so it stays
 * inside the visible display frame. The layout listener records the anchor view's screen x and its
 * visible frame. clampedOffsetX turns these into a horizontal shift that draw applies to the body
 * and that createArrowEdge applies, negated, to the arrow. onBoundsChange rebuilds the shape so
 * the arrow follows new bounds.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class TooltipDrawable extends ShapedDrawable implements TextHelper.Delegate {

    public int minWidth;
    public int minHeight;
    public int margin;
    public int padding;
    public float pivotYFraction;
    public int arrowSize;
    public final TextHelper textHelper = new TextHelper(this);
    public float alpha;
    public float scaleX;
    public float scaleY;
    public  CharSequence text;
    public final Context context;
    public int anchorX;

    private final float pivotXFraction;
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final View.OnLayoutChangeListener layoutChangeListener;
    public final Rect displayFrame = new Rect();

    public TooltipDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final TooltipDrawable tooltip = this;
        // Until this listener runs, anchorX stays 0 and displayFrame stays empty, so
        // clampedOffsetX works from those values.
        this.layoutChangeListener = (new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                tooltip.anchorX = location[0];
                v.getWindowVisibleDisplayFrame(tooltip.displayFrame);
            }
        });
        this.scaleX = (float) 1;
        this.scaleY = (float) 1;
        this.pivotXFraction = 0.5F;
        this.pivotYFraction = 0.5F;
        this.alpha = (float) 1;
        this.context = context;
        this.textHelper.textPaint.density = context.getResources().getDisplayMetrics().density;
        this.textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public int getIntrinsicWidth() {
        // Padding counts on both sides, so a padding of 8 gives 16.
        float paddingWidth = (float) (this.padding << 1);
        CharSequence currentText = this.text;
        float textWidth = 0.0F;
        if (currentText != null) {
            TextHelper helper = this.textHelper;
            String textString = currentText.toString();
            // Text width is measured once and reused until textWidthDirty is set again; the
            // measuring pass also stores the absolute font ascent as textHeight.
            if (!helper.textWidthDirty) {
                textWidth = helper.textWidth;
            } else {
                helper.textWidth = textString == null ? 0.0F
                        : helper.textPaint.measureText(textString, 0, textString.length());
                if (textString != null) {
                    textWidth = Math.abs(helper.textPaint.getFontMetrics().ascent);
                }
                helper.textHeight = textWidth;
                helper.textWidthDirty = false;
                textWidth = helper.textWidth;
            }
        }

        // Example: padding 8, text 50 px wide and minWidth 40 give max(16 + 50, 40) = 66.
        return (int) Math.max(paddingWidth + textWidth, (float) this.minWidth);
    }

    @Override
    public int getIntrinsicHeight() {
        // No padding is added to the height.
        return (int) Math.max(this.textHelper.textPaint.getTextSize(), (float) this.minHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        float dx = this.clampedOffsetX();
        // Shifts the body up by arrowSize times (sqrt 2 - 1); an arrowSize of 10 gives about
        // -4.14.
        float dy = (float) -(this.arrowSize * Math.sqrt(2.0) - this.arrowSize);
        // Scaling pivots at a fixed 0.5 horizontally and at pivotYFraction vertically, and
        // save/restore keeps these transforms off the caller's canvas.
        canvas.scale(this.scaleX, this.scaleY, this.getBounds().left + 0.5F * this.getBounds().width(), this.getBounds().top + this.pivotYFraction * this.getBounds().height());
        canvas.translate(dx, dy);
        super.draw(canvas);
        if (this.text != null) {
            Rect textBounds = this.getBounds();
            float centerY = (float) textBounds.centerY();
            this.textHelper.textPaint.getFontMetrics(this.fontMetrics);
            // Ascent is negative, so this centres the glyphs on centerY: centerY 50, ascent -20
            // and descent 5 give 57.5, truncated to 57.
            float baseline = (float) ((int) (centerY - (this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0F));
            if (this.textHelper.textAppearance != null) {
                this.textHelper.textPaint.drawableState = this.getState();
                TextHelper helper = this.textHelper;
                helper.textAppearance.updateDrawState(this.context, helper.textPaint, helper.fontCallback);
                // Maps alpha onto 0-255, so an alpha of 0.5 gives 127.
                this.textHelper.textPaint.setAlpha((int) (this.alpha * 255.0F));
            }

            CharSequence currentText = this.text;
            canvas.drawText(currentText, 0, currentText.length(), (float) textBounds.centerX(), baseline, this.textHelper.textPaint);
        }

        canvas.restore();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Starts from the default model each time and replaces only the bottom edge, because the
        // arrow offset depends on the new width.
        ShapeModel.Builder builder = new ShapeModel.Builder(ShapeDefaults.defaultModel);
        builder.bottomEdge = this.createArrowEdge();
        setShapeAppearanceModel(new ShapeModel(builder, (byte) 0));
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override
    public final void onTextSizeChange() {
        this.invalidateSelf();
    }

    // Horizontal shift that keeps the tooltip inside the visible display frame.
    private float clampedOffsetX() {
        // Example: frame right 1080, bounds right 300, anchorX 800 and margin 16 give -36 < 0, so
        // the result is -36, a shift to the left.
        if (this.displayFrame.right - this.getBounds().right - this.anchorX - this.margin < 0) {
            int offset = this.displayFrame.right - this.getBounds().right - this.anchorX;
            return (float) (offset - this.margin);
        } else if (this.displayFrame.left - this.getBounds().left - this.anchorX + this.margin > 0) {
            int offset = this.displayFrame.left - this.getBounds().left - this.anchorX;
            return (float) (offset + this.margin);
        } else {
            return (float) 0;
        }
    }


    public final EdgeShape createArrowEdge() {
        // The arrow moves opposite to the body and is clamped to plus or minus maxOffset; width
        // 200 and arrowSize 10 give maxOffset of about 92.9, so a body shift of -36 gives an arrow
        // offset of 36.
        float edgeWidth = -clampedOffsetX();
        float maxOffset = (float) (getBounds().width() - (double) arrowSize * Math.sqrt(2.0)) / 2.0F;
        float offset = Math.min(Math.max(edgeWidth, -maxOffset), maxOffset);
        return new OffsetEdgeShape(new MarkerEdgeShape(this.arrowSize), offset);
    }
}
