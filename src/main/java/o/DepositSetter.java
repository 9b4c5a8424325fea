/*
 * Handles a new source-deposit selection. When the new number differs from the deposit number in
 * the last posted entity, the sayad cheque info is cleared with fillFromSayad(null). The deposit
 * and its number are then written into the request entity, and the entity is reposted.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

final class DepositSetter extends Lambda implements Function1 {
    private DigitalChequeBasicInfoFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Deposit it = (Deposit) obj;
        DigitalChequeIssueViewModel viewModel = this.fragment.getViewModel();
        String str = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        // getValue returns the last value already applied, so a postValue still waiting for the
        // main thread is not seen here. When nothing has been posted yet, value is null.
        IssueDigitalChequeRequestEntity value = (IssueDigitalChequeRequestEntity) ((LiveData) viewModel.entityLiveData)
                .getValue();
        // a different source deposit invalidates the previously loaded cheque info
        if (!Intrinsics.areEqual(value != null ? (Object) value.getDepositNumber() : (Object) null,
                it != null ? (Object) it.getNumber() : (Object) null)) {
            DigitalChequeIssueViewModel resetViewModel = this.fragment.getViewModel();
            if (resetViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                resetViewModel = null;
            }
            // Example: a stored "100" and a selected "200" differ, so this runs. A stored null and
            // a null selection compare equal, so it is skipped.
            resetViewModel.fillFromSayad((ChakadChequeInfoNetworkModel) null);
        }
        DigitalChequeIssueViewModel updateViewModel = this.fragment.getViewModel();
        if (updateViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            updateViewModel = null;
        }
        DigitalChequeIssueViewModel model = updateViewModel;
        IssueDigitalChequeRequestEntity entity = model.getRequestEntity();
        // A null deposit clears the stored number as well, because str is always null.
        entity.setDepositNumber(it != null ? it.getNumber() : str);
        entity.setDeposit(it);
        model.entityLiveData.postValue(entity);
        return Unit.INSTANCE;
    }

    DepositSetter(DigitalChequeBasicInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
