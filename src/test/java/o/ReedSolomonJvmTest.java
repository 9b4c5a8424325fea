package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import org.junit.Test;

/**
 * ErrorCorrectionEncoder appends Reed-Solomon check symbols: the whole codeword, read as a polynomial,
 * vanishes at the generator's roots alpha^(base + i), and the data symbols are left as they were.
 */
public class ReedSolomonJvmTest {
    private static int evaluate(GaloisField field, int[] codeword, int x) {
        int result = 0;
        for (int c : codeword) {
            result = GaloisField.add(field.multiply(result, x), c);
        }
        return result;
    }

    private static void check(GaloisField field, int dataLength, int ecLength, long seed) {
        Random random = new Random(seed);
        int[] codeword = new int[dataLength + ecLength];
        int[] data = new int[dataLength];
        for (int i = 0; i < dataLength; i++) {
            data[i] = random.nextInt(field.size);
            codeword[i] = data[i];
        }
        new ErrorCorrectionEncoder(field).encode(codeword, ecLength);
        for (int i = 0; i < dataLength; i++) {
            assertEquals(data[i], codeword[i]);
        }
        for (int i = 0; i < ecLength; i++) {
            int root = field.expTable[(i + field.generatorBase) % (field.size - 1)];
            assertEquals("syndrome " + i, 0, evaluate(field, codeword, root));
        }
    }

    @Test
    public void qrFieldCodewordsHaveZeroSyndromes() {
        check(GaloisField.FIELD_256_ZERO, 16, 10, 1L);
        check(GaloisField.FIELD_256_ZERO, 19, 7, 2L);
    }

    @Test
    public void dataMatrixAndSmallFieldsToo() {
        check(GaloisField.FIELD_256, 8, 10, 3L);
        check(GaloisField.FIELD_64, 12, 6, 4L);
        check(GaloisField.FIELD_16, 5, 4, 5L);
    }

    @Test
    public void aChangedSymbolIsDetected() {
        GaloisField field = GaloisField.FIELD_256_ZERO;
        int[] codeword = new int[26];
        for (int i = 0; i < 16; i++) {
            codeword[i] = i * 7 + 1;
        }
        new ErrorCorrectionEncoder(field).encode(codeword, 10);
        codeword[3] ^= 0x55;
        boolean nonZero = false;
        for (int i = 0; i < 10; i++) {
            nonZero |= evaluate(field, codeword, field.expTable[i]) != 0;
        }
        assertTrue(nonZero);
    }
}
