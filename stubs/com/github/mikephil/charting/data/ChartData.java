package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the x labels of a chart and its data sets. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected List<String> xVals;
    protected List<T> dataSets;
    protected ValueFormatter valueFormatter;

    public ChartData(List<String> xVals, List<T> dataSets) {
        this.xVals = xVals == null ? new ArrayList<String>() : xVals;
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    protected static <T> List<T> listOf(T set) {
        List<T> list = new ArrayList<>();
        list.add(set);
        return list;
    }

    public List<String> getXVals() { return xVals; }

    public int getXValCount() { return xVals.size(); }

    public List<T> getDataSets() { return dataSets; }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getDataSetCount() { return dataSets.size(); }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) min = Math.min(min, set.getYMin());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) max = Math.max(max, set.getYMax());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    /** The value text size of every data set, in dp. */
    public void setValueTextSize(float dp) {
        for (T set : dataSets) set.setValueTextSize(dp);
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) set.valueTextColor = color;
    }

    public void setValueTypeface(Typeface typeface) {
        for (T set : dataSets) set.valueTypeface = typeface;
    }
}
