/*
 * Appends three label-and-value rows for one digital cheque guarantor or signer to a layout
 * holder's container. bind gets two of the row labels from IdTypeLabel, using the model's numeric
 * id type as a string. The middle row has a fixed label and shows the id type run through
 * DigitFormatter. Each row goes through DateUtils2.addRow with the context kept at construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.LinearLayout;

import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

public final class DigitalChequeBinderFactory$Binder extends BinderFactory.Binder {
   private Context context;
   private LayoutHolder holder;

   @Override
   public final void bind(Object item) {
      // An item of any other type fails here with ClassCastException, and a null item is rejected
      // by the next check.
      DigitalChequeGuarantorAndSignerNetworkModel model = (DigitalChequeGuarantorAndSignerNetworkModel)item;
      Intrinsics.checkNotNullParameter(model, "");
      Integer idType = model.getIdType();
      String formattedIdType;
      if (idType != null) {
         formattedIdType = idType.toString();
      } else {
         formattedIdType = null;
      }

      formattedIdType = DigitFormatter.format(formattedIdType);
      LinearLayout layout = this.holder.layout;
      Context context = this.context;
      DateUtils2 rows = DateUtils2.INSTANCE;
      Intrinsics.checkNotNull(layout);
      IdTypeLabel idTypeLabel = IdTypeLabel.INSTANCE;
      idType = model.getIdType();
      DateUtils2.addRow(rows, layout, context, IdTypeLabel.getTitle(idType != null ? idType.toString() : null, context), model.getName());
      DateUtils2.addRow(DateUtils2.INSTANCE, layout, context, "نوع کد شناسایی", formattedIdType);
      rows = DateUtils2.INSTANCE;
      idTypeLabel = IdTypeLabel.INSTANCE;
      Integer idTypeValue = model.getIdType();
      DateUtils2.addRow(rows, layout, context, IdTypeLabel.getValue(context, idTypeValue != null ? idTypeValue.toString() : null), model.getIdCode());
   }

   /**
    * The holder and context are also kept in this class, because bind reads both of them.
    */
   DigitalChequeBinderFactory$Binder(LayoutHolder holder, Context context) {
      super(holder, context);
      this.holder = holder;
      this.context = context;
   }
}
