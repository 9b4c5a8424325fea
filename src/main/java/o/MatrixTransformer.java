/*
 * Maps chart data coordinates to screen pixels and back. Three matrices are always applied in this
 * order: normalizeMatrix, then the viewport's touch matrix, then offsetMatrix. configure and
 * updateOffset build the first and last matrices, so both must run after the viewport's content
 * rectangle is known and before any transform.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class MatrixTransformer {
    private Matrix combinedMatrix;
    public Matrix outputMatrix;
    protected Matrix offsetMatrix;
    private Matrix normalizeMatrix;
    protected ChartViewport mapping;

    public MatrixTransformer(ChartViewport viewport) {
        super();
        this.normalizeMatrix = new Matrix();
        this.offsetMatrix = new Matrix();
        this.combinedMatrix = new Matrix();
        this.outputMatrix = new Matrix();
        this.mapping = viewport;
    }

    /**
     * The minimums are moved to the origin, then values are scaled by content size over range,
     * with y negated. For example, width 200 and xRange 50 give scaleX 4, so xMin + 10 maps to 40.
     * xRange and yRange must be non-zero.
     */
    public final void configure(float xMin, float xRange, float yRange, float yMin) {
        float scaleX = this.mapping.contentRect.width() / xRange;
        float scaleY = this.mapping.contentRect.height() / yRange;
        this.normalizeMatrix.reset();
        this.normalizeMatrix.postTranslate(-xMin, -yMin);
        this.normalizeMatrix.postScale(scaleX, -scaleY);
    }

    public void updateOffset(boolean inverted) {
        this.offsetMatrix.reset();
        if(!inverted) {
            Matrix offset = this.offsetMatrix;
            float left = this.mapping.contentRect.left;
            float chartHeight = this.mapping.chartHeight;
            ChartViewport viewport = this.mapping;
            // The y term reduces to contentRect.bottom. For example, chartHeight 500 and bottom
            // 450 give 500 - 50 = 450, so yMin lands on the bottom edge.
            offset.postTranslate(left, chartHeight - (viewport.chartHeight - viewport.contentRect.bottom));
			return;
        }

        // When inverted, y becomes top minus the normalized y, so yMin sits at the content top and
        // larger values go downward.
        this.offsetMatrix.setTranslate(this.mapping.contentRect.left, -this.mapping.contentRect.top);
        this.offsetMatrix.postScale(1f, -1f);
    }

    public final void transformPath(Path path) {
        path.transform(this.normalizeMatrix);
        path.transform(this.mapping.getTouchMatrix());
        path.transform(this.offsetMatrix);
    }

    public final void transformPoints(float[] points) {
        this.normalizeMatrix.mapPoints(points);
        this.mapping.getTouchMatrix().mapPoints(points);
        this.offsetMatrix.mapPoints(points);
    }

    /**
     * Only top and bottom are scaled in data units before mapping; for example, scale 0.5 halves
     * the vertical extent.
     */
    public final void transformRectVertical(RectF rect, float scale) {
        rect.top *= scale;
        rect.bottom *= scale;
        this.normalizeMatrix.mapRect(rect);
        this.mapping.getTouchMatrix().mapRect(rect);
        this.offsetMatrix.mapRect(rect);
    }

    public final void transformRectHorizontal(RectF rect, float scale) {
        rect.left *= scale;
        rect.right *= scale;
        this.normalizeMatrix.mapRect(rect);
        this.mapping.getTouchMatrix().mapRect(rect);
        this.offsetMatrix.mapRect(rect);
    }

    /**
     * The inverses are applied in reverse order (offset, touch, normalize), turning pixel points
     * back into data values.
     */
    public final void inverseTransformPoints(float[] points) {
        Matrix inverse = new Matrix();
        this.offsetMatrix.invert(inverse);
        inverse.mapPoints(points);
        this.mapping.getTouchMatrix().invert(inverse);
        inverse.mapPoints(points);
        this.normalizeMatrix.invert(inverse);
        inverse.mapPoints(points);
    }

    public final DoublePoint mapPoint(float x, float y) {
        float[] point = new float[]{x, y};
        this.inverseTransformPoints(point);
        return new DoublePoint(((double)point[0]), ((double)point[1]));
    }

    /**
     * Returns the same combinedMatrix instance on every call, rebuilt in place, so a held
     * reference changes on the next call.
     */
    public final Matrix getFullMatrix() {
        this.combinedMatrix.set(this.normalizeMatrix);
        this.combinedMatrix.postConcat(this.mapping.touchMatrix);
        this.combinedMatrix.postConcat(this.offsetMatrix);
        return this.combinedMatrix;
    }
}
