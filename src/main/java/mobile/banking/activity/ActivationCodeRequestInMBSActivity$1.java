/*
 * Listener for the positive button of the permission MessageBox that
 * ActivationCodeRequestInMBSActivity shows; a click passes the owning activity to
 * DateUtils2.dismiss and ignores both arguments.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import o.DateUtils2;

final class ActivationCodeRequestInMBSActivity$1
    implements DialogInterface.OnClickListener {
    
  private ActivationCodeRequestInMBSActivity activity;
  
  ActivationCodeRequestInMBSActivity$1( ActivationCodeRequestInMBSActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
      DateUtils2 instance = DateUtils2.instance;
      DateUtils2.dismiss(activity);
  }
}
