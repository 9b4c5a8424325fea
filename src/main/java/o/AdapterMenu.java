/*
 * Defines a final subclass of MenuBuilder that adds no members of its own.
 */
package o;

public final class AdapterMenu extends MenuBuilder {
}
