/*
 * Counter-state token of type 46 whose body is a hash sign followed by its value, with an empty
 * suffix.
 */
package o;

public final class HashToken extends BaseCounterState {
    public String value;

    public HashToken() {
        setType(46);
    }

    @Override
    protected final String buildBody() {
        return "#" + this.value;
    }

    public final boolean isEnd() {
        return false;
    }

    @Override
    public final String getSuffix() {
        return "";
    }
}
