/*
 * Mutable holder for a name and an EntryData.Value; both start null.
 */
package o;

public final class ParsedEntryHolder {
    public String name;
    public EntryData.Value value;
}
