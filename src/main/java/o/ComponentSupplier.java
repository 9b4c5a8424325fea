package o;

/**
 * Single-method source of a SuppliedComponent, usable as a lambda.
 */
public interface ComponentSupplier {
    SuppliedComponent get();
}
