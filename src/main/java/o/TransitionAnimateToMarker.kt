/*
 * Marker interface that declares no members and adds only a type.
 */
package o

interface TransitionAnimateToMarker
