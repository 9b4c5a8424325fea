/*
 * Checks a card-to-deposit transfer request in two separate passes. validateConfirm covers the
 * source card's confirmation data (second PIN, expiry date, CVV2), and validateRequest covers the
 * transfer itself (source card number, destination deposit, amount and the two descriptions). Both
 * methods call every one of their validators first and only then pick a result, so the order in
 * which failures are reported is set by the if-chain, not by the call order. The injected
 * validators sit in final fields and no other state is kept, so one instance can serve any number
 * of requests.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.card.model.common.SourceCardConfirmRequestDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity;

public final class CardToDepositValidationSpec implements ValidationSpec {
    private final ExpireDateValidator expireDateValidator;
    private final Pin2Validator pin2Validator;
    private final DateRangeValidator dateRangeValidator;
    private final Cvv2Validator cvv2Validator;
    private final LongValidator longValidator;
    private final LengthValidator lengthValidator;
    private final TwoArgValidator twoArgValidator;

    @onTouchEvent
    public CardToDepositValidationSpec(LongValidator longValidator, LengthValidator lengthValidator, TwoArgValidator twoArgValidator, Cvv2Validator cvv2Validator, ExpireDateValidator expireDateValidator, DateRangeValidator dateRangeValidator, Pin2Validator pin2Validator) {
        // Each check throws at once if a validator is null, so a spec never exists with a missing
        // validator, and the methods below need no null guards on their fields.
        Intrinsics.checkNotNullParameter(longValidator, "");
        Intrinsics.checkNotNullParameter(lengthValidator, "");
        Intrinsics.checkNotNullParameter(twoArgValidator, "");
        Intrinsics.checkNotNullParameter(cvv2Validator, "");
        Intrinsics.checkNotNullParameter(expireDateValidator, "");
        Intrinsics.checkNotNullParameter(dateRangeValidator, "");
        Intrinsics.checkNotNullParameter(pin2Validator, "");
        this.longValidator = longValidator;
        this.lengthValidator = lengthValidator;
        this.twoArgValidator = twoArgValidator;
        this.cvv2Validator = cvv2Validator;
        this.expireDateValidator = expireDateValidator;
        this.dateRangeValidator = dateRangeValidator;
        this.pin2Validator = pin2Validator;
    }

    // Returns the first failed check of the source card confirmation fields, or a success result.
    @Override
    public final Object validateConfirm(CardToDepositRequestDomainEntity cardToDepositRequestDomainEntity) {
        Object obj;
        SourceCardConfirmRequestDomainEntity sourceCardConfirm = cardToDepositRequestDomainEntity.sourceCardConfirm;
        String cvv2;
        // A missing confirmation block and a missing CVV2 both become an empty string, so the
        // validator always receives a non-null value and decides on its own whether empty counts
        // as a failure.
        if (sourceCardConfirm == null || (cvv2 = sourceCardConfirm.cvv2) == null) {
            cvv2 = "";
        }
        Object cvv2Result = this.cvv2Validator.validate(cvv2);
        SourceCardConfirmRequestDomainEntity sourceCardConfirm2 = cardToDepositRequestDomainEntity.sourceCardConfirm;
        String expireDate;
        if (sourceCardConfirm2 == null || (expireDate = sourceCardConfirm2.expireDate) == null) {
            expireDate = "";
        }
        Object expireDateResult = this.expireDateValidator.validate(expireDate);
        SourceCardConfirmRequestDomainEntity sourceCardConfirm3 = cardToDepositRequestDomainEntity.sourceCardConfirm;
        // Unlike CVV2 and expiry date, the second PIN is passed as null, not as an empty string,
        // when the confirmation block or the field is missing.
        Object pin2Result = this.pin2Validator.validate(sourceCardConfirm3 != null ? sourceCardConfirm3.pin2 : null);
        Intrinsics.checkNotNullParameter(pin2Result, "");
        // Reports in the order second PIN, expiry date, CVV2: if both the CVV2 and the PIN fail,
        // the PIN result is returned and the CVV2 failure is dropped. Each result is cast to
        // ValidationResult, so a validator returning another type ends here with a
        // ClassCastException.
        if (Intrinsics.areEqual(((ValidationResult) pin2Result).resultType, ResultType.Failure.INSTANCE)) {
            obj = pin2Result;
        } else {
            Intrinsics.checkNotNullParameter(expireDateResult, "");
            if (Intrinsics.areEqual(((ValidationResult) expireDateResult).resultType, ResultType.Failure.INSTANCE)) {
                obj = expireDateResult;
            } else {
                Intrinsics.checkNotNullParameter(cvv2Result, "");
                if (Intrinsics.areEqual(((ValidationResult) cvv2Result).resultType, ResultType.Failure.INSTANCE)) {
                    obj = cvv2Result;
                } else {
                    // Reached only when none of the three results is a Failure; a new success
                    // result with an empty message is built on each call.
                    obj = new ValidationResult((ResultType) ResultType.Success.INSTANCE, "");
                }
            }
        }
        return obj;
    }

    // Returns the first failed check of the transfer request fields, or a success result.
    @Override
    public final Object validateRequest(CardToDepositRequestDomainEntity cardToDepositRequestDomainEntity) {
        Object obj;
        // Both descriptions go through the same length validator with the same limit of 30.
        Object sourceDescriptionResult = this.lengthValidator.validate(cardToDepositRequestDomainEntity.sourceDescription, 30);
        Object destinationDescriptionResult = this.lengthValidator.validate(cardToDepositRequestDomainEntity.destinationDescription, 30);
        Object cardNumberResult = this.twoArgValidator.validate(cardToDepositRequestDomainEntity.sourceCardNumber, "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0645\u0628\u062f\u0627");
        Object depositResult = this.dateRangeValidator.validate(cardToDepositRequestDomainEntity.destinationDeposit, DateRange.DestinationDeposit);
        Object amountResult = this.longValidator.validate(cardToDepositRequestDomainEntity.amount);
        Intrinsics.checkNotNullParameter(cardNumberResult, "");
        // Priority is source card number, destination deposit, amount, source description,
        // destination description. For example, an amount failure plus a too-long destination
        // description yields only the amount result.
        if (Intrinsics.areEqual(((ValidationResult) cardNumberResult).resultType, ResultType.Failure.INSTANCE)) {
            obj = cardNumberResult;
        } else {
            Intrinsics.checkNotNullParameter(depositResult, "");
            if (Intrinsics.areEqual(((ValidationResult) depositResult).resultType, ResultType.Failure.INSTANCE)) {
                obj = depositResult;
            } else {
                Intrinsics.checkNotNullParameter(amountResult, "");
                if (Intrinsics.areEqual(((ValidationResult) amountResult).resultType, ResultType.Failure.INSTANCE)) {
                    obj = amountResult;
                } else {
                    Intrinsics.checkNotNullParameter(sourceDescriptionResult, "");
                    if (Intrinsics.areEqual(((ValidationResult) sourceDescriptionResult).resultType, ResultType.Failure.INSTANCE)) {
                        obj = sourceDescriptionResult;
                    } else {
                        Intrinsics.checkNotNullParameter(destinationDescriptionResult, "");
                        if (Intrinsics.areEqual(((ValidationResult) destinationDescriptionResult).resultType, ResultType.Failure.INSTANCE)) {
                            obj = destinationDescriptionResult;
                        } else {
                            obj = new ValidationResult((ResultType) ResultType.Success.INSTANCE, "");
                        }
                    }
                }
            }
        }
        return obj;
    }
}
