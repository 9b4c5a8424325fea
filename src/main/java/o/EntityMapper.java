package o;

import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity;

public final class EntityMapper implements RequestValidator {
    @onTouchEvent
    public EntityMapper(NamedValueValidator namedValueValidator, DepositNumberValidator depositNumberValidator, LongValidator longValidator, DateValidator dateValidator, NumberValidator numberValidator, OptionalValueValidator internalStateProvider, LabelValidator labelValidator) {
        setVisibleInt.read(namedValueValidator, "");
        setVisibleInt.read(depositNumberValidator, "");
        setVisibleInt.read(longValidator, "");
        setVisibleInt.read(dateValidator, "");
        setVisibleInt.read(numberValidator, "");
        setVisibleInt.read(internalStateProvider, "");
        setVisibleInt.read(labelValidator, "");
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
    private final OptionalValueValidator internalStateProvider;
    private final LabelValidator labelValidator;

    // Returns the first invalid result in check order, or a valid result if all checks pass.
    @Override
    public final Object validate(SatnaRequestDomainEntity entity) {
        ResultType invalid = ResultType.Invalid.INSTANCE;
        // All seven checks run before any result is inspected, so every validator is called even
        // when an earlier one fails.
        ValidationResult sourceDepositResult = this.depositNumberValidator.validate(entity.sourceDeposit, DepositType.SourceDeposit);
        ValidationResult dateResult = this.dateValidator.validate(entity.date);
        ValidationResult amountResult = this.longValidator.validate(entity.amount);
        // The number is validated here but reported after the reason below; reordering either
        // place changes which error is seen first.
        ValidationResult numberResult = this.numberValidator.validate(entity.number, 30);
        ValidationResult reasonResult = this.namedValueValidator.validate(entity.reason, "مقدار بابت");
        // One deposit validator serves both deposits; only the DepositType argument tells them
        // apart.
        ValidationResult commissionDepositResult = this.depositNumberValidator.validate(entity.commissionDeposit, DepositType.CommissionDeposit);
        ValidationResult labelResult = this.labelValidator.validate(entity.label);
        setVisibleInt.read(sourceDepositResult, "");
        ValidationResult result = sourceDepositResult;
        // Report order: source deposit, date, amount, reason, number, commission deposit, label.
        if (!setVisibleInt.asBinder(result.status, invalid)) {
            setVisibleInt.read(dateResult, "");
            result = dateResult;
            if (!setVisibleInt.asBinder(dateResult.status, invalid)) {
                setVisibleInt.read(amountResult, "");
                result = amountResult;
                if (!setVisibleInt.asBinder(amountResult.status, invalid)) {
                    setVisibleInt.read(reasonResult, "");
                    result = reasonResult;
                    if (!setVisibleInt.asBinder(reasonResult.status, invalid)) {
                        setVisibleInt.read(numberResult, "");
                        result = numberResult;
                        if (!setVisibleInt.asBinder(numberResult.status, invalid)) {
                            setVisibleInt.read(commissionDepositResult, "");
                            result = commissionDepositResult;
                            if (!setVisibleInt.asBinder(commissionDepositResult.status, invalid)) {
                                setVisibleInt.read(labelResult, "");
                                result = labelResult;
                                if (!setVisibleInt.asBinder(labelResult.status, invalid)) {
                                    // Reached only when no check is Invalid; the passing results
                                    // are dropped for a fresh Valid with an empty message.
                                    return new ValidationResult(ResultType.Valid.INSTANCE, "");
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final Object validateOptional(SatnaRequestDomainEntity entity) {
        ResultType invalid = ResultType.Invalid.INSTANCE;
        // The optional value is checked only when optionalCheckEnabled matches Boolean.TRUE;
        // otherwise this always returns Valid.
        if (setVisibleInt.asBinder(entity.optionalCheckEnabled, Boolean.TRUE)) {
            ValidationResult optionalResult = this.internalStateProvider.validate(entity.optionalValue);
            setVisibleInt.read(optionalResult, "");
            if (setVisibleInt.asBinder(optionalResult.status, invalid)) {
                // An Invalid result is returned as is; any other outcome becomes a fresh Valid
                // with an empty message.
                return optionalResult;
            }
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }
}
