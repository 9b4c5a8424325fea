/*
 * Holds fixed layout defaults: a count of 17, with scale and offset of zero.
 */
package o;

public final class ButtonLayoutDefaults {
    public final int defaultCount;
    public final float defaultScale;
    public final float defaultOffset;

    public ButtonLayoutDefaults() {
        this.defaultCount = 17;
        this.defaultScale = 0.0f;
        this.defaultOffset = 0.0f;
    }
}
