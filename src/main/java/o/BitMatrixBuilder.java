/*
 * Builds a byte grid of height rows by width columns from the bits of a character sequence. Each
 * cell starts at -1 (not yet placed) and is set to 0 or 1 as bits are placed. The callers drive
 * placement through setNeighbours, which spreads the eight bits of one character over a fixed
 * block of cells ending at (x, y).
 */
package o;

import java.util.Arrays;

public final class BitMatrixBuilder {
    private final CharSequence text;
    public final int width;
    public final int height;
    public final byte[] matrix;

    public BitMatrixBuilder(CharSequence text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
        // Row-major storage: cell (row x, column y) lives at x * width + y.
        this.matrix = new byte[width * height];
        Arrays.fill(matrix, (byte) -1);
    }

    public final void setBit(int x, int y, int byteIndex, int bit) {
        int x3 = x;
        int y3 = y;

        // negative coordinates wrap around to the opposite edge of the matrix
        if (x3 < 0) {
            x3 += height;
            y3 += 4 - (height + 4) % 8;
        }
        if (y3 < 0) {
            y3 += width;
            x3 += 4 - (width + 4) % 8;
        }

        // Bit 1 tests mask 1 << 7 and bit 8 tests mask 1 << 0, so bits are read from most to least
        // significant; only the low eight bits of the char are examined.
        int bitValue = (text.charAt(byteIndex) & (1 << (8 - bit))) != 0 ? 1 : 0;
        matrix[(x3 * width) + y3] = (byte) bitValue;
    }

    /**
     * Places the character's bits in this block, bit 1 at the top left and bit 8 at (x, y): row
     * x-2 holds bits 1-2 in columns y-2..y-1, row x-1 holds bits 3-5 in columns y-2..y, and row x
     * holds bits 6-8 in columns y-2..y.
     */
    public final void setNeighbours(int x, int y, int byteIndex) {
        int y2 = y - 2;
        int x2 = x - 2;
        setBit(x2, y2, byteIndex, 1);

        int y1 = y - 1;
        setBit(x2, y1, byteIndex, 2);

        int x1 = x - 1;
        setBit(x1, y2, byteIndex, 3);
        setBit(x1, y1, byteIndex, 4);
        setBit(x1, y, byteIndex, 5);
        setBit(x, y2, byteIndex, 6);
        setBit(x, y1, byteIndex, 7);
        setBit(x, y, byteIndex, 8);
    }
}
