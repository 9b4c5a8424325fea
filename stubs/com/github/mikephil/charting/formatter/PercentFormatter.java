package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): writes a value as a percentage with the given format. */
public class PercentFormatter implements ValueFormatter {
    private final DecimalFormat format;

    public PercentFormatter(DecimalFormat format) { this.format = format; }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return format.format(value) + " %";
    }
}
