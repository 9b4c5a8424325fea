package o;

/**
 * Written for the build (P1a): holds a dependency-injection component (or another holder).
 */
public interface ComponentHolder {
    Object getComponent();
}
