package app;
import java.util.Map;

public final class StringTable implements LookupTable {
    private static byte[] bytes;

    public static final int VERSION;

    private static final Map<String, Integer> TABLE;

    // Loads the raw byte table, then builds the index map from it.
    static {
        try {
            byte[] bs = new byte[6634];
            System.arraycopy("".getBytes("ISO-8859-1"), 0, bs, 0, 6634); bytes = bs;
            VERSION = 134;
        } catch (Throwable e) { throw sneakyRethrow(e); }
    }

    static {
        try {
            TABLE = read();
        } catch (Throwable e) { throw sneakyRethrow(e); }
    }
}
