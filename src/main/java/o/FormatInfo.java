/*
 * Decodes QR format information into an error correction level and a data mask. decodeFormatInfo
 * checks two masked readings against the table of valid codewords, first as given and then with
 * 21522 XOR-ed out. It accepts an exact match or the closest codeword within three differing bits,
 * and returns null if neither pass gets that close.
 */
package o;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

final class FormatInfo {
    /**
     * Number of set bits in each value from 0 to 15, used to count bits one nibble at a time.
     */
    private static final int[] BITS_SET_IN_HALF_BYTE = {0, 1, 1, 2, 1, 2, 2, 3, 1, 2, 2, 3, 2, 3, 3, 4};
    /**
     * Each row pairs a valid codeword with the 5-bit value it encodes.
     */
    private static final int[][] FORMAT_INFOS = {
            {21522, 0}, {20773, 1}, {24188, 2}, {23371, 3}, {17913, 4}, {16590, 5}, {20375, 6}, {19104, 7},
            {30660, 8}, {29427, 9}, {32170, 10}, {30877, 11}, {26159, 12}, {25368, 13}, {27713, 14}, {26998, 15},
            {5769, 16}, {5054, 17}, {7399, 18}, {6608, 19}, {1890, 20}, {597, 21}, {3340, 22}, {2107, 23},
            {13663, 24}, {12392, 25}, {16177, 26}, {14854, 27}, {9396, 28}, {8579, 29}, {11994, 30}, {11245, 31}
    };
    final byte dataMask;
    final ErrorCorrectionLevel errorCorrectionLevel;

    private FormatInfo(int formatInfo) {
        // Bits 3 and 4 select the level and the low three bits the mask; for value 13 (binary
        // 01101), forBits gets 1 and the data mask is 5.
        this.errorCorrectionLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 3);
        this.dataMask = (byte) (formatInfo & 7);
    }

    static int numBitsDiffering(int a, int b) {
        // XOR leaves a bit set wherever a and b differ, so the count below is their Hamming
        // distance.
        int a2 = a ^ b;
        int[] iArr = BITS_SET_IN_HALF_BYTE;
        // sum of the set-bit counts of all eight nibbles
        return iArr[a2 & 15] + iArr[(a2 >>> 4) & 15] + iArr[(a2 >>> 8) & 15] + iArr[(a2 >>> 12) & 15]
                + iArr[(a2 >>> 16) & 15] + iArr[(a2 >>> 20) & 15] + iArr[(a2 >>> 24) & 15] + iArr[(a2 >>> 28) & 15];
    }

    static FormatInfo decodeFormatInfo(int maskedFormatInfo1, int maskedFormatInfo2) {
        FormatInfo doDecodeFormatInfo = doDecodeFormatInfo(maskedFormatInfo1, maskedFormatInfo2);
        return doDecodeFormatInfo != null ? doDecodeFormatInfo : doDecodeFormatInfo(maskedFormatInfo1 ^ 21522, maskedFormatInfo2 ^ 21522);
    }

    private static FormatInfo doDecodeFormatInfo(int maskedFormatInfo1, int maskedFormatInfo2) {
        int bestDifference = Integer.MAX_VALUE;
        int bestFormatInfo = 0;
        int[][] formatInfos = FORMAT_INFOS;
        int i = 0;
        while (true) {
            if (i >= formatInfos.length) {
                break;
            }
            int[] iArr = formatInfos[i];
            int targetInfo = iArr[0];
            // An exact match with either reading returns at once; otherwise both readings'
            // distances are tracked, the second only when it differs from the first.
            if (targetInfo != maskedFormatInfo1 && targetInfo != maskedFormatInfo2) {
                int bitsDifference = numBitsDiffering(maskedFormatInfo1, targetInfo);
                // Strict less-than keeps the earliest table entry on ties.
                if (bitsDifference < bestDifference) {
                    bestFormatInfo = iArr[1];
                    bestDifference = bitsDifference;
                }
                if (maskedFormatInfo1 != maskedFormatInfo2) {
                    int bitsDifference2 = numBitsDiffering(maskedFormatInfo2, targetInfo);
                    if (bitsDifference2 < bestDifference) {
                        bestFormatInfo = iArr[1];
                        bestDifference = bitsDifference2;
                    }
                }
                i++;
            } else {
                return new FormatInfo(iArr[1]);
            }
        }
        // For example, reading 21523 is one bit from 21522 and decodes to value 0, while a best
        // distance of 4 gives null.
        if (bestDifference <= 3) {
            return new FormatInfo(bestFormatInfo);
        }
        return null;
    }

    /**
     * Packs the level ordinal above the three mask bits, matching equals, which compares only
     * those two fields.
     */
    public int hashCode() {
        return (this.errorCorrectionLevel.ordinal() << 3) | this.dataMask;
    }

    public boolean equals(Object o) {
        if (!(o instanceof FormatInfo)) {
            return false;
        }
        FormatInfo other = (FormatInfo) o;
        return this.errorCorrectionLevel == other.errorCorrectionLevel && this.dataMask == other.dataMask;
    }
}
