/*
 * Draws a vertical line at positions[0] across the content area's height and a horizontal line at
 * positions[1] across its width, in pixel coordinates. The data set turns each line on separately
 * and also supplies their colour, width and path effect.
 */
package support;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class GridLineRenderer extends BaseDataRenderer {
    private Path path;

    public GridLineRenderer(ChartDataProvider chartInterface, RenderAnimator animator) {
        super(chartInterface, animator);
        this.path = new Path();
    }

    protected final void drawGridLines(Canvas canvas, float[] positions, GridLineDataSet gridLineSet) {
        linePaint.setColor(gridLineSet.getLineColor());
        linePaint.setStrokeWidth(gridLineSet.lineWidth);
        linePaint.setPathEffect(gridLineSet.linePathEffect);
        if (gridLineSet.verticalLineEnabled) {

            // The single Path field is reused, so it must be reset; without this, the horizontal
            // draw would repaint the vertical segment as well.
            path.reset();
            path.moveTo(positions[0], viewPortHandler.contentRect.top);
            path.lineTo(positions[0], viewPortHandler.contentRect.bottom);
            canvas.drawPath(this.path, linePaint);
        }

        if (gridLineSet.horizontalLineEnabled) {

            path.reset();
            path.moveTo(viewPortHandler.contentRect.left, positions[1]);
            path.lineTo(viewPortHandler.contentRect.right, positions[1]);
            canvas.drawPath(this.path, linePaint);
        }
    }

}
