/*
 * Callback that receives a single long value.
 */
package internal;

public interface LongValueListener {
   void onValue(long value);
}
