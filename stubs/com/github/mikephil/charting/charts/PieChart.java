package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the slices of one data set around a centre, each as wide as its share of the sum. */
public class PieChart extends Chart<PieData> {
    private float[] drawAngles = new float[0];
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true, usePercentValues, drawCenterText = true, drawHole = true,
            holeTransparent, drawSliceText = true;
    private float holeRadiusPercent = 50f, transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private Typeface centerTextTypeface;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** The angle (degrees) of each slice, in the order of the entries. */
    public float[] getDrawAngles() { return drawAngles; }

    @Override
    protected void onDataChanged() {
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            drawAngles = new float[0];
            return;
        }
        float sum = set.getYValueSum();
        drawAngles = new float[set.getEntryCount()];
        for (int i = 0; i < drawAngles.length; i++) {
            drawAngles[i] = sum == 0f ? 0f : set.getEntries().get(i).getVal() / sum * 360f;
        }
    }

    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() { return rotationAngle; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public void setCenterTextTypeface(Typeface typeface) { centerTextTypeface = typeface; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setHoleColorTransparent(boolean enabled) { holeTransparent = enabled; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    /** The hole's radius in percent of the pie's. */
    public void setHoleRadius(float percent) { holeRadiusPercent = percent; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadiusPercent = percent; }

    public void setDrawSliceText(boolean enabled) { drawSliceText = enabled; }

    private float radius() {
        float w = getWidth() - extraLeft - extraRight, h = getHeight() - extraTop - extraBottom;
        PieDataSet set = data == null ? null : data.getDataSet();
        return Math.max(0f, Math.min(w, h) / 2f - (set == null ? 0f : set.selectionShift));
    }

    private float centerX() { return extraLeft + (getWidth() - extraLeft - extraRight) / 2f; }

    private float centerY() { return extraTop + (getHeight() - extraTop - extraBottom) / 2f; }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        if (set == null) return;
        float r = radius(), cx = centerX(), cy = centerY();
        float angle = rotationAngle;
        float sum = set.getYValueSum();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < drawAngles.length; i++) {
            float sweep = drawAngles[i] * phaseY;
            boolean high = highlighted != null && highlighted[0].getXIndex() == set.getEntries().get(i).getXIndex();
            float shift = high ? set.selectionShift : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            paint.setColor(set.getColor(i));
            RectF oval = new RectF(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
            canvas.drawArc(oval, angle + set.sliceSpace / 2f, Math.max(0f, sweep - set.sliceSpace), true, paint);
            if (set.drawValues && sweep > 10f) {
                Entry e = set.getEntries().get(i);
                float value = usePercentValues && sum != 0f ? e.getVal() / sum * 100f : e.getVal();
                String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value, e, 0) : String.valueOf(value);
                textPaint.setColor(set.valueTextColor);
                textPaint.setTextSize(set.valueTextSize);
                textPaint.setTypeface(set.valueTypeface);
                float tx = cx + dx + (float) Math.cos(mid) * r * 0.7f, ty = cy + dy + (float) Math.sin(mid) * r * 0.7f;
                canvas.drawText(text, tx - textPaint.measureText(text) / 2f, ty, textPaint);
                if (drawSliceText && i < data.getXValCount()) {
                    String label = data.getXVals().get(i);
                    canvas.drawText(label, tx - textPaint.measureText(label) / 2f, ty + set.valueTextSize, textPaint);
                }
            }
            angle += drawAngles[i] * phaseY;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeTransparent ? Color.TRANSPARENT : Color.WHITE);
            canvas.drawCircle(cx, cy, r * holeRadiusPercent / 100f, paint);
        }
        if (drawCenterText && drawHole && highlighted != null && highlighted[0].getXIndex() < data.getXValCount()) {
            String label = data.getXVals().get(highlighted[0].getXIndex());
            textPaint.setTypeface(centerTextTypeface);
            textPaint.setColor(Color.BLACK);
            canvas.drawText(label, cx - textPaint.measureText(label) / 2f, cy, textPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = data == null ? null : data.getDataSet();
        float dx = x - centerX(), dy = y - centerY();
        if (set == null || Math.sqrt(dx * dx + dy * dy) > radius()) return null;
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        float angle = 0f;
        for (int i = 0; i < drawAngles.length; i++) {
            angle += drawAngles[i];
            if (relative < angle) return new Highlight(set.getEntries().get(i).getXIndex(), 0);
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        float angle = rotationAngle;
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < drawAngles.length; i++) {
            if (set.getEntries().get(i).getXIndex() == h.getXIndex()) {
                double mid = Math.toRadians(angle + drawAngles[i] / 2f);
                return new float[]{centerX() + (float) Math.cos(mid) * radius() * 0.7f, centerY() + (float) Math.sin(mid) * radius() * 0.7f};
            }
            angle += drawAngles[i];
        }
        return null;
    }
}
