/*
 * A label and its value, both plain strings, null until set.
 */
package o;

public final class TransferSummary {
    public String label;
    public String value;
}
