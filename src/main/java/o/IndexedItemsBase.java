package o;

public abstract class IndexedItemsBase {
    public IndexedItemsBase() {
    }

    public IndexedItemsBase(boolean p0) {
    }

}
