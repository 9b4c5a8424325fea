/*
 * Decodes a QR symbol from a sampled bit matrix into a DecoderResult. The public read first tries
 * the matrix as given; on failure it undoes the mask, sets the session's mirrored flag, rereads
 * version and format, transposes the matrix and tries once more, rethrowing the first attempt's
 * error if both fail. The private read unmasks the matrix, maps the modules that hold function
 * patterns, collects data codewords in zigzag column pairs, splits them into interleaved blocks,
 * corrects each with a Reed–Solomon decoder over the QR field and passes the joined data bytes to
 * DecodedBitStreamParser. DecodeSession carries the matrix and its cached version and format
 * between the two attempts.
 */
package o;

import java.util.Map;

public final class CodeDecoder {
    /**
     * One decoder instance is reused for every block of every read.
     */
    private final ReedSolomonDecoder rsDecoder;

    public CodeDecoder() {
        this.rsDecoder = new ReedSolomonDecoder(FieldSpecs.QR_FIELD);
    }

    public final DecoderResult read(BitMatrix image, Map<DecodeHint, ?> hints) throws FormatException, ReaderException {
        DecodeSession decodeSession;
        // Errors from the first attempt are kept so they, not those of the retry, reach the
        // caller.
        FormatException formatError = null;
        ReaderException readerError = null;
        decodeSession = new DecodeSession(image);
        try {
            return this.read(decodeSession, hints);
        } catch (FormatException e) {
            formatError = e;
        } catch (ReaderException e2) {
            readerError = e2;
        }
        // Second attempt: restore the mask, transpose the matrix along its diagonal and decode again.
        try {
            // Unmasking is an XOR, so applying the pattern recorded by the first attempt again
            // restores the bits that attempt flipped.
            VersionInfo format = decodeSession.formatInfo;
            if (format != null) {
                DataMask mask = DataMask.forReference(format.maskPattern);
                int dimension = decodeSession.matrix.height;
                mask.unmaskBitMatrix(decodeSession.matrix, dimension);
            }
            // Cached parse results are dropped so version and format are read again, with the
            // mirrored flag now on and before the transpose below.
            decodeSession.parsedFormat = null;
            decodeSession.formatInfo = null;
            decodeSession.mirrored = true;
            decodeSession.readVersion();
            decodeSession.readFormatInfo();
            // Transposes in place: for each pair (y, x) and (x, y) above the diagonal, both bits
            // are flipped only when they differ, which equals a swap; if one is set and the other
            // clear, afterwards the set and clear positions trade places.
            int y = 0;
            while (y < decodeSession.matrix.width) {
                int x = y + 1;
                while (x < decodeSession.matrix.height) {
                    if (decodeSession.matrix.get(y, x) != decodeSession.matrix.get(x, y)) {
                        BitMatrix bitMatrix = decodeSession.matrix;
                        // Bits are packed 32 to an int: row y, column x lives in word y * rowSize
                        // + x / 32 at bit x & 31, so x = 40 in row 2 with rowSize 2 is word 5, bit
                        // 8.
                        int offset = (y * bitMatrix.rowSize) + (x / 32);
                        int[] iArr = bitMatrix.bits;
                        iArr[offset] = (1 << (x & 31)) ^ iArr[offset];
                        BitMatrix bitMatrix2 = decodeSession.matrix;
                        int offset2 = (x * bitMatrix2.rowSize) + (y / 32);
                        int[] iArr2 = bitMatrix2.bits;
                        iArr2[offset2] = (1 << (y & 31)) ^ iArr2[offset2];
                    }
                    x++;
                }
                y++;
            }
            DecoderResult result = this.read(decodeSession, hints);
            // Only a result of the retry has dataMatrix replaced with a fresh DefaultResultState.
            result.dataMatrix = new DefaultResultState();
            return result;
        } catch (FormatException | ReaderException e3) {
            // The first attempt's format error is preferred, then its reader error; the retry's
            // own error is thrown only if neither was kept.
            if (formatError != null) {
                throw formatError;
            } else if (readerError != null) {
                throw readerError;
            } else {
                throw e3;
            }
        }
    }

    private DecoderResult read(DecodeSession session, Map<DecodeHint, ?> hints) throws FormatException, ReaderException {
        Version version = session.readVersion();
        ErrorCorrectionLevel ecLevel = session.readFormatInfo().ecLevel;
        VersionInfo formInfo = session.readFormatInfo();
        Version version2 = session.readVersion();
        // Removes the data mask in place so the bits read below are the raw codeword bits.
        DataMask forReference = DataMask.forReference(formInfo.maskPattern);
        int dimension = session.matrix.height;
        forReference.unmaskBitMatrix(session.matrix, dimension);

        // Marks the modules that carry no data so they are skipped while reading codewords.
        int size = (version2.versionNumber << 2) + 17;
        // The side is 4 × version + 17 modules, so version 2 gives 25.
        BitMatrix functionPattern = new BitMatrix(size);
        // These three regions cover the finder patterns with their separators and format bits in
        // the top-left, top-right and bottom-left corners.
        functionPattern.setRegion(0, 0, 9, 9);
        int cornerStart = size - 8;
        functionPattern.setRegion(cornerStart, 0, 8, 9);
        functionPattern.setRegion(0, cornerStart, 9, 8);
        int centersCount = version2.alignmentPatternCenters.length;
        for (int x = 0; x < centersCount; x++) {
            int top = version2.alignmentPatternCenters[x];
            for (int y = 0; y < centersCount; y++) {
                // A 5×5 alignment block is marked at every pair of listed centers except
                // first-first, first-last and last-first, the three that would overlap finder
                // patterns.
                if ((x != 0 || y != 0 && y != centersCount - 1) && (x != centersCount - 1 || y != 0)) {
                    functionPattern.setRegion(version2.alignmentPatternCenters[y] - 2, top - 2, 5, 5);
                }
            }
        }
        // Timing patterns run down column 6 and along row 6 between the finders, size - 17 modules
        // long, so 8 for version 2.
        int timingLength = size - 17;
        functionPattern.setRegion(6, 9, 1, timingLength);
        functionPattern.setRegion(9, 6, timingLength, 1);
        // Version 7 and above carry two version-information blocks, 3×6 near the top-right finder
        // and 6×3 near the bottom-left.
        if (version2.versionNumber > 6) {
            int versionInfoStart = size - 11;
            functionPattern.setRegion(versionInfoStart, 0, 3, 6);
            functionPattern.setRegion(0, versionInfoStart, 6, 3);
        }

        // Codewords are collected by walking column pairs right to left, alternating upward and
        // downward, packing each non-function module into the current byte most significant bit
        // first.
        byte[] completedCodewords = new byte[version2.totalCodewords];
        int resultOffset = 0;
        int item = 0;
        int itemBit = 0;
        boolean up = true;
        for (int column = dimension - 1; column > 0; column -= 2) {
            // Column 6 holds the vertical timing pattern, so the pair shifts one left and reads
            // columns 5 and 4 instead.
            if (column == 6) {
                column--;
            }
            for (int count = 0; count < dimension; count++) {
                int row = up ? dimension - 1 - count : count;
                for (int col = 0; col < 2; col++) {
                    int x = column - col;
                    if (!functionPattern.get(x, row)) {
                        itemBit++;
                        item <<= 1;
                        if (session.matrix.get(x, row)) {
                            item |= 1;
                        }
                        // Every eighth data module completes a codeword; fewer than eight leftover
                        // bits are dropped.
                        if (itemBit == 8) {
                            completedCodewords[resultOffset] = (byte) item;
                            resultOffset++;
                            itemBit = 0;
                            item = 0;
                        }
                    }
                }
            }
            up = !up;
        }
        // Fewer codewords than the version expects are reported as a FormatException.
        if (resultOffset != version2.totalCodewords) {
            throw FormatException.create();
        }
        if (completedCodewords.length != version.totalCodewords) {
            throw new IllegalArgumentException();
        }

        // Picks the block layout for the decoded error-correction level; numResultCodewords counts
        // blocks, summed over each group's block count.
        Version.ECBlocks blocks = version.ecBlocks[ecLevel.ordinal()];
        int numResultCodewords = 0;
        Version.ECB[] ecbArr = blocks.groups;
        for (Version.ECB ecb : ecbArr) {
            numResultCodewords += ecb.count;
        }
        DataBlock[] result = new DataBlock[numResultCodewords];
        int j = 0;
        for (Version.ECB ecb2 : ecbArr) {
            for (int a = 0; a < ecb2.count; a++) {
                int numDataCodewords = ecb2.dataCodewords;
                int numBlockCodewords = blocks.ecCodewords + numDataCodewords;
                // Each block has room for its data codewords plus the level's shared number of EC
                // codewords.
                result[j] = new DataBlock(numDataCodewords, new byte[numBlockCodewords]);
                j++;
            }
        }
        // Shorter blocks come first; the scan from the end stops at the last block as long as
        // block 0, and the next index is where blocks one data codeword longer begin. With lengths
        // 26, 26, 27, 27 it stops at 1, so longer blocks start at 2; if all are equal they start
        // past the end.
        int shorterBlocksTotalCodewords = result[0].codewords.length;
        int longerBlocksStartAt = numResultCodewords - 1;
        while (longerBlocksStartAt >= 0 && result[longerBlocksStartAt].codewords.length != shorterBlocksTotalCodewords) {
            longerBlocksStartAt--;
        }
        longerBlocksStartAt++;
        int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - blocks.ecCodewords;
        int rawCodewordsOffset = 0;
        // Data codewords are interleaved: codeword i of every block precedes codeword i + 1 of any
        // block, so this loop fills the positions all blocks share.
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int k = 0; k < j; k++) {
                result[k].codewords[i] = completedCodewords[rawCodewordsOffset];
                rawCodewordsOffset++;
            }
        }
        // Then each longer block receives its one extra data codeword.
        for (int k = longerBlocksStartAt; k < j; k++) {
            result[k].codewords[shorterBlocksNumDataCodewords] = completedCodewords[rawCodewordsOffset];
            rawCodewordsOffset++;
        }
        int max = result[0].codewords.length;
        // EC codewords follow, also interleaved; longer blocks store each one a place later
        // because their data part is one longer.
        for (int i = shorterBlocksNumDataCodewords; i < max; i++) {
            for (int k = 0; k < j; k++) {
                int iOffset = k < longerBlocksStartAt ? i : i + 1;
                result[k].codewords[iOffset] = completedCodewords[rawCodewordsOffset];
                rawCodewordsOffset++;
            }
        }

        int totalBytes = 0;
        for (int i = 0; i < numResultCodewords; i++) {
            totalBytes += result[i].numDataCodewords;
        }
        byte[] bytes = new byte[totalBytes];
        int bytesOffset = 0;
        for (int i = 0; i < numResultCodewords; i++) {
            DataBlock dataBlock = result[i];
            byte[] codewordBytes = dataBlock.codewords;
            int numDataCodewords = dataBlock.numDataCodewords;
            // Bytes are widened to 0–255 ints because Java bytes are signed.
            int[] codewordsInts = new int[codewordBytes.length];
            for (int k = 0; k < codewordBytes.length; k++) {
                codewordsInts[k] = codewordBytes[k] & 255;
            }
            try {
                // Corrects the block in place given its EC codeword count, for example 10 for a
                // 26-codeword block with 16 data codewords; a failure becomes a ReaderException.
                this.rsDecoder.decode(codewordsInts, codewordBytes.length - numDataCodewords);
            } catch (ReedSolomonException e) {
                throw ReaderException.create();
            }
            // Only the corrected data part is copied back and then appended to the output in block
            // order.
            for (int k = 0; k < numDataCodewords; k++) {
                codewordBytes[k] = (byte) codewordsInts[k];
            }
            for (int k = 0; k < numDataCodewords; k++) {
                bytes[bytesOffset] = codewordBytes[k];
                bytesOffset++;
            }
        }
        // The joined data bytes are parsed by DecodedBitStreamParser with the version, level and
        // hints.
        return DecodedBitStreamParser.decode(bytes, version, ecLevel, hints);
    }
}
