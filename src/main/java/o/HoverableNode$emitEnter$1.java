/*
 * Constructor that calls asBinder(true) and picks a NoOpLogger call by whether a static flag
 * equals "1". It passes that same flag to repeatable_91I0pcU.onTransact and discards the field
 * read back. asBinder() yields "".
 */
package o;

public final class HoverableNode$emitEnter$1 extends EncodedPayloadBuilder {
    public HoverableNode$emitEnter$1() {
        this.asBinder(true);
        boolean parseBoolean = "1".equals(getPanChange_F1C5BW0.onConnectionSuspended);
        if (parseBoolean) {
            NoOpLogger.write();
        } else {
            NoOpLogger.asBinder();
        }

        int ignored = repeatable_91I0pcU.onTransact(parseBoolean).ConnectionSpec;
    }

    @Override
    protected final String asBinder() {
        return "";
    }
}
