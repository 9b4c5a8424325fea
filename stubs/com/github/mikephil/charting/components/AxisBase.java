package com.github.mikephil.charting.components;

import android.graphics.Color;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): an axis: its grid and axis line colours and whether its labels are drawn. */
public abstract class AxisBase extends ComponentBase {
    public int gridColor = Color.GRAY;
    public int axisLineColor = Color.GRAY;
    public boolean drawLabels = true;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
}
