package o;

/**
 * Selects the objects of a store that match it.
 */
public interface MatchSelector extends Cloneable {
    boolean matches(Object obj);

    Object clone();
}
