/*
 * Requests focus for the captured view, then posts a ViewPostRunnable for that same view with
 * false.
 */
package o;

import android.view.View;

public final class FocusRunnable implements Runnable {
   private View view;

   @Override
   public void run() {
      View view = this.view;
      view.requestFocus();
      view.post(new ViewPostRunnable(view, false));
   }

   public FocusRunnable(View view) {
      
      this.view = view;
   }
}
