package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): a series of bars. */
public class BarDataSet extends DataSet<BarEntry> {
    /** The space between the bars of one x index, as a share of the bar width. */
    public float barSpace = 0.15f;
    public int barShadowColor = Color.rgb(215, 215, 215);
    public boolean highlightFullBar;

    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    public void setBarSpacePercent(float percent) { barSpace = percent / 100f; }
}
