/*
 * Click listener that hands every click to the static handler of the card transfer report activity
 * it was built with; the clicked view is not used.
 */
package internal;

import android.view.View;

import mobile.banking.activity.CardTransferReportListDBActivity;

public final class CardTransferReportClickListener implements View.OnClickListener {
   private CardTransferReportListDBActivity activity;

   public CardTransferReportClickListener(CardTransferReportListDBActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CardTransferReportListDBActivity.handleClick(this.activity);
   }
}
