/*
 * Acts as the blur task's callback: once a bitmap is ready, it wraps the bitmap in a drawable and
 * shows it in the ImageView given at construction.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class BlurImageCallback implements BlurTask.Callback {
   private BlurHelper.BlurParams params;
   private ImageView target;

   public BlurImageCallback(BlurHelper.BlurParams params, ImageView target) {
      this.params = params;
      this.target = target;
   }

   @Override
   public final void onBitmapReady(Bitmap bitmap) {
      // The drawable is built with the stored context's resources, so the bitmap is scaled for the
      // screen density.
      BitmapDrawable drawable = new BitmapDrawable(this.params.context.getResources(), bitmap);
      this.target.setImageDrawable(drawable);
   }
}
