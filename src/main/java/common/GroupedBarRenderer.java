/*
 * Draws grouped bar charts on an Android Canvas: for each x index the bars of all data sets sit
 * side by side, with groupSpace of extra room per group. initBuffers sizes one BarRectBuffer per
 * data set, and drawData needs it to have run for the current data, since it reads those buffers
 * by data set index. drawData fills each buffer, maps it to pixels and paints optional shadow
 * columns and the bars; drawValues places text labels, including per-segment labels for stacked
 * entries, with buildPoints supplying label positions; drawHighlighted overlays a translucent
 * rectangle and an optional arrow on selected bars. Positions are built in value space, mapped to
 * pixels through the data set's ValueTransformer, and scaled by the animator's phaseX and phaseY.
 */
package common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class GroupedBarRenderer extends ChartDataRenderer {
    /**
     * One buffer per data set, indexed like the data sets; created by initBuffers and refilled on
     * each drawBarValues call.
     */
    protected BarRectBuffer[] barRects;
    /**
     * Scratch rectangle reused for every highlight: prepareRect fills it and drawHighlighted draws
     * it.
     */
    protected RectF rect;
    protected BarChartProvider chartProvider;
    /**
     * Paint for the full-height shadow column behind each bar; its color is reset to the data
     * set's shadowColor before each set is drawn.
     */
    protected Paint fillPaint;

    public GroupedBarRenderer(BarChartProvider provider, PhaseAnimator returnToOriginAnimation, ChartViewPort returnToOriginDecay) {
        super(returnToOriginAnimation, returnToOriginDecay);
        this.rect = new RectF();
        this.chartProvider = provider;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The black, alpha 120 highlight setup is only a default,
        // since drawHighlighted overwrites color and alpha from each data set.
        highlightPaint = new Paint(1);
        this.fillPaint = new Paint(1);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        this.highlightPaint.setAlpha(120);
        this.fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
        BarSeriesCollection barData = this.chartProvider.barData();
        this.barRects = new BarRectBuffer[barData.dataSetCount()];
        for (int i = 0; i < this.barRects.length; i++) {
            BarSeries dataSet = barData.dataSetAt(i);
            // Four floats per bar rectangle, times stackSize: 5 values with stackSize 3 give (5 <<
            // 2) * 3 = 60 floats. The last argument marks the set as stacked when stackSize is
            // above 1.
            this.barRects[i] = new BarRectBuffer((dataSet.valueCount() << 2) * dataSet.stackSize, barData.groupSpace(), barData.dataSetCount(), dataSet.stackSize > 1);
        }
    }

    @Override
    public final void drawData(Canvas canvas) {
        SeriesCollection data = this.chartProvider.barData();
        // Hidden or empty data sets are skipped, but the index i still selects the matching
        // barRects entry.
        for (int i = 0; i < data.dataSetCount(); i++) {
            BarSeries dataSet = (BarSeries) data.dataSetAt(i);
            if (dataSet.visible && dataSet.entryCount() > 0) {
                drawBarValues(canvas, dataSet, i);
            }
        }
    }

    // Bars are grouped per x index: one bar for each data set, then the group space.
    public float[] buildPoints(ValueTransformer transformer, List<BarEntry> list, int dataSetIndex) {
        BarSeriesCollection barData = this.chartProvider.barData();
        float phaseY = animator.phaseY;
        int size = list.size() << 1;
        float[] points = new float[size];
        int setCount = barData.dataSetCount();
        float groupSpace = barData.groupSpace();
        for (int j = 0; j < size; j += 2) {
            Entry entry = list.get(j / 2);
            int xIndex = entry.onConnected;
            // Since xIndex equals entry.onConnected, x is xIndex * setCount + dataSetIndex, and
            // the stored point adds xIndex * groupSpace + groupSpace / 2: with 3 sets, xIndex 2,
            // set 1 and groupSpace 0.8 that is 6 + 1 + 1.6 + 0.4 = 9.0, the same center
            // drawHighlighted computes.
            float x = entry.onConnected + (setCount - 1) * xIndex + dataSetIndex;
            float value = entry.read();
            points[j] = x + xIndex * groupSpace + groupSpace / 2.0f;
            // y is the raw value scaled by phaseY, so labels follow the bars' vertical grow-in
            // animation.
            points[j + 1] = value * phaseY;
        }
        transformer.valueMatrix().mapPoints(points);
        return points;
    }

    protected void prepareRect(float x, float top, float bottom, float horizontalOffset, ValueTransformer transformer) {
        // A bar one unit wide around center x, narrowed by horizontalOffset on each side: with
        // barSpace 0.2 the offset 0.1 leaves a width of 0.8.
        this.rect.set(x - 0.5f + horizontalOffset, top, (x + 0.5f) - horizontalOffset, bottom);
        transformer.mapRect(this.rect, animator.phaseY);
    }

    protected void drawBarValues(Canvas canvas, BarSeries dataSet, int index) {
        ValueTransformer transformer = this.chartProvider.transformerFor(dataSet.axisDependency);
        this.fillPaint.setColor(dataSet.shadowColor);
        float phaseX = animator.phaseX;
        float phaseY = animator.phaseY;
        List<BarEntry> entries = dataSet.entries();
        BarRectBuffer barBuffer = this.barRects[index];
        // Configured before feed fills buffer; afterwards the buffer holds four floats per bar,
        // read below as left, top, right, bottom.
        barBuffer.setPhases(phaseX, phaseY);
        barBuffer.setBarSpace(dataSet.barSpace);
        barBuffer.setDataSet(index);
        barBuffer.setInverted(this.chartProvider.isInverted(dataSet.axisDependency));
        barBuffer.feed(entries);
        // Untransformed copy of the bar values.
        float[] valueBuffer = new float[barBuffer.buffer.length];
        System.arraycopy(barBuffer.buffer, 0, valueBuffer, 0, barBuffer.buffer.length);
        // mapPoints overwrites the buffer with pixel coordinates, which is why valueBuffer was
        // copied first: the short-bar stretch below tests the bar's sign in value space.
        transformer.mapPoints(barBuffer.buffer);
        // With more than one color each bar picks its own color; otherwise one color is set once
        // and bars are drawn without the short-bar stretch.
        if (dataSet.colors.size() > 1) {
            for (int j = 0; j < barBuffer.buffer.length; j += 4) {
                // Bars whose right edge lies left of the content area are skipped. The left edge
                // is truncated to two decimals (300.567 becomes 300.56) before comparing with the
                // right edge, and the first bar starting past it ends drawing for this data set,
                // including any later bars.
                if (viewPort.contentRect.left <= barBuffer.buffer[j + 2]) {
                    if (!(viewPort.contentRect.right >= ((int) (barBuffer.buffer[j] * 100.0f)) / 100.0f)) {
                        return;
                    }
                    // The shadow spans the full content height and is drawn before the bar so the
                    // bar covers it.
                    if (this.chartProvider.shadowEnabled()) {
                        canvas.drawRect(barBuffer.buffer[j], viewPort.contentRect.top, barBuffer.buffer[j + 2], viewPort.contentRect.bottom, this.fillPaint);
                    }
                    Paint paint = this.renderPaint;
                    List<Integer> colors = dataSet.colors;
                    // Colors cycle by bar number j / 4: with 3 colors, bar 4 (j = 16) takes
                    // colors.get(1).
                    paint.setColor(colors.get((j / 4) % colors.size()).intValue());
                    // Bars shorter than 10 pixels are stretched by one pixel.
                    if (Math.abs(barBuffer.buffer[j + 1] - barBuffer.buffer[j + 3]) < 10.0f) {
                        // The sign test reads the untransformed bottom: below zero the bottom
                        // pixel edge moves down by one, otherwise the top edge moves up by one.
                        if (valueBuffer[j + 3] < 0.0f) {
                            barBuffer.buffer[j + 3] += 1.0f;
                        } else {
                            barBuffer.buffer[j + 1] -= 1.0f;
                        }
                    }
                    canvas.drawRect(barBuffer.buffer[j], barBuffer.buffer[j + 1], barBuffer.buffer[j + 2], barBuffer.buffer[j + 3], this.renderPaint);
                }
            }
            return;
        }
        this.renderPaint.setColor(dataSet.colors.get(0).intValue());
        for (int j = 0; j < barBuffer.buffer.length; j += 4) {
            if (viewPort.contentRect.left <= barBuffer.buffer[j + 2]) {
                // Same clipping as the multi-color loop: skip bars left of the content, stop at
                // the first bar past its right edge.
                if (!(viewPort.contentRect.right >= ((int) (barBuffer.buffer[j] * 100.0f)) / 100.0f)) {
                    return;
                }
                if (this.chartProvider.shadowEnabled()) {
                    canvas.drawRect(barBuffer.buffer[j], viewPort.contentRect.top, barBuffer.buffer[j + 2], viewPort.contentRect.bottom, this.fillPaint);
                }
                canvas.drawRect(barBuffer.buffer[j], barBuffer.buffer[j + 1], barBuffer.buffer[j + 2], barBuffer.buffer[j + 3], this.renderPaint);
            }
        }
    }

    @Override
    public final void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawValues(Canvas canvas) {
        if (isDrawable()) {
            List<BarSeries> dataSets = this.chartProvider.barData().dataSets();
            // Gap of 4.5 dp, in pixels, between the bar end and its label.
            float valueOffset = DrawUtils.dpToPx(4.5f);
            boolean valueAboveBar = this.chartProvider.isValueAboveBar();
            for (int i = 0; i < this.chartProvider.barData().dataSetCount(); i++) {
                BarSeries dataSet = dataSets.get(i);
                if (dataSet.drawValuesEnabled && dataSet.entryCount() != 0) {
                    applyValueTextStyle(dataSet);
                    boolean inverted = this.chartProvider.isInverted(dataSet.axisDependency);
                    // The height of the digit 8 serves as the text height for every label of this
                    // set.
                    float valueTextHeight = DrawUtils.textHeight(this.valuePaint, "8");
                    float posOffset;
                    // Screen y grows downward, so a negative offset lifts a label. Above-bar mode
                    // puts positive labels above the bar top and negative ones below the bar end;
                    // the other mode swaps them.
                    if (valueAboveBar) {
                        posOffset = -valueOffset;
                    } else {
                        posOffset = valueTextHeight + valueOffset;
                    }
                    float negOffset;
                    if (valueAboveBar) {
                        negOffset = valueTextHeight + valueOffset;
                    } else {
                        negOffset = -valueOffset;
                    }
                    if (inverted) {
                        // An inverted axis mirrors both offsets and shifts them by the text
                        // height: with text height 20 and offset 9, above-bar offsets go from -9
                        // and 29 to -11 and -49.
                        posOffset = -posOffset - valueTextHeight;
                        negOffset = -negOffset - valueTextHeight;
                    }
                    ValueTransformer transformer = this.chartProvider.transformerFor(dataSet.axisDependency);
                    List<BarEntry> entries = dataSet.entries();
                    float[] valuePoints = buildPoints(transformer, entries, i);
                    if (dataSet.stackSize <= 1) {
                        // Looping to length * phaseX shows only the first share of labels during
                        // the x animation: 10 entries give 20 floats, and phaseX 0.5 stops j below
                        // 10, so 5 labels.
                        for (int j = 0; j < valuePoints.length * animator.phaseX; j += 2) {
                            // The first point past the right edge ends this set's labels; points
                            // outside vertically or to the left are only skipped.
                            if (!(viewPort.contentRect.right >= ((int) (valuePoints[j] * 100.0f)) / 100.0f)) {
                                break;
                            }
                            if (viewPort.containsY(valuePoints[j + 1]) && viewPort.contentRect.left <= valuePoints[j]) {
                                float value = entries.get(j / 2).read();
                                ValueLabelFormatter formatter = dataSet.valueFormatter;
                                if (formatter == null) {
                                    // Without a formatter, a new DecimalLabelFormatter(1) is made
                                    // for each label.
                                    formatter = new DecimalLabelFormatter(1);
                                }
                                drawValue(canvas, formatter, value, valuePoints[j], valuePoints[j + 1] + (value >= 0.0f ? posOffset : negOffset));
                            }
                        }
                        continue;
                    }
                    for (int j = 0; j < (valuePoints.length - 1) * animator.phaseX; j += 2) {
                        BarEntry entry = entries.get(j / 2);
                        // asBinder holds the stack components; when it is null the entry is
                        // labeled like a plain bar in the else branch.
                        float[] vals = entry.asBinder;
                        if (vals != null) {
                            int transformedLength = vals.length << 1;
                            float[] transformed = new float[transformedLength];
                            float negativeSum = entry.onTransact;
                            // negY starts at minus onTransact and rises toward zero as negative
                            // components are consumed.
                            float negY = -negativeSum;
                            float posY = 0.0f;
                            // Stacked values: positive parts grow upward, negative parts downward.
                            for (int k = 0, idx = 0; k < transformedLength; k += 2, idx++) {
                                float value = vals[idx];
                                float y;
                                // Trace with vals {3, -2, 4, -1} and onTransact 3: labels land at
                                // 3, -3, 7 and -1. Only the y slots are filled; the x slots stay
                                // zero and x is taken from valuePoints[j] below.
                                if (value >= 0.0f) {
                                    posY += value;
                                    y = posY;
                                } else {
                                    y = negY;
                                    negY -= value;
                                }
                                transformed[k + 1] = y * animator.phaseY;
                            }
                            transformer.mapPoints(transformed);
                            for (int k = 0; k < transformedLength; k += 2) {
                                float x = valuePoints[j];
                                // The offset is chosen by the sign of this component, not of the
                                // whole entry.
                                float y = (vals[k / 2] >= 0.0f ? posOffset : negOffset) + transformed[k + 1];
                                // All components share one x, so this break skips only the rest of
                                // this entry; the outer loop moves on to the next entry.
                                if (!(viewPort.contentRect.right >= ((int) (x * 100.0f)) / 100.0f)) {
                                    break;
                                }
                                if (viewPort.containsY(y) && viewPort.contentRect.left <= x) {
                                    ValueLabelFormatter formatter = dataSet.valueFormatter;
                                    if (formatter == null) {
                                        formatter = new DecimalLabelFormatter(1);
                                    }
                                    drawValue(canvas, formatter, vals[k / 2], x, y);
                                }
                            }
                        } else {
                            // Here the break ends the outer loop, stopping all remaining labels of
                            // this set.
                            if (!(viewPort.contentRect.right >= ((int) (valuePoints[j] * 100.0f)) / 100.0f)) {
                                break;
                            }
                            if (viewPort.containsY(valuePoints[j + 1]) && viewPort.contentRect.left <= valuePoints[j]) {
                                ValueLabelFormatter formatter = dataSet.valueFormatter;
                                if (formatter == null) {
                                    formatter = new DecimalLabelFormatter(1);
                                }
                                drawValue(canvas, formatter, entry.read(), valuePoints[j], valuePoints[j + 1] + (entry.read() >= 0.0f ? posOffset : negOffset));
                            }
                        }
                    }
                }
            }
        }
    }

    protected boolean isDrawable() {
        // Labels draw only while the total y value count is below maxVisibleCount times the
        // horizontal zoom: with a maximum of 100 and scaleX 1.5, up to 149 values get labels.
        return this.chartProvider.barData().yValueCount < this.chartProvider.maxVisibleCount() * viewPort.scaleX;
    }

    @Override
    public final void drawHighlighted(Canvas canvas, HighlightTarget[] rangesToHighlight) {
        int setCount = this.chartProvider.barData().dataSetCount();
        for (int i = 0; i < rangesToHighlight.length; i++) {
            HighlightTarget highlight = rangesToHighlight[i];
            int xIndex = highlight.xIndex;
            int dataSetIndex = highlight.dataSetIndex;
            BarSeries dataSet = this.chartProvider.barData().dataSetAt(dataSetIndex);
            // Highlights for a missing data set or one with highlighting off are ignored.
            if (dataSet != null && dataSet.highlightEnabled) {
                float barSpaceHalf = dataSet.barSpace / 2.0f;
                ValueTransformer transformer = this.chartProvider.transformerFor(dataSet.axisDependency);
                this.highlightPaint.setColor(dataSet.highlightColor());
                // Color and alpha come from the data set each time, replacing the constructor
                // defaults and the 255 alpha left by an earlier arrow.
                this.highlightPaint.setAlpha(dataSet.highlightAlpha);
                if (xIndex >= 0) {
                    float x = xIndex;
                    // Only x indices inside the animated range count: with xChartMax 30, 3 sets
                    // and phaseX 1, indices 0 to 9 qualify.
                    if (x < this.chartProvider.xChartMax() * animator.phaseX / setCount) {
                        Entry entry = (BarEntry) dataSet.entryForIndex(xIndex);
                        // The entry must sit exactly at xIndex, otherwise nothing is drawn for
                        // this highlight.
                        if (entry != null && entry.onConnected == xIndex) {
                            float groupSpace = this.chartProvider.barData().groupSpace();
                            boolean isStack = highlight.stackIndex >= 0;
                            // The same bar center as buildPoints, regrouped as x * groupSpace +
                            // xIndex * setCount + dataSetIndex + groupSpace / 2.
                            float barX = x * groupSpace + (xIndex * setCount + dataSetIndex + groupSpace / 2.0f);
                            float bottom;
                            float top;
                            // A stack highlight covers only its segment, from range.start to
                            // range.end; a plain one spans from the value down to zero.
                            if (isStack) {
                                top = highlight.range.start;
                                bottom = highlight.range.end;
                            } else {
                                top = entry.read();
                                bottom = 0.0f;
                            }
                            prepareRect(barX, top, bottom, barSpaceHalf, transformer);
                            canvas.drawRect(this.rect, this.highlightPaint);
                            if (this.chartProvider.drawHighlightArrow()) {
                                this.highlightPaint.setAlpha(255);
                                float offsetPhase = animator.phaseY;
                                float[] matrixValues = new float[9];
                                // Inverting the value matrix and taking |values[4] / values[0]|
                                // (scale y over scale x) makes arrowHeight, in value units, appear
                                // on screen as tall as arrowWidth is wide.
                                transformer.valueMatrix().invert(transformer.scratchMatrix);
                                transformer.scratchMatrix.getValues(matrixValues);
                                float scaleRatio = Math.abs(matrixValues[4] / matrixValues[0]);
                                float arrowWidth = dataSet.barSpace / 2.0f;
                                float arrowHeight = scaleRatio * arrowWidth;
                                float phaseY = animator.phaseY;
                                Path path = new Path();
                                float arrowX = barX + 0.4f;
                                // The tip sits 0.4 units right of the bar center, at the animated
                                // top plus 0.07 * phaseY; the path runs to two points arrowWidth
                                // further right, arrowHeight above and below, and fills as a
                                // triangle because highlightPaint uses FILL style.
                                float arrowY = top * phaseY + offsetPhase * 0.07f;
                                path.moveTo(arrowX, arrowY);
                                float arrowEndX = arrowX + arrowWidth;
                                path.lineTo(arrowEndX, arrowY - arrowHeight);
                                path.lineTo(arrowEndX, arrowY + arrowHeight);
                                // The value-space path is converted to pixels before drawing.
                                transformer.mapPath(path);
                                canvas.drawPath(path, this.highlightPaint);
                            }
                        }
                    }
                }
            }
        }
    }
}
