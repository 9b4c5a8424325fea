/*
 * Forwards every radio group selection change to the invoice list activity's filter handler,
 * without passing the group or the checked id.
 */
package support;

import android.widget.RadioGroup;

import mobile.banking.activity.DepositInvoiceListActivityGen2;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
  private DepositInvoiceListActivityGen2 target;
  public RadioCheckListener(DepositInvoiceListActivityGen2 target) {
    this.target = target;
    
  }
  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    target.onFilterChanged();
  }
}
