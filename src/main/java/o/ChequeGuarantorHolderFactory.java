/*
 * Creates guarantor/signer binders for list items, passing the cheque action type it was built
 * with to each binder.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

public final class ChequeGuarantorHolderFactory extends ItemBinderFactory<DigitalChequeGuarantorAndSignerNetworkModel> {
   /**
    * Read by each binder at bind time.
    */
   ChequeActionType type;

   public ChequeGuarantorHolderFactory(ChequeActionType type) {
      Intrinsics.checkNotNullParameter(type, "");
      this.type = type;
   }

   @Override
   public final ItemBinderFactory.ItemBinder<DigitalChequeGuarantorAndSignerNetworkModel> createBinder(ItemViewHolder holder, Context context) {
      Intrinsics.checkNotNullParameter(holder, "");
      Intrinsics.checkNotNullParameter(context, "");
      return new ChequeGuarantorBinder(holder, context, this);
   }
}
