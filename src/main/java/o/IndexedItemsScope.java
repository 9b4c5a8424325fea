package o;

public interface IndexedItemsScope {
}
