/*
 * Request with code 63 whose body is "#" followed by value, sent under the prefix "63$" and never
 * flagged.
 */
package o;

public final class Code63Request extends BaseCounterState {

    public String value;

    @Override
    public final String getPrefix() {
        return "63$";
    }

    @Override
    protected final String getBody() {
        // A null value yields the text "#null".
        return "#" + this.value;
    }

    @Override
    public final boolean isFlagged() {
        return false;
    }

    public Code63Request() {
        setRequestCode(63);
    }
}
