package com.github.mikephil.charting.data;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): one bar's value at an x index. */
public class BarEntry extends Entry {
    public BarEntry(float val, int xIndex) { super(val, xIndex); }

    public BarEntry(float val, int xIndex, Object data) { super(val, xIndex, data); }
}
