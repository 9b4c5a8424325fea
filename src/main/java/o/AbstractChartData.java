/*
 * Holds a list of chart series with their x labels and derives summary values from them. These
 * values are the overall y range, separate y ranges for series bound to the left and right axis, a
 * total of absolute per-series values, an entry count and label-size metrics. The list constructor
 * checks sizes, runs calcMinMax once and then computes the other totals. calcMinMax can be called
 * again with new bounds and rewrites the shared range fields in place. The other methods look
 * series up or push one setting to every series.
 */
package o;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractChartData<T extends ChartSeries<? extends Entry>> {

  protected List<T> dataSets;

  public float yMax = 0.0F;

  public float yMin = 0.0F;

  /**
   * Holds the highest y value among left-axis series, not an x value; when no left series exists,
   * calcAxes copies rightYMax into it, and xMin likewise.
   */
  public float xMax = 0.0F;

  public float xMin = 0.0F;

  public float rightYMax = 0.0F;

  public float rightYMin = 0.0F;

  public float absoluteSum = 0.0F;

  public int entryCount;

  /**
   * This field and lastIndex keep the start and end last passed to calcMinMax when series were
   * present; the list constructor leaves both at 0.
   */
  private int hourlyChartData;

  private int lastIndex;

  public List<String> xValues;

  public float averageLength;

  public float maxLines;

  public AbstractChartData() {
    hourlyChartData = 0;
    lastIndex = 0;
    entryCount = 0;
    averageLength = 0f;
    maxLines = 1f;
    xValues = new ArrayList<>();
    dataSets = new ArrayList<>();
  }

  /**
   * xVals is read without a null check further down, so it must not be null, while dataSets may be
   * null.
   */
  public AbstractChartData(final List<String> xVals, final List<T> dataSets) {
    entryCount = 0;
    hourlyChartData = 0;
    lastIndex = 0;
    averageLength = 0f;
    maxLines = 1f;

    this.xValues = xVals;
    this.dataSets = dataSets;

    // Every series, unless this is a FreeformChartData, must have no more entries than there are x
    // labels; 5 entries against 4 labels throws.
    if (dataSets != null && !(this instanceof FreeformChartData)) {
      for (int i = 0; i < this.dataSets.size(); i++) {
        if (this.dataSets.get(i).getEntries().size() > this.xValues.size()) {
          throw new IllegalArgumentException(
                  "One or more of the DataSet Entry arrays are longer than the x-values array of this "
                          + "ChartData object.");
        }
      }
    }

    // Runs with both bounds 0 because the stored counters were just reset, and every series
    // receives those same bounds.
    calcMinMax(hourlyChartData, lastIndex);

    absoluteSum = 0;
    if (this.dataSets != null) {
      for (int i = 0; i < this.dataSets.size(); i++) {
        // Adds the absolute hourlyDebitColors value of each series, so values -3 and 2 give 5.
        absoluteSum += Math.abs(this.dataSets.get(i).hourlyDebitColors);
      }
    }
    entryCount = 0;
    if (this.dataSets != null) {
      int count = 0;
      for (int i = 0; i < this.dataSets.size(); i++) {
        final T dataSet = this.dataSets.get(i);
        count += dataSet.getEntryCount();
      }
      entryCount = count;
    }

    if (this.xValues.size() <= 0) {
      averageLength = 1f;
    } else {
      // The sum starts at 1, not 0, so labels of lengths 2, 3 and 4 give (1 + 9) / 3 = 3.33, and
      // no labels give 1.
      float length = 1;
      for (int i = 0; i < this.xValues.size(); i++) {
        length += this.xValues.get(i).length();
      }
      averageLength = length / this.xValues.size();
    }
    if (this.xValues.size() <= 0) {
      maxLines = 1f;
    } else {
      // Keeps the largest count of newline-separated lines in any label, never below 1; labels "a"
      // and "b\nc\nd" give 3.
      float length = 1;
      for (int i = 0; i < this.xValues.size(); i++) {
        final String[] split = this.xValues.get(i).split("\n");
        if (split.length > length) {
          length = (float) split.length;
        }
      }
      maxLines = length;
    }
  }

  public final void calcMinMax(final int start, final int end) {
    // With no series, only yMin and yMax are reset, and the axis ranges and stored bounds keep
    // their old values.
    if (dataSets == null || dataSets.size() <= 0) {
      yMax = 0.f;
      yMin = 0.f;
    } else {
      hourlyChartData = start;
      lastIndex = end;

      yMin = Float.MAX_VALUE;
      yMax = -Float.MAX_VALUE;

      for (int i = 0; i < dataSets.size(); i++) {
        final T set = dataSets.get(i);
        // Each series must recompute its own range over start..end before its getYMin and getYMax
        // are read.
        set.calcMinMax(start, end);

        if (set.getYMin() < yMin) {
          yMin = set.getYMin();
        }

        if (set.getYMax() > yMax) {
          yMax = set.getYMax();
        }
      }

      // yMin still at Float.MAX_VALUE means no series reported a lower value, for example when all
      // are empty, so both become 0.
      if (yMin == Float.MAX_VALUE) {
        yMin = 0.f;
        yMax = 0.f;
      }

      // left axis
      final T firstLeft = getLeftDataSet();

      // Seeds the range from the first left series so the loop only widens it; that series is seen
      // twice without effect.
      if (firstLeft != null) {
        xMax = firstLeft.getYMax();
        xMin = firstLeft.getYMin();

        for (final T dataSet : dataSets) {
          if (dataSet.axisDependency == ChartAxis.Side.LEFT) {
            if (dataSet.getYMin() < xMin) {
              xMin = dataSet.getYMin();
            }

            if (dataSet.getYMax() > xMax) {
              xMax = dataSet.getYMax();
            }
          }
        }
      }

      // right axis
      final T firstRight = getRightDataSet();

      if (firstRight != null) {
        rightYMax = firstRight.getYMax();
        rightYMin = firstRight.getYMin();

        for (final T dataSet : dataSets) {
          if (dataSet.axisDependency == ChartAxis.Side.RIGHT) {
            if (dataSet.getYMin() < rightYMin) {
              rightYMin = dataSet.getYMin();
            }

            if (dataSet.getYMax() > rightYMax) {
              rightYMax = dataSet.getYMax();
            }
          }
        }
      }

      // in case there is only one axis, adjust the second axis
      calcAxes(firstLeft, firstRight);
    }
  }

  public final int getDataSetCount() {
    return dataSets == null ? 0 : dataSets.size();
  }

  public final List<T> getDataSets() {
    return dataSets;
  }

  /**
   * Returns null when dataSetIndex is past the last series; otherwise that series resolves
   * entryIndex itself.
   */
  public final Entry getEntryForHighlight(final HighlightTarget highlight) {
    if (highlight.dataSetIndex >= dataSets.size()) {
      return null;
    } else {
      final T dataSet = dataSets.get(highlight.dataSetIndex);

      return dataSet.getEntryForIndex(highlight.entryIndex);
    }
  }

  public T getDataSetByIndex(final int index) {
    if (dataSets == null || index < 0 || index >= dataSets.size()) {
      return null;
    }
    return dataSets.get(index);
  }

  /**
   * When only one side has series, copies its range to the other so both axes share it; when both
   * sides have series, nothing changes.
   */
  private void calcAxes(final T left, final T right) {
    if (left == null) {
      xMax = rightYMax;
      xMin = rightYMin;
    } else if (right == null) {
      rightYMax = xMax;
      rightYMin = xMin;
    }
  }

  /**
   * Compares by reference, not equals, and returns the first matching position or -1.
   */
  public final int getDataSetIndex(final T dataSet) {
    for (int i = 0; i < dataSets.size(); i++) {
      if (dataSets.get(i) == dataSet) {
        return i;
      }
    }
    return -1;
  }

  private T getLeftDataSet() {
    for (final T dataSet : dataSets) {
      if (dataSet.axisDependency == ChartAxis.Side.LEFT) {
        return dataSet;
      }
    }
    return null;
  }

  private T getRightDataSet() {
    for (final T dataSet : dataSets) {
      if (dataSet.axisDependency == ChartAxis.Side.RIGHT) {
        return dataSet;
      }
    }
    return null;
  }

  public final void setHighlightAxis(final HighlightAxis axis) {
    for (final T mDataSet : this.dataSets) {
      // A null axis leaves every series unchanged.
      if (axis != null) {
        mDataSet.highlightAxis = axis;
      }
    }
  }

  public final void resetHourlyDebitSet() {
    for (final T mDataSet : this.dataSets) {
      mDataSet.hourlyDebitSet = -1;
    }
  }

  public final void setTypeface(final Typeface typeface) {
    for (final T mDataSet : this.dataSets) {
      mDataSet.typeface = typeface;
    }
  }

  public final void resetBarLayout() {
    for (final T mDataSet : this.dataSets) {
      mDataSet.barLayout = ChartMetrics.convertSize(11.0F);
    }
  }
}
