package util;

/**
 * Working values of the integrity checks' string lookups. The encoded tables they read are not
 * part of the source, so the table steps refuse instead of producing text.
 */
public final class DecodeState {
    public int current;
    public int firstValue;
    public int index;
    public int rotation;
    public int secondValue;
    public int shift;
    public int value;
}
