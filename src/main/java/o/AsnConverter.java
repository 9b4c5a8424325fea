/*
 * Declares one operation that maps an AsnConvertible value to another.
 */
package o;

import app.AsnConvertible;

public interface AsnConverter {

    AsnConvertible convert(AsnConvertible value);

}
