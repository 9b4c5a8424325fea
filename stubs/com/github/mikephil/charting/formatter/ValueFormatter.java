package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): turns a drawn value into its text. */
public interface ValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
