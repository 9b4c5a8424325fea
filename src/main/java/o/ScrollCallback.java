package o;

/**
 * Two overloads: a raw value with two flags, or a ScrollDirection.
 */
public interface ScrollCallback {
    void onScrollChanged(int value, boolean firstFlag, boolean secondFlag);

    void onScrollChanged(ScrollDirection scrollDirection);
}
