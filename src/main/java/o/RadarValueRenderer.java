/*
 * Draws text labels around a radar chart when LabelStyle enables both labels and values, placing
 * each label at an angle and radius taken from the chart and the shared static LabelStyle
 * settings; drawExtras draws nothing.
 */
package o;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.RadarChart;

public final class RadarValueRenderer extends ChartRendererBase {
    private RadarChart chart;

    public RadarValueRenderer(ChartViewport chartViewport, ChartAnimation chartAnimation, RadarChart radarChart) {
        super(chartViewport, chartAnimation, null);
        this.chart = radarChart;
    }

    @Override
    public final void drawValues(Canvas canvas) {
        if (LabelStyle.enabled && LabelStyle.valuesEnabled) {
            float offset = LabelStyle.lineOffset;
            PointF pointF = new PointF(0.5f, 0.0f);
            this.valuePaint.setTypeface(LabelStyle.typeface);
            this.valuePaint.setTextSize(LabelStyle.textSize());
            this.valuePaint.setColor(LabelStyle.textColor);
            float sliceAngle = this.chart.onConnectionFailed();
            float factor = this.chart.onConnected();
            PointF centerOffsets = this.chart.MediaSessionCompat$Token$1();
            int step = LabelStyle.step;
            // Only every step-th label is drawn, so step must be at least 1 or i never advances.
            for (int i = 0; i < LabelStyle.labels.size(); i += step) {
                String str = LabelStyle.labels.get(i);
                float startAngle = this.chart.MediaBrowserCompat$MediaItem$1;
                // The angle is i slices past the start, wrapped into 0–360: with sliceAngle 72,
                // startAngle 300 and i 2, (144 + 300) % 360 = 84. The radius adds half the label
                // size.
                PointF position = ChartMath.getPosition(centerOffsets, (this.chart.onConnected.RatingCompat * factor) + (LabelStyle.labelSize / 2.0f), ((i * sliceAngle) + startAngle) % 360.0f);
                // Moves y up by half the label height before drawing.
                drawValue(canvas, str, position.x, position.y - LabelStyle.labelHeight / 2.0f, pointF, offset);
            }
        }
    }

    @Override
    public final void drawExtras(Canvas canvas) {
    }
}
