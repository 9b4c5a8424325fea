package o;

public abstract class IndexedItem {
    public IndexedItem() {
    }

    public IndexedItem(int p0) {
    }

}
