package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): a line through each data set's points, the area below it filled. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas) {
        drawAxes(canvas);
        canvas.save();
        canvas.clipRect(contentLeft(), contentTop(), contentRight(), contentBottom());
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            Path line = new Path(), fill = new Path();
            boolean started = false;
            float lastX = 0f;
            for (Entry e : set.getEntries()) {
                if (e.getXIndex() > scrollX + visibleXCount() * phaseX) break;
                float x = xToPixel(e.getXIndex()), y = yToPixel(e.getVal());
                if (!started) {
                    line.moveTo(x, y);
                    fill.moveTo(x, contentBottom());
                    started = true;
                } else {
                    line.lineTo(x, y);
                }
                fill.lineTo(x, y);
                lastX = x;
            }
            if (!started) continue;
            fill.lineTo(lastX, contentBottom());
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.fillColor);
            paint.setAlpha(set.fillAlpha);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                float x = xToPixel(e.getXIndex()), y = yToPixel(e.getVal());
                paint.setColor(set.circleColors.isEmpty() ? set.getColor(0) : set.circleColors.get(e.getXIndex() % set.circleColors.size()));
                canvas.drawCircle(x, y, set.circleRadius, paint);
                if (set.drawCircleHole) {
                    paint.setColor(0xffffffff);
                    canvas.drawCircle(x, y, set.circleRadius / 2f, paint);
                }
            }
            if (highlighted != null && highlighted[0].getDataSetIndex() == s) {
                paint.setColor(set.highlightColor);
                paint.setStrokeWidth(1f);
                float x = xToPixel(highlighted[0].getXIndex());
                canvas.drawLine(x, contentTop(), x, contentBottom(), paint);
            }
        }
        canvas.restore();
    }
}
