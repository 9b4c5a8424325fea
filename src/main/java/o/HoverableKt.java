/*
 * A request with six string fields. asBinder joins them, each preceded by #, with
 * RequestContext.RemoteActionCompatParcelizer() between kind and title. The constructor passes 63
 * to onTransact, and RemoteActionCompatParcelizer always returns "66$".
 */
package o;

public final class HoverableKt extends RequestMessage {
    public String code;
    public String kind;
    public String name;
    public String note;
    public String prefix;
    public String title;

    public HoverableKt() {
        this.onTransact(63);
    }

    @Override
    protected final String asBinder() {
        // Null fields appear as the text "null". With prefix P, code C and the rest null, the
        // result is #P#C#null#null# followed by the context value and #null#null.
        return "#" + this.prefix + "#" + this.code + "#" + this.name + "#" + this.kind + "#" + RequestContext.RemoteActionCompatParcelizer() + "#" + this.title + "#" + this.note;
    }

    @Override
    public final boolean IconCompatParcelizer() {
        return false;
    }

    @Override
    public final String RemoteActionCompatParcelizer() {
        return "66$";
    }
}
