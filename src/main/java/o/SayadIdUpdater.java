/*
 * Observer function for the cashing request that copies the request's sayad ID into the inquiry
 * screen's input field. A null request or a null ID leaves the field untouched. Together with
 * SayadIdTextWatcher it keeps field and request in step in both directions.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;

import support.FragmentDigitalChequeInquiryCashingBinding;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;

final class SayadIdUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private DigitalChequeInquiryCashingFragment fragment;

    SayadIdUpdater(DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment) {
        super(1);
        this.fragment = digitalChequeInquiryCashingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CashingDigitalChequeNetworkRequestEntity cashingDigitalChequeNetworkRequestEntity = (CashingDigitalChequeNetworkRequestEntity) obj;
        // A null request, such as before any value is posted, is skipped.
        if (cashingDigitalChequeNetworkRequestEntity != null) {
            DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment = this.fragment;
            String sayadID = cashingDigitalChequeNetworkRequestEntity.getSayadID();
            // A null ID leaves whatever the field already shows.
            if (sayadID != null) {
                FragmentDigitalChequeInquiryCashingBinding fragmentBinding = DigitalChequeInquiryCashingFragment.getBinding(digitalChequeInquiryCashingFragment);
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    fragmentBinding = null;
                }
                EditText editText = fragmentBinding.sayadIdLayout.binding.inputEditText;
                // only update the field when the text really differs, so the watcher does not loop
                if (!Intrinsics.areEqual((Object) editText.getText().toString(), (Object) sayadID)) {
                    // Example: the user types "12", the watcher posts "12", and it compares equal
                    // here, so nothing is set. If the request changes elsewhere to "34", setText
                    // fires the watcher, which posts "34" again; that post compares equal and the
                    // round trip stops.
                    editText.setText(sayadID);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
