/*
 * Corrects a block of codewords in place. It copies the selected codewords into an int array and
 * has the shared createViewFromTag decoder fix them, using that share of the error codewords. Only
 * the data codewords are then written back.
 */
package o;

public final class CodewordErrorCorrector {
    private final createViewFromTag decoder = new createViewFromTag(setupDialog.onConnectionFailed);

    // mode 0 corrects every codeword; mode 1 or 2 only every other one, starting at index mode - 1
    public final void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws setLocales {
        int codewords = dataCodewords + ecCodewords;
        int divisor = mode == 0 ? 1 : 2;
        int[] iArr = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                // Masking with 255 maps the signed byte to 0..255; in mode 2, index 5 fills slot
                // 2.
                iArr[i / divisor] = codewordBytes[i + start] & 255;
            }
        }
        try {
            this.decoder.onTransact(iArr, ecCodewords / divisor);
        } catch (createViewByPrefix e) {
            // Any decoder failure reaches callers only as a setLocales exception.
            throw setLocales.read();
        }
        // Error codewords are left as they were; only the corrected data positions are copied
        // back.
        for (int i3 = 0; i3 < dataCodewords; i3++) {
            if (mode == 0 || i3 % 2 == mode - 1) {
                codewordBytes[i3 + start] = (byte) iArr[i3 / divisor];
            }
        }
    }
}
