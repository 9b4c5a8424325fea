package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): what every chart part has: whether it is drawn, its offsets and its text style. */
public abstract class ComponentBase {
    public boolean enabled = true;
    public float xOffset = Utils.convertDpToPixel(5f);
    public float yOffset = Utils.convertDpToPixel(5f);
    public Typeface typeface;
    protected float textSize = Utils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;

    /** The text size in dp (6 to 24). */
    public void setTextSize(float dp) {
        textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, dp)));
    }

    public float getTextSize() { return textSize; }

    public void setTextColor(int color) { textColor = color; }
}
