/*
 * Draws x-axis labels and vertical grid lines for a bar chart whose bars are grouped. Each group
 * index becomes an x position in value space, the inherited transformer maps it to pixels, and
 * anything the viewport reports as out of bounds horizontally is skipped. Both passes read the
 * data-set count and group space from the chart's data on every call. Both walk indices from
 * minIndex by axis.labelStep and reuse one two-element positions array, which mapPoints overwrites
 * in place.
 */
package support;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.BarChart;

import java.util.Arrays;

public class BarChartXAxisRenderer extends BaseXAxisRenderer {
    protected BarChart chart;

    public BarChartXAxisRenderer(RenderAnimator animator, ViewPortState viewPortHandler, AxisSettings xAxis,
                         BarChart chart) {
        super(animator, viewPortHandler, xAxis);
        this.chart = chart;
    }


    @Override
    protected void drawLabels(Canvas c, float labelXoff, PointF labelRotatedSize) {
        float labelsize = axis.labelSize;
        float[] positions = {(float) 0, 0.0F};
        BarGroupData trans = chart.MediaSessionCompat$Token();
        // step is the number of bars in each group, so each index moves the x position by that
        // many bar slots plus one group space.
        int step = trans.getDataSetCount();
        int colorEven = axis.evenLabelColor;
        // x counts every iteration, including ones later skipped as off-screen, so colours
        // alternate by loop position rather than by visible label; the first iteration gets the
        // odd colour.
        for (int i = minIndex, x = 0; i <= maxIndex; i += axis.labelStep) {
            x++;
            // alternate the label color
            if (x % 2 == 0) {
                labelPaint.setColor(colorEven);
            }else{
                labelPaint.setColor(axis.oddLabelColor);
            }

            // set the x-value and y-value of the position to read
            // (x-value is modified because of spaces between bars)
            // (y-value is not relevant here)
            positions[0] = (float) (i * step + i * trans.getGroupSpace()
                    + trans.getGroupSpace() / 2f);
            // Adding half the remaining bars centres the label under its group: with 3 data sets,
            // group space 0.8 and i = 2, the base is 6 + 1.6 + 0.4 = 8.0 and this shift adds 1.0,
            // giving 9.0.
            if (step > 1) {
                positions[0] = positions[0] + (float) (step - 1) / 2.0f;
            }

            transformer.mapPoints(positions);

            if (!viewPortHandler.isInBoundsX(positions[0])) {
                continue;
            }

            // Indices outside the label list draw nothing, even when their position is on screen.
            if (i >= 0 && i < axis.labels.size()) {
                String label = axis.labels.get(i);

                boolean centeringEnabled = axis.centerAxisLabels;

                drawLabel(c, label, positions[0], labelXoff, labelRotatedSize, labelsize);

            }
        }
    }

    /**
     * draws the vertical grid lines
     */
    @Override
    public void renderGridLines(Canvas canvas) {

        if (axis.enabled && axis.gridLinesEnabled) {
            float[] positions = new float[2];
            Arrays.fill(positions, (float) 0);

                // draw the grid
                gridPaint.setColor(axis.gridColor);
                gridPaint.setStrokeWidth(axis.gridLineWidth);
                BarGroupData trans = chart.MediaSessionCompat$Token();
                int step = trans.getDataSetCount();
                // Unlike drawLabels, this loop stops before maxIndex.
                for (int i = minIndex; i <maxIndex; i += axis.labelStep) {

                    // Each line sits half a unit before its group's first bar: with 2 data sets,
                    // group space 1 and i = 3, the value is 6 + 3 - 0.5 = 8.5.
                    positions[0] = (float)(i * step + i
                            * trans.getGroupSpace()) - 0.5f;

                    transformer.mapPoints(positions);

                    if (!viewPortHandler.isInBoundsX(positions[0])) {
                        continue;
                    }
                        canvas.drawLine(positions[0], viewPortHandler.contentRect.top,
                                positions[0], viewPortHandler.contentRect.bottom,
                                gridPaint);


                }
            }
        }


}
