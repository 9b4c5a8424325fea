/*
 * Creates the binder for digital cheque guarantor and signer models. Kotlin null checks reject a
 * null layout holder or context before the binder is built.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

public final class DigitalChequeBinderFactory extends BinderFactory<DigitalChequeGuarantorAndSignerNetworkModel> {
   @Override
   public final BinderFactory.Binder<DigitalChequeGuarantorAndSignerNetworkModel> createBinder(LayoutHolder layoutHolder, Context context) {
      Intrinsics.checkNotNullParameter(layoutHolder, "");
      Intrinsics.checkNotNullParameter(context, "");
      return new DigitalChequeBinderFactory$Binder(layoutHolder, context);
   }
}
