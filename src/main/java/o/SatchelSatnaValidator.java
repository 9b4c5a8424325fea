/*
 * Validates a Satchel Satna request by running one injected validator per field. It returns the
 * first non-VALID ValidationResult in priority order, or the name result when all others are
 * VALID. validateItem checks the optional item field separately, and only when itemEnabled is
 * Boolean.TRUE. All field validators run before the results are inspected, so each one is invoked
 * even if an earlier field fails.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity;

public final class SatchelSatnaValidator implements SatchelSatnaValidatorContract {
    private final LongValidator longValidator;
    /**
     * Checks the source deposit with the DateRange.SourceDeposit tag. PayaValidator uses its
     * deposit-number validator for the same field.
     */
    private final DateRangeValidator dateRangeValidator;
    private final TypeValidator typeValidator;
    private final DateValidator dateValidator;
    private final TwoArgValidator twoArgValidator;
    private final MaxLengthValidator maxLengthValidator;
    private final NameValidator nameValidator;
    private final ItemValidator itemValidator;
    /**
     * Checks requiredValue. Its result ranks after description and before type.
     */
    private final PresenceValidator presenceValidator;
    private final MinLengthValidator minLengthValidator;

    /**
     * Each dependency is null-checked, so a missing injection fails at construction instead of
     * during the first validation.
     */
    @InjectConstructor
    public SatchelSatnaValidator(LongValidator longValidator, DateRangeValidator dateRangeValidator, TypeValidator typeValidator, DateValidator dateValidator, TwoArgValidator twoArgValidator, MaxLengthValidator maxLengthValidator, NameValidator nameValidator, ItemValidator itemValidator, PresenceValidator presenceValidator, MinLengthValidator minLengthValidator) {
        Intrinsics.checkNotNull(longValidator, "");
        Intrinsics.checkNotNull(dateRangeValidator, "");
        Intrinsics.checkNotNull(typeValidator, "");
        Intrinsics.checkNotNull(dateValidator, "");
        Intrinsics.checkNotNull(twoArgValidator, "");
        Intrinsics.checkNotNull(maxLengthValidator, "");
        Intrinsics.checkNotNull(nameValidator, "");
        Intrinsics.checkNotNull(itemValidator, "");
        Intrinsics.checkNotNull(presenceValidator, "");
        Intrinsics.checkNotNull(minLengthValidator, "");
        this.longValidator = longValidator;
        this.dateRangeValidator = dateRangeValidator;
        this.typeValidator = typeValidator;
        this.dateValidator = dateValidator;
        this.twoArgValidator = twoArgValidator;
        this.maxLengthValidator = maxLengthValidator;
        this.nameValidator = nameValidator;
        this.itemValidator = itemValidator;
        this.presenceValidator = presenceValidator;
        this.minLengthValidator = minLengthValidator;
    }

    @Override // o.SatchelSatnaValidatorContract
    public final Object validate(SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity) {
        ValidationResult result = this.dateRangeValidator.validate(satchelSatnaRequestDomainEntity.sourceDeposit, DateRange.SourceDeposit);
        ValidationResult dateResult = this.dateValidator.validate(satchelSatnaRequestDomainEntity.date);
        ValidationResult amountResult = this.longValidator.validate(satchelSatnaRequestDomainEntity.amount);
        ValidationResult reasonResult = this.twoArgValidator.validate(satchelSatnaRequestDomainEntity.reason, "مقدار بابت");
        // Description is capped at 30, and payment ID is checked with a minimum of 30, the same
        // limits as PayaValidator.validate.
        ValidationResult descriptionResult = this.maxLengthValidator.validate(satchelSatnaRequestDomainEntity.description, 30);
        ValidationResult presenceResult = this.presenceValidator.validate(satchelSatnaRequestDomainEntity.requiredValue);
        ValidationResult typeResult = this.typeValidator.validate(satchelSatnaRequestDomainEntity.type);
        ValidationResult paymentIdResult = this.minLengthValidator.validate(satchelSatnaRequestDomainEntity.paymentId, 30);
        NameValidator nameValidator = this.nameValidator;
        String name = satchelSatnaRequestDomainEntity.name;
        String value = satchelSatnaRequestDomainEntity.date;
        ValidationResult nameResult = nameValidator.validate(name);
        // Later results are null-checked only when the chain reaches them. A null later result
        // does not throw if an earlier field already failed.
        Intrinsics.checkNotNull(result, "");
        // A non-VALID source-deposit result is returned as is. Otherwise the first non-VALID result is
        // taken in the order date, amount, reason, description, required value, type, payment ID,
        // name. This matches the order the results are computed in above.
        if (Intrinsics.areEqual(result.state, ValidationState.VALID.state)) {
            // For example, with VALID source deposit, date, amount, reason, description and
            // required value, a failing type beats a failing payment ID and a failing name, since
            // type is checked first.
            Intrinsics.checkNotNull(dateResult, "");
            if (!Intrinsics.areEqual(dateResult.state, ValidationState.VALID.state)) {
                result = dateResult;
            } else {
                Intrinsics.checkNotNull(amountResult, "");
                if (!Intrinsics.areEqual(amountResult.state, ValidationState.VALID.state)) {
                    result = amountResult;
                } else {
                    Intrinsics.checkNotNull(reasonResult, "");
                    if (!Intrinsics.areEqual(reasonResult.state, ValidationState.VALID.state)) {
                        result = reasonResult;
                    } else {
                        Intrinsics.checkNotNull(descriptionResult, "");
                        if (!Intrinsics.areEqual(descriptionResult.state, ValidationState.VALID.state)) {
                            result = descriptionResult;
                        } else {
                            // The required-value check ranks before type and payment ID. Moving it
                            // changes which message a user sees when several fields fail.
                            Intrinsics.checkNotNull(presenceResult, "");
                            if (!Intrinsics.areEqual(presenceResult.state, ValidationState.VALID.state)) {
                                result = presenceResult;
                            } else {
                                Intrinsics.checkNotNull(typeResult, "");
                                if (!Intrinsics.areEqual(typeResult.state, ValidationState.VALID.state)) {
                                    result = typeResult;
                                } else {
                                    Intrinsics.checkNotNull(paymentIdResult, "");
                                    if (!Intrinsics.areEqual(paymentIdResult.state, ValidationState.VALID.state)) {
                                        result = paymentIdResult;
                                    } else {
                                        Intrinsics.checkNotNull(nameResult, "");
                                        // Reached only when every other result is VALID. The name
                                        // result is returned with its own message.
                                        result = nameResult;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * validate never reads item or itemEnabled, so this is the only place the item field is
     * checked.
     */
    @Override // o.SatchelSatnaValidatorContract
    public final Object validateItem(SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity) {
        // Only Boolean.TRUE turns on the item check; null or false yields VALID.
        if (Intrinsics.areEqual(satchelSatnaRequestDomainEntity.itemEnabled, Boolean.TRUE)) {
            // The item validator's result is passed back unchanged, whether VALID or not.
            ValidationResult itemResult = this.itemValidator.validate(satchelSatnaRequestDomainEntity.item);
            Intrinsics.checkNotNull(itemResult, "");
            return itemResult;
        }
        // When the item check is off, a VALID result with an empty message is returned.
        return new ValidationResult(ValidationState.VALID.state, "");
    }
}
