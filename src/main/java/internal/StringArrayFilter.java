/*
 * StringArrayHandler built from one string whose handle override is empty, so handle calls do
 * nothing.
 */
package internal;

public final class StringArrayFilter extends StringArrayHandler {
    public StringArrayFilter(String str) {
        super(str);
    }

    @Override
    protected final void handle(String[] values, int index) {}
}
