/*
 * Adapts a DialogClickAction to Android's dialog click callback: each click passes the dialog and
 * the clicked item or button index straight to the stored action.
 */
package o;

import android.content.DialogInterface;

public final class ActionClickListener implements DialogInterface.OnClickListener {
   private DialogClickAction action;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DialogClickAction action = this.action;
      NullChecks.checkNotNull(action, "");
      action.invoke(dialog, which);
   }

   public ActionClickListener(DialogClickAction action) {
      this.action = action;
   }
}
