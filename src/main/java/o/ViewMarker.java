/*
 * Empty interface that declares no methods, so it serves only as a type marker.
 */
package o;

public abstract interface ViewMarker
{
}
