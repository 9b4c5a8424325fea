/*
 * Callback that takes a chosen cheque beneficiary entity, records it on the given fragment's view
 * model, then navigates up from that fragment.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;

final class ConfirmBeneficiaryFunction extends Lambda implements Function1 {
    private PichakChequeAgentsFragment fragment;

    ConfirmBeneficiaryFunction(PichakChequeAgentsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PichakChequeBeneficiariesEntity pichakChequeBeneficiariesEntity = (PichakChequeBeneficiariesEntity) obj;
        // Throws if the argument is null, so a null beneficiary is never stored.
        Intrinsics.checkNotNullParameter(pichakChequeBeneficiariesEntity, "");

        // Set before navigateUp so the choice is in place when the screen is left.
        fragment.viewModel.beneficiary = pichakChequeBeneficiariesEntity;
        FragmentKt.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
