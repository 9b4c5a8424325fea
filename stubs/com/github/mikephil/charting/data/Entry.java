package com.github.mikephil.charting.data;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): one value of a data set at an x index, with the object it stands for. */
public class Entry {
    private float val;
    private int xIndex;
    private Object data;
    private String label;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public Entry(float val, int xIndex, Object data) {
        this(val, xIndex);
        this.data = data;
    }

    public Entry(float val, int xIndex, Object data, String label) {
        this(val, xIndex, data);
        this.label = label;
    }

    public float getVal() { return val; }

    public int getXIndex() { return xIndex; }

    public Object getData() { return data; }

    public String getLabel() { return label; }
}
