/*
 * Declares a callback that receives three int values through onOffset.
 */
package o;

public interface OffsetCallback {
   void onOffset(int first, int second, int third);
}
