/*
 * Empty marker interface; it declares no members, so it only tags implementing types.
 */
package o;

public interface IconCache {
}
