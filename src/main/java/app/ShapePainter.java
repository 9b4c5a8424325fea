/*
 * Base for painters that draw a shape from a DrawSpec state given at construction. Subclasses
 * supply background, bounds and shape drawing plus width and height, and can receive a PainterHost
 * through setPainter after construction.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class ShapePainter<S extends DrawSpec> {
    protected PainterHost painter;
    S state;

    protected final void setPainter(PainterHost painterHost) {
        this.painter = painterHost;
    }

    abstract void drawBackground(Canvas canvas, Paint paint);

    abstract void drawBounds(Canvas canvas, Rect rect, float scale);

    abstract void drawShape(Canvas canvas, Paint paint, float start, float end, int color);

    abstract int getHeight();

    abstract int getWidth();

    public ShapePainter(S s) {
        this.state = s;
    }
}
