package support;

/**
 * For its caller (MergingBanksInfoActivity's char-table reader): the loop state
 * that it keeps between steps, the position in the table and the current char.
 */
public final class CharDecoderState {
    public int index;
    public char current;
    public int rotation;
}
