/*
 * A marker interface joining AsnNodeElement and LayoutScopeBase; it declares no members of its
 * own.
 */
package o;

public interface LayoutScopeMarker extends AsnNodeElement, LayoutScopeBase {}
