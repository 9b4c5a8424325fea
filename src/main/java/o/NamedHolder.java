package o;

/**
 * Element that carries annotations and a name; T is unused by getName.
 */
public interface NamedHolder<T> extends Element, AnnotationHolder {
    String getName();
}
