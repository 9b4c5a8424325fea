/*
 * Binds TranscodeOptions' first type argument to this class itself and adds no members.
 */
package o;

public final class TranscodeRequest<TranscodeType> extends TranscodeOptions<TranscodeRequest<TranscodeType>, TranscodeType> {
}
