/*
 * Looks up a ThemeSpec for a given name.
 */
package o;

public interface ThemeResolver {
    ThemeSpec resolve(String name);
}
