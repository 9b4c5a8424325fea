/*
 * Declares no members and carries no state or behaviour.
 */
package o;

public final class IntrinsicHeightHelper {
}
