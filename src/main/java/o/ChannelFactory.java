/*
 * Chooses and builds a channel implementation from a capacity, an overflow policy and an optional
 * callback. create$default fills in defaults for the arguments flagged in a bitmask. Capacities
 * -2, -1, 0 and Integer.MAX_VALUE each get their own branch; any other value is used as the buffer
 * size.
 */
package o;

public final class ChannelFactory {

  /**
   * Creates a channel, replacing each argument whose bit is set in {@code mask} with its default value.
   */
   public static ActivityChooserView create$default(int capacity, isShowingPopup overflow, saveActionViewStates callback, int mask) {
      // Example: mask 3 gives capacity 0 with SUSPEND, which createChannel turns into
      // getListPopupWindow(0, callback).
      if ((mask & 1) != 0) {
         capacity = 0;
      }

      if ((mask & 2) != 0) {
         overflow = isShowingPopup.SUSPEND;
      }

      if ((mask & 4) != 0) {
         callback = null;
      }

      return createChannel(capacity, overflow, callback);
   }

   private static ActivityChooserView createChannel(final int capacity, final isShowingPopup overflow, final saveActionViewStates callback) {
      ActivityChooserView channel;
      // In most branches SUSPEND picks getListPopupWindow and any other policy picks
      // ActivityChooserView$1. Capacity -2 under SUSPEND takes its size from
      // ActivityChooserView.asBinder.asBinder(); under other policies it gets a buffer of 1.
      if (capacity != -2) {
         if (capacity != -1) {
            boolean suspend;
            if (capacity != 0) {
               if (capacity != Integer.MAX_VALUE) {
                  if (overflow == isShowingPopup.SUSPEND) {
                     suspend = true;
                  } else {
                     suspend = false;
                  }

                  if (suspend) {
                     channel = new getListPopupWindow(capacity, callback);
                  } else {
                     channel = new ActivityChooserView$1(capacity, overflow, callback);
                  }
               } else {
                  // Integer.MAX_VALUE ignores the overflow policy entirely.
                  channel = new getListPopupWindow(Integer.MAX_VALUE, callback);
               }
            } else {
               if (overflow == isShowingPopup.SUSPEND) {
                  suspend = true;
               } else {
                  suspend = false;
               }

               if (suspend) {
                  channel = new getListPopupWindow(0, callback);
               } else {
                  // With a non-SUSPEND policy a zero capacity becomes a buffer of 1.
                  channel = new ActivityChooserView$1(1, overflow, callback);
               }
            }
         } else {
            boolean suspend;
            if (overflow == isShowingPopup.SUSPEND) {
               suspend = true;
            } else {
               suspend = false;
            }

            // Capacity -1, which the error message calls CONFLATED, accepts only SUSPEND and then
            // builds a one-slot DROP_OLDEST channel.
            if (suspend) {
               channel = new ActivityChooserView$1(1, isShowingPopup.DROP_OLDEST, callback);
            } else {
               String message = "CONFLATED capacity cannot be used with non-default onBufferOverflow".toString();
               throw new IllegalArgumentException(message);
            }
         }
      } else {
         if (overflow == isShowingPopup.SUSPEND) {
            channel = new getListPopupWindow(ActivityChooserView.asBinder.asBinder(), callback);
         } else {
            channel = new ActivityChooserView$1(1, overflow, callback);
         }
      }

      return channel;
   }
}
