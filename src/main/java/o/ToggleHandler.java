package o;

public interface ToggleHandler {
}
