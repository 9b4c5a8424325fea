/*
 * Animator type evaluator that blends two ARGB int colors: evaluate unboxes the start and end
 * values and delegates to interpolateColor, which returns the packed ARGB result.
 */
package o;

import android.animation.TypeEvaluator;

public final class ColorEvaluator implements TypeEvaluator {
   public static final ColorEvaluator INSTANCE = new ColorEvaluator();

   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      return interpolateColor(fraction, (Integer)startValue, (Integer)endValue);
   }

   // Color channels are blended in linear space (gamma 2.2), alpha directly
   public static Integer interpolateColor(float fraction, Integer startColor, Integer endColor) {
      // The unsigned shift keeps alpha in 0..255 even when the int is negative, as every opaque
      // color is.
      float startA = (float)(startColor >>> 24) / 255.0F;
      float startR = (float)Math.pow((float)(startColor >> 16 & 255) / 255.0F, 2.2D);
      float startG = (float)Math.pow((float)(startColor >> 8 & 255) / 255.0F, 2.2D);
      float startB = (float)Math.pow((float)(startColor & 255) / 255.0F, 2.2D);
      float endR = (float)Math.pow((float)(endColor >> 16 & 255) / 255.0F, 2.2D);
      float endG = (float)Math.pow((float)(endColor >> 8 & 255) / 255.0F, 2.2D);
      float endB = (float)Math.pow((float)(endColor & 255) / 255.0F, 2.2D);
      // Example: at 0.5 between 0xFF000000 and 0xFFFFFFFF, red is 0.5 in linear space, and
      // 0.5^(1/2.2) ≈ 0.73, times 255 rounds to 186, giving 0xFFBABABA instead of 0xFF808080.
      return Math.round((startA + ((float)(endColor >>> 24) / 255.0F - startA) * fraction) * 255.0F) << 24 | Math.round((float)Math.pow(startR + fraction * (endR - startR), 0.45454545454545453D) * 255.0F) << 16 | Math.round((float)Math.pow(startG + fraction * (endG - startG), 0.45454545454545453D) * 255.0F) << 8 | Math.round((float)Math.pow(startB + fraction * (endB - startB), 0.45454545454545453D) * 255.0F);
   }
}
