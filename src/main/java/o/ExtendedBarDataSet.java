/*
 * Bar chart data set that supports stacked entries. On construction it records the largest stack
 * size and the total number of values. calcMinMax finds the y range over an index window, using
 * each stacked entry's precomputed totals instead of its single value. The constructor sets a
 * border width of 0.15, a light grey shadow, highlight alpha 120 and a black highlight color.
 */
package o;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public final class ExtendedBarDataSet
    extends ChartDataSet<BarEntry>
{
    public float barBorderWidth;
    public int barShadowColor;
    public int highlightAlpha;
    public String labels[];
    public int stackSize;
    private int valueCount;

    public ExtendedBarDataSet(List<BarEntry> list, String s)
    {
        super(list, s);
        barBorderWidth = 0.15F;
        barShadowColor = Color.rgb(215, 215, 215);
        stackSize = 1;
        highlightAlpha = 120;
        valueCount = 0;
        labels = (new String[] {
            "Stack"
        });
        highlightColor = Color.rgb(0, 0, 0);
        // Stack size is the length of the longest stack values array and never falls below 1; for
        // example, entries with 2 and 4 values give 4.
        for (int i = 0; i < list.size(); i++)
        {
            float stackValues[] = list.get(i).asBinder;
            if (stackValues != null && stackValues.length > stackSize)
            {
                stackSize = stackValues.length;
            }
        }

        valueCount = 0;
        // Each plain entry counts as one value and each stacked entry counts as its stack length;
        // for example, one plain entry plus a 3-value stack gives 4.
        for (int j = 0; j < list.size(); j++)
        {
            float stackValues[] = list.get(j).asBinder;
            if (stackValues == null)
            {
                valueCount = valueCount + 1;
            } else
            {
                valueCount = valueCount + stackValues.length;
            }
        }

    }

    @Override
    protected final void calcMinMax(int start, int end)
    {
        // An empty entry list leaves the range and the min/max unchanged.
        int size = monthlyDebitColors.size();
        if (size != 0)
        {
            // An end of 0 or past the last index means scanning to the last entry; for example,
            // with 5 entries and end 9 the scan stops at index 4.
            if (end == 0 || end >= size)
            {
                end = size - 1;
            }
            rangeStart = start;
            rangeEnd = end;
            // Starting from the extreme float values lets the first valid entry replace both
            // bounds.
            yMin = Float.MAX_VALUE;
            yMax = -3.4028235E38F;
            for (int index = start; index <= end; index++)
            {
                BarEntry barentry = monthlyDebitColors.get(index);
                // Null entries and entries whose value is NaN are skipped.
                if (barentry != null && !Float.isNaN(barentry.read()))
                {
                    if (barentry.asBinder == null)
                    {
                        if (barentry.read() < yMin)
                        {
                            yMin = barentry.read();
                        }
                        if (barentry.read() > yMax)
                        {
                            yMax = barentry.read();
                        }
                    } else
                    {
                        // Stacked entries lower yMin to minus the negative sum when it is above that and raise yMax
                        // from RemoteActionCompatParcelizer instead of read().
                        float negativeSum = barentry.onTransact;
                        if (-negativeSum < yMin)
                        {
                            float currentNegativeSum = barentry.onTransact;
                            yMin = -negativeSum;
                        }
                        if (barentry.RemoteActionCompatParcelizer > yMax)
                        {
                            yMax = barentry.RemoteActionCompatParcelizer;
                        }
                    }
                }
            }

            // If no entry was valid, yMin still holds its start value and both bounds fall back to
            // 0.
            if (yMin == Float.MAX_VALUE)
            {
                yMin = 0.0F;
                yMax = 0.0F;
            }
        }
    }
}
