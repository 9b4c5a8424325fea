/*
 * Reads the codewords of a Data Matrix (ECC 200) symbol from its sampled module grid. The
 * constructor checks the size, looks up the version and copies the data regions into one matrix
 * without the alignment borders between them. readCodewords then follows the standard placement
 * path over that matrix, using readCornerBits for regular eight-module codewords and its own
 * branches for the four corner shapes. Every module read through extractBit is also marked in a
 * second matrix of the same size, so the diagonal sweeps skip codewords that were already
 * consumed.
 */
package o;

final class BitMatrixParser {
    private final BitMatrix dataBitMatrix;
    /**
     * Records which modules have already been read; it starts empty and extractBit fills it in.
     */
    private final BitMatrix functionPatternMatrix;
    final Version version;

    BitMatrixParser(BitMatrix mappingBitMatrix) throws DecodeException {
        int dimension = mappingBitMatrix.width;
        // The symbol must be 8 to 144 modules wide and even, so a width of 10 passes while 9 or
        // 146 throws.
        if (dimension < 8 || dimension > 144 || (dimension & 1) != 0) {
            throw DecodeException.create();
        }
        this.version = Version.getVersionForDimension(mappingBitMatrix.width, mappingBitMatrix.height);
        int matrixWidth = this.version.totalWidth;
        int matrixHeight = this.version.totalHeight;
        if (mappingBitMatrix.width != matrixWidth) {
            throw new IllegalArgumentException("Dimension of bitMarix must match the version size");
        }
        int regionWidth = this.version.blockWidth;
        int regionHeight = this.version.blockHeight;
        int regionWidthCount = matrixWidth / regionWidth;
        int regionHeightCount = matrixHeight / regionHeight;
        BitMatrix regionMatrix = new BitMatrix(regionHeightCount * regionHeight, regionWidthCount * regionWidth);
        // Copy the data regions into one matrix, skipping the alignment patterns between them
        for (int regionRow = 0; regionRow < regionWidthCount; regionRow++) {
            for (int regionColumn = 0; regionColumn < regionHeightCount; regionColumn++) {
                for (int rowInRegion = 0; rowInRegion < regionWidth; rowInRegion++) {
                    for (int columnInRegion = 0; columnInRegion < regionHeight; columnInRegion++) {
                        // The region at index k starts at (size + 2) * k + 1, because each region
                        // has a one-module border on every side. With 8-module regions, the second
                        // region starts at (8 + 2) * 1 + 1 = 11.
                        if (mappingBitMatrix.get(((regionHeight + 2) * regionColumn) + 1 + columnInRegion, ((regionWidth + 2) * regionRow) + 1 + rowInRegion)) {
                            int writeColumn = (regionColumn * regionHeight) + columnInRegion;
                            // The bit is set directly in the packed word array: column / 32 picks
                            // the word and column & 31 the bit. Column 40, for example, sets bit 8
                            // of word 1 in its row.
                            int offset = ((regionRow * regionWidth) + rowInRegion) * regionMatrix.rowSize + writeColumn / 32;
                            int[] bits = regionMatrix.bits;
                            bits[offset] = bits[offset] | (1 << (writeColumn & 31));
                        }
                    }
                }
            }
        }
        this.dataBitMatrix = regionMatrix;
        // Has the same size as the data matrix and starts with every module unread.
        this.functionPatternMatrix = new BitMatrix(this.dataBitMatrix.height, this.dataBitMatrix.width);
    }

    private boolean extractBit(int row, int column, int numRows, int numColumns) {
        // Positions outside the symbol wrap around to the opposite edge
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 7);
        }
        // A column left of the edge wraps in the same way, with the roles of rows and columns
        // swapped.
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        BitMatrix bitMatrix = this.functionPatternMatrix;
        int offset = (bitMatrix.rowSize * row) + (column / 32);
        int[] bits = bitMatrix.bits;
        // The position is marked as read before the data bit is returned, so readCodewords can
        // later skip any anchor module already consumed.
        bits[offset] = bits[offset] | (1 << (column & 31));
        return this.dataBitMatrix.get(column, row);
    }

    // Reads the eight modules of a regular codeword whose last module is at (row, column)
    private int readCornerBits(int row, int column, int numRows, int numColumns) {
        // The first module read ends up as the most significant bit of the byte. The order is the
        // two modules of row-2, then three of row-1, then three of row, each left to right.
        int bits = extractBit(row - 2, column - 2, numRows, numColumns) ? 1 : 0;
        bits <<= 1;
        if (extractBit(row - 2, column - 1, numRows, numColumns)) {
            bits |= 1;
        }
        bits <<= 1;
        if (extractBit(row - 1, column - 2, numRows, numColumns)) {
            bits |= 1;
        }
        bits <<= 1;
        if (extractBit(row - 1, column - 1, numRows, numColumns)) {
            bits |= 1;
        }
        bits <<= 1;
        if (extractBit(row - 1, column, numRows, numColumns)) {
            bits |= 1;
        }
        bits <<= 1;
        if (extractBit(row, column - 2, numRows, numColumns)) {
            bits |= 1;
        }
        bits <<= 1;
        if (extractBit(row, column - 1, numRows, numColumns)) {
            bits |= 1;
        }
        bits <<= 1;
        if (extractBit(row, column, numRows, numColumns)) {
            bits |= 1;
        }
        return bits;
    }

    final byte[] readCodewords() throws DecodeException {
        // Rows are taken from the matrix width and columns from its height.
        byte[] codewords = new byte[this.version.totalCodewords];
        int symbolSizeRows = this.dataBitMatrix.width;
        int symbolSizeColumns = this.dataBitMatrix.height;
        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        // The placement path starts at row 4, column 0.
        int row = 4;
        int column = 0;
        int codewordsRead = 0;
        do {
            // Corner shape 1 is read once, when the path reaches one row past the bottom at column
            // 0. It takes three modules from the bottom row and five from the right edge.
            if (row == symbolSizeRows && column == 0 && !corner1Read) {
                int lastRow = symbolSizeRows - 1;
                int bits = extractBit(lastRow, 0, symbolSizeRows, symbolSizeColumns) ? 1 : 0;
                bits <<= 1;
                if (extractBit(lastRow, 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(lastRow, 2, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(2, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(3, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                // Each corner branch then steps one diagonal position up and to the right, and the
                // next pass sweeps from there.
                codewords[codewordsRead] = (byte) bits;
                row -= 2;
                column += 2;
                codewordsRead++;
                corner1Read = true;
            } else if (row == symbolSizeRows - 2 && column == 0 && (symbolSizeColumns & 3) != 0 && !corner2Read) {
                int bits = extractBit(symbolSizeRows - 3, 0, symbolSizeRows, symbolSizeColumns) ? 1 : 0;
                bits <<= 1;
                if (extractBit(symbolSizeRows - 2, 0, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(symbolSizeRows - 1, 0, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 4, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 3, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                codewords[codewordsRead] = (byte) bits;
                row -= 2;
                column += 2;
                codewordsRead++;
                corner2Read = true;
            } else if (row == symbolSizeRows + 4 && column == 2 && (symbolSizeColumns & 7) == 0 && !corner3Read) {
                int bits = extractBit(symbolSizeRows - 1, 0, symbolSizeRows, symbolSizeColumns) ? 1 : 0;
                bits <<= 1;
                if (extractBit(symbolSizeRows - 1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 3, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(1, symbolSizeColumns - 3, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(1, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                codewords[codewordsRead] = (byte) bits;
                row -= 2;
                column += 2;
                codewordsRead++;
                corner3Read = true;
            } else if (row == symbolSizeRows - 2 && column == 0 && (symbolSizeColumns & 7) == 4 && !corner4Read) {
                int bits = extractBit(symbolSizeRows - 3, 0, symbolSizeRows, symbolSizeColumns) ? 1 : 0;
                bits <<= 1;
                if (extractBit(symbolSizeRows - 2, 0, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(symbolSizeRows - 1, 0, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 2, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(0, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(1, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(2, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                bits <<= 1;
                if (extractBit(3, symbolSizeColumns - 1, symbolSizeRows, symbolSizeColumns)) {
                    bits |= 1;
                }
                codewords[codewordsRead] = (byte) bits;
                row -= 2;
                column += 2;
                codewordsRead++;
                corner4Read = true;
            } else {
                // Sweep upward diagonally
                do {
                    // An anchor is used only if it lies inside the symbol and was not already read
                    // by a corner shape or a wrap-around.
                    if (row < symbolSizeRows && column >= 0 && !this.functionPatternMatrix.get(column, row)) {
                        codewords[codewordsRead] = (byte) readCornerBits(row, column, symbolSizeRows, symbolSizeColumns);
                        codewordsRead++;
                    }
                    row -= 2;
                    column += 2;
                } while (row >= 0 && column < symbolSizeColumns);
                // Moves the start point to begin the downward diagonal after the upward sweep has
                // passed the top or the right edge.
                row++;
                column += 3;
                // Sweep downward diagonally
                do {
                    if (row >= 0 && column < symbolSizeColumns && !this.functionPatternMatrix.get(column, row)) {
                        codewords[codewordsRead] = (byte) readCornerBits(row, column, symbolSizeRows, symbolSizeColumns);
                        codewordsRead++;
                    }
                    row += 2;
                    column -= 2;
                } while (row < symbolSizeRows && column >= 0);
                // Moves the start point to begin the next upward diagonal.
                row += 3;
                column++;
            }
        } while (row < symbolSizeRows || column < symbolSizeColumns);
        // Any count other than the version's total codeword count means the grid did not fit that
        // version, and a DecodeException is thrown.
        if (codewordsRead == this.version.totalCodewords) {
            return codewords;
        }
        throw DecodeException.create();
    }
}
