package com.github.mikephil.charting.components;

import android.graphics.Color;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the x axis with the labels of the x values. */
public class XAxis extends AxisBase {
    /** The colour of a label's second line. */
    public int secondaryTextColor = Color.BLACK;
    public boolean avoidFirstLastClipping;
    /** How many characters of space stand between two labels. */
    public int labelSpacing = 4;
    public float labelRotationAngle;
    public XAxisPosition position = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }
}
