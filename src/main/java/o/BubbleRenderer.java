/*
 * Draws a bubble chart on an Android Canvas: filled circles for each shown series' visible
 * entries, labels giving each bubble's size, and darker rings around highlighted entries. Each
 * pass takes its data and the axis transformer from the owner, scales x and y by the animation
 * phases, converts values to pixels and culls against the viewport's content rectangle. drawData
 * and drawHighlights derive the radius the same way. The float buffers are fields that both circle
 * passes overwrite, so one renderer must not draw from two threads at once.
 */
package o;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public final class BubbleRenderer extends ChartDataRenderer {
    private BubbleChartHost owner;
    /**
     * Two (x, y) points for toPixels. Only the x slots 0 and 2 are set, to 0 and 1, so the pixel
     * gap between them is the width of one x unit.
     */
    private float[] matrixValues = new float[4];
    private float[] pointBuffer = new float[2];
    private float[] hsvBuffer = new float[3];

    public BubbleRenderer(BubbleChartHost owner, ChartAnimation chartAnimator, ChartViewport viewPortHandler) {
        super(chartAnimator, viewPortHandler);
        this.owner = owner;
        // Bubbles are filled and highlights are stroked. The 1.5 dp width is only a starting
        // value, because drawHighlights sets each series' own width before drawing.
        this.renderPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(ChartUtils.dpToPx(1.5f));
    }

    @Override
    public final void drawData(android.graphics.Canvas canvas) {
        for (BubbleSeries dataSet : this.owner.getBubbleData().getDataSets()) {
            if (dataSet.visible && dataSet.getEntryCount() > 0) {
                PointTransformer transformer = this.owner.getTransformer(dataSet.axis);
                float phaseX = this.animation.phaseX;
                float phaseY = this.animation.phaseY;
                List<BubbleEntry> list = dataSet.getEntries();

                // The entries nearest the visible x bounds give the index window. The start is
                // clamped to 0, and the end is made exclusive and capped at the list size.
                Entry firstEntry = dataSet.getEntryForX(this.minX);
                Entry lastEntry = dataSet.getEntryForX(this.maxX);

                int max = Math.max(dataSet.getEntryIndex(firstEntry), 0);
                int min = Math.min(dataSet.getEntryIndex(lastEntry) + 1, list.size());

                // The reference size is the smaller of the content height and one x unit in
                // pixels. For example, 400 px high with 120 px per unit gives 120, which is the
                // diameter of the series' largest bubble.
                this.matrixValues[0] = 0.0f;
                this.matrixValues[2] = 1.0f;
                transformer.toPixels(this.matrixValues);
                float abs = Math.abs(this.matrixValues[2] - this.matrixValues[0]);
                float referenceSize = Math.min(Math.abs(this.viewport.contentRect.bottom - this.viewport.contentRect.top), abs);

                for (int i = max; i < min; i++) {
                    BubbleEntry bubbleEntry = list.get(i);
                    // The x phase pulls positions toward the window start: start 2, x 6 and phaseX
                    // 0.5 give 4. The y value from read() grows from 0 with phaseY.
                    this.pointBuffer[0] = (bubbleEntry.onConnected - max) * phaseX + max;
                    this.pointBuffer[1] = bubbleEntry.read() * phaseY;
                    transformer.toPixels(this.pointBuffer);
                    float bubbleSize = bubbleEntry.asInterface;
                    float maxSize = dataSet.maxSize;
                    // The radius follows the square root of size over the series maximum, so
                    // circle area tracks size. Size 9, maximum 36 and reference 120 give 0.5 * 120
                    // / 2 = 30 px. A maximum of 0 gives every bubble 60 px.
                    float sqrt = (maxSize == 0.0f ? 1.0f : (float) Math.sqrt(bubbleSize / maxSize)) * referenceSize / 2.0f;
                    // Skip a bubble whose bottom edge lies above the content top.
                    if (this.viewport.contentRect.top > this.pointBuffer[1] + sqrt) {
                        continue;
                    }
                    // Also skip when the top edge is below the content bottom or the right edge is
                    // left of the content left. Edges are truncated to hundredths before
                    // comparing, so 300.128 becomes 300.12.
                    if (this.viewport.contentRect.bottom < ((int) ((this.pointBuffer[1] - sqrt) * 100.0f) / 100.0f) || this.viewport.contentRect.left > this.pointBuffer[0] + sqrt) {
                        continue;
                    }
                    // entries are ordered by x, so nothing further right can be visible
                    if (this.viewport.contentRect.right < ((int) ((this.pointBuffer[0] - sqrt) * 100.0f) / 100.0f)) {
                        break;
                    }
                    // The colour is chosen by x value modulo the colour count, so x 7 with three
                    // colours uses index 1. An empty colour list makes the % throw
                    // ArithmeticException.
                    this.renderPaint.setColor(dataSet.colors.get(bubbleEntry.onConnected % dataSet.colors.size()).intValue());
                    canvas.drawCircle(this.pointBuffer[0], this.pointBuffer[1], sqrt, this.renderPaint);
                }
            }
        }
    }

    @Override
    public final void drawValueLabels(android.graphics.Canvas canvas) {
        BubbleChartData bubbleData = this.owner.getBubbleData();
        if (bubbleData == null) {
            return;
        }
        // Labels appear only while the value count is below the max visible count times the
        // horizontal scale, rounded up. A max of 100 at scale 1.5 allows up to 149 values, so
        // zooming in lets more labels through.
        if (bubbleData.valueCount < ((int) Math.ceil(this.owner.getMaxVisibleCount() * this.viewport.scaleX))) {
            List<BubbleSeries> dataSets = bubbleData.getDataSets();
            float valueTextHeight = ChartUtils.textHeight(this.valuePaint, "1");
            for (int i = 0; i < dataSets.size(); i++) {
                BubbleSeries dataSet = dataSets.get(i);
                if (dataSet.drawValuesEnabled) {
                    if (dataSet.getEntryCount() != 0) {
                        applyValueTextStyle(dataSet);
                        float phaseX = this.animation.phaseX;
                        float phaseY = this.animation.phaseY;
                        // Opacity follows whichever phase is still animating. phaseX 1 with phaseY
                        // 0.4 gives round(0.4 * 255) = 102, which replaces the colour's own alpha.
                        float alpha = phaseX == 1.0f ? phaseY : phaseX;
                        int valueColor = dataSet.valueTextColor;
                        this.valuePaint.setColor(Color.argb(Math.round(alpha * 255.0f), Color.red(valueColor), Color.green(valueColor), Color.blue(valueColor)));
                        List<? extends Entry> entries = dataSet.getEntries();
                        Entry firstEntry = dataSet.getEntryForX(this.minX);
                        Entry lastEntry = dataSet.getEntryForX(this.maxX);
                        int startIndex = dataSet.getEntryIndex(firstEntry);
                        int min = Math.min(dataSet.getEntryIndex(lastEntry) + 1, dataSet.getEntryCount());
                        PointTransformer transformer = this.owner.getTransformer(dataSet.axis);
                        // There is one (x, y) pair per entry in the window. A null entry leaves
                        // its pair at 0, 0.
                        int positionCount = (min - startIndex) << 1;
                        float[] positions = new float[positionCount];
                        for (int j = 0; j < positionCount; j += 2) {
                            Entry entry = entries.get((j / 2) + startIndex);
                            if (entry != null) {
                                positions[j] = (entry.onConnected - startIndex) * phaseX + startIndex;
                                positions[j + 1] = entry.read() * phaseY;
                            }
                        }
                        transformer.valueToPixelMatrix().mapPoints(positions);
                        for (int k = 0; k < positionCount; k += 2) {
                            float x = positions[k];
                            float y = positions[k + 1];
                            if (this.viewport.contentRect.right < ((int) (x * 100.0f)) / 100.0f) {
                                break;
                            }
                            // Only the centre is tested, so a bubble that is partly visible but
                            // centred off-screen gets no label.
                            if (this.viewport.contentRect.left <= x && this.viewport.containsY(y)) {
                                BubbleEntry bubbleEntry = (BubbleEntry) entries.get((k / 2) + startIndex);
                                ValueLabelFormatter formatter = dataSet.valueFormatter;
                                if (formatter == null) {
                                    formatter = new DefaultLabelFormatter(1);
                                }
                                // The text is the bubble size, not its y value. It is shifted down
                                // by half the height of "1", which is measured before any series
                                // style is applied.
                                drawValue(canvas, formatter, bubbleEntry.asInterface, x, y + (0.5f * valueTextHeight));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void drawHighlights(android.graphics.Canvas canvas, HighlightTarget[] highlights) {
        float factor;
        BubbleChartData bubbleData = this.owner.getBubbleData();
        float phaseX = this.animation.phaseX;
        float phaseY = this.animation.phaseY;
        for (HighlightTarget highlight : highlights) {
            BubbleSeries dataSet = (BubbleSeries) bubbleData.getDataSetByIndex(highlight.dataSetIndex);
            if (dataSet != null && dataSet.highlightEnabled) {
                Entry firstEntry = dataSet.getEntryForX(this.minX);
                Entry lastEntry = dataSet.getEntryForX(this.maxX);
                int startIndex = dataSet.getEntryIndex(firstEntry);
                int min = Math.min(dataSet.getEntryIndex(lastEntry) + 1, dataSet.getEntryCount());
                BubbleEntry bubbleEntry = (BubbleEntry) bubbleData.getEntryForHighlight(highlight);
                // Draw only when the entry found for the highlight sits at the highlight's x.
                if (bubbleEntry != null && bubbleEntry.onConnected == highlight.xIndex) {
                    PointTransformer transformer = this.owner.getTransformer(dataSet.axis);
                    this.matrixValues[0] = 0.0f;
                    this.matrixValues[2] = 1.0f;
                    transformer.toPixels(this.matrixValues);
                    float abs = Math.abs(this.matrixValues[2] - this.matrixValues[0]);
                    float referenceSize = Math.min(Math.abs(this.viewport.contentRect.bottom - this.viewport.contentRect.top), abs);
                    this.pointBuffer[0] = (bubbleEntry.onConnected - startIndex) * phaseX + startIndex;
                    this.pointBuffer[1] = bubbleEntry.read() * phaseY;
                    transformer.toPixels(this.pointBuffer);
                    float bubbleSize = bubbleEntry.asInterface;
                    float maxSize = dataSet.maxSize;
                    if (maxSize == 0.0f) {
                        factor = 1.0f;
                    } else {
                        factor = (float) Math.sqrt(bubbleSize / maxSize);
                    }
                    float radius = factor * referenceSize / 2.0f;
                    if (this.viewport.contentRect.top <= this.pointBuffer[1] + radius) {
                        if (this.viewport.contentRect.bottom >= ((int) ((this.pointBuffer[1] - radius) * 100.0f)) / 100.0f) {
                            if (this.viewport.contentRect.left <= this.pointBuffer[0] + radius) {
                                // A ring lying wholly right of the content area returns from the
                                // method, so later highlights in the array are not drawn.
                                if (this.viewport.contentRect.right < ((int) ((this.pointBuffer[0] - radius) * 100.0f)) / 100.0f) {
                                    return;
                                }
                                // Only highlights whose x lies inside the visible index window get
                                // a ring.
                                if (highlight.xIndex >= startIndex && highlight.xIndex < min) {
                                    int intValue = dataSet.colors.get(bubbleEntry.onConnected % dataSet.colors.size()).intValue();
                                    // the highlight ring uses the bubble colour at half brightness
                                    Color.RGBToHSV(Color.red(intValue), Color.green(intValue), Color.blue(intValue), this.hsvBuffer);
                                    float[] hsv = this.hsvBuffer;
                                    // The value halves, so 0.8 becomes 0.4, while the original
                                    // alpha is kept.
                                    hsv[2] = hsv[2] * 0.5f;
                                    this.highlightPaint.setColor(Color.HSVToColor(Color.alpha(intValue), this.hsvBuffer));
                                    this.highlightPaint.setStrokeWidth(dataSet.highlightCircleWidth);
                                    canvas.drawCircle(this.pointBuffer[0], this.pointBuffer[1], radius, this.highlightPaint);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void drawOverlay(android.graphics.Canvas canvas) {

    }

    /**
     * Empty: each draw pass reads data and transformers from the owner directly, so no preparation
     * call is needed.
     */
    @Override
    public final void prepare() {

    }
}
