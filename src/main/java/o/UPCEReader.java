/*
 * Decodes UPC-E barcodes. decodeMiddle reads six digits, each encoded in L or G parity, and
 * records which ones were G as a six-bit pattern. It then finds the number system and check digit
 * whose table entry matches that pattern, producing an eight-digit string. decodeEnd looks for the
 * six-element end guard, and convertUPCEtoUPCA expands the eight digits to twelve-digit UPC-A
 * before passing them to the superclass.
 */
package o;

public final class UPCEReader extends UPCEANReader {
    private static final int[] END_PATTERN = new int[]{1, 1, 1, 1, 1, 1};
    private static final int[][] NUMSYS_AND_CHECK_DIGIT_PATTERNS = new int[][]{new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    /**
     * The counter buffer belongs to the instance and is reused, so it is zeroed at the start of
     * each decodeMiddle call.
     */
    private final int[] counters = new int[4];

    @Override
    final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

    @Override
    protected final int decodeMiddle(BitArray bitArray, int[] startRange, StringBuilder stringBuilder) throws NotFoundException {
        int numberSystem = 0;
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int size = bitArray.size;
        int rowOffset = startRange[1];
        int digitIndex = 0;
        int parityPattern = 0;
        while (digitIndex < 6 && rowOffset < size) {
            int decodeDigit = decodeDigit(bitArray, counters, rowOffset, L_AND_G_PATTERNS);
            // decodeDigit returns 10 or more for a G-parity pattern; % 10 recovers the digit, and
            // + 48 turns it into an ASCII digit character.
            stringBuilder.append((char) ((decodeDigit % 10) + 48));
            int nextOffset = rowOffset;
            int counterIndex = 0;
            while (counterIndex < counters.length) {
                // The sum of the four counters is the width of the digit just read, which moves
                // the offset to the next digit.
                nextOffset += counters[counterIndex];
                counterIndex++;
            }
            if (decodeDigit >= 10) {
                // The first digit sets bit 5 and the sixth sets bit 0; for example, G parity on
                // the first three digits gives binary 111000 = 56, which matches row 0, column 0,
                // meaning number system 0 and check digit 0.
                parityPattern |= 1 << (5 - digitIndex);
            }
            digitIndex++;
            rowOffset = nextOffset;
        }
        // The parity pattern of the six digits encodes the number system and the check digit
        while (numberSystem <= 1) {
            int checkDigit = 0;
            while (checkDigit < 10) {
                // If neither row matches, the loop ends and NotFoundException is thrown.
                if (parityPattern != NUMSYS_AND_CHECK_DIGIT_PATTERNS[numberSystem][checkDigit]) {
                    checkDigit++;
                } else {
                    // The number system is prepended and the check digit appended, giving eight
                    // characters.
                    stringBuilder.insert(0, (char) (numberSystem + 48));
                    stringBuilder.append((char) (checkDigit + 48));
                    return rowOffset;
                }
            }
            numberSystem++;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    protected final int[] decodeEnd(BitArray bitArray, int rowOffset) throws NotFoundException {
        return findGuardPattern(bitArray, rowOffset, true, END_PATTERN);
    }

    @Override
    protected final boolean convertUPCEtoUPCA(String upce) throws FormatException {
        char[] digits = new char[6];
        // Characters 1 to 6 are the middle digits; character 0 is the number system and character
        // 7 is the check digit.
        upce.getChars(1, 7, digits, 0);
        StringBuilder stringBuilder = new StringBuilder(12);
        stringBuilder.append(upce.charAt(0));
        char c = digits[5];
        // The last middle digit chooses the expansion; for example, "01234505" has digits 123450
        // and c = '0', which gives "0" + "12" + "0" + "0000" + "345" + "5" = "012000003455".
        switch (c) {
            case '0':
            case '1':
            case '2':
                stringBuilder.append(digits, 0, 2);
                stringBuilder.append(c);
                stringBuilder.append("0000");
                stringBuilder.append(digits, 2, 3);
                break;
            case '3':
                stringBuilder.append(digits, 0, 3);
                stringBuilder.append("00000");
                stringBuilder.append(digits, 3, 2);
                break;
            case '4':
                stringBuilder.append(digits, 0, 4);
                stringBuilder.append("00000");
                stringBuilder.append(digits[4]);
                break;
            default:
                stringBuilder.append(digits, 0, 5);
                stringBuilder.append("0000");
                stringBuilder.append(c);
                break;
        }
        stringBuilder.append(upce.charAt(7));
        return super.convertUPCEtoUPCA(stringBuilder.toString());
    }
}
