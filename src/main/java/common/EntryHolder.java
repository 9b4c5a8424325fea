/*
 * Immutable pairing of an Entry with a boolean flag; the no-argument form holds null and false.
 */
package common;
import support.Entry;

final class EntryHolder {
    final boolean flag;
    final Entry entry;

    EntryHolder() {
        this((Entry) null, false);
    }

    EntryHolder(Entry entry, boolean flag) {
        this.flag = flag;
        this.entry = entry;
    }
}
