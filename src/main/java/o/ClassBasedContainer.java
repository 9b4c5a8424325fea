package o;

/**
 * A key that stands for a class.
 */
public interface ClassBasedContainer {
    Class<?> getContainerClass();
}
