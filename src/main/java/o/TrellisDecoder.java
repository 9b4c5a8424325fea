/*
 * Builds a check matrix from a field with 2^degree elements and a polynomial over it, then packs
 * it into bits. Row 0 of powers holds the inverse of the polynomial's value at each element, and
 * each later row multiplies the previous one by the column index. Each check row XORs together
 * products of those powers with polynomial coefficients. Every field entry is then spread over
 * degree bit rows, 32 columns per int word.
 */
package o;

import java.lang.reflect.Array;

public final class TrellisDecoder {
   // Builds the bit-packed binary check matrix from the field and the polynomial over it.
   public static AnimationCancelSource createCheckMatrix(PlacementDeltaRequest field, FieldPolynomial polynomial) {
      int extensionDegree = field.degree;
      // There is one column per field element, e.g. degree 4 gives 16 columns.
      int length = 1 << extensionDegree;
      int[] coefficients = polynomial.coefficients;
      int polyDegree = coefficients.length;
      // With four coefficients and a nonzero last one, this gives 3 rows; a zero last coefficient
      // yields -1.
      polyDegree = (coefficients[polyDegree - 1] != 0 ? coefficients.length : 0) - 1;
      int[][] checkMatrix = (int[][])Array.newInstance(Integer.TYPE, new int[]{polyDegree, length});
      int[][] powers = (int[][])Array.newInstance(Integer.TYPE, new int[]{polyDegree, length});

      int i;
      int j;
      for(i = 0; i < length; ++i) {
         // Raising to 2^m − 2 gives the multiplicative inverse of a nonzero value in a field of
         // 2^m elements.
         powers[0][i] = field.power(polynomial.evaluateAt(i), (1 << field.degree) - 2);
      }

      for(i = 1; i < polyDegree; ++i) {
         for(j = 0; j < length; ++j) {
            powers[i][j] = FieldArithmetic.multiply(powers[i - 1][j], j, field.polynomial);
         }
      }

      for(i = 0; i < polyDegree; ++i) {
         for(j = 0; j < length; ++j) {
            for(int k = 0; k <= i; ++k) {
               int[] matrixRow = checkMatrix[i];
               // Out-of-range indexes contribute a zero coefficient; XOR is addition because the
               // field has characteristic 2.
               matrixRow[j] ^= FieldArithmetic.multiply(powers[k][j], k + polyDegree - i >= 0 && k + polyDegree - i <= polynomial.degree ? polynomial.coefficients[k + polyDegree - i] : 0, field.polynomial);
            }
         }
      }

      // Each check row becomes extensionDegree bit rows, and the columns are packed 32 per word,
      // e.g. 16 columns fit in 1 word.
      int[][] bits = (int[][])Array.newInstance(Integer.TYPE, new int[]{polyDegree * extensionDegree, length + 31 >>> 5});

      for(j = 0; j < length; ++j) {
         int word = j >>> 5;
         for(int row = 0; row < polyDegree; ++row) {
            int value = checkMatrix[row][j];

            for(int bit = 0; bit < extensionDegree; ++bit) {
               if ((value >>> bit & 1) != 0) {
                  // Bits are stored highest first: with extensionDegree 4, bit 0 of row 0 lands in
                  // bit row 3 and bit 3 lands in bit row 0.
                  int[] bitRow = bits[(row + 1) * extensionDegree - bit - 1];
                  // Column j is bit j & 31 of word j >>> 5, e.g. column 37 is bit 5 of word 1.
                  bitRow[word] ^= 1 << (j & 31);
               }
            }
         }
      }

      return new AnimationCancelSource(length, bits);
   }
}
