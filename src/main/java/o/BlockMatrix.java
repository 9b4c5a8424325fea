/*
 * Holds one buffer per block row and expands them into a byte matrix that is scaled in both
 * directions. The matrix comes out vertically flipped, so block 0 ends up at the bottom.
 */
package o;

import java.lang.reflect.Array;

public final class BlockMatrix {
    public final BlockBuffer[] blocks;
    private final int count;
    public int index;
    private final int width;

    public BlockMatrix(int count, int size) {
        this.blocks = new BlockBuffer[count];
        for (int row = 0; row < count; row++) {
            // Each buffer is sized (size + 4) * 17 + 1, which is larger than the row width of size
            // * 17.
            this.blocks[row] = new BlockBuffer((size + 4) * 17 + 1);
        }
        this.width = size * 17;
        this.count = count;
        this.index = -1;
    }

    public final byte[][] toMatrix(int xScale, int yScale) {
        int total = this.width;
        byte[][] matrix = (byte[][]) Array.newInstance(Byte.TYPE, new int[]{this.count * yScale, total * xScale});
        total = this.count * yScale;
        // Rows are written bottom-up, each block repeated yScale times
        for (int row = 0; row < total; row++) {
            // With count 2 and yScale 3, total is 6: rows 0 to 2 fill matrix[5..3] from blocks[0],
            // and rows 3 to 5 fill matrix[2..0] from blocks[1].
            matrix[(total - row) - 1] = this.blocks[row / yScale].readRow(xScale);
        }
        return matrix;
    }
}
