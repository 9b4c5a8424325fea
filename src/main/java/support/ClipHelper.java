/*
 * Base for clipping drawing to a Material shape. Subclasses decide whether path clipping applies
 * (shouldClip) and how a view is set up (applyClip). updatePath must run after bounds or shape
 * change so that clipPath matches them. drawClipped then runs a canvas operation either inside
 * that path or with no clip.
 */
package support;

import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public abstract class ClipHelper {
    public boolean forceClip = false;
    final Path clipPath = new Path();
    public RectF bounds = new RectF();
    public ShapeAppearanceModel shape;
    public boolean snapEnabled = false;

    public abstract void applyClip(View view);

    abstract boolean shouldClip();

    public ClipHelper() {
    }

    public final void updatePath() {
        // With empty bounds or no shape, the previous path is kept as it was.
        if (!this.bounds.isEmpty() && this.shape != null) {
            ShapeAppearancePathProvider.getInstance().calculatePath(this.shape, 1.0f, this.bounds, (ShapeAppearancePathProvider.PathListener) null, this.clipPath);
        }
    }

    public final void drawClipped(Canvas canvas, CanvasCompat.CanvasOperation operation) {
        // An empty path, such as one that updatePath never filled, means drawing without a clip.
        if (!shouldClip() || this.clipPath.isEmpty()) {
            operation.run(canvas);
            return;
        }
        // save and restore limit the clip to this one operation, so later drawing on the canvas is
        // unaffected.
        canvas.save();
        canvas.clipPath(this.clipPath);
        operation.run(canvas);
        canvas.restore();
    }
}
