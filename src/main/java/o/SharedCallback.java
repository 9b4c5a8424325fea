package o;

public interface SharedCallback {
}
