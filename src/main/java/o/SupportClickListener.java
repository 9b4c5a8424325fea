/*
 * Handles clicks on the transfer success message by calling DialogHelper.showSupport, whatever
 * view was clicked.
 */
package o;

import android.view.View;

final class SupportClickListener implements View.OnClickListener
{
  private DepositTransferDialog owner;

  SupportClickListener(DepositTransferDialog owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    DialogHelper.showSupport();
  }
}
