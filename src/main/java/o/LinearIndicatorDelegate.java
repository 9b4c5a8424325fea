/*
 * Draws a linear progress track in three steps. prepareCanvas moves the origin to the track
 * center, applies mirroring and the show/hide offset, and clips to the track. It also records the
 * width, and the thickness and corner radius scaled by heightFraction. drawTrack paints the whole
 * rounded track and keeps its outline in clipPath. fillTrack then draws indicator ranges clipped
 * to that outline. drawTrack must therefore run before fillTrack in each pass, or fillTrack clips
 * with a null or stale path.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearIndicatorDelegate extends IndicatorDelegate<LinearProgressIndicatorSpec> {
    private Path clipPath;
    private float cornerRadius;
    private float trackThickness;
    /**
     * Holds this width only until prepareCanvas replaces it with the bounds width.
     */
    private float trackWidth = 300.0f;

    public LinearIndicatorDelegate(LinearProgressIndicatorSpec linearProgressIndicatorSpec)
    {
        super(linearProgressIndicatorSpec);
    }

    @Override
    public final int getPreferredWidth()
    {
        return ((LinearProgressIndicatorSpec)spec).trackThickness;
    }

    @Override
    public final int getOpacity()
    {
        return -1;
    }

    @Override
    public final void prepareCanvas(Canvas canvas, Rect rect, float heightFraction)
    {
        trackWidth = rect.width();
        float thickness = ((LinearProgressIndicatorSpec)spec).trackThickness;
        // Centers the origin horizontally and pushes it down by max(0, (height - thickness)/2), so
        // a tall rect draws the track at its bottom. For example, a height of 40 and a thickness
        // of 4 put the center at 38, and the track spans 36 to 40.
        canvas.translate(rect.left + (float)rect.width() / 2.0f, rect.top + (float)rect.height() / 2.0f + Math.max(0.0f, (float)(rect.height() - ((LinearProgressIndicatorSpec)spec).trackThickness) / 2.0f));
        // mirror horizontally, and vertically for the configured show/hide animations
        if (((LinearProgressIndicatorSpec)spec).drawHorizontallyInverse)
            canvas.scale(-1.0f, 1.0f);
        // Flips vertically when showing with show behavior 1 or hiding with hide behavior 2, which
        // reverses the direction of the offset applied next.
        if (drawable.isShowing() && ((LinearProgressIndicatorSpec)spec).showAnimationBehavior == 1 || drawable.isHiding() && ((LinearProgressIndicatorSpec)spec).hideAnimationBehavior == 2)
            canvas.scale(1.0f, -1.0f);
        // Offsets by (heightFraction - 1) * thickness / 2. For example, a fraction of 0.5 and a
        // thickness of 4 give -1, which keeps the shrunken track against one edge.
        if (drawable.isShowing() || drawable.isHiding())
            canvas.translate(0.0f, (heightFraction - 1.0f) * ((LinearProgressIndicatorSpec)spec).trackThickness / 2.0f);
        // The clip uses the full thickness, while the thickness stored below is scaled by
        // heightFraction.
        canvas.clipRect(-trackWidth / 2.0f, -thickness / 2.0f, trackWidth / 2.0f, thickness / 2.0f);
        trackThickness = (float)((LinearProgressIndicatorSpec)spec).trackThickness * heightFraction;
        cornerRadius = (float)((LinearProgressIndicatorSpec)spec).trackCornerRadius * heightFraction;
    }

    @Override
    final void drawTrack(Canvas canvas, Paint paint)
    {
        int color = ((LinearProgressIndicatorSpec)spec).trackColor;
        int alpha = drawable.getAlpha();
        color = ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Rebuilt on every draw so fillTrack clips to the current track size.
        clipPath = new Path();
        float left = -trackWidth / 2.0f;
        float thickness = trackThickness;
        RectF trackRect = new RectF(left, -thickness / 2.0f, trackWidth / 2.0f, thickness / 2.0f);
        float radius = this.cornerRadius;
        clipPath.addRoundRect(trackRect, radius, radius, android.graphics.Path.Direction.CCW);
        canvas.drawPath(clipPath, paint);
    }

    @Override
    public final void fillTrack(Canvas canvas, Paint paint, float startFraction, float endFraction, int color)
    {
        // An empty range draws nothing and also skips the save/clip/restore below.
        if (startFraction == endFraction) {
            return;
        }
        float width = trackWidth;
        float left = -width / 2.0f;
        float radius = cornerRadius;
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Saving and restoring confines the clip to this one fill, so later draws are not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        float thickness = trackThickness;
        // the start is pushed left by twice the radius so the rounded start stays clipped by the track
        RectF fillRect = new RectF(left + startFraction * trackWidth - radius * 2.0f, -thickness / 2.0f, left + endFraction * trackWidth, thickness / 2.0f);
        float fillRadius = cornerRadius;
        canvas.drawRoundRect(fillRect, fillRadius, fillRadius, paint);
        canvas.restore();
    }
}
