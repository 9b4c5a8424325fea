/*
 * Turns a non-empty string into a Data Matrix barcode bitmap, all in one call to encode. Hints
 * pick the symbol shape and size bounds. A table of six mode encoders turns the text into
 * codewords through a shared EncoderState, and the codewords are padded to the chosen symbol's
 * data capacity. CodewordPlacer's output is walked diagonally into a Grid, framed with edge
 * modules around each data region, and packed into a BitMatrix of 32-bit words.
 */
package support;

import java.util.Map;

public final class DataMatrixWriter implements Writer {
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHint, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }
        // Only negative sizes are rejected; a zero width or height passes this check.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        Dimension minDimension;
        SymbolShape preferredShape = SymbolShape.FORCE_NONE;
        Dimension maxDimension = null;
        // Without hints the shape stays FORCE_NONE and both size bounds stay null. Each hint value
        // is cast directly, so a value of the wrong type throws ClassCastException here.
        if (hints != null) {
            SymbolShape hintShape = (SymbolShape) hints.get(EncodeHint.DATA_MATRIX_SHAPE);
            SymbolShape shape = hintShape != null ? hintShape : preferredShape;
            Dimension hintMinSize = (Dimension) hints.get(EncodeHint.MIN_SIZE);
            Dimension minSizeValue = hintMinSize != null ? hintMinSize : null;
            Dimension hintMaxSize = (Dimension) hints.get(EncodeHint.MAX_SIZE);
            preferredShape = shape;
            minDimension = minSizeValue;
            maxDimension = hintMaxSize != null ? hintMaxSize : null;
        } else {
            minDimension = null;
        }
        // The position in this array is the mode number. Encoding starts in mode 0, and an encoder
        // asks for a switch by setting state.next to another index.
        ModeEncoder[] encoders = {new EncodeStep1(), new EncodeStep2(), new EncodeStep3(), new EncodeStep4(), new EncodeStep5(), new EncodeStep6()};
        EncoderState state = new EncoderState(contents);
        state.shape = preferredShape;
        state.minSize = minDimension;
        state.maxSize = maxDimension;
        if (contents.startsWith("") && contents.endsWith("")) {
            state.codewords.append((char)236);
            state.offset = 2;
            state.index += 7;
        } else if (contents.startsWith("") && contents.endsWith("")) {
            state.codewords.append((char)237);
            state.offset = 2;
            state.index += 7;
        }
        int newMode = 0;
        // The loop stops only once the encoders have moved state.index up to the text length minus
        // state.offset. state.next is reset to -1 after each switch so that a request is acted on
        // once.
        while (state.index < state.text.length() - state.offset) {
            encoders[newMode].encode(state);
            if (state.next >= 0) {
                newMode = state.next;
                state.next = -1;
            }
        }
        // dataLength is taken before any padding, so the check below sees only the encoders' own
        // output.
        int dataLength = state.codewords.length();
        state.selectSymbol(state.codewords.length());
        int capacity = state.info.dataCapacity;
        // Codeword 254 is added only if there is room left and encoding ended in a mode other than
        // 0 or 5.
        if (dataLength < capacity && newMode != 0 && newMode != 5) {
            state.codewords.append((char)254);
        }
        StringBuilder padded = state.codewords;
        // The first pad codeword is a plain 129; only the later ones go through the formula below.
        if (padded.length() < capacity) {
            padded.append((char)129);
        }
        // fill the remaining capacity with pseudo-random pad codewords
        while (padded.length() < capacity) {
            // The pad value depends on its 1-based position. With 5 codewords already present: 6 *
            // 149 = 894, 894 % 253 = 135, and 135 + 1 + 129 = 265, which exceeds 254 and becomes
            // 11.
            int padCodeword = (padded.length() + 1) * 149 % 253 + 1 + 129;
            if (padCodeword > 254) {
                padCodeword -= 254;
            }
            padded.append((char) padCodeword);
        }
        String codewords = state.codewords.toString();
        // After padding, the length equals the capacity that selectSymbol chose, so this lookup
        // with the same shape and bounds describes the symbol being drawn.
        SymbolInfo symbolInfo = SymbolInfo.lookup(codewords.length(), preferredShape, minDimension, maxDimension);
        String placedCodewords = CodewordPlacer.place(codewords, symbolInfo);
        Grid placedMap = new Grid(placedCodewords, symbolInfo.symbolCols() * symbolInfo.regionWidth, symbolInfo.symbolRows() * symbolInfo.regionHeight);
        // Placement starts at row 4, column 0 with codeword index 0; pos counts codewords in the
        // order they are written.
        int pos = 0;
        int row = 4;
        int col = 0;
        while (true) {
            // Each of these four corner cases places one whole codeword over cells split between
            // the bottom-left and the top-right of the grid, using eight setCell calls numbered 1
            // to 8. Which case fires depends on the walk position and on cols modulo 4 or 8.
            if (row == placedMap.rows && col == 0) {
                placedMap.setCell(placedMap.rows - 1, 0, pos, 1);
                placedMap.setCell(placedMap.rows - 1, 1, pos, 2);
                placedMap.setCell(placedMap.rows - 1, 2, pos, 3);
                placedMap.setCell(0, placedMap.cols - 2, pos, 4);
                placedMap.setCell(0, placedMap.cols - 1, pos, 5);
                placedMap.setCell(1, placedMap.cols - 1, pos, 6);
                placedMap.setCell(2, placedMap.cols - 1, pos, 7);
                placedMap.setCell(3, placedMap.cols - 1, pos, 8);
                pos++;
            }
            if (row == placedMap.rows - 2 && col == 0 && placedMap.cols % 4 != 0) {
                placedMap.setCell(placedMap.rows - 3, 0, pos, 1);
                placedMap.setCell(placedMap.rows - 2, 0, pos, 2);
                placedMap.setCell(placedMap.rows - 1, 0, pos, 3);
                placedMap.setCell(0, placedMap.cols - 4, pos, 4);
                placedMap.setCell(0, placedMap.cols - 3, pos, 5);
                placedMap.setCell(0, placedMap.cols - 2, pos, 6);
                placedMap.setCell(0, placedMap.cols - 1, pos, 7);
                placedMap.setCell(1, placedMap.cols - 1, pos, 8);
                pos++;
            }
            if (row == placedMap.rows - 2 && col == 0 && placedMap.cols % 8 == 4) {
                placedMap.setCell(placedMap.rows - 3, 0, pos, 1);
                placedMap.setCell(placedMap.rows - 2, 0, pos, 2);
                placedMap.setCell(placedMap.rows - 1, 0, pos, 3);
                placedMap.setCell(0, placedMap.cols - 2, pos, 4);
                placedMap.setCell(0, placedMap.cols - 1, pos, 5);
                placedMap.setCell(1, placedMap.cols - 1, pos, 6);
                placedMap.setCell(2, placedMap.cols - 1, pos, 7);
                placedMap.setCell(3, placedMap.cols - 1, pos, 8);
                pos++;
            }
            if (row == placedMap.rows + 4 && col == 2 && placedMap.cols % 8 == 0) {
                placedMap.setCell(placedMap.rows - 1, 0, pos, 1);
                placedMap.setCell(placedMap.rows - 1, placedMap.cols - 1, pos, 2);
                placedMap.setCell(0, placedMap.cols - 3, pos, 3);
                placedMap.setCell(0, placedMap.cols - 2, pos, 4);
                placedMap.setCell(0, placedMap.cols - 1, pos, 5);
                placedMap.setCell(1, placedMap.cols - 3, pos, 6);
                placedMap.setCell(1, placedMap.cols - 2, pos, 7);
                placedMap.setCell(1, placedMap.cols - 1, pos, 8);
                pos++;
            }
            // Walks up and to the right, two cells at a time, placing a codeword only at cells
            // that are inside the grid and still negative (unfilled).
            do {
                if (row < placedMap.rows && col >= 0 && placedMap.bits[placedMap.cols * row + col] < 0) {
                    placedMap.place(row, col, pos);
                    pos++;
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < placedMap.cols);
            // Moves to the next diagonal, then walks down and to the left in the same way.
            row++;
            col += 3;
            do {
                if (row >= 0 && col < placedMap.cols && placedMap.bits[placedMap.cols * row + col] < 0) {
                    placedMap.place(row, col, pos);
                    pos++;
                }
                row += 2;
                col -= 2;
            } while (row < placedMap.rows && col >= 0);
            row += 3;
            col++;
            // The walk ends only after both the row and the column have passed the grid's far
            // edges.
            if (row >= placedMap.rows) {
                if (col >= placedMap.cols) {
                    break;
                }
            }
        }
        // If the bottom-right cell was never filled, it and the cell diagonally up-left of it are
        // both set to 1.
        if (placedMap.bits[(placedMap.rows - 1) * placedMap.cols + (placedMap.cols - 1)] < 0) {
            placedMap.bits[(placedMap.rows - 1) * placedMap.cols + (placedMap.cols - 1)] = 1;
            placedMap.bits[(placedMap.rows - 2) * placedMap.cols + (placedMap.cols - 2)] = 1;
        }
        int dataWidth = symbolInfo.symbolCols() * symbolInfo.regionWidth;
        int dataHeight = symbolInfo.symbolRows() * symbolInfo.regionHeight;
        // Each region row and each region column adds two edge modules. For example, one 10 x 10
        // region gives a 12 x 12 matrix.
        ModuleMatrix matrix = new ModuleMatrix(symbolInfo.symbolCols() * symbolInfo.regionWidth + (symbolInfo.symbolCols() << 1),
                symbolInfo.symbolRows() * symbolInfo.regionHeight + (symbolInfo.symbolRows() << 1));
        int matrixY = 0;
        for (int y = 0; y < dataHeight; y++) {
            // top finder edge of each data region row: alternating modules
            if (y % symbolInfo.regionHeight == 0) {
                int matrixX = 0;
                for (int x = 0; x < symbolInfo.symbolCols() * symbolInfo.regionWidth + (symbolInfo.symbolCols() << 1); x++) {
                    matrix.modules[matrixY][matrixX] = (byte) (x % 2 == 0 ? 1 : 0);
                    matrixX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            // Each data row gets a solid module before every region's first column. After each
            // region's last column it gets a module that is 1 on even data rows and 0 on odd ones.
            for (int x = 0; x < dataWidth; x++) {
                if (x % symbolInfo.regionWidth == 0) {
                    matrix.modules[matrixY][matrixX] = 1;
                    matrixX++;
                }
                // Only cells holding exactly 1 become dark; cells holding 0 and any still-negative
                // cells stay light.
                matrix.modules[matrixY][matrixX] = (byte) (placedMap.bits[placedMap.cols * y + x] != 1 ? 0 : 1);
                matrixX++;
                if (x % symbolInfo.regionWidth == symbolInfo.regionWidth - 1) {
                    matrix.modules[matrixY][matrixX] = (byte) (y % 2 == 0 ? 1 : 0);
                    matrixX++;
                }
            }
            matrixY++;
            // bottom finder edge of each data region row: solid modules
            if (y % symbolInfo.regionHeight == symbolInfo.regionHeight - 1) {
                int bottomX = 0;
                for (int x = 0; x < symbolInfo.symbolCols() * symbolInfo.regionWidth + (symbolInfo.symbolCols() << 1); x++) {
                    matrix.modules[matrixY][bottomX] = 1;
                    bottomX++;
                }
                matrixY++;
            }
        }
        int matrixWidth = matrix.width;
        int matrixHeight = matrix.height;
        BitMatrix result = new BitMatrix(matrixWidth, matrixHeight);
        int bitsLength = result.bits.length;
        // Every word is cleared first because modules are ORed in below.
        for (int i = 0; i < bitsLength; i++) {
            result.bits[i] = 0;
        }
        for (int x = 0; x < matrixWidth; x++) {
            for (int y = 0; y < matrixHeight; y++) {
                if (matrix.modules[y][x] == 1) {
                    // Each row takes rowSize words of 32 modules. For example, x = 37 on row y
                    // lands in word rowSize * y + 1 at bit 5.
                    int offset = result.rowSize * y + x / 32;
                    int[] bits = result.bits;
                    bits[offset] = 1 << (x & 0x1f) | bits[offset];
                }
            }
        }
        return result;
    }
}
