/*
 * Reacts to an id type being picked in the selection dialog by refreshing the id code fields of
 * the receivers form. It reads the chosen type back from the text of idTypeInput rather than from
 * the SelectionItem it is given. From that text it sets the id label, clears the id code hint and
 * then narrows the id code length for that type.
 */
package o;

import dialog.BankListRequester;
import selection.SelectionItem;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

public final class ReceiverIdCallback implements BankListRequester {
    private SayadChequeReceiversFragment fragment;

    ReceiverIdCallback(SayadChequeReceiversFragment sayadChequeReceiversFragment) {
        this.fragment = sayadChequeReceiversFragment;
    }

    @Override
    public final void onResult(Object obj) {
        SelectionItem idTypeItem = (SelectionItem) obj;
        try {
            SayadChequeReceiversBinding viewBinding = this.fragment.binding;
            SayadChequeReceiversBinding lastBinding = null;
            if (viewBinding == null) {
                Intrinsics.checkNotNull("");
                viewBinding = null;
            }
            // Each field access re-reads fragment.binding, so the current binding of the fragment
            // is used at each step.
            TextView textView = viewBinding.idTypeLabel;
            SayadChequeReceiversBinding viewBinding2 = this.fragment.binding;
            if (viewBinding2 == null) {
                Intrinsics.checkNotNull("");
                viewBinding2 = null;
            }
            textView.setText((CharSequence) CustomerTypeMapper.labelToIdLabel(viewBinding2.idTypeInput.getText().toString()));
            SayadChequeReceiversBinding viewBinding3 = this.fragment.binding;
            if (viewBinding3 == null) {
                Intrinsics.checkNotNull("");
                viewBinding3 = null;
            }
            viewBinding3.idCodeInput.setHint((CharSequence) "");
            SayadChequeReceiversFragment sayadChequeReceiversFragment = this.fragment;
            SayadChequeReceiversBinding viewBinding4 = sayadChequeReceiversFragment.binding;
            if (viewBinding4 == null) {
                Intrinsics.checkNotNull("");
            } else {
                lastBinding = viewBinding4;
            }
            // This runs last and keys the length limit on the same id type text used for the
            // label, so label and limit agree.
            SayadChequeReceiversFragment.updateIdCodeMaxLength(sayadChequeReceiversFragment, lastBinding.idTypeInput.getText().toString());
        } catch (Exception exception) {
            exception.getMessage();
            NoOpLogger.log();
        }
    }
}
