/*
 * Coded message that appends the fixed label "(3103)" whatever code it is given, and maps each
 * code to itself.
 */
package o;

public final class TwilightCalculator extends CodedMessage {
    public TwilightCalculator(AppCompatDialog builder) {
        super(builder);
    }

    @Override
    protected final void appendCode(StringBuilder sb, int i) {
        sb.append("(3103)");
    }

    @Override
    protected final int mapCode(int i) {
        return i;
    }
}
