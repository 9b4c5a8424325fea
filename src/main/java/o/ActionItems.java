/*
 * Defines a final subclass of HeaderView that adds no members of its own.
 */
package o;

public final class ActionItems extends HeaderView {
}
