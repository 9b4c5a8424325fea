/*
 * Empty Marker implementation with no fields or methods of its own.
 */
package o;

final class FileResourceDecoder$default
    implements Marker
{
}
