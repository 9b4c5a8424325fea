/*
 * Final class with no declared members beyond its default constructor.
 */
package o;

public final class ContentScopeImpl {
}
