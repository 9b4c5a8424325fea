/*
 * Holds one public, mutable IndexedItemsScope reference and has no behavior.
 */
package o;

public class ItemsScopeHolder {
    public IndexedItemsScope scope;
}
