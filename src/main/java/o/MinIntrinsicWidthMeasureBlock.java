/*
 * String value copied from another encoded string, which labels itself as a revocation URL when
 * printed.
 */
package o;

public final class MinIntrinsicWidthMeasureBlock extends EncodedString {
    public MinIntrinsicWidthMeasureBlock(EncodedString encodedString) {
        super(encodedString.getString());
    }

    @Override
    public final String toString() {
        return "NetscapeRevocationURL: " + getString();
    }
}
