package o;

/**
 * Declares no members; only its implicit no-argument constructor exists.
 */
public final class Placeholder {
}
