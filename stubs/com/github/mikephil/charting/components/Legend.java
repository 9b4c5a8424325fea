package com.github.mikephil.charting.components;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the legend of a chart (the app only switches it off). */
public class Legend extends ComponentBase {
}
