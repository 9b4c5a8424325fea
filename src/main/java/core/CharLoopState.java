package core;

/**
 * Working values of an integrity check's string lookup (mobile.banking.request.InstallmentListRequest.decodeChars):
 * the index in the table, the character read and the rotation.
 */
public final class CharLoopState {
    public int index;
    public int current;
    public int rotate;
}
