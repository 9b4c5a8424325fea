/*
 * Stores an image as one luminance byte per pixel, converted from ARGB ints, and gives it to the
 * LuminanceImage base row by row or as a whole matrix. The offsets are fixed at zero, so reads
 * start at the first stored pixel.
 */
package o;

public final class GrayscaleImage extends LuminanceImage {

    private final int width;
    private final int height;

    private final int xOffset;
    private final int yOffset;

    private final byte[] pixels;

    // Converts ARGB pixels to 8-bit luminance values.
    public GrayscaleImage(int width, int height, int[] argb) {
        super(width, height);
        this.width = width;
        this.height = height;
        this.xOffset = 0;
        this.yOffset = 0;
        this.pixels = new byte[width * height];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // Gray pixels keep their exact value, and other pixels use (r + 2g + b) / 4; for
                // example r=100, g=200, b=40 gives (100+400+40)/4 = 135.
                int index = i * width + j;
                int pixel = argb[index];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                if (r == g && g == b) {
                    this.pixels[index] = (byte) r;
                } else {
                    // Values above 127 become negative signed bytes, so readers must mask with
                    // 0xff to recover 0 to 255.
                    this.pixels[index] = (byte) ((r + (g << 1) + b) / 4);
                }
            }
        }
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= imageHeight) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = imageWidth;
        // A missing or too-short buffer is replaced, so callers must use the returned array rather
        // than the one they passed in.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        int offset = y * this.width;
        System.arraycopy(pixels, offset, row, 0, width);
        return row;
    }

    @Override
    public final byte[] getMatrix() {
        int width = this.imageWidth;
        int height = this.imageHeight;
        // When the view matches the stored size, the internal array is returned without a copy, so
        // writing to it changes this image.
        if (width == this.width && height == this.height) {
            return this.pixels;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = this.yOffset * this.width + this.xOffset;
        // With equal widths the rows are contiguous, so one copy of area bytes from the offset is
        // enough.
        if (width == this.width) {
            System.arraycopy(pixels, inputOffset, matrix, 0, area);
            return matrix;
        }
        // Otherwise each row is copied on its own, and the input offset steps by the stored width.
        byte[] yuv = pixels;
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            System.arraycopy(yuv, inputOffset, matrix, outputOffset, width);
            inputOffset += this.width;
        }
        return matrix;
    }
}
