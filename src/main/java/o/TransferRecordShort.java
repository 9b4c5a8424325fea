/*
 * Serializable pair of strings, amount and description, both null until set.
 */
package o;

import java.io.Serializable;

public final class TransferRecordShort implements Serializable {
    public String amount;
    public String description;
}
