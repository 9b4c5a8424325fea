/*
 * Base for barcode readers that decode one pixel row at a time. decode samples rows outward from
 * the image middle and hands each to the subclass's decodeRow. When that fails it retries the same
 * row mirrored. The static helpers measure runs of alternating colour in a row and score them
 * against an expected width pattern.
 */
package o;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class RowReader implements Reader {
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        try {
            return doDecode(image, hints);
        } catch (NotFoundException e) {
            boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
            if (tryHarder) {
                Object source = image.row.source;
            }
            throw e;
        }
    }

    private Result doDecode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        Map<DecodeHintType, ?> currentHints = hints;
        int width = image.row.source.width;
        int height = image.row.source.height;
        BitArray row = new BitArray(width);
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // The row step is height >> 5, or height >> 8 with TRY_HARDER, and at least 1, and without
        // that hint at most 15 rows are tried. For example, height 480 gives a step of 15, or 1
        // when trying harder.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        int nextX;
        for (int x = 0; x < maxLines; x = nextX) {
            nextX = x + 1;
            // scan rows alternately below and above the middle
            int rowStepsAboveOrBelow = nextX / 2;
            boolean isAbove = (x & 1) == 0;
            if (!isAbove) {
                rowStepsAboveOrBelow = -rowStepsAboveOrBelow;
            }
            // With height 480 and step 15, passes x = 0, 1, 2, 3 and 4 read rows 240, 225, 255,
            // 210 and 270.
            int rowNumber = (rowStepsAboveOrBelow * rowStep) + (height >> 1);
            // Leaving the image ends the whole scan, not just this pass.
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            int attempt;
            try {
                row = image.row.getRow(rowNumber, row);
                attempt = 0;
            } catch (NotFoundException ignored) {
                continue;
            }
            while (attempt < 2) {
                if (attempt == 1) {
                    // second attempt reads the row reversed
                    row.reverse();
                    // The callback hint is removed for the reversed pass on a copy of the map, so
                    // the caller's hints stay unchanged.
                    if (currentHints != null && currentHints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        Map<DecodeHintType, Object> newHints = new EnumMap<>(DecodeHintType.class);
                        newHints.putAll(currentHints);
                        newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        currentHints = newHints;
                    }
                }
                try {
                    Result result = decodeRow(rowNumber, row, currentHints);
                    if (attempt == 1) {
                        // A hit on the reversed row is tagged with orientation 180, and its first
                        // two points are mirrored back as width - 1 - x. For example, x 100 in a
                        // 640-wide row becomes 539.
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        ResultPoint[] resultPoints = result.resultPoints;
                        if (resultPoints != null) {
                            float rowWidth = (float) width;
                            resultPoints[0] = new ResultPoint((rowWidth - resultPoints[0].x) - 1.0f, resultPoints[0].y);
                            resultPoints[1] = new ResultPoint((rowWidth - resultPoints[1].x) - 1.0f, resultPoints[1].y);
                        }
                    }
                    return result;
                } catch (ReaderException ignored) {
                    attempt++;
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public abstract Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException;

    @Override
    public void reset() {
    }

    /**
     * Fills counters with the lengths of successive same-colour runs from start, beginning with
     * that pixel's colour, and fails when start is at or past the row end. For example, three
     * counters over pixels 1 1 0 0 0 1 0 from index 0 give 2, 3, 1.
     */
    protected static void recordPattern(BitArray row, int start, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        if (start >= end) {
            throw NotFoundException.getNotFoundInstance();
        }
        // isWhite is the inverse of the first pixel, so the XOR below stays nonzero while a pixel
        // extends the current run.
        int isWhite = ((row.bits[start / 32] & (1 << (start & 31))) == 0 ? 0 : 1) ^ 1;
        int counterPosition = 0;
        for (; start < end; start++) {
            if ((((row.bits[start / 32] & (1 << (start & 31))) == 0 ? 0 : 1) ^ isWhite) != 0) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite ^= 1;
            }
        }
        // This fails unless every counter was closed by a colour change, or only the last one was
        // still open when the row ended.
        if (counterPosition != numCounters && (counterPosition != numCounters - 1 || start != end)) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Walks left from start until counters.length + 1 colour changes have passed, then records
     * forward from just after the last one. The counters then hold the runs directly left of the
     * run containing start, and reaching the row start first fails.
     */
    protected static void recordPatternInReverse(BitArray row, int start, int[] counters) throws NotFoundException {
        int numTransitionsLeft = counters.length;
        int last = ((1 << (start & 31)) & row.bits[start / 32]) == 0 ? 0 : 1;
        while (start > 0 && numTransitionsLeft >= 0) {
            start--;
            if ((((1 << (start & 31)) & row.bits[start / 32]) == 0 ? 0 : 1) != last) {
                numTransitionsLeft--;
                last ^= 1;
            }
        }
        if (numTransitionsLeft >= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        recordPattern(row, start + 1, counters);
    }

    /**
     * Scales pattern to the counters' total width and returns the summed absolute differences
     * divided by that total. It returns infinity when the total is narrower than the pattern or
     * any run is off by more than maxIndividualVariance units. For example, counters 3,4,1 against
     * 1,2,1 give unit 2, differences 1,0,1 and 2/8 = 0.25.
     */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int length = counters.length;
        int i = 0;
        int total = 0;
        int patternLength = 0;
        for (int j = 0; j < length; j++) {
            total += counters[j];
            patternLength += pattern[j];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = ((float) total) / ((float) patternLength);
        float totalVariance = 0.0f;
        while (i < length) {
            float scaledPattern = ((float) pattern[i]) * unitBarWidth;
            float counter = (float) counters[i];
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance * unitBarWidth) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
            i++;
        }
        return totalVariance / ((float) total);
    }
}
