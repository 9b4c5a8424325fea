/*
 * Holds a byte array, left null until assigned, and a string value that starts as "0".
 */
package o;

public final class DataHolder {
    public byte[] data;
    public String value = "0";
}
