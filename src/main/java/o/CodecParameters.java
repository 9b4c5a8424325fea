package o;

/**
 * Marker of the parameters a codec is set up with.
 */
public interface CodecParameters {
}
