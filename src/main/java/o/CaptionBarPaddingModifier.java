/*
 * Insets padding modifier built with a fresh InsetsSelector; it adds no behavior of its own.
 */
package o;

public final class CaptionBarPaddingModifier extends InsetsPaddingModifier {
   public CaptionBarPaddingModifier() {
      super(new InsetsSelector());
   }
}
