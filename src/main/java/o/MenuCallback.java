package o;

public interface MenuCallback {
}
