package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): a series drawn as a line through its points. */
public class LineDataSet extends DataSet<Entry> {
    public List<Integer> circleColors = new ArrayList<>();
    public float circleRadius = Utils.convertDpToPixel(8f);
    public boolean drawCircleHole = true;
    public int fillAlpha = 85;
    public int fillColor = Color.rgb(140, 234, 255);
    private float lineWidth = Utils.convertDpToPixel(1f);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    /** The line width in dp (0.2 to 10). */
    public void setLineWidth(float width) {
        lineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    public float getLineWidth() { return lineWidth; }

    public void setCircleColor(int color) {
        circleColors = new ArrayList<>();
        circleColors.add(color);
    }

    /** The circle radius in dp. */
    public void setCircleRadius(float dp) { circleRadius = Utils.convertDpToPixel(dp); }
}
