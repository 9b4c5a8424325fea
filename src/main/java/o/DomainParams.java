package o;

/**
 * Marker of the domain parameters that keys belong to.
 */
public interface DomainParams {
}
