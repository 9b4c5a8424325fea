package o;

/**
 * Has a single method, so a lambda or method reference can supply it.
 */
@FunctionalInterface
public interface FlagItemHandler {
    void handle(FlagItem item);
}
