/*
 * Holds the paints, the path and the derived colors used to draw a shadow from one base color.
 * setBaseColor derives three alpha variants of that color and applies the strongest one to
 * shadowPaint. The constructor starts from black. Static color and position arrays are shared by
 * all instances.
 */
package o;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
  /**
   * Sized to pair one-to-one with the three shadowPositions; gradientColors likewise pairs with
   * the four gradientPositions.
   */
  public static final int[] shadowColors = new int[3];
  public static final float[] shadowPositions = new float[]{0.0f, 0.5f, 1f};
  public static final int[] gradientColors = new int[4];
  public static final float[] gradientPositions = new float[]{0f, 0f, .5f, 1f};

  @ColorInt public int hourlyChartData;
  @ColorInt public int ambientShadowColor;
  @ColorInt public int clearColor;

  public final Paint basePaint;

  public final Paint shadowPaint;
  public final Path path;

  public final Paint blurPaint;
  public final Paint copyPaint;

  public ShadowPainter() {
    path = new Path();
    basePaint = new Paint();
    // shadowPaint must exist before setBaseColor runs, because that method sets its color.
    shadowPaint = new Paint();

    setBaseColor(Color.BLACK);
    // setBaseColor leaves basePaint alone.
    basePaint.setColor(Color.TRANSPARENT);

    blurPaint = new Paint(Paint.DITHER_FLAG);
    blurPaint.setStyle(Paint.Style.FILL);
    // Paint's copy constructor gives copyPaint the same dither flag and fill style as blurPaint.
    copyPaint = new Paint(blurPaint);
  }

  public final void setBaseColor(@ColorInt int color) {
    // Alphas are out of 255: for black this yields 0x44000000 here, 0x14000000 for the ambient
    // color and fully transparent for clearColor.
    hourlyChartData = ColorUtils.setAlphaComponent(color, 68);
    ambientShadowColor = ColorUtils.setAlphaComponent(color, 20);
    clearColor = ColorUtils.setAlphaComponent(color, 0);

    shadowPaint.setColor(hourlyChartData);
  }
}
