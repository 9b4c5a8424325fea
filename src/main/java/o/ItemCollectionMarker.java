package o;

public interface ItemCollectionMarker {
}
