/*
 * Holds a record's type, message and signature-validity flag publicly, plus a private payload that
 * only the constructor sets.
 */
package o;

public final class TransactionRecord {
    public RecordType type;
    public String message;
    public boolean isSignValid;
    private Object payload;

    public TransactionRecord(RecordType type, String message, boolean isSignValid, Object payload) {
        this.type = type;
        this.message = message;
        this.isSignValid = isSignValid;
        this.payload = payload;
    }
}
