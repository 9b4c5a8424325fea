package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): a view that keeps its data, draws it with Canvas (the subclasses draw bars, lines or
 * slices), animates it in, highlights the value tapped and tells the listener.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {
    protected T data;
    protected String description = "";
    protected MarkerView markerView;
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight[] highlighted;
    protected boolean highlightPerTapEnabled = true;
    protected final XAxis xAxis = new XAxis();
    protected final Legend legend = new Legend();
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected float dragDecelerationFrictionCoef = 0.9f;
    /** Animation progress along x and y, 0..1. */
    protected float phaseX = 1f, phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        onDataChanged();
        invalidate();
    }

    protected void onDataChanged() {
    }

    public T getData() { return data; }

    public int getXValCount() { return data == null ? 0 : data.getXValCount(); }

    /** The data changed in place: the chart recomputes what it draws. */
    public void notifyDataSetChanged() {
        onDataChanged();
        invalidate();
    }

    public void setDescription(String description) { this.description = description == null ? "" : description; }

    public void setMarkerView(MarkerView markerView) { this.markerView = markerView; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { this.selectionListener = listener; }

    public void setHighlightPerTapEnabled(boolean enabled) { this.highlightPerTapEnabled = enabled; }

    public void setDragDecelerationFrictionCoef(float coef) { this.dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef)); }

    /** Extra space (dp) around the drawing. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        float d = getResources().getDisplayMetrics().density;
        extraLeft = left * d;
        extraTop = top * d;
        extraRight = right * d;
        extraBottom = bottom * d;
        invalidate();
    }

    public void setExtraLeftOffset(float dp) { extraLeft = dp * getResources().getDisplayMetrics().density; }

    public void setExtraTopOffset(float dp) { extraTop = dp * getResources().getDisplayMetrics().density; }

    public void setExtraRightOffset(float dp) { extraRight = dp * getResources().getDisplayMetrics().density; }

    public void setExtraBottomOffset(float dp) { extraBottom = dp * getResources().getDisplayMetrics().density; }

    public XAxis getXAxis() { return xAxis; }

    public Legend getLegend() { return legend; }

    public Highlight[] getHighlighted() { return highlighted; }

    /** Highlights the value at xIndex of the given data set; a negative index clears the highlight. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        if (xIndex < 0 || data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSetCount()) {
            highlightValues(null);
        } else {
            highlightValues(new Highlight[]{new Highlight(xIndex, dataSetIndex)});
        }
    }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Highlights what a tap chose and tells the listener. */
    protected void highlightTapped(Highlight h) {
        Entry e = h == null || data == null ? null : data.getDataSetByIndex(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
        if (e == null || (highlighted != null && highlighted[0].getXIndex() == h.getXIndex()
                && highlighted[0].getDataSetIndex() == h.getDataSetIndex())) {
            highlightValues(null);
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlightValues(new Highlight[]{h});
            if (selectionListener != null) selectionListener.onValueSelected(e, h.getDataSetIndex(), h);
        }
    }

    /** The highlight for a tap at (x, y), or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !highlightPerTapEnabled) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightTapped(getHighlightByTouchPoint(event.getX(), event.getY()));
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    /** Draws the values in along x over the given time. */
    public void animateX(int durationMillis) {
        animate(durationMillis, Easing.EasingOption.Linear, true);
    }

    /** Draws the values in along y over the given time with the given easing. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, final Easing.EasingOption easing, final boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float p = easing.ease((Float) animation.getAnimatedValue());
                if (alongX) phaseX = p; else phaseY = p;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
            canvas.drawText("No chart data available.", extraLeft + 10f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
        if (description.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(xAxis.getTextSize());
            canvas.drawText(description, getWidth() - extraRight - textPaint.measureText(description) - 10f, getHeight() - extraBottom - 10f, textPaint);
        }
        if (markerView != null && highlighted != null) {
            float[] pos = getMarkerPosition(highlighted[0]);
            Entry e = data.getDataSetByIndex(highlighted[0].getDataSetIndex()).getEntryForXIndex(highlighted[0].getXIndex());
            if (pos != null && e != null) {
                markerView.refreshContent(e, highlighted[0]);
                markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                canvas.save();
                canvas.translate(pos[0] + markerView.getXOffset(pos[0]), pos[1] + markerView.getYOffset(pos[1]));
                markerView.draw(canvas);
                canvas.restore();
            }
        }
    }

    /** Draws the data sets. */
    protected abstract void drawData(Canvas canvas);

    /** Where the marker of a highlighted value points, or null. */
    protected abstract float[] getMarkerPosition(Highlight h);
}
