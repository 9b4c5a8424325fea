package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): bars, the data sets side by side at each x index. */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas) {
        drawAxes(canvas);
        int sets = data.getDataSetCount();
        if (sets == 0) return;
        canvas.save();
        canvas.clipRect(contentLeft(), contentTop(), contentRight(), contentBottom());
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets; s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            float groupWidth = stepWidth() * (1f - set.barSpace);
            float barWidth = groupWidth / sets;
            for (BarEntry e : set.getEntries()) {
                if (e.getXIndex() > scrollX + visibleXCount() * phaseX) continue;
                float left = xToPixel(e.getXIndex()) - groupWidth / 2f + s * barWidth;
                float top = yToPixel(Math.max(e.getVal(), 0f)), bottom = yToPixel(Math.min(e.getVal(), 0f));
                boolean high = highlighted != null && highlighted[0].getXIndex() == e.getXIndex()
                        && (set.highlightFullBar || highlighted[0].getDataSetIndex() == s);
                paint.setColor(high ? set.highlightColor : set.getColor(e.getXIndex()));
                canvas.drawRect(left, top, left + barWidth, bottom, paint);
            }
        }
        canvas.restore();
    }
}
