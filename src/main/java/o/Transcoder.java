/*
 * A generic contract that converts a ResourceHolder of Z into one of R, using options.
 */
package o;

public interface Transcoder<Z, R> {
    ResourceHolder<R> transcode(ResourceHolder<Z> resource, TranscodeOptions options);
}
