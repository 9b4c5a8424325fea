/*
 * Plain mutable holder of integer codes and two flags, all starting at zero or false except the
 * codes array, which starts null.
 */
package o;

final class IntStateHolder {
   public int[] codes;
   public int remoteCode = 0;
   public int iconCode = 0;
   public int binderCode = 0;
   public int transactCode = 0;
   public int readCode = 0;
   public int writeCode = 0;
   public int connectionFailedCode = 0;
   public int connectionSuspendedCode = 0;
   public boolean flagMediaItem = false;
   public boolean flagInterface = false;
}
