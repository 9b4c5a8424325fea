package o;

public final class HashToken extends Token {
    public String value;

    public HashToken() {
        setKind(46);
    }

    @Override
    protected final String render() {
        // A null value renders as "#null".
        return "#" + this.value;
    }

    @Override
    public final boolean isEnd() {
        return false;
    }

    @Override
    public final String suffix() {
        return "";
    }
}
