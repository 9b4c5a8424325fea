/*
 * Stores a chosen cheque reason in the request entity in two forms and then reposts the entity.
 * The reason object goes in as reasonName, which EntityUiBinder shows again, and its code goes in
 * as the reason string.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

final class ReasonSetter extends Lambda implements Function1 {
    private DigitalChequeBasicInfoFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ChequeReason it = (ChequeReason) obj;
        DigitalChequeIssueViewModel viewModel = this.fragment.getViewModel();
        String reason = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        DigitalChequeIssueViewModel model = viewModel;
        IssueDigitalChequeRequestEntity entity = model.getRequestEntity();
        // A null reason, or one whose code is null, stores a null reason string. Otherwise
        // code.toString is used, so a code holding the Integer 3 becomes "3".
        if (it != null) {
            Object code = it.code;
            if (code != null) {
                reason = code.toString();
            }
        }
        entity.setReason(reason);
        entity.setReasonName(it);
        model.entityLiveData.postValue(entity);
        return Unit.INSTANCE;
    }

    ReasonSetter(DigitalChequeBasicInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
