/*
 * Handles a deposit picked in the fragment's deposit layout. It writes the deposit and its number
 * into the view model's current cashing request, then posts that request back through the
 * cashing-request LiveData, where EntityObserverLambda picks it up.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;

final class DepositSelectedLambda extends Lambda implements Function1 {
    private DigitalChequeCashingBasicInformationFragment fragment;

    DepositSelectedLambda(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment) {
        super(1);
        this.fragment = digitalChequeCashingBasicInformationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Deposit deposit = (Deposit) obj;
        DigitalChequeCashingViewModel baseViewModel = this.fragment.getViewModel();
        // A missing view model throws the uninitialized-property exception, so the null assignment
        // after it is never used.
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            baseViewModel = null;
        }
        DigitalChequeCashingViewModel digitalChequeCashingViewModel = baseViewModel;
        CashingDigitalChequeNetworkRequestEntity request = digitalChequeCashingViewModel.currentRequest();
        // A null deposit clears both the number and the deposit object on the request.
        request.setHolderDepositNumber(deposit == null ? null : deposit.getNumber());
        request.setHolderDeposit(deposit);
        // postValue hands the value to the main thread later, so observers see it after this call
        // returns.
        digitalChequeCashingViewModel.getCashingRequest().postValue(request);
        return Unit.INSTANCE;
    }
}
