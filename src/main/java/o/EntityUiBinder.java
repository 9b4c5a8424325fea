/*
 * Copies a posted request entity into the basic-information views: deposit selector, sayad id
 * text, description, reason, destination deposit, due date and amount.
 * DigitalChequeBasicInfoFragment registers it on entityLiveData, so it runs on the main thread
 * after each setter reposts the entity. Fields are pushed only when non-null, except the sayad id,
 * which is written whenever it differs from the shown text.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import java.math.BigDecimal;

import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;

final class EntityUiBinder extends Lambda implements Function1 {
    private DigitalChequeBasicInfoFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        IssueDigitalChequeRequestEntity it = (IssueDigitalChequeRequestEntity) obj;
        // A null entity leaves every view as it is.
        if (it != null) {
            DigitalChequeBasicInfoFragment host = this.fragment;
            Deposit deposit = it.getDeposit();
            DigitalChequeBasicInfoBinding amountBinding = null;
            // A null field is skipped rather than cleared, so the view keeps what it last showed.
            // The same holds for every field below except the sayad id.
            if (deposit != null) {
                DigitalChequeBasicInfoBinding depositBinding = host.binding;
                if (depositBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    depositBinding = null;
                }
                // If this makes the selector's deposit LiveData emit, DepositSetter finds the same
                // number as in the entity and does not reset the sayad info.
                depositBinding.depositSelector.setDepositWithOutShowingSourceButton(deposit);
            }
            String sayadId = it.getSayadId();
            DigitalChequeBasicInfoBinding sayadBinding = host.binding;
            if (sayadBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                sayadBinding = null;
            }
            TextView sayadIdView = sayadBinding.sayadIdView;
            // areEqual uses equals, so only a String equal to sayadId skips the update. A styled
            // or editable CharSequence with the same characters is set again, and a null sayadId
            // is set too, which shows empty text.
            if (!Intrinsics.areEqual((Object) sayadIdView.getText(), (Object) sayadId)) {
                sayadIdView.setText((CharSequence) sayadId);
            }
            String description = it.getDescription();
            if (description != null) {
                DigitalChequeBasicInfoBinding descriptionBinding = host.binding;
                if (descriptionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    descriptionBinding = null;
                }
                descriptionBinding.infoView.setDescription(description);
            }
            ChequeReason reason = it.getReasonName();
            if (reason != null) {
                DigitalChequeBasicInfoBinding reasonBinding = host.binding;
                if (reasonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    reasonBinding = null;
                }
                // The reason object comes from reasonName, which ReasonSetter stores alongside the
                // code string.
                reasonBinding.infoView.setReason(reason);
            }
            DestDeposit destDeposit = it.getDestDeposit();
            if (destDeposit != null) {
                DigitalChequeBasicInfoBinding destDepositBinding = host.binding;
                if (destDepositBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    destDepositBinding = null;
                }
                destDepositBinding.destDepositView.setDeposit(destDeposit);
            }
            String dueDate = it.getDueDate();
            if (dueDate != null) {
                DigitalChequeBasicInfoBinding dueDateBinding = host.binding;
                if (dueDateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    dueDateBinding = null;
                }
                dueDateBinding.dueDateView.setDate(dueDate);
            }
            // The BigDecimal from the entity goes to the amount view unchanged, with no rounding
            // or formatting here.
            BigDecimal amount = it.getAmount();
            if (amount != null) {
                DigitalChequeBasicInfoBinding currentBinding = host.binding;
                if (currentBinding != null) {
                    amountBinding = currentBinding;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                amountBinding.amountView.setAmount(amount);
            }
        }
        return Unit.INSTANCE;
    }

    EntityUiBinder(DigitalChequeBasicInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
