package o;

public interface ViewCallbacks {
}
