/*
 * Click listener for one list row: it keeps the row's view holder and its digital cheque satchel
 * model and passes both to the holder's static click handler.
 */
package internal;

import android.view.View;

import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel;

public final class SatchelItemClickListener implements View.OnClickListener {
   private DigitalChequeSatchelModel satchel;
   private SatchelListAdapter.ItemViewHolder holder;

   public SatchelItemClickListener(SatchelListAdapter.ItemViewHolder holder, DigitalChequeSatchelModel satchel) {
      this.holder = holder;
      this.satchel = satchel;
   }

   @Override
   public final void onClick(View view) {
      SatchelListAdapter.ItemViewHolder.handleItemClick(this.holder, this.satchel);
   }
}
