/*
 * Dialog click callback that sends every button press, whichever button was tapped, to the owner's
 * static handler along with the permissions captured at construction.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.rest.entity.Permissions;

public final class PermissionsClickListener implements DialogInterface.OnClickListener {
   private PermissionsDialogHost owner;
   private Permissions permissions;

   public PermissionsClickListener(PermissionsDialogHost owner, Permissions permissions) {
      this.owner = owner;
      this.permissions = permissions;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      PermissionsDialogHost.handleDialogClick(this.owner, this.permissions);
   }
}
