package o;

/**
 * One row of a barcode matrix; readRow repeats each module scale times.
 */
public final class BlockBuffer {
    private final byte[] row;
    private int position;

    public BlockBuffer(int width) {
        this.row = new byte[width];
        this.position = 0;
    }

    public void set(int x, boolean black) {
        this.row[x] = (byte) (black ? 1 : 0);
    }

    public void addBar(boolean black, int width) {
        for (int i = 0; i < width; i++) {
            set(this.position++, black);
        }
    }

    public byte[] readRow(int scale) {
        byte[] out = new byte[this.row.length * scale];
        for (int i = 0; i < out.length; i++) {
            out[i] = this.row[i / scale];
        }
        return out;
    }
}
