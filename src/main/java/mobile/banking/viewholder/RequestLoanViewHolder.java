/*
 * Binds one loan-request row: wraps the RequestLoanResponseMessage in a view model, hands it to
 * the row binding, applies the row font, and routes three buttons to the shared item click
 * listener. Everything runs in one try block, so a failed cast or a missing font asset is logged
 * and the row stays bound only as far as it got.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.RequestLoanResponseMessage;

import common.BindingViewHolder;
import support.ViewRequestLoanCellBinding;
import o.NoOpLogger;
import support.RequestLoanResponseViewModel;
import o.UiUtils;

public class RequestLoanViewHolder extends BindingViewHolder {

    public RequestLoanViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object data, int position) {
        try {
            ViewRequestLoanCellBinding dataBinding = (ViewRequestLoanCellBinding) this.binding;
            RequestLoanResponseMessage item = (RequestLoanResponseMessage) data;
            // A fresh view model is built on every bind, so nothing from a previously shown item
            // carries over when the holder is recycled.
            RequestLoanResponseViewModel viewModel = new RequestLoanResponseViewModel(context, item);
            this.binding.setVariable(7, viewModel);
            // The font is read from the current activity's assets on each bind and applied to
            // every view under the row root.
            Typeface tf = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
            UiUtils.applyTypeface((ViewGroup) dataBinding.getRoot(), tf);
            // All three buttons report the same adapter position, read at click time, so the
            // listener can tell them apart only by the clicked view.
            dataBinding.requestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
            dataBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
            dataBinding.helpButton.setOnClickListener(new View.OnClickListener() {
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
