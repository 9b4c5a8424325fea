/*
 * Holds the pan and zoom transform for a chart drawn inside contentRect and keeps it within scale
 * and translation limits. zoomIn, zoomOut and scale only return a scaled copy of baseMatrix.
 * Nothing changes until that copy is passed to applyMatrix, which stores it, clamps it through
 * constrainMatrix and can redraw the view. constrainMatrix also records the clamped scales in
 * scaleX and scaleY. Each scale-limit setter re-clamps baseMatrix at once but never invalidates a
 * view.
 */
package o;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public final class ChartViewport {
    protected final Matrix baseMatrix = new Matrix();
    public RectF contentRect = new RectF();
    public float maxScaleX = Float.MAX_VALUE;
    private float maxScaleY = Float.MAX_VALUE;
    public float minScaleX = 1.0f;
    public float minScaleY = 1.0f;
    private float clampedTranslateX = 0.0f;
    private float clampedTranslateY = 0.0f;
    public float overscrollX = 0.0f;
    public float overscrollY = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;

    public final Matrix zoomIn(float x, float y) {
        Matrix matrix = new Matrix();
        matrix.set(this.baseMatrix);
        // The factors 1.4 here and 0.7 in zoomOut are not inverses: one step in and one step out
        // leaves 1.4 × 0.7 = 0.98 of the scale, before clamping.
        matrix.postScale(1.4f, 1.4f, x, y);
        return matrix;
    }

    public final Matrix zoomOut(float x, float y) {
        Matrix matrix = new Matrix();
        matrix.set(this.baseMatrix);
        matrix.postScale(0.7f, 0.7f, x, y);
        return matrix;
    }

    public final Matrix scale(float scaleByX, float scaleByY, float pivotX, float pivotY) {
        Matrix matrix = new Matrix();
        matrix.set(this.baseMatrix);
        matrix.postScale(scaleByX, scaleByY, pivotX, pivotY);
        return matrix;
    }

    public final void translate(float[] point, View view) {
        // Locking on this keeps the read of baseMatrix and its replacement in applyMatrix
        // together. E.g. point (150, 80) with content left 50 and top 20 posts a translation of
        // (-100, -60).
        synchronized (this) {
            Matrix matrix = new Matrix();
            matrix.set(this.baseMatrix);
            matrix.postTranslate(-(point[0] - this.contentRect.left), -(point[1] - this.contentRect.top));
            applyMatrix(matrix, view, true);
        }
    }

    public final Matrix applyMatrix(Matrix matrix, View view, boolean invalidate) {
        this.baseMatrix.set(matrix);
        constrainMatrix(this.baseMatrix, this.contentRect);
        if (invalidate) {
            view.invalidate();
        }
        // The clamped result is copied back into the caller's matrix, so the method returns its
        // argument, not baseMatrix.
        matrix.set(this.baseMatrix);
        return matrix;
    }

    // clamps the scale to its limits and the translation to the scaled content area
    private void constrainMatrix(Matrix matrix, RectF rectF) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Indices 0, 2, 4 and 5 are Matrix's scale-X, translate-X, scale-Y and translate-Y slots;
        // skew and perspective pass through unchanged.
        float transX = values[2];
        float curScaleX = values[0];
        float transY = values[5];
        float curScaleY = values[4];
        float minScale = this.minScaleX;
        this.scaleX = Math.min(Math.max(minScale, curScaleX), this.maxScaleX);
        this.scaleY = Math.min(Math.max(this.minScaleY, curScaleY), this.maxScaleY);
        float width = rectF != null ? rectF.width() : 0.0f;
        float height = rectF != null ? rectF.height() : 0.0f;
        // X translation stays within [-width·(scaleX−1) − overscrollX, overscrollX]. E.g. width
        // 100, scaleX 2 and no overscroll give [-100, 0]. A null rect counts as width 0.
        this.clampedTranslateX = Math.min(Math.max(transX, (-width) * (this.scaleX - 1.0f) - this.overscrollX), this.overscrollX);
        // Y uses the opposite sign, so the range is [-overscrollY, height·(scaleY−1) +
        // overscrollY]. E.g. height 200, scaleY 1.5 and no overscroll give [0, 100].
        this.clampedTranslateY = Math.max(Math.min(transY, (height * (this.scaleY - 1.0f)) + this.overscrollY), -this.overscrollY);
        transX = this.clampedTranslateX;
        transY = this.clampedTranslateY;
        values[2] = transX;
        values[0] = this.scaleX;
        values[5] = transY;
        values[4] = this.scaleY;
        matrix.setValues(values);
    }

    public final void setMinScaleX(float minScale) {
        if (minScale < 1.0f) {
            minScale = 1.0f;
        }
        this.minScaleX = minScale;
        constrainMatrix(this.baseMatrix, this.contentRect);
    }

    /**
     * Unlike the minimum setters, this one does not raise the value to at least 1.
     */
    public final void setMaxScaleX(float maxScale) {
        this.maxScaleX = maxScale;
        constrainMatrix(this.baseMatrix, this.contentRect);
    }

    public final void setScaleRange(float minScale, float maxScale) {
        if (minScale < 1.0f) {
            minScale = 1.0f;
        }
        this.minScaleX = minScale;
        this.maxScaleX = maxScale;
        constrainMatrix(this.baseMatrix, this.contentRect);
    }

    public final void setMinScaleY(float minScale) {
        if (minScale < 1.0f) {
            minScale = 1.0f;
        }
        this.minScaleY = minScale;
        constrainMatrix(this.baseMatrix, this.contentRect);
    }

    public final Matrix getMatrix() {
        return this.baseMatrix;
    }

    public final boolean isXInBounds(float x) {
        // Only the right-edge test truncates x to two decimals. So x = 100.004 with right = 100
        // passes, while the left edge compares the raw x.
        return this.contentRect.left <= x && this.contentRect.right >= ((float) ((int) (x * 100.0f))) / 100.0f;
    }

    public final boolean isYInBounds(float y) {
        return this.contentRect.top <= y && this.contentRect.bottom >= ((float) ((int) (y * 100.0f))) / 100.0f;
    }
}
