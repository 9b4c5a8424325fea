/*
 * RecyclerView adapter for a list of cheque guarantor or signer entries, each shown with a name,
 * an identification type and a code. The public items list is the source for both the count and
 * the binding. Each row's delete button gets a click listener built from its binding, the adapter
 * and the parent. onDeleteClicked asks for confirmation, and confirming calls removeItem, which
 * removes the entry, updates the view and passes the remaining list to the callback given at
 * construction.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

public final class SayadReceiverAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable, so changes made outside removeItem need their own notify call.
     */
    public ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> items = new ArrayList<>();
    public final Callback<ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>, UnitValue> onItemsChanged;

    public SayadReceiverAdapter(Callback<? super ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>, UnitValue> callback) {
        Checks.checkNotNull(callback, "");
        // The double cast only narrows the wildcard type; the same callback object is stored.
        this.onItemsChanged = (Callback<ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>, UnitValue>) (Callback) callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        Checks.checkNotNull(holder2, "");
        DigitalChequeGuarantorAndSignerNetworkModel digitalChequeGuarantorAndSignerNetworkModel = this.items.get(position);
        Checks.checkNotNullParameter(digitalChequeGuarantorAndSignerNetworkModel, "");
        DigitalChequeGuarantorAndSignerNetworkModel digitalChequeGuarantorAndReceiverNetworkModel = digitalChequeGuarantorAndSignerNetworkModel;
        Checks.checkNotNull(digitalChequeGuarantorAndReceiverNetworkModel, "");
        holder2.binding.setModel(digitalChequeGuarantorAndReceiverNetworkModel);
        holder2.binding.nameText.setText((CharSequence) digitalChequeGuarantorAndReceiverNetworkModel.getName());
        holder2.binding.idTypeText.setText((CharSequence) IdTypeHelper.getTitle(String.valueOf(digitalChequeGuarantorAndReceiverNetworkModel.getIdType())));
        // Must run after the type text is set, because the code label is looked up from the text
        // just shown. The code appears as the label, a colon, a space, then the id code.
        holder2.binding.idCodeText.setText((CharSequence) (IdTypeHelper.getCodeLabel(holder2.binding.idTypeText.getText().toString()) + ": " + digitalChequeGuarantorAndReceiverNetworkModel.getIdCode()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNull(parent, "");
        SayadReceiverItemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mob.banking.android.R.layout.layout_sayad_receiver_item, parent, false);
        View root = inflate.getRoot();
        Checks.checkNotNull(root);
        // Depends on GeneralActivity.currentActivity being set, and loads the font from its assets
        // for every new row.
        UiUtils.applyTypeface((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        // Attached once per created holder; the binding passed in is the one that later gets each
        // position's model.
        inflate.deleteButton.setOnClickListener(new DeleteClickListener(inflate, this, parent));
        Checks.checkNotNull(inflate);
        Context context = parent.getContext();
        Checks.checkNotNullParameter(context, "");
        return new ItemViewHolder(inflate, context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final Context context;
        final SayadReceiverItemBinding binding;

        public ItemViewHolder(SayadReceiverItemBinding binding, Context context) {
            super(checkedRoot(binding, context));
            this.binding = binding;
            this.context = context;
        }

        // Checks the arguments before the view holder itself is constructed.
        private static View checkedRoot(SayadReceiverItemBinding binding, Context context) {
            Checks.checkNotNull(binding, "");
            Checks.checkNotNull(context, "");
            return binding.getRoot();
        }
    }

    public static final void removeItem(SayadReceiverAdapter adapter, DigitalChequeGuarantorAndSignerNetworkModel digitalChequeGuarantorAndSignerNetworkModel) {
        // Removal goes by equality. An entry not in the list changes nothing, and the callback is
        // not called.
        int position = adapter.items.indexOf(digitalChequeGuarantorAndSignerNetworkModel);
        if (position != -1) {
            if (digitalChequeGuarantorAndSignerNetworkModel != null) {
                adapter.items.remove(digitalChequeGuarantorAndSignerNetworkModel);
            }
            ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> arrayList = adapter.items;
            // Example: deleting B from [A, B, C] gives position 1 and notifyItemRemoved(1).
            // Deleting the only entry empties the list and triggers a full notifyDataSetChanged.
            if (arrayList == null || arrayList.isEmpty()) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRemoved(position);
            }
            // Receives the live items list itself.
            adapter.onItemsChanged.invoke(adapter.items);
        }
    }

    public static void onDeleteClicked(SayadReceiverItemBinding binding, SayadReceiverAdapter adapter, ViewGroup viewGroup) {
        Checks.checkNotNull(adapter, "");
        Checks.checkNotNull(viewGroup, "");
        // Rows bound without a model do nothing on delete.
        if (binding.getModel() != null) {
            DigitalChequeGuarantorAndSignerNetworkModel model = binding.getModel();
            Checks.checkNotNullParameter(viewGroup.getContext(), "");
            SayadReceiverAdapter$DeleteCallback callback = new SayadReceiverAdapter$DeleteCallback(adapter, model);
            MobileApplication.getInstance();
            MobileApplication.getInstance();
            // The dialog gets a message and two button labels; the callback decides what
            // confirming does.
            DialogHelper.showConfirm("\u0622\u06cc\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u0646\u062f\u0647 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f",
                    "\u0627\u0646\u0635\u0631\u0627\u0641", "\u062a\u0627\u06cc\u06cc\u062f", callback);
        }
    }
}
