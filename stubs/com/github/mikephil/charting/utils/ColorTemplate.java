package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): colour lists. */
public final class ColorTemplate {
    private ColorTemplate() {
    }

    public static List<Integer> createColors(int[] colors) {
        List<Integer> list = new ArrayList<>();
        if (colors != null) {
            for (int c : colors) list.add(c);
        }
        return list;
    }
}
