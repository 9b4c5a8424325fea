/*
 * Implements ChangeListener without declaring any members of its own.
 */
package o;

public final class EmptyListener implements ChangeListener {
}
