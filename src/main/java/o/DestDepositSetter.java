package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

/**
 * Stores the picked destination deposit and derives toIban from its number.
 */
final class DestDepositSetter extends Lambda implements Function1 {
    private DigitalChequeBasicInfoFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        DestDeposit it = (DestDeposit) obj;
        DigitalChequeIssueViewModel viewModel = this.fragment.getViewModel();
        String iban = null;
        String empty = "";
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        DigitalChequeIssueViewModel model = viewModel;
        IssueDigitalChequeRequestEntity entity = model.getRequestEntity();
        entity.setDestDeposit(it);
        // A null deposit sets toIban to null. An empty number is formatted from the empty string.
        // For "12-34 5" the digits "12345" are what ShebaFormatter.format receives.
        if (it != null) {
            String number = it.number;
            // strip every non-digit character before building the IBAN
            iban = ShebaFormatter.format(TextFormatter.digitsOnly(!text.TextUtil.isEmpty(number)
                    ? number.replaceAll("\\D+", "") : empty));
        }
        // toIban is overwritten on every emission, including with null.
        entity.setToIban(iban);
        model.entityLiveData.postValue(entity);
        return Unit.INSTANCE;
    }

    DestDepositSetter(DigitalChequeBasicInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
