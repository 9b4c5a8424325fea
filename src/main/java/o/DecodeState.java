package o;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class DecodeState {
    public int charA;
    public int charB;
    public int charValue;
    public int col1;
    public int col2;
    public int count;
    public char current;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int i;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int pos;
    public int position;
    public int previous;
    public int row1;
    public int row2;
    public int second;
    public int shift;
    public int secondColumn;
    public int secondRow;
    public char t;
    public int value;
}
