/*
 * Holds seven public string fields, all null until assigned.
 */
package o;

public final class TextFields {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
}
