/*
 * Binds one offline transfer-ceiling request row: builds a CeilingTransferRequestViewModel from
 * the CeilingTransferRequestModel, sets it on the binding, titles the status view, applies the row
 * font, and reports taps on the whole row and on its action button to the item click listener. All
 * steps share one try block, so a failure at any step is logged and the later steps are skipped.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CeilingTransferRequestModel;

import common.BindingViewHolder;
import o.NoOpLogger;
import common.TransferCeilingOfflineBinding;
import o.CeilingTransferRequestViewModel;
import o.UiUtils;

public class TransferCeilingOfflineViewHolder extends BindingViewHolder {

    public TransferCeilingOfflineViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object data, int position) {
        try {
            TransferCeilingOfflineBinding dataBinding = (TransferCeilingOfflineBinding) binding;
            CeilingTransferRequestModel item = (CeilingTransferRequestModel) data;

            CeilingTransferRequestViewModel viewModel = new CeilingTransferRequestViewModel(context, item);
            this.binding.setVariable(7, viewModel);
            // The status title is a fixed string set on every bind, not taken from the model.
            dataBinding.statusView.setTextTitle("وضعیت");
            Typeface tf = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
            UiUtils.applyTypeface((ViewGroup) dataBinding.getRoot(), tf);
            // Taps on the row and on the action button both report the adapter position read at
            // click time, so the listener separates them by the clicked view.
            dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
            dataBinding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }
}
