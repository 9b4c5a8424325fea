/*
 * Obtains a Thread by reflection and wraps it in a ThreadHandle. getThread has decode rebuild a
 * class name and a method name from the ENCODED table, loads that class, and invokes the named
 * method statically with no arguments. It then casts the result to Thread. Every failure is
 * rethrown unchecked.
 */
package o;

public final class ThreadAccess {
   public static final int CODE = 232;
   private static byte[] ENCODED = {};

   public static final ThreadHandle getThread() {
      try {
         Thread thread;
         try {
            // Both names take their seeds from ENCODED[15], so the table must hold at least 16
            // bytes. The class name uses that byte minus one, the method name the byte itself.
            byte lengthSeed = (byte) (ENCODED[15] - 1);
            byte offsetSeed = (byte) lengthSeed;
            Object[] className = new Object[1];
            decode(lengthSeed, offsetSeed, (byte) offsetSeed, className);
            Class<?> type = Class.forName((String) className[0]);
            byte methodLengthSeed = (byte) ENCODED[15];
            byte methodOffsetSeed = (byte) methodLengthSeed;
            Object[] methodName = new Object[1];
            decode(methodLengthSeed, methodOffsetSeed, (byte) methodOffsetSeed, methodName);
            thread = (Thread) type.getMethod((String) methodName[0], null).invoke(null, null);
         } catch (Throwable e) {
            // unwrap the exception raised by the reflective call
            Throwable cause = e.getCause();
            // The cause is preferred so an exception thrown inside the invoked method surfaces
            // instead of its reflective wrapper.
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         return (ThreadHandle) new ThreadWrapper(thread);
      } catch (Throwable error) {
         // rethrow never returns. Writing throw lets the compiler treat this path as ending.
         throw rethrow(error);
      }
   }

   // Rebuilds a string from the ENCODED table and stores it in out[0].
   private static void decode(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
      // The seeds fix the first byte, the starting table index and the output length. Each later
      // byte is the previous one plus the next table byte plus 2.
      int value = 106 - valueSeed * 7;
      int index = 15 - offsetSeed * 12;
      int length = 16 - lengthSeed * 3;
      byte[] data = ENCODED;
      byte[] result = new byte[length];
      int last = length - 1;
      int pos;
      if (data == null) {
         pos = 0;
         value = index + value + 2;
      } else {
         pos = 0;
      }
      while (true) {
         result[pos] = (byte) value;
         if (pos == last) {
            // The hibyte form with 0 maps each byte to the char of its unsigned value.
            out[0] = new String(result, 0);
            return;
         }
         index++;
         pos++;
         value = value + data[index] + 2;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
