/*
 * Package-private final class with no fields or methods.
 */
package o;

final class ActivityResult {
}
