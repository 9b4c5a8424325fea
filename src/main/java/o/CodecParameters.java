package o;

/**
 * Written for the build (P1a): marker of the parameters a codec is set up with.
 */
public interface CodecParameters {
}
