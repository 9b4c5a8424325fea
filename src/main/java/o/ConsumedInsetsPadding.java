/*
 * Insets padding preset that passes a new ConsumedWindowInsets to its base.
 */
package o;

public final class ConsumedInsetsPadding extends InsetsPaddingBase {
    public ConsumedInsetsPadding() {
        super(new ConsumedWindowInsets());
    }
}
