/*
 * Provides one shared instance of the fixed DEFLATE literal/length code lengths, built once and
 * passed to the HuffmanTable base constructor.
 */
package o;

final class FixedLiteralLengths extends HuffmanTable {
    private static final FixedLiteralLengths INSTANCE = new FixedLiteralLengths();

    private FixedLiteralLengths() {
        super(buildLengths());
    }

    /**
     * Symbols 0 to 143 get 8 bits, 144 to 255 get 9, 256 to 279 get 7, and 280 to 287 get 8, for
     * 288 lengths in all.
     */
    private static int[] buildLengths() {
        int[] litlen = new int[288];
        int i = 0;
        while (i < 144) {
            litlen[i] = 8;
            i++;
        }
        while (i < 256) {
            litlen[i] = 9;
            i++;
        }
        while (i < 280) {
            litlen[i] = 7;
            i++;
        }
        while (i < 288) {
            litlen[i] = 8;
            i++;
        }
        return litlen;
    }

    public static FixedLiteralLengths getInstance() {
        return INSTANCE;
    }
}
