package o;

public final class CharShuffler {
   public int indexA;
   public int indexB;

   // Moves the chars whose bit in the mask equals startIndex to the first four slots, the rest after them
   public static char[] shuffle(long mask,char[] chars,int startIndex){
      char[] result = new char[chars.length];
      int replaceIndex = 4;
      int index = 0;

      for (int i = 0; i < chars.length; i++) {
         // Java masks a long shift distance to six bits, so from char 64 onward the mask bits
         // repeat.
         long value = (mask >>> i) & 1;
         if (value == startIndex && index < 4) {
            result[index] = chars[i];
         } else {
            if (replaceIndex < result.length) {
               result[replaceIndex++] = chars[i];
               continue;
            }
            // Once slots 4 onward are full, remaining chars go to the front in order.
            result[index] = chars[i];
         }
         index++;
      }
      return result;
   }
}
