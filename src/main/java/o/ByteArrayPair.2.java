package o;

final class ByteArrayPair {
    final byte[] first;
    final byte[] second;

    /**
     * Both arrays are stored by reference with no copy or null check.
     */
    ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
