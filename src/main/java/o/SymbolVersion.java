package o;

/**
 * A Data Matrix symbol version: its number and the error-correction
 * block layout that DataBlock splits codewords by.
 */
public final class SymbolVersion {
    public final int versionNumber;
    public final ErrorCorrectionBlocks errorCorrectionBlocks;

    public SymbolVersion(int versionNumber, ErrorCorrectionBlocks errorCorrectionBlocks) {
        this.versionNumber = versionNumber;
        this.errorCorrectionBlocks = errorCorrectionBlocks;
    }

    /** Error-correction codewords per block and the groups of blocks. */
    public static final class ErrorCorrectionBlocks {
        public final int errorCorrectionCodewords;
        public final ErrorCorrectionBlock[] blocks;

        public ErrorCorrectionBlocks(int errorCorrectionCodewords, ErrorCorrectionBlock... blocks) {
            this.errorCorrectionCodewords = errorCorrectionCodewords;
            this.blocks = blocks;
        }
    }

    /** count blocks of dataCodewords data codewords each. */
    public static final class ErrorCorrectionBlock {
        public final int count;
        public final int dataCodewords;

        public ErrorCorrectionBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }
    }
}
