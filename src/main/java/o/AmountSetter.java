/*
 * Copies each amount emitted by the amount view into the request entity from
 * DigitalChequeIssueViewModel.getRequestEntity, then reposts that entity on entityLiveData, where
 * EntityUiBinder picks it up for the views.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

final class AmountSetter extends Lambda implements Function1 {
    private DigitalChequeBasicInfoFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        BigDecimal it = (BigDecimal) obj;
        DigitalChequeIssueViewModel viewModel = this.fragment.getViewModel();
        // When getViewModel returns null, this throws UninitializedPropertyAccessException, so the
        // code below always runs with a view model.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        DigitalChequeIssueViewModel model = viewModel;
        IssueDigitalChequeRequestEntity entity = model.getRequestEntity();
        entity.setAmount(it);
        model.entityLiveData.postValue(entity);
        return Unit.INSTANCE;
    }

    AmountSetter(DigitalChequeBasicInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
