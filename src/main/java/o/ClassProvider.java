/*
 * Extends BaseProvider with one accessor returning a target Class object.
 */
package o;

public interface ClassProvider extends BaseProvider {
    Class<?> getTargetClass();
}
