package mobile.banking.activity;

import android.view.View;
import android.widget.CompoundButton;

import support.FragmentSearchSayadIdBinding;

/**
 * Told when a screen's check box changes, with the binding of its screen and
 * the caller's number. 1: InquiryDigitalChequeRevokeFragment's choice of what the revoke inquiry is asked by: checked,
 * the cheque's Sayad id (its row shows); unchecked, the revocation's reference number (its row shows).
 */
public final class GraphTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final Object binding;
    private final int kind;

    public GraphTypeCheckListener(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1) {
            FragmentSearchSayadIdBinding searchBinding = (FragmentSearchSayadIdBinding) binding;
            searchBinding.layoutSayadId.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            searchBinding.layoutReferenceNumber.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            return;
        }
        throw new IllegalArgumentException("no check action " + kind);
    }
}
