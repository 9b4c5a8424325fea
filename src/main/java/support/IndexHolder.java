package support;

/**
 * Mutable loop state shared by the string and class lookups of the integrity checks.
 */
public final class IndexHolder {
    public int index;
    public int position;
    public int value;
}
