/*
 * When the success dialog's detail button is pressed, opens DepositTransferReportActivity from the
 * current activity and passes the transfer holder under the "report" extra.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.DepositTransferReportActivity;
import mobile.banking.activity.GeneralActivity;

final class ReportClickListener
  implements DialogInterface.OnClickListener
{
  private TransferHolder holder;
  private DepositTransferDialog owner;
  
  ReportClickListener(DepositTransferDialog owner, TransferHolder holder)
  {
    this.owner = owner;
    this.holder = holder;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
	  	Intent intent = new Intent(GeneralActivity.currentActivity,
			DepositTransferReportActivity.class);
	  	intent.putExtra("report", holder);
	    GeneralActivity.currentActivity.startActivity(intent);
  }
}
