/*
 * Declares one operation that turns an AsnConvertible value into another.
 */
package app;

public interface AsnConverter {
   AsnConvertible convert(AsnConvertible value);
}
