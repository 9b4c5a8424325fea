package o;

/**
 * Written for the build (P1a): one item of an encoded payload.
 */
public interface PayloadItem {
}
