package o;

public interface StartActivityForResult {
}
