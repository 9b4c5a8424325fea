/*
 * Lazily creates a single process-wide holder and returns its handler. It uses a handler from
 * RestoredStateProvider when one exists; otherwise it builds one on the main Looper. The holder is
 * published with compare-and-set, so concurrent first calls agree on one handler.
 */
package o;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class HandlerHolder {
   /**
    * Null until the first getInstance call publishes a holder, and never reset afterward.
    */
   private static final AtomicReference<HandlerHolder> INSTANCE = new AtomicReference<>();
   private final HandlerBase handler;

   private HandlerHolder() {
      // Runs before choosing a handler, so the main-thread check applies on every construction,
      // including ones whose result is later dropped.
      MainThread.getInstance().ensureMainThread();
      HandlerBase restored = RestoredStateProvider.getHandler();
      if (restored != null) {
         this.handler = restored;
      } else {
         this.handler = new LooperHandler(Looper.getMainLooper());
      }

   }

   public static HandlerBase getInstance() {
      while(true) {
         AtomicReference<HandlerHolder> instance = INSTANCE;
         HandlerHolder holder = instance.get();
         if (holder == null) {
            holder = new HandlerHolder();
            boolean stored;

            // Publish the new holder unless another thread already did; in that case start over.
            while(true) {
               if (instance.compareAndSet(null, holder)) {
                  stored = true;
                  break;
               }

               if (instance.get() != null) {
                  stored = false;
                  break;
               }
            }

            // The losing thread drops its own holder and loops to read the published one, so every
            // caller gets the same handler; construction can still run more than once under
            // contention.
            if (!stored) {
               continue;
            }
         }

         return holder.handler;
      }
   }
}
