/*
 * Writes each description emitted by the info view into the view model's request entity and
 * reposts it on entityLiveData for EntityUiBinder.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

final class DescriptionSetter extends Lambda implements Function1 {
    private DigitalChequeBasicInfoFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        DigitalChequeIssueViewModel viewModel = this.fragment.getViewModel();
        // Throws UninitializedPropertyAccessException when getViewModel returns null.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        DigitalChequeIssueViewModel model = viewModel;
        IssueDigitalChequeRequestEntity entity = model.getRequestEntity();
        // A null description is stored as given. EntityUiBinder skips null descriptions, so the
        // view then keeps its current text.
        entity.setDescription(it);
        model.entityLiveData.postValue(entity);
        return Unit.INSTANCE;
    }

    DescriptionSetter(DigitalChequeBasicInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
