/*
 * Writes each date string emitted by the due-date view into the view model's request entity and
 * reposts it on entityLiveData.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

final class DueDateSetter extends Lambda implements Function1 {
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
        entity.setDueDate(it);
        // postValue hands the entity to the main thread, and several posts made before that task
        // runs deliver only the last one.
        model.entityLiveData.postValue(entity);
        return Unit.INSTANCE;
    }

    DueDateSetter(DigitalChequeBasicInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
