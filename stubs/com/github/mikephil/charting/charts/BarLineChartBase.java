package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): a chart on x and y axes: the window of x indices shown (scrolled by dragging), the grid,
 * the axis labels, and how near to a value a tap must be to highlight it.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected float maxVisibleX = Float.MAX_VALUE, minVisibleX = 1f;
    protected boolean drawGridBackground = true, scaleYEnabled = true, dragEnabled = true,
            doubleTapToZoomEnabled = true, autoScaleMinMaxEnabled;
    /** The largest y distance (dp) between a tap and a value that still highlights it. */
    protected float maxDistanceForYHighlight = 100f;
    /** The x tolerance of a tap, as a share of one x step. */
    protected float accurateForXHighlight = 0.5f;
    /** The first x index shown. */
    protected float scrollX;
    protected int borderColor;
    private float lastTouchX;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setVisibleXRangeMaximum(float range) { maxVisibleX = Math.max(1f, range); invalidate(); }

    public void setVisibleXRangeMinimum(float range) { minVisibleX = Math.max(1f, range); invalidate(); }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** The colour of the frame around the content (transparent: none). */
    public void setBorderColor(int color) { borderColor = color; invalidate(); }

    /** Scrolls the window so that it starts at the given x index (as far as the data reaches). */
    public void moveViewToX(float xIndex) {
        float max = data == null ? 0f : Math.max(0f, data.getXValCount() - visibleXCount());
        scrollX = Math.max(0f, Math.min(max, xIndex));
        invalidate();
    }

    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }

    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMaxEnabled = enabled; }

    public void setMaxDistanceForYHighLight(float dp) { maxDistanceForYHighlight = dp; }

    public void setAccurateForXHighLight(float share) { accurateForXHighlight = share; }

    @Override
    protected void onDataChanged() { scrollX = 0f; }

    /** How many x indices the window shows. */
    protected float visibleXCount() {
        int count = data == null ? 0 : Math.max(1, data.getXValCount());
        return Math.max(Math.min(minVisibleX, count), Math.min(maxVisibleX, count));
    }

    protected float contentLeft() { return extraLeft + 4f * xAxis.getTextSize(); }

    protected float contentTop() { return extraTop + 10f; }

    protected float contentRight() { return getWidth() - extraRight - 10f; }

    protected float contentBottom() { return getHeight() - extraBottom - (xAxis.drawLabels ? xAxis.yOffset + 3f * xAxis.getTextSize() : 10f); }

    protected float stepWidth() { return (contentRight() - contentLeft()) / visibleXCount(); }

    protected float xToPixel(float xIndex) { return contentLeft() + (xIndex - scrollX + 0.5f) * stepWidth(); }

    protected float yMin() {
        float min = data == null ? 0f : data.getYMin();
        return axisLeft.startAtZero ? Math.min(0f, min) : min;
    }

    protected float yMax() {
        float max = data == null ? 0f : data.getYMax();
        return axisLeft.startAtZero ? Math.max(0f, max) : max;
    }

    protected float yToPixel(float y) {
        float min = yMin(), max = yMax();
        float span = max - min == 0f ? 1f : max - min;
        return contentBottom() - (y - min) / span * (contentBottom() - contentTop()) * phaseY;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (dragEnabled && data != null) {
            if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) lastTouchX = event.getX();
            if (event.getAction() == android.view.MotionEvent.ACTION_MOVE) {
                float max = Math.max(0f, data.getXValCount() - visibleXCount());
                scrollX = Math.max(0f, Math.min(max, scrollX - (event.getX() - lastTouchX) / stepWidth()));
                lastTouchX = event.getX();
                invalidate();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null) return null;
        float pos = (x - contentLeft()) / stepWidth() + scrollX - 0.5f;
        int index = Math.round(pos);
        if (Math.abs(pos - index) > Math.max(accurateForXHighlight, 0.5f)) return null;
        Highlight best = null;
        float bestDistance = maxDistanceForYHighlight * getResources().getDisplayMetrics().density;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            Entry e = data.getDataSetByIndex(i).getEntryForXIndex(index);
            if (e == null) continue;
            float distance = Math.abs(yToPixel(e.getVal()) - y);
            if (this instanceof BarChart || distance <= bestDistance) {
                if (best == null || distance < bestDistance) {
                    best = new Highlight(index, i);
                    bestDistance = distance;
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        Entry e = data.getDataSetByIndex(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
        return e == null ? null : new float[]{xToPixel(h.getXIndex()), yToPixel(e.getVal())};
    }

    /** The grid, the y labels of the left axis and the x labels below (or above) the content. */
    protected void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        int first = (int) Math.floor(scrollX), last = (int) Math.ceil(scrollX + visibleXCount());
        if (axisLeft.enabled) {
            textPaint.setTextSize(axisLeft.getTextSize());
            textPaint.setColor(axisLeft.textColor);
            textPaint.setTypeface(axisLeft.typeface);
            for (int i = 0; i <= 4; i++) {
                float value = yMin() + (yMax() - yMin()) * i / 4f;
                float y = yToPixel(value);
                paint.setColor(axisLeft.gridColor);
                if (axisLeft.drawGridLines) canvas.drawLine(contentLeft(), y, contentRight(), y, paint);
                if (axisLeft.drawLabels) canvas.drawText(String.valueOf((long) value), extraLeft, y, textPaint);
            }
        }
        if (!xAxis.enabled) return;
        textPaint.setTextSize(xAxis.getTextSize());
        textPaint.setTypeface(xAxis.typeface);
        float labelWidth = 0f;
        for (int i = Math.max(0, first); i < Math.min(data.getXValCount(), last); i++) {
            float x = xToPixel(i);
            paint.setColor(xAxis.gridColor);
            if (xAxis.drawGridLines) canvas.drawLine(x, contentTop(), x, contentBottom(), paint);
            if (!xAxis.drawLabels) continue;
            String[] lines = String.valueOf(data.getXVals().get(i)).split("\n\r|\n");
            labelWidth = Math.max(labelWidth, textPaint.measureText(lines[0]));
            if (i % Math.max(1, (int) Math.ceil((labelWidth + xAxis.labelSpacing * textPaint.measureText("h")) / stepWidth())) != 0) continue;
            float y = xAxis.position == XAxis.XAxisPosition.TOP ? contentTop() - xAxis.yOffset : contentBottom() + xAxis.yOffset + xAxis.getTextSize();
            for (int l = 0; l < lines.length; l++) {
                textPaint.setColor(l == 0 ? xAxis.textColor : xAxis.secondaryTextColor);
                canvas.save();
                canvas.rotate(xAxis.labelRotationAngle, x, y);
                canvas.drawText(lines[l], x - textPaint.measureText(lines[l]) / 2f, y + l * xAxis.getTextSize(), textPaint);
                canvas.restore();
            }
        }
        paint.setColor(xAxis.axisLineColor);
        if (xAxis.drawAxisLine) canvas.drawLine(contentLeft(), contentBottom(), contentRight(), contentBottom(), paint);
        if (Color.alpha(borderColor) != 0) {
            paint.setColor(borderColor);
            canvas.drawRect(contentLeft(), contentTop(), contentRight(), contentBottom(), paint);
        }
    }
}
