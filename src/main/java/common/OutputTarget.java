/*
 * Declares access to an output stream, a Convertible, and a byte array.
 */
package common;

import java.io.OutputStream;

public interface OutputTarget {

    OutputStream getOutputStream();

    Convertible getConvertible();

    byte[] toBytes();
}
