/*
 * Handles the correction button of the transfer result dialog. It opens the transfer screen, or
 * the charity screen when the holder is marked isCharity, and passes along the deposit and the
 * transfer holder.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.DepositCharityActivity;
import mobile.banking.activity.DepositTransferActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;

final class DepositTransferClickListener
  implements DialogInterface.OnClickListener
{
  private Deposit deposit;
  private DepositTransferDialog owner;
  
  DepositTransferClickListener(DepositTransferDialog owner, Deposit deposit)
  {
    this.owner = owner;
    this.deposit = deposit;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    try {
      Class activityClass = DepositTransferActivity.class;

      // owner.holder must be a TransferHolder; any other type throws ClassCastException, which the
      // catch below absorbs.
      TransferHolder transferHolder = (TransferHolder)owner.holder;
      
      if (transferHolder.isCharity) {
        activityClass = DepositCharityActivity.class;
      }
      
      Intent intent = new Intent(GeneralActivity.currentActivity, activityClass);
      intent.putExtra("deposit", deposit);
      intent.putExtra("key_transfer_report", owner.holder);
      intent.putExtra("showSourceButton", true);
      intent.putExtra("correction", true);
      GeneralActivity.currentActivity.startActivity(intent);

    }
    catch (Exception e) {
      // Any failure here, such as a null currentActivity, ends in this catch:
      // NoOpLogger.logQuietly is called and no screen opens.
      e.getMessage();
      NoOpLogger.logQuietly();
    }
  }
}
