/*
 * Draws a radar chart onto a Canvas from the chart's data and geometry. Each visible data set
 * becomes a closed outline, values are written as text just above their points, highlighted
 * entries get highlight lines, and drawExtras adds the web of spokes and rings. Every method
 * places a point the same way: the value minus the chart's Y minimum, times the chart's factor,
 * gives the distance from the center, and the entry's position times the slice angle plus the
 * chart rotation gives the angle. Paints are set up once in the constructor and restyled before
 * each draw.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public final class RadarChartRenderer extends BaseRenderer {

    private RadarChart chart;
    private Paint webPaint;

    public RadarChartRenderer(RadarChart chart, ViewPortHandler viewPortHandler, Transformer trans) {
        super(viewPortHandler, trans);
        this.chart = chart;

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));

        webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        webPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void initBuffers() {

    }

    @Override
    public final void drawData(Canvas canvas) {
        RadarData data = (RadarData) chart.getData();
        for (RadarDataSet set : data.getDataSets()) {

            // Hidden sets and sets without entries are not drawn.
            if (set.visible && set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
    }

    private void drawDataSet(Canvas canvas, RadarDataSet dataSet) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        PointF center = chart.getCenterOffsets();
        List<Entry> entries = dataSet.getValues();


        Path filled = new Path();

        boolean hasMovedToPoint = false;

        // The whole outline is stroked in the set's own (first) colour.
        renderPaint.setColor(dataSet.colors.get(0));

        for (int j = 0; j < entries.size(); j++) {

            Entry e = entries.get(j);

            // Example: a value of 8, a Y minimum of 2 and a factor of 10 give a distance of 60 px.
            // With a slice angle of 72 and a rotation of 270, entry j = 2 sits at 414 degrees.
            float p = (e.getVal() - chart.getYChartMin()) * factor;

            int absoluteIndex = j;

            PointF p1 = Utils.getPosition(center, p, absoluteIndex * sliceangle
                    + chart.mRotationAngle);
            // Points with a NaN x are skipped. The first usable point starts the path and each
            // later one extends it, so a set whose points are all NaN gives an empty path.
            if (!Float.isNaN(p1.x)) {
                if (!hasMovedToPoint) {
                    filled.moveTo(p1.x, p1.y);
                    hasMovedToPoint = true;
                } else
                    filled.lineTo(p1.x, p1.y);
            }
        }

        // close the filled path
        filled.close();

        boolean drawFilled = dataSet.drawFilled;

        // Only the outline is stroked, in the set's line width. The filled.close() call above
        // joins the last point back to the first.
        this.renderPaint.setStrokeWidth(dataSet.lineWidth);
        this.renderPaint.setStyle(Paint.Style.STROKE);

        canvas.drawPath(filled, renderPaint);
    }


    @Override
    public final void drawValues(Canvas canvas) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        PointF center = chart.getCenterOffsets();
        // Text is drawn 5 dp above each point so it sits over the vertex.
        float yoffset = Utils.convertDpToPixel(5f);

        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
            RadarDataSet dataSet = (RadarDataSet) chart.getData()
                    .getDataSetByIndex(i);

            if (!dataSet.drawValues)
                continue;
            if (dataSet.getEntryCount() == 0)
                continue;
            // prepareDataSet runs once per set, before any of its values are drawn.
            prepareDataSet(dataSet);

            List<Entry> entries = dataSet.getValues();
            for (int j = 0; j < entries.size(); j++) {
                Entry e = entries.get(j);

                float p = (e.getVal() - chart.getYChartMin()) * factor;

                PointF p1 = Utils.getPosition(center, p, j*sliceangle
                        + chart.mRotationAngle);

                ValueFormatter formatter = dataSet.valueFormatter;

                // make sure formatter can never be null
                if (formatter == null)
                    formatter = new DefaultValueFormatter(1);

                drawValue(canvas, formatter, e.getVal(), p1.x,
                        p1.y - yoffset);
            }
        }
    }


    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] indices) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        PointF center = chart.getCenterOffsets();

        for (int i = 0; i < indices.length; i++) {

            RadarDataSet set = chart.getData().getDataSetByIndex(indices[i].dataSetIndex);

            if (set == null || !set.highlightEnabled)
                continue;

            int xIndex = indices[i].xIndex;

            Entry e;

            // Skips the highlight when no entry exists at that index or when the entry returned
            // belongs to a different x index.
            if ((e = set.getEntryForIndex(xIndex)) == null
                    || e.mXIndex != xIndex)
                continue;

            // The angle uses the entry's position in the set, j, and not its x index.
            int j = set.getEntryIndex(e);
            float y = e.getVal() - chart.getYChartMin();

            // A NaN value gives no highlight.
            if (Float.isNaN(y))
                continue;

            PointF pOut = Utils.getPosition(center, y * factor, j*sliceangle
                    + chart.mRotationAngle);

            float[] pts = new float[] {pOut.x, pOut.y };

            drawHighlightLines(canvas, pts, set);
        }
    }

    @Override
    public final void drawExtras(Canvas canvas) {
        drawWeb(canvas);
    }


    private void drawWeb(Canvas canvas) {

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();
        float rotationangle = chart.mRotationAngle;

        PointF center = chart.getCenterOffsets();

        // draw the web lines that come from the center
        webPaint.setStrokeWidth(chart.mWebLineWidth);
        webPaint.setColor(chart.mWebColor);
        webPaint.setAlpha(chart.mWebAlpha);

        // Spoke step: with a skip count of 1 the step is 2, so spokes are drawn at slots 0, 2, 4
        // and so on. A skip count of 0 draws every spoke.
        final int xIncrements = 1 + chart.mSkipWebLineCount;
        int maxEntryCount = ((RadarData) chart.getData())
                .yAxis.size();

        for (int i = 0; i < maxEntryCount; i += xIncrements) {

            // Each spoke runs from the center out to the full Y-axis range times the factor.
            PointF p = Utils.getPosition(center, chart.mYAxis.mAxisRange
                    * factor, i*sliceangle + rotationangle);

            canvas.drawLine(center.x, center.y, p.x, p.y, webPaint);
        }

        // draw the inner-web
        webPaint.setStrokeWidth(chart.mInnerWebLineWidth);
        webPaint.setColor(chart.mWebColorInner);
        webPaint.setAlpha(chart.mWebAlpha);

        int labelCount = chart.mYAxis.mEntryCount;

        // For each Y-axis label value, this joins every slot to the next at that value's distance,
        // forming one ring per label. The last segment ends at the angle given by the slot count
        // times the slice angle plus the rotation.
        for (int j = 0; j < labelCount; j++) {

            for (int i = 0; i < ((RadarData) chart.getData())
                    .yAxis.size(); i++) {

                float r = (chart.mYAxis.mEntries[j]
                        - chart.getYChartMin()) * factor;

                PointF p1 = Utils.getPosition(center, r, i*sliceangle + rotationangle);
                PointF p2 = Utils.getPosition(center, r, (i+1)*sliceangle + rotationangle);

                canvas.drawLine(p1.x, p1.y, p2.x, p2.y, webPaint);
            }
        }
    }
}
