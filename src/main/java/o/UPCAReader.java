/*
 * decodeNumbers has the inherited reader append digits to a fresh StringBuilder, passing 5, and
 * returns the result.
 */
package o;

public final class UPCAReader extends UPCEANReaderBase {
    public UPCAReader(BitArray bitArray) {
        super(bitArray);
    }

    @Override
    public final String decodeNumbers() throws NotFoundException, FormatException {
        return getReader().appendDigits(new StringBuilder(), 5);
    }
}
