package o;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class CharDecodeState {
    public int current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int rotation;
    public int second;
    public int secondColumn;
    public int secondRow;
}
