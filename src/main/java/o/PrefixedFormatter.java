/*
 * Formatter that splits numbers at 10000. Below it, the first tag is prefixed and the value kept;
 * otherwise the second tag is prefixed and 10000 subtracted, so 10025 becomes 25.
 */
package o;

public final class PrefixedFormatter extends BaseFormatter {
    public PrefixedFormatter(AppCompatDialog dialog) {
        super(dialog);
    }

    @Override // o.BaseFormatter
    protected final void appendPrefix(StringBuilder sb, int i) {
        if (i < 10000) {
            sb.append("(3202)");
        } else {
            sb.append("(3203)");
        }
    }

    @Override // o.BaseFormatter
    protected final int stripOffset(int i) {
        if (i < 10000) {
            return i;
        }
        return i - 10000;
    }
}
