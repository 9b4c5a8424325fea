package o;

/**
 * Has no fields or methods, so instances carry nothing but their type.
 */
public final class EmptyMarker {

}
