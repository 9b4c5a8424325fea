package o;

/**
 * Written for the build (P1a): a key that stands for a class.
 */
public interface ClassBasedContainer {
    Class<?> getContainerClass();
}
