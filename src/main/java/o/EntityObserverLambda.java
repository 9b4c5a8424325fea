/*
 * Copies a posted cashing request back into the screen's widgets. For each non-null field it
 * updates the matching widget: the ID sets the sayadIdLayout text, the holder deposit goes to the
 * deposit layout, and the bounce flag sets the checkbox. A null field leaves its widget as it is,
 * and a null request changes nothing. Text and checked state are written only when they differ
 * from what is shown, so echoing a user's own edit back does not set the widget again or notify
 * its listeners.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;
import android.widget.EditText;

import mobile.banking.entity.Deposit;
import support.FragmentDigitalChequeCashingBasicInformationBinding;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;

final class EntityObserverLambda extends Lambda implements Function1 {
    private DigitalChequeCashingBasicInformationFragment fragment;

    EntityObserverLambda(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment) {
        super(1);
        this.fragment = digitalChequeCashingBasicInformationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CashingDigitalChequeNetworkRequestEntity cashingDigitalChequeNetworkRequestEntity = (CashingDigitalChequeNetworkRequestEntity) obj;
        // LiveData can carry null, so a null request is skipped and the same Unit result is still
        // returned.
        if (cashingDigitalChequeNetworkRequestEntity != null) {
            DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment = this.fragment;
            String sayadID = cashingDigitalChequeNetworkRequestEntity.getSayadID();
            FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding = null;
            // A null ID keeps whatever the user has typed instead of clearing the field.
            if (sayadID != null) {
                FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding2 = DigitalChequeCashingBasicInformationFragment.getBinding(digitalChequeCashingBasicInformationFragment);
                if (fragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    fragmentBinding2 = null;
                }
                EditText editText = fragmentBinding2.sayadIdLayout.binding.inputEditText;
                // Example: the field shows "12" and the request holds "12", so setText is skipped
                // and the text watcher is not notified; if the request holds "123", the text is
                // replaced.
                if (!Intrinsics.areEqual(editText.getText().toString(), sayadID)) {
                    editText.setText(sayadID);
                }
            }
            Deposit holderDeposit = cashingDigitalChequeNetworkRequestEntity.getHolderDeposit();
            // This also runs for the request DepositSelectedLambda has just posted from this same
            // layout, so the deposit chosen there is set on the layout again.
            if (holderDeposit != null) {
                FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding3 = DigitalChequeCashingBasicInformationFragment.getBinding(digitalChequeCashingBasicInformationFragment);
                if (fragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    fragmentBinding3 = null;
                }
                fragmentBinding3.depositLayout.setDepositWithOutShowingSourceButton(holderDeposit);
            }
            Boolean bounceCheque = cashingDigitalChequeNetworkRequestEntity.getBounceCheque();
            if (bounceCheque != null) {
                boolean booleanValue = bounceCheque;
                FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding4 = DigitalChequeCashingBasicInformationFragment.getBinding(digitalChequeCashingBasicInformationFragment);
                if (fragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    fragmentBinding = fragmentBinding4;
                }
                CompoundButton radioButton = fragmentBinding.checkBox;
                // setChecked is skipped when the box already matches, so the checkbox listener
                // does not post the request again.
                if (booleanValue != radioButton.isChecked()) {
                    radioButton.setChecked(booleanValue);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
