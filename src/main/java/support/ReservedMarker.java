package support;

/**
 * Empty marker class.
 */
final class ReservedMarker {

}
