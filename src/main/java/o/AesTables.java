package o;

/**
 * BlockDecryptingInputStream reads hidden resources with these tables;
 * the source does not hold them and they are not filled in here, so expandKey refuses and the
 * stream decodes nothing.
 */
final class AesTables {
    static final byte[] inverseSbox = new byte[0];
    static final int[] inverseTable0 = new int[0];
    static final int[] inverseTable1 = new int[0];
    static final int[] inverseTable2 = new int[0];
    static final int[] inverseTable3 = new int[0];

    private AesTables() {
    }

    static int[] expandKey(byte[] secret, int rounds) {
        throw new IllegalStateException("decryption tables not in the source");
    }
}
