package com.github.mikephil.charting.data;

import java.util.List;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the data of a pie chart: one set of slices. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(List<String> xVals, PieDataSet dataSet) { super(xVals, listOf(dataSet)); }

    public PieDataSet getDataSet() { return dataSets.isEmpty() ? null : dataSets.get(0); }

    public float getYValueSum() { return dataSets.isEmpty() ? 0f : dataSets.get(0).getYValueSum(); }
}
