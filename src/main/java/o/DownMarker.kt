/*
 * Declares DownMarker, an empty class with no fields or methods.
 */
package o

class DownMarker
