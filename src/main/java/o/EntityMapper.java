/*
 * Checks a SatnaRequestDomainEntity with seven injected field validators and reports the outcome
 * as a single ValidationResult. validate runs every field validator up front, then walks their
 * results in a fixed order and returns the first one whose status is Invalid; if none is, it
 * returns a fresh Valid result with an empty message. validateOptional runs a separate check only
 * when the entity's flag is TRUE. The only fields are the final validators set by the constructor.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity;

public final class EntityMapper implements RequestValidator {
    @onTouchEvent
    public EntityMapper(NamedValueValidator namedValueValidator, DepositNumberValidator depositNumberValidator, LongValidator longValidator, DateValidator dateValidator, NumberValidator numberValidator, OptionalValueValidator internalStateProvider, LabelValidator labelValidator) {
        // Each validator must be non-null; a null argument makes checkNotNullParameter throw
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(namedValueValidator, "");
        Intrinsics.checkNotNullParameter(depositNumberValidator, "");
        Intrinsics.checkNotNullParameter(longValidator, "");
        Intrinsics.checkNotNullParameter(dateValidator, "");
        Intrinsics.checkNotNullParameter(numberValidator, "");
        Intrinsics.checkNotNullParameter(internalStateProvider, "");
        Intrinsics.checkNotNullParameter(labelValidator, "");
        this.namedValueValidator = namedValueValidator;
        this.depositNumberValidator = depositNumberValidator;
        this.longValidator = longValidator;
        this.dateValidator = dateValidator;
        this.numberValidator = numberValidator;
        this.internalStateProvider = internalStateProvider;
        this.labelValidator = labelValidator;
    }

    private final NamedValueValidator namedValueValidator;
    private final DepositNumberValidator depositNumberValidator;
    private final LongValidator longValidator;
    private final DateValidator dateValidator;
    private final NumberValidator numberValidator;
    /**
     * Used only by validateOptional, for entity.optionalValue.
     */
    private final OptionalValueValidator internalStateProvider;
    private final LabelValidator labelValidator;

    // Returns the first invalid result in check order, or a valid result if all checks pass.
    @Override
    public final Object validate(SatnaRequestDomainEntity entity) {
        // Statuses are compared by equality with this singleton, so any status other than Invalid
        // counts as passing.
        ResultType invalid = ResultType.Invalid.INSTANCE;
        // All seven validators run here, before any status is looked at, so each one is called
        // even when an earlier check fails.
        ValidationResult sourceDepositResult = this.depositNumberValidator.validate(entity.sourceDeposit, DepositType.SourceDeposit);
        ValidationResult dateResult = this.dateValidator.validate(entity.date);
        ValidationResult amountResult = this.longValidator.validate(entity.amount);
        ValidationResult numberResult = this.numberValidator.validate(entity.number, 30);
        ValidationResult reasonResult = this.namedValueValidator.validate(entity.reason, "مقدار بابت");
        // The source and commission deposits share one validator and are told apart by the
        // DepositType passed with them.
        ValidationResult commissionDepositResult = this.depositNumberValidator.validate(entity.commissionDeposit, DepositType.CommissionDeposit);
        ValidationResult labelResult = this.labelValidator.validate(entity.label);
        // A result is null-checked only when the chain reaches it, so a null from a later
        // validator throws only if every earlier check passed.
        Intrinsics.checkNotNullParameter(sourceDepositResult, "");
        // numberResult is computed before reasonResult but checked after it. The reported order is
        // source deposit, date, amount, reason, number, commission deposit, label. Example: if
        // amount and label are both invalid, the chain stops at amount and returns amountResult.
        ValidationResult result = sourceDepositResult;
        if (!Intrinsics.areEqual(result.status, invalid)) {
            Intrinsics.checkNotNullParameter(dateResult, "");
            result = dateResult;
            if (!Intrinsics.areEqual(dateResult.status, invalid)) {
                Intrinsics.checkNotNullParameter(amountResult, "");
                result = amountResult;
                if (!Intrinsics.areEqual(amountResult.status, invalid)) {
                    Intrinsics.checkNotNullParameter(reasonResult, "");
                    result = reasonResult;
                    if (!Intrinsics.areEqual(reasonResult.status, invalid)) {
                        Intrinsics.checkNotNullParameter(numberResult, "");
                        result = numberResult;
                        if (!Intrinsics.areEqual(numberResult.status, invalid)) {
                            Intrinsics.checkNotNullParameter(commissionDepositResult, "");
                            result = commissionDepositResult;
                            if (!Intrinsics.areEqual(commissionDepositResult.status, invalid)) {
                                Intrinsics.checkNotNullParameter(labelResult, "");
                                result = labelResult;
                                if (!Intrinsics.areEqual(labelResult.status, invalid)) {
                                    // Reached only when all seven statuses differ from Invalid; a
                                    // new result object is built on every call.
                                    return new ValidationResult(ResultType.Valid.INSTANCE, "");
                                }
                            }
                        }
                    }
                }
            }
        }
        // result holds the last result examined, which is the first Invalid one in check order.
        return result;
    }

    @Override
    public final Object validateOptional(SatnaRequestDomainEntity entity) {
        ResultType invalid = ResultType.Invalid.INSTANCE;
        // Only an explicit Boolean.TRUE enables the check; a null or FALSE flag goes straight to
        // the valid result.
        if (Intrinsics.areEqual(entity.optionalCheckEnabled, Boolean.TRUE)) {
            ValidationResult optionalResult = this.internalStateProvider.validate(entity.optionalValue);
            Intrinsics.checkNotNullParameter(optionalResult, "");
            if (Intrinsics.areEqual(optionalResult.status, invalid)) {
                // The validator's own Invalid result is returned as is, so its message is kept.
                return optionalResult;
            }
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }
}
