package o;

/**
 * A field-name helper that a generated Gson adapter receives
 * and keeps; the callers use no members of it.
 */
public interface FieldBindings {
}
