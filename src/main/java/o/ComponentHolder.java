package o;

/**
 * Holds a dependency-injection component (or another holder).
 */
public interface ComponentHolder {
    Object getComponent();
}
