/*
 * Checks card-to-IBAN request data with injected validators and returns a single ResultWrapper.
 * The source side checks the source card's text, description and amount. The destination side
 * checks the card number, date, amount and both descriptions. Every validator runs before any
 * status is inspected. The first failure in a fixed priority order is returned; otherwise a
 * success with an empty message.
 */
package o;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.card.model.common.SourceCardConfirmRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity;

public final class ValidatedEntityModifier implements RequestDataSource {
    private final LongValidator longValidator;
    private final StringValidator stringValidator;
    private final TwoArgValidator twoArgValidator;
    private final TextValidator textValidator;
    private final DescriptionValidator descriptionValidator;
    private final DateValidator dateValidator;
    private final AmountValidator amountValidator;

    @Inject
    public ValidatedEntityModifier(LongValidator longValidator, StringValidator stringValidator, TwoArgValidator twoArgValidator, TextValidator textValidator, DescriptionValidator descriptionValidator, DateValidator dateValidator, AmountValidator amountValidator) {
        this.longValidator = longValidator;
        this.stringValidator = stringValidator;
        this.twoArgValidator = twoArgValidator;
        this.textValidator = textValidator;
        this.descriptionValidator = descriptionValidator;
        this.dateValidator = dateValidator;
        this.amountValidator = amountValidator;
    }

    @Override // o.RequestDataSource
    public final Object resolveSource(CardToIbanRequestDomainEntity cardToIbanRequestDomainEntity) {
        TextValidator textValidator = this.textValidator;
        SourceCardConfirmRequestDomainEntity sourceCardConfirmRequestDomainEntity = cardToIbanRequestDomainEntity.sourceCard;
        String str;
        // A missing source card or missing text becomes an empty string, so the validator never
        // gets null here.
        if (sourceCardConfirmRequestDomainEntity == null || (str = sourceCardConfirmRequestDomainEntity.text) == null) {
            str = "";
        }
        ResultWrapper validate = textValidator.validate(str);
        DescriptionValidator descriptionValidator = this.descriptionValidator;
        SourceCardConfirmRequestDomainEntity sourceCardConfirmRequestDomainEntity2 = cardToIbanRequestDomainEntity.sourceCard;
        String str2;
        if (sourceCardConfirmRequestDomainEntity2 == null || (str2 = sourceCardConfirmRequestDomainEntity2.description) == null) {
            str2 = "";
        }
        ResultWrapper validate2 = descriptionValidator.validate(str2);
        AmountValidator amountValidator = this.amountValidator;
        SourceCardConfirmRequestDomainEntity sourceCardConfirmRequestDomainEntity3 = cardToIbanRequestDomainEntity.sourceCard;
        // The amount stays null when there is no source card, so the amount validator must accept
        // null.
        String str3 = null;
        if (sourceCardConfirmRequestDomainEntity3 != null) {
            str3 = sourceCardConfirmRequestDomainEntity3.amount;
        }
        ResultWrapper validate3 = amountValidator.validate(str3);
        // the first failing check wins; otherwise the result is a success
        if (!Intrinsics.areEqual(validate2.status, ResultType.Failure.INSTANCE)) {
            if (Intrinsics.areEqual(validate.status, ResultType.Failure.INSTANCE)) {
                return validate;
            }
            return Intrinsics.areEqual(validate3.status, ResultType.Failure.INSTANCE) ? validate3 : new ResultWrapper(ResultType.Success.INSTANCE, "");
        }
        return validate2;
    }

    @Override // o.RequestDataSource
    public final Object resolveDestination(CardToIbanRequestDomainEntity cardToIbanRequestDomainEntity) {
        // Both descriptions use the same 30-character limit through the string validator.
        ResultWrapper validateLength = this.stringValidator.validateLength(cardToIbanRequestDomainEntity.description, 30);
        ResultWrapper validateLength2 = this.stringValidator.validateLength(cardToIbanRequestDomainEntity.secondDescription, 30);
        // The card number is validated together with a fixed label string passed as the second
        // argument.
        ResultWrapper validate = this.twoArgValidator.validate(cardToIbanRequestDomainEntity.sourceCardNumber, "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0645\u0628\u062f\u0627");
        ResultWrapper validate2 = this.dateValidator.validate(cardToIbanRequestDomainEntity.date);
        ResultWrapper validate3 = this.longValidator.validate(cardToIbanRequestDomainEntity.amount);
        // Failure priority: card number, date, amount, description, second description. If the
        // date and the description both fail, the date failure is returned.
        if (Intrinsics.areEqual(validate.status, ResultType.Failure.INSTANCE)) {
            return validate;
        }
        if (Intrinsics.areEqual(validate2.status, ResultType.Failure.INSTANCE)) {
            return validate2;
        }
        if (Intrinsics.areEqual(validate3.status, ResultType.Failure.INSTANCE)) {
            return validate3;
        }
        return Intrinsics.areEqual(validateLength.status, ResultType.Failure.INSTANCE) ? validateLength : Intrinsics.areEqual(validateLength2.status, ResultType.Failure.INSTANCE) ? validateLength2 : new ResultWrapper(ResultType.Success.INSTANCE, "");
    }
}
