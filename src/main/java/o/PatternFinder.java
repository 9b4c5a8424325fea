/*
 * Confirms candidate patterns in a bit matrix: a run of set cells between two unset runs, each
 * close to moduleSize long. tryCreatePattern takes a horizontal run triple, repeats the check
 * vertically through its centre column and stores each confirmed centre in candidates. A centre is
 * returned only when a later call lands near a stored one, and the listener hears of each newly
 * stored candidate.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class PatternFinder {
   final readFromParcel matrix;
   final List<inflate> candidates;
   final int minX;
   final int width;
   final int minY;
   final int maxY;
   private final float moduleSize;
   /**
    * Scratch counts for the vertical check, reset at the start of each call, so calls on one
    * instance must not overlap.
    */
   private final int[] stateCount;
   private final getApplyableNightMode listener;

   PatternFinder(readFromParcel matrix, int minX, int width, int minY, int maxY, float moduleSize, getApplyableNightMode listener) {
      this.matrix = matrix;
      this.candidates = new ArrayList(5);
      this.minX = minX;
      this.width = width;
      this.minY = minY;
      this.maxY = maxY;
      this.moduleSize = moduleSize;
      this.stateCount = new int[3];
      this.listener = listener;
   }

   /**
    * Each run must differ from moduleSize by less than half of it: with moduleSize 4, counts
    * {3,4,5} pass and {4,6,4} fail, since 6 is 2 off.
    */
   final boolean isConsistent(int[] counts) {
      float moduleSize = this.moduleSize;
      float maxVariance = moduleSize / 2.0F;

      for(int i = 0; i < 3; ++i) {
         if (Math.abs(moduleSize - (float)counts[i]) >= maxVariance) {
            return false;
         }
      }

      return true;
   }

   final inflate tryCreatePattern(int[] originalCounts, int row, int columnEnd) {
      int firstCount = originalCounts[0];
      int secondCount = originalCounts[1];
      int thirdCount = originalCounts[2];
      // Counts {2,3,2} ending at column 20 give 20 - 2 - 1.5 = 16.5, so column 16 is scanned.
      float centerX = columnEnd - originalCounts[2] - originalCounts[1] / 2.0F;
      int column = (int)centerX;
      // A vertical run longer than twice the middle horizontal run ends the scan; counters stop at
      // maxCount + 1, which the later checks reject.
      int maxCount = originalCounts[1] << 1;
      int originalTotal = firstCount + secondCount + thirdCount;
      readFromParcel matrix = this.matrix;
      int maxRow = matrix.read;
      int[] stateCount = this.stateCount;
      stateCount[0] = 0;
      stateCount[1] = 0;
      stateCount[2] = 0;

      // count set cells upward from the start row, then the unset cells above them
      int y;
      for(y = row; y >= 0 && matrix.RemoteActionCompatParcelizer(column, y); --y) {
         int count = stateCount[1];
         if (count > maxCount) {
            break;
         }

         ++count;
         stateCount[1] = count;
      }

      float centerY = Float.NaN;
      if (y >= 0 && stateCount[1] <= maxCount) {
         for(; y >= 0 && !matrix.RemoteActionCompatParcelizer(column, y); --y) {
            int count = stateCount[0];
            if (count > maxCount) {
               break;
            }

            ++count;
            stateCount[0] = count;
         }

         if (stateCount[0] <= maxCount) {
            // same counting downward from the start row
            while(++row < maxRow && matrix.RemoteActionCompatParcelizer(column, row)) {
               int count = stateCount[1];
               if (count > maxCount) {
                  break;
               }

               ++count;
               stateCount[1] = count;
            }

            // A set run touching the bottom bound leaves no closing unset run, so the column is
            // rejected.
            if (row != maxRow && stateCount[1] <= maxCount) {
               for(; row < maxRow && !matrix.RemoteActionCompatParcelizer(column, row); ++row) {
                  int count = stateCount[2];
                  if (count > maxCount) {
                     break;
                  }

                  ++count;
                  stateCount[2] = count;
               }

               int lastCount = stateCount[2];
               // The vertical total must be within 40 percent of the horizontal one: for a total
               // of 7, the difference times 5 must stay under 14, so it may be at most 2.
               if (lastCount <= maxCount && Math.abs(stateCount[0] + stateCount[1] + lastCount - originalTotal) * 5 < originalTotal << 1 && this.isConsistent(stateCount)) {
                  centerY = row - stateCount[2] - stateCount[1] / 2.0F;
               }
            }
         }
      }

      if (!Float.isNaN(centerY)) {
         float estimatedSize = (originalCounts[0] + originalCounts[1] + originalCounts[2]) / 3.0F;

         for(inflate candidate : this.candidates) {
            boolean matches;
            // A match needs both centres to lie within one estimated size of the candidate, and
            // the sizes to differ by at most 1 or by no more than the candidate's own size.
            if (Math.abs(centerY - candidate.asBinder) <= estimatedSize && Math.abs(centerX - candidate.asInterface) <= estimatedSize) {
               float sizeDifference = Math.abs(estimatedSize - candidate.onTransact);
               matches = sizeDifference <= 1.0F || sizeDifference <= candidate.onTransact;
            } else {
               matches = false;
            }

            if (matches) {
               // average the new position and size with the earlier candidate
               float combinedX = (candidate.asInterface + centerX) / 2.0F;
               float combinedY = (candidate.asBinder + centerY) / 2.0F;
               float combinedSize = (candidate.onTransact + estimatedSize) / 2.0F;
               return new inflate(combinedX, combinedY, combinedSize);
            }
         }

         inflate pattern = new inflate(centerX, centerY, estimatedSize);
         this.candidates.add(pattern);
         getApplyableNightMode listener = this.listener;
         if (listener != null) {
            listener.RemoteActionCompatParcelizer(pattern);
         }
      }

      return null;
   }
}
