/*
 * Fills a list item's container with label/value rows describing one guarantor or signer of a
 * digital cheque. Which rows appear, and how their labels are chosen, depends on the action type
 * of the factory that created this binder. That type is read on every bind.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.LinearLayout;

import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

public final class ChequeGuarantorBinder extends ItemBinderFactory.ItemBinder {
   private ItemViewHolder holder;
   private Context context;
   private ChequeGuarantorHolderFactory factory;

   @Override
   public final void bind(Object item) {
      // The item must be this model type; any other type throws ClassCastException.
      DigitalChequeGuarantorAndSignerNetworkModel model = (DigitalChequeGuarantorAndSignerNetworkModel)item;
      Intrinsics.checkNotNullParameter(model, "");
      LinearLayout container = this.holder.container;
      ChequeGuarantorHolderFactory owner = this.factory;
      Context context = this.context;
      // Cashing labels the name and ID rows by the model's legal stamp and shows the ID type
      // description. Every other action type labels them by the numeric ID type, shows the ID type
      // name and adds a fourth row with the topic description.
      switch(owner.type) {
      case Cashing:
         DateUtils2 rowBuilder = DateUtils2.instance;
         // A holder without a container fails here with a NullPointerException.
         Intrinsics.checkNotNull(container);
         GuarantorLabels labels = GuarantorLabels.instance;
         DateUtils2.addRow(rowBuilder, container, context, GuarantorLabels.nameLabelForStamp(model.getLegalStamp(), context), model.getName());
         DateUtils2.addRow(DateUtils2.instance, container, context, "نوع کد شناسایی", model.getIdTypeDescription());
         rowBuilder = DateUtils2.instance;
         labels = GuarantorLabels.instance;
         DateUtils2.addRow(rowBuilder, container, context, GuarantorLabels.idLabelForStamp(model.getLegalStamp(), context), model.getIdCode());
         break;
      default:
         rowBuilder = DateUtils2.instance;
         Intrinsics.checkNotNull(container);
         labels = GuarantorLabels.instance;
         Integer idType = model.getIdType();
         // A null ID type is passed on as null rather than as text.
         DateUtils2.addRow(rowBuilder, container, context, GuarantorLabels.nameLabelForIdType(idType != null?idType.toString():null, context), model.getName());
         DateUtils2.addRow(DateUtils2.instance, container, context, "نوع کد شناسایی", model.getIdTypeName());
         rowBuilder = DateUtils2.instance;
         labels = GuarantorLabels.instance;
         idType = model.getIdType();
         DateUtils2.addRow(rowBuilder, container, context, GuarantorLabels.idLabelForIdType(context, idType != null?idType.toString():null), model.getIdCode());
         DateUtils2.addRow(DateUtils2.instance, container, context, "نوع رابطه", model.getTopicDescription());
      }

   }


   /**
    * Keeps the holder, context and owning factory so that `bind` can reach the action type.
    */
   ChequeGuarantorBinder(ItemViewHolder holder, Context context, ChequeGuarantorHolderFactory factory) {
      super(holder, context);
      this.holder = holder;
      this.context = context;
      this.factory = factory;
   }
}
