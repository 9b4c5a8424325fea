/*
 * Defines two small data holders for a blur request. BlurBuilder takes a context and creates a
 * tagged view and a new options object, and BlurParams bundles a context, bitmap, options and
 * async flag into fixed fields.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public final class BlurHelper {
   static final String TAG = "Blurry";

   public static final class BlurBuilder {
      public boolean async;
      private int duration = 300;
      public final Context context;
      private final View tagView;
      public final BlurOptions callback;

      public BlurBuilder(Context context) {
         this.context = context;
         // This view is built from the context only to carry the TAG string; nothing in this class
         // reads it back or attaches it to a layout.
         this.tagView = new View(this.context);
         this.tagView.setTag(BlurHelper.TAG);
         this.callback = new BlurOptions();
      }
   }

   public static final class BlurParams {
      public final Context context;
      public final Bitmap bitmap;
      public final BlurOptions callback;
      public final boolean async;

      public BlurParams(Context context, Bitmap bitmap, BlurOptions callback, boolean async) {
         this.context = context;
         this.bitmap = bitmap;
         this.callback = callback;
         this.async = async;
      }
   }
}
