/*
 * Draws a circular progress indicator. prepareCanvas must run first: it moves and scales the
 * canvas so the origin is the circle's centre with 0° at the top, and it stores the stroke width,
 * cap radius, arc radius and direction that the draw calls read. drawTrack paints the full ring.
 * drawIndicator paints an arc between two fractions of a turn and adds rounded ends through
 * drawRoundedCap. The preferred width and height are the indicator size plus the inset on both
 * sides.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularProgressPainter extends ProgressIndicatorPainter<CircularProgressIndicatorSpec> {
    private float arcRadius;
    private float capRadius;
    /**
     * 1 draws clockwise and -1 mirrors every angle; prepareCanvas sets it.
     */
    private int direction = 1;
    private float strokeWidth;

    public CircularProgressPainter(CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        super(circularProgressIndicatorSpec);
    }

    @Override
    public final void prepareCanvas(Canvas canvas, Rect rect, float f) {
        // Scale per axis: indicatorSize 40 and inset 4 give 48 units, so a rect 96 pixels wide
        // scales by 2.
        float width = ((float) rect.width()) / ((float) (((CircularProgressIndicatorSpec) this.spec).indicatorSize + (((CircularProgressIndicatorSpec) this.spec).indicatorInset << 1)));
        float height = ((float) rect.height()) / ((float) (((CircularProgressIndicatorSpec) this.spec).indicatorSize + (((CircularProgressIndicatorSpec) this.spec).indicatorInset << 1)));
        // Half the unit box: 40/2+4=24, so in that example the centre lands at left+2*24=48
        // pixels.
        float f2 = (((float) ((CircularProgressIndicatorSpec) this.spec).indicatorSize) / 2.0f) + ((float) ((CircularProgressIndicatorSpec) this.spec).indicatorInset);
        canvas.translate(((float) rect.left) + (width * f2), ((float) rect.top) + (f2 * height));
        canvas.scale(width, height);
        // Rotating by -90 puts angle 0 at the top of the circle.
        canvas.rotate(-90.0f);
        float f3 = -f2;
        canvas.clipRect(f3, f3, f2, f2);
        this.direction = ((CircularProgressIndicatorSpec) this.spec).indicatorDirection == 0 ? 1 : -1;
        // Thickness and cap radius scale with f; f 0.5 turns a thickness of 4 into 2.
        this.strokeWidth = ((float) ((CircularProgressIndicatorSpec) this.spec).trackThickness) * f;
        this.capRadius = ((float) ((CircularProgressIndicatorSpec) this.spec).trackCornerRadius) * f;
        // Radius of the stroke's centre line: (40-4)/2=18, so the outer edge of the stroke reaches
        // the indicator size.
        this.arcRadius = (((float) ((CircularProgressIndicatorSpec) this.spec).indicatorSize) - ((float) ((CircularProgressIndicatorSpec) this.spec).trackThickness)) / 2.0f;
        // While showing or hiding, the arc is shifted inward or outward with the remaining fraction.
        if ((drawable.isShowing() && ((CircularProgressIndicatorSpec) this.spec).showAnimationBehavior == 2) || (drawable.isHiding() && ((CircularProgressIndicatorSpec) this.spec).hideAnimationBehavior == 1)) {
            // With f 0.5 and thickness 4 the radius moves out by 1, to 19; the branch below moves
            // it in by the same amount.
            this.arcRadius += ((1.0f - f) * ((float) ((CircularProgressIndicatorSpec) this.spec).trackThickness)) / 2.0f;
        } else if ((drawable.isShowing() && ((CircularProgressIndicatorSpec) this.spec).showAnimationBehavior == 1) || (drawable.isHiding() && ((CircularProgressIndicatorSpec) this.spec).hideAnimationBehavior == 2)) {
            this.arcRadius -= ((1.0f - f) * ((float) ((CircularProgressIndicatorSpec) this.spec).trackThickness)) / 2.0f;
        }
    }

    @Override
    final void drawIndicator(Canvas canvas, Paint paint, float f, float f2, int i) {
        // Equal start and end fractions draw nothing rather than a full ring.
        if (f == f2) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(i);
        paint.setStrokeWidth(this.strokeWidth);
        float f4 = ((float) this.direction) * 360.0f * f;
        // The end may wrap past the start: from 0.8 to 0.2 the sweep is 1+0.2-0.8=0.4 of a turn,
        // or 144°.
        float f5 = f2 >= f ? f2 - f : 1.0f + f2 - f;
        float f6 = ((float) this.direction) * 360.0f * f5;
        float f7 = this.arcRadius;
        // Square box around the origin, with half-side arcRadius.
        RectF rectF = new RectF(-f7, -f7, f7, f7);
        canvas.drawArc(rectF, f4, f6, false, paint);
        // Rounded caps are only drawn on both ends of a partial arc.
        if (this.capRadius > 0.0f && Math.abs(f6) < 360.0f) {
            paint.setStyle(Paint.Style.FILL);
            drawRoundedCap(canvas, paint, this.strokeWidth, this.capRadius, f4);
            // The second cap goes at the end angle, which is the start plus the sweep.
            float f8 = f4 + f6;
            float f9 = this.strokeWidth;
            float f10 = this.capRadius;
            drawRoundedCap(canvas, paint, f9, f10, f8);
        }
    }

    @Override
    final void drawTrack(Canvas canvas, Paint paint) {
        int i = ((CircularProgressIndicatorSpec) this.spec).trackColor;
        int alpha = this.drawable.getAlpha();
        int alpha2 = Color.alpha(i);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        // Track alpha is scaled by the drawable's alpha: 128 with an opaque track colour gives
        // 128*255/255=128.
        paint.setColor(ColorUtils.setAlphaComponent(i, (alpha * alpha2) / 255));
        paint.setStrokeWidth(this.strokeWidth);
        float f = this.arcRadius;
        RectF rectF = new RectF(-f, -f, f, f);
        // A full 360° ring under the indicator, with the same stroke width and radius.
        canvas.drawArc(rectF, 0.0f, 360.0f, false, paint);
    }

    private void drawRoundedCap(Canvas canvas, Paint paint, float f, float f2, float f3) {
        // save and restore keep the rotation local to this cap.
        canvas.save();
        canvas.rotate(f3);
        float f4 = this.arcRadius;
        float f5 = f / 2.0f;
        // The rectangle straddles the radius across the stroke width and spans capRadius on either
        // side of the angle, so its rounded corners form the cap.
        RectF rectF = new RectF(f4 - f5, f2, f4 + f5, -f2);
        canvas.drawRoundRect(rectF, f2, f2, paint);
        canvas.restore();
    }

    @Override
    public final int getPreferredWidth() {
        // 40+2*4=48 pixels in the example; the height uses the same sum.
        return ((CircularProgressIndicatorSpec) this.spec).indicatorSize + (((CircularProgressIndicatorSpec) this.spec).indicatorInset << 1);
    }

    @Override
    public final int getPreferredHeight() {
        return ((CircularProgressIndicatorSpec) this.spec).indicatorSize + (((CircularProgressIndicatorSpec) this.spec).indicatorInset << 1);
    }
}
