package o;

public final class HexConstants {
    /**
     * Parsed once at class load, and every get() returns this same instance.
     */
    private static final ByteSequence value = ByteSequence.Companion.fromHex("000000ffff");

    public static final ByteSequence get() {
        return value;
    }
}
