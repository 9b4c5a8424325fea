package support;

/**
 * Marker interface of ByteSlice and BeyondBoundsHolder; declares no members.
 */
public interface getIme {
}
