/*
 * Supplies "#" as the symbol of the shared delimiter base and passes 16 to the inherited setup
 * call.
 */
package o;

public final class HashDelimiter extends DelimiterBase {

    public HashDelimiter() {
        onTransact(16);
    }

    @Override
    protected final String asBinder() {
        return "#";
    }
}
