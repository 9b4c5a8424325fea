package o;

public abstract class Defaults {
    public static final int DEFAULT_SIZE = 12;
    /**
     * Always returns null, so callers must handle a missing string.
     */
    public static String getDefaultString() {
        return null;
    }
}
