/*
 * Request message whose wire text extends the parent's tail with '#'-separated numberToConvert and
 * type fields, and which is keyed by index.
 */
package o;

import message.TransactionRequest;

public final class ConvertCardShebaDepositMessage extends TransactionRequest {

    public int index;

    private int type;

    public String numberToConvert;

    public ConvertCardShebaDepositMessage() {
        setType(63);
    }

    /**
     * The key is the index followed by a dollar sign, e.g. index 5 gives "5$".
     */
    public final String getKey() {
        return this.index + "$";
    }

    protected final String tail() {
        return super.tail() + "#" + this.numberToConvert + "#" + this.type;
    }

    public final String toString() {
        return "ConvertCardShebaDepositMessage [numberToConvert=" + this.numberToConvert + ", type=" + this.type + "]";
    }
}
