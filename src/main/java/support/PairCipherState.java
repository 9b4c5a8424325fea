package support;

/** Working values of a two-character table step: position, the pair, and their rows and columns. */
public final class PairCipherState {
    public int index;
    public int first;
    public int second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
