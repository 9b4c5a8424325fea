package com.github.mikephil.charting.data;

import java.util.List;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the slices of a pie. */
public class PieDataSet extends DataSet<Entry> {
    /** Degrees left empty between two slices. */
    public float sliceSpace;
    /** How far (px) a highlighted slice moves out. */
    public float selectionShift = 18f;

    public PieDataSet(List<Entry> entries, String label) { super(entries, label); }

    public float getYValueSum() {
        float sum = 0f;
        for (Entry e : entries) sum += e.getVal();
        return sum;
    }
}
