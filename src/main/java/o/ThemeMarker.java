/*
 * Declares no methods; implementing it adds no members or behavior.
 */
package o;

public interface ThemeMarker {}
