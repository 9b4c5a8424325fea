package o;

/**
 * For its one user: the item that an o.FlagItemHandler is handed. No file of the tree reads a
 * member of it or makes one.
 */
public final class FlagItem {
}
