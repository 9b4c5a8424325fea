package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the entries of one series, its colours and how its values are written. */
public abstract class DataSet<T extends Entry> {
    protected List<T> entries;
    protected String label;
    public List<Integer> colors = new ArrayList<>();
    public float valueTextSize = Utils.convertDpToPixel(17f);
    public int valueTextColor = Color.BLACK;
    public Typeface valueTypeface;
    public boolean drawValues = true;
    public int highlightColor = Color.rgb(255, 187, 115);

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public String getLabel() { return label; }

    /** The entry at the given x index, or null. */
    public T getEntryForXIndex(int xIndex) {
        for (T e : entries) {
            if (e.getXIndex() == xIndex) return e;
        }
        return null;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : entries) min = Math.min(min, e.getVal());
        return entries.isEmpty() ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : entries) max = Math.max(max, e.getVal());
        return entries.isEmpty() ? 0f : max;
    }

    /** The colour of the value at the given position (the colours repeat). */
    public int getColor(int index) {
        return colors.isEmpty() ? Color.BLACK : colors.get(Math.abs(index) % colors.size());
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(int[] colors) { this.colors = ColorTemplate.createColors(colors); }

    /** The text size of the values, in dp. */
    public void setValueTextSize(float dp) { valueTextSize = Utils.convertDpToPixel(dp); }
}
