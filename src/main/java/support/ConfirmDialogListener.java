/*
 * Hands any dialog button press to static BillConfirmFragment.handleDialogClick with the stored
 * fragment; the dialog and which button are not passed on.
 */
package support;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
  private BillConfirmFragment target;
  public ConfirmDialogListener(BillConfirmFragment target) {
    this.target = target;
    
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    BillConfirmFragment.handleDialogClick(target);
  }
}
