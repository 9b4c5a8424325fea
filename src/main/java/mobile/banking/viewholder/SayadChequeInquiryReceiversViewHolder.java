/*
 * Row holder for the receivers of a cheque inquiry; bind only casts the binding to FormBinding and
 * logs any failure, writing nothing to the row.
 */
package mobile.banking.viewholder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import common.BindingViewHolder;
import common.FormBinding;
import o.NoOpLogger;

public class SayadChequeInquiryReceiversViewHolder extends BindingViewHolder {

    public SayadChequeInquiryReceiversViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    public final void bind(Context context, Object data, int position) {
        try {
            FormBinding dataBinding = (FormBinding) binding;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
