/*
 * Insets padding preset that passes a new SafeGesturesInsets to its base.
 */
package o;

public final class SafeGesturesPadding extends InsetsPaddingBase {
    public SafeGesturesPadding() {
        super(new SafeGesturesInsets());
    }
}
