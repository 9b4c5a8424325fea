/*
 * Finds the value range of a run of candle entries in the inherited monthlyDebitColors list. It
 * records the scanned bounds, the lowest onTransact value and the highest
 * RemoteActionCompatParcelizer value.
 */
package o;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

public final class CandleDataRange extends RangeFinderBase<CandleEntry> {
    public float mBarSpace;
    public int mColorIndex;
    public boolean mDrawShadow;
    public Paint.Style mShadowStyle;
    public float mShadowWidth;
    public Paint.Style mStyle;
    public int mShadowAlpha;
    public int mShadowColor;

    @Override // o.RangeFinderBase
    protected final void computeMinMax(int i, int i2) {
        // An empty list leaves mFrom, mTo and both extremes unchanged.
        if (this.monthlyDebitColors.size() != 0) {
            List<CandleEntry> list = this.monthlyDebitColors;
            // An end of 0 or past the list means the last index; e.g. with 5 entries,
            // computeMinMax(1, 0) scans indices 1 through 4 inclusive.
            if (i2 == 0 || i2 >= this.monthlyDebitColors.size()) {
                i2 = this.monthlyDebitColors.size() - 1;
            }
            this.mFrom = i;
            this.mTo = i2;
            // Starting from opposite extremes means the first entry scanned always replaces both.
            this.mMinValue = Float.MAX_VALUE;
            this.mMaxValue = -3.4028235E38f;
            while (i <= i2) {
                CandleEntry candleEntry = list.get(i);
                if (candleEntry.onTransact < this.mMinValue) {
                    this.mMinValue = candleEntry.onTransact;
                }
                if (candleEntry.RemoteActionCompatParcelizer > this.mMaxValue) {
                    this.mMaxValue = candleEntry.RemoteActionCompatParcelizer;
                }
                i++;
            }
        }
    }

    protected CandleDataRange() {
        super(null, null);
    }
}
