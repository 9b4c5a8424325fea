/*
 * Binds one transfer-ceiling rule row: wraps the CeilingTransferRuleResponseModel in a
 * CeilingTransferRuleDescription, sets it on the binding, applies the row font, and sends taps on
 * the primary and secondary buttons to the item click listener. A failed cast, a missing font
 * asset or any other error in bind is logged and stops the remaining steps.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;

import common.BindingViewHolder;
import o.NoOpLogger;
import common.TransferCeilingBinding;
import o.CeilingTransferRuleDescription;
import o.UiUtils;

public class TransferCeilingViewHolder extends BindingViewHolder {

    public TransferCeilingViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object data, int position) {
        try {
            TransferCeilingBinding dataBinding = (TransferCeilingBinding) binding;
            CeilingTransferRuleResponseModel item = (CeilingTransferRuleResponseModel) data;
            // A new description object is made on each bind, so a recycled holder shows only the
            // current item's data.
            CeilingTransferRuleDescription viewModel = new CeilingTransferRuleDescription(context, item);
            this.binding.setVariable(7, viewModel);
            Typeface tf = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
            UiUtils.applyTypeface((ViewGroup) dataBinding.getRoot(), tf);
            // Both buttons pass the clicked view and the adapter position at click time, so the
            // listener must tell them apart by the view.
            dataBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
            dataBinding.secondaryButton.setOnClickListener(new View.OnClickListener() {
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
