/*
 * Computes tick values for a vertical value axis and draws that axis on an Android canvas: its
 * labels, its edge line, horizontal grid lines and limit lines with optional text. setRange
 * narrows the given extremes to the visible value range when zoomed, then computeTickValues fills
 * axis.entries, axis.entryCount and axis.decimals. drawLabels, drawTickLabels and drawGrid read
 * those fields, so a range must be set before they draw. Values become pixels through
 * transformer.valuesToPixels, and horizontal placement comes from viewPortHandler.contentRect.
 */
package o;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public class AxisRenderer extends Renderer {

    /**
     * the axis this renderer renders
     */
    protected YAxis axis;

    /**
     * The label paint gets black 10dp text here as a starting state, but drawLabels overwrites
     * typeface, size and colour from the axis on every call.
     */
    public AxisRenderer(ViewPortHandler viewPortHandler, YAxis xAxis,
                        Transformer trans) {
        super(viewPortHandler, trans);

        this.axis = xAxis;

        axisLabelPaint.setColor(Color.BLACK);
        axisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }


    /**
     * Sets up the axis values. Computes the desired number of labels between the two given extremes.
     */
    public void setRange(float yMin, float yMax)  {
        // The visible-range adjustment only runs once the content area is wider than 10 pixels;
        // otherwise the caller's extremes are used unchanged.
        if (viewPortHandler.contentRect.width() > 10 ) {
            // The view counts as zoomed when the vertical scale is above its minimum, or when the
            // minimum itself exceeds 1, so part of the value range is off screen.
            boolean notFullyZoomedOut =  viewPortHandler.scaleY > viewPortHandler.minScaleY
                    || viewPortHandler.minScaleY > 1.0f;

            // when zoomed in, use the value range visible in the content area
            if (notFullyZoomedOut) {

                // The top-left and bottom-left corners of the content area are mapped back to
                // values, giving the values shown at the top and bottom edges.
                PointD inv = transformer.pixelsToValue(viewPortHandler.contentRect.left,
                        viewPortHandler.contentRect.top);
                PointD inv2 = transformer.pixelsToValue(viewPortHandler.contentRect.left,
                        viewPortHandler.contentRect.bottom);

                // On a normal axis the top edge holds the larger value; an inverted axis puts the
                // smaller value at the top, so the two are swapped.
                if (!this.axis.inverted) {
                    yMin = (float) inv2.y;
                    yMax = (float) inv.y;
                } else {
                    yMin = (float) inv.y;
                    yMax = (float) inv2.y;
                }
            }
        }

        computeTickValues(yMin, yMax);
    }


    protected void computeTickValues(float yMin, float yMax) {

        // calculate the starting and entry point of the y-labels (depending on
        // zoom / contentrect bounds)
        int labelCount = axis.labelCount;
        double range = Math.abs(yMax - yMin);

        // With no labels requested or an empty range, entries becomes an empty array and
        // entryCount becomes 0.
        if (labelCount == 0 || range <= 0 ) {
            axis.entries = new float[] {};
            axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        // The raw interval is the range split evenly over labelCount, then rounded by
        // Utils.roundToNextSignificant.
        double interval = Utils.roundToNextSignificant(rawInterval);

        // Normalize interval
        double intervalMagnitude = Math.pow(10, (int) Math.log10(interval));
        // The leading digit decides whether to jump a decade: interval 70 gives magnitude 10 and
        // digit 7, so it becomes 100; interval 50 gives digit 5 and is kept.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        // force label count
        if (axis.forceLabels) {

            // Forced labels ignore the rounded interval and split the range into labelCount-1
            // equal steps, so the first entry is yMin and the last lands at yMax: range 100 with 5
            // labels gives step 25.
            float step = (float) range / (labelCount - 1);
            axis.entryCount = labelCount;

            // The array is reused when it is large enough, so it may be longer than entryCount;
            // only the first entryCount slots are valid.
            if (axis.entries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                axis.entries = new float[labelCount];
            }

            float v = yMin;

            for (int i = 0; i < labelCount; i++) {
                axis.entries[i] = v;
                v += step;
            }

            // only the two extremes
        } else if (axis.showOnlyMinMax) {

            // Exactly two entries, yMin and yMax, in a fresh array.
            axis.entryCount = 2;
            axis.entries = new float[2];
            axis.entries[0] = yMin;
            axis.entries[1] = yMax;

            // no forced count
        } else {

            // first is the smallest multiple of interval at or above yMin: yMin 12 with interval
            // 50 gives 50.
            double first = Math.ceil(yMin / interval) * interval;

            // last is the largest multiple at or below yMax, raised slightly by Utils.nextUp so
            // that f, accumulated by repeated addition, still passes the <= test on it: yMax 270
            // gives 250.
            double last = Utils.nextUp(Math.floor(yMax / interval) * interval);

            double f;
            int i;
            // The counting pass walks the same additions as the fill loop below, so both agree on
            // n; with first 50, last 250 and interval 50 it counts 5, and if first exceeds last, n
            // is 0.
            for (f = first, i = 0; f <= last; f += interval) {
                ++i;
            }

            int n = i;

            axis.entryCount = n;

            if (axis.entries.length < n) {
                // Ensure stops contains at least numStops elements.
                axis.entries = new float[n];
            }

            for (f = first, i = 0; i < n; ++i) {
                axis.entries[i] = (float) f;
                f += interval;
            }
        }

        // set decimals
        if (interval < 1) {
            // Decimals follow the interval even when forced or min/max entries were used: interval
            // 0.05 gives ceil(1.301) = 2.
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }
    }


    /**
     * draws the y-labels
     */
    public void drawLabels(android.graphics.Canvas c) {

        // Nothing is drawn when the axis is disabled or its labels are turned off.
        if ( !axis.enabled || !axis.drawLabels) {
            return;
        }

        int from = 0;
        int to = axis.entryCount;

        final int n = to - from;
        // Positions are interleaved x,y pairs, twice entryCount long; only the odd (y) slots are
        // filled and read, so 3 entries give 6 floats with values at indexes 1, 3 and 5.
        float[] positions = new float[n << 1];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = axis.entries[i / 2];
        }

        // The pairs are converted to pixel coordinates in place.
        transformer.valuesToPixels(positions);

        axisLabelPaint.setTypeface(axis.typeface);
        axisLabelPaint.setTextSize(axis.getTextSize());
        axisLabelPaint.setColor(axis.textColor);

        // baseYOffset, taken from getXOffset, is the horizontal gap from the content edge;
        // xoffset, taken from getYOffset, is added to the vertical offset below.
        float baseYOffset = axis.getXOffset();
        float lineHeight = Utils.calcTextHeight(axisLabelPaint, "A");

        // A fifth of twice the height of "A" pushes each baseline down so the text sits around its
        // tick: height 25 gives 10 pixels.
        float yoffset = lineHeight/2.5f;

        float xoffset = axis.getYOffset();

        // yAxisPosition holds the side the axis sits on, and axisDependency holds whether labels
        // go outside or inside the chart.
        YAxis.AxisDependency yAxisPosition = axis.axisDependency;
        YAxis.LabelPosition axisDependency = axis
                .labelPosition;

        float xPos;

        // Outside labels grow away from the content area and inside labels grow into it, so the
        // text alignment is chosen to match the edge each label is anchored to.
        if (yAxisPosition == YAxis.AxisDependency.LEFT) {

            if (axisDependency == YAxis.LabelPosition.OUTSIDE_CHART) {

                axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.contentRect.left - baseYOffset;

            } else {

                axisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = viewPortHandler.contentRect.left + baseYOffset;
            }

        } else {

            if (axisDependency == YAxis.LabelPosition.OUTSIDE_CHART) {

                axisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = viewPortHandler.contentRect.right + baseYOffset;

            } else {

                axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.contentRect.right - baseYOffset;
            }
        }


        // Each label's vertical position is its tick pixel plus yoffset and xoffset combined.
        drawTickLabels(c, xPos, positions, yoffset + xoffset);
    }

    /**
     * Draws one vertical line along the left or right edge of the content area, using the axis
     * line colour and width.
     */
    public void drawAxisLine(android.graphics.Canvas c) {

        if ( !axis.enabled || !axis.drawAxisLine) {
            return;
        }

        axisLinePaint.setColor(axis.axisLineColor);
        axisLinePaint.setStrokeWidth(axis.axisLineWidth);

        if (axis.axisDependency == YAxis.AxisDependency.LEFT) {
            c.drawLine(viewPortHandler.contentRect.left, viewPortHandler.contentRect.top, viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom,
                    axisLinePaint);
        } else {
            c.drawLine(viewPortHandler.contentRect.right, viewPortHandler.contentRect.top,
                    viewPortHandler.contentRect.right,
                    viewPortHandler.contentRect.bottom,
                    axisLinePaint);
        }
    }

    /**
     * draws the y-labels on the specified x-position
     */
    protected void drawTickLabels (android.graphics.Canvas c, float xPos, float[] pos,
                                    float offset) {

        // the top label is only drawn if enabled
        for (int i = 0; i < axis.entryCount; i++) {

            // Drawing stops at the last entry when drawTopYLabelEntry is off, so that entry's
            // label is fetched but not drawn.
            String label = axis.getFormattedLabel(i);

            if (!axis.drawTopYLabelEntry && i >= axis.entryCount - 1) {
                return;
            }

            // The y pixel for entry i sits at index 2i+1 of the interleaved array.
            c.drawText(label, xPos, pos[i * 2 + 1] + offset, axisLabelPaint);
        }
    }


    /**
     * Each tick gets one horizontal line across the full content width; only the y slot of the
     * two-element buffer is read after conversion.
     */
    public void drawGrid(android.graphics.Canvas c) {

        if (axis.drawGridLines && axis.enabled) {

            float[] position = new float[2];

            gridPaint.setColor(axis.gridColor);
            gridPaint.setStrokeWidth(axis.gridLineWidth);
            gridPaint.setPathEffect(axis.gridDashPathEffect);

            Path gridLinePath = new Path();

            // draw the grid
            for (int i = 0; i < axis.entryCount; i++) {

                position[1] = axis.entries[i];

                transformer.valuesToPixels(position);

                gridLinePath.moveTo(viewPortHandler.contentRect.left, position[1]);
                gridLinePath.lineTo(viewPortHandler.contentRect.right, position[1]);

                c.drawPath(gridLinePath, gridPaint);

                // The path is reset after each draw so the next entry's line is not drawn again
                // together with earlier ones.
                gridLinePath.reset();
            }
        }
    }

    public void drawLimitLines(android.graphics.Canvas c) {

        final List<LimitLine> limitLines = axis.limitLines;

        // A null or empty list draws nothing.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }

        float[] mRenderLimitLinesBuffer = new float[2];
        Path mLimitLinePath = new Path();


        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if ( !l.enabled) {
                continue;
            }

            // Stroke style, colour, width and dash are set again for each line, because a previous
            // label changed the style, dash and width of the shared paint.
            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.lineColor);
            limitLinePaint.setStrokeWidth(l.lineWidth);
            limitLinePaint.setPathEffect(l.dashPathEffect);

            mRenderLimitLinesBuffer[1] = l.limit;

            transformer.valuesToPixels(mRenderLimitLinesBuffer);

            mLimitLinePath.moveTo(viewPortHandler.contentRect.left, mRenderLimitLinesBuffer[1]);
            mLimitLinePath.lineTo(viewPortHandler.contentRect.right, mRenderLimitLinesBuffer[1]);

            c.drawPath(mLimitLinePath, limitLinePaint);
            mLimitLinePath.reset();


            String label = l.label;

            if (label != null && !label.equals("")) {

                limitLinePaint.setStyle(l.textStyle);
                // The dash effect is cleared so label text is not drawn dashed.
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.textColor);
                limitLinePaint.setTypeface(l.typeface);
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                final float labelLineHeight = Utils.calcTextHeight(limitLinePaint, label);
                final float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
                // yOffset clears the line width plus the text height plus the line's own offset.
                final float yOffset = l.lineWidth + labelLineHeight + l.getYOffset();

                LimitLine.LabelPosition position = l.labelPosition;

                if (position == LimitLine.LabelPosition.RIGHT_TOP) {

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    // For top positions the baseline is the line's y minus lineWidth and the
                    // line's y offset, so text sits above: line at 200, width 1, no offset gives
                    // baseline 199; bottom positions give 221 with text height 20.
                    c.drawText(label, viewPortHandler.contentRect.right - xOffset, mRenderLimitLinesBuffer[1] - yOffset
                            + labelLineHeight, limitLinePaint);



                } else if (position == LimitLine.LabelPosition.RIGHT_BOTTOM) {

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.contentRect.right - xOffset, mRenderLimitLinesBuffer[1] + yOffset,
                            limitLinePaint);




                } else if (position == LimitLine.LabelPosition.LEFT_TOP) {

                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.contentRect.left + xOffset, mRenderLimitLinesBuffer[1] - yOffset
                            + labelLineHeight, limitLinePaint);

                } else {

                    // Any position not matched above, including LEFT_BOTTOM, is drawn left-aligned
                    // below the line.
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.contentRect.left + xOffset, mRenderLimitLinesBuffer[1] + yOffset,
                            limitLinePaint);
                }
            }
        }
    }

}
