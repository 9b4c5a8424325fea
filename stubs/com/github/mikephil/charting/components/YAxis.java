package com.github.mikephil.charting.components;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): a y axis. */
public class YAxis extends AxisBase {
    /** Whether the axis starts at zero even when all values are above it. */
    public boolean startAtZero = true;
}
