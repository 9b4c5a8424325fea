/*
 * Request of type 63, identified by the code "73$", whose payload is just a single "#".
 */
package o;

public final class ChequeRequestFormat extends BaseCounterState {
    public ChequeRequestFormat() {
        setType(63);
    }

    @Override // o.BaseCounterState
    public final String getCode() {
        return "73$";
    }

    @Override // o.BaseCounterState
    protected final String buildPayload() {
        return "#";
    }
}
