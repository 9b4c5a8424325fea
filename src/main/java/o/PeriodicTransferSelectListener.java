package o;

import android.content.DialogInterface;

import mobile.banking.activity.PeriodicTransferActivityGen2;

public final class PeriodicTransferSelectListener implements DialogInterface.OnClickListener {
   private PeriodicTransferActivityGen2 activity;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      PeriodicTransferActivityGen2 act = this.activity;
      // which indexes periodTypeItems directly, so the dialog list must follow that array's order.
      // The tag receives the item's id as an Integer.
      act.getDayButton().setText(act.getPeriodTypeItems()[which].title);
      act.getDayButton().setTag(Integer.valueOf(act.getPeriodTypeItems()[which].id));
   }

   public PeriodicTransferSelectListener(PeriodicTransferActivityGen2 activity) {
      this.activity = activity;
   }
}
