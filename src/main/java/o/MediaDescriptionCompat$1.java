/*
 * Adds no members, and only extends MediaSessionCompat$ResultReceiverWrapper.
 */
package o;

public interface MediaDescriptionCompat$1 extends MediaSessionCompat$ResultReceiverWrapper {
}
