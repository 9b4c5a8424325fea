/*
 * Read-only contract for a list item: title, numeric id, details.
 */
package o;

public interface ListEntry {
    String getTitle();

    long getId();

    EntryDetails getDetails();
}
