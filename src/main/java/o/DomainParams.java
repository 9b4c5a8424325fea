package o;

/**
 * Written for the build (P1a): marker of the domain parameters that keys belong to.
 */
public interface DomainParams {
}
