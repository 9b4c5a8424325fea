package app;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity;
import o.onTouchEvent;
import o.setVisibleInt;

// Every field is validated up front; the first invalid result in check order is returned, otherwise a valid one.
public final class SatchelPayaMapper implements ValueSource {
    private final LongValidator longValidator;
    private final DateRangeValidator dateRangeValidator;
    /**
     * This one validator checks both description fields, each with the limit 30.
     */
    private final TextLengthValidator lowerBoundProvider;
    private final DateValidator dateValidator;
    private final TwoArgValidator twoArgValidator;
    private final FormatValidator typeConverter;
    private final LimitValidator axisRenderer;
    private final ExtraCheckValidator internalState;
    private final LabelValidator labelProvider;
    private final RangeValidator upperBoundProvider;

    @onTouchEvent
    public SatchelPayaMapper(LongValidator longValidator, DateRangeValidator dateRangeValidator,
                             TextLengthValidator lowerBoundProvider, DateValidator dateValidator,
                             TwoArgValidator twoArgValidator, FormatValidator typeConverter,
                             LimitValidator axisRenderer, ExtraCheckValidator internalState,
                             LabelValidator labelProvider, RangeValidator upperBoundProvider) {
        setVisibleInt.read(longValidator, "");
        setVisibleInt.read(dateRangeValidator, "");
        setVisibleInt.read(lowerBoundProvider, "");
        setVisibleInt.read(dateValidator, "");
        setVisibleInt.read(twoArgValidator, "");
        setVisibleInt.read(typeConverter, "");
        setVisibleInt.read(axisRenderer, "");
        setVisibleInt.read(internalState, "");
        setVisibleInt.read(labelProvider, "");
        setVisibleInt.read(upperBoundProvider, "");
        this.longValidator = longValidator;
        this.dateRangeValidator = dateRangeValidator;
        this.lowerBoundProvider = lowerBoundProvider;
        this.dateValidator = dateValidator;
        this.twoArgValidator = twoArgValidator;
        this.typeConverter = typeConverter;
        this.axisRenderer = axisRenderer;
        this.internalState = internalState;
        this.labelProvider = labelProvider;
        this.upperBoundProvider = upperBoundProvider;
    }

    @Override
    public final Object map(SatchelPayaRequestDomainEntity request) {
        ValidationResult sourceResult = this.dateRangeValidator.validate(request.sourceDeposit, DateRange.SourceDeposit);
        ValidationResult destinationResult = this.dateValidator.validate(request.destination);
        ValidationResult amountResult = this.longValidator.validate(request.amount);
        ValidationResult rangedResult = this.upperBoundProvider.validate(request.rangedValue);
        ValidationResult labelResult = this.labelProvider.validate(request.label);
        // The two descriptions and limitedText each pass their own literal 30, so changing one
        // limit leaves the others unchanged.
        ValidationResult descriptionResult = this.lowerBoundProvider.validate(request.description, 30);
        ValidationResult formatResult = this.typeConverter.validate(request.formattedValue);
        ValidationResult additionalDescriptionResult = this.lowerBoundProvider.validate(request.additionalDescription, 30);
        ValidationResult limitedTextResult = this.axisRenderer.validate(request.limitedText, 30);
        ValidationResult reasonResult = this.twoArgValidator.validate(request.reasonValue, "\u0645\u0642\u062f\u0627\u0631 \u0628\u0627\u0628\u062a");
        setVisibleInt.read(sourceResult, "");
        if (setVisibleInt.asBinder(sourceResult.status, ResultType.Invalid.INSTANCE)) {
            return sourceResult;
        }
        setVisibleInt.read(destinationResult, "");
        if (setVisibleInt.asBinder(destinationResult.status, ResultType.Invalid.INSTANCE)) {
            return destinationResult;
        }
        setVisibleInt.read(amountResult, "");
        if (setVisibleInt.asBinder(amountResult.status, ResultType.Invalid.INSTANCE)) {
            return amountResult;
        }
        // The reason value is inspected right after amount, even though it is validated last.
        setVisibleInt.read(reasonResult, "");
        if (setVisibleInt.asBinder(reasonResult.status, ResultType.Invalid.INSTANCE)) {
            return reasonResult;
        }
        setVisibleInt.read(limitedTextResult, "");
        if (setVisibleInt.asBinder(limitedTextResult.status, ResultType.Invalid.INSTANCE)) {
            return limitedTextResult;
        }
        setVisibleInt.read(formatResult, "");
        if (setVisibleInt.asBinder(formatResult.status, ResultType.Invalid.INSTANCE)) {
            return formatResult;
        }
        setVisibleInt.read(rangedResult, "");
        if (setVisibleInt.asBinder(rangedResult.status, ResultType.Invalid.INSTANCE)) {
            return rangedResult;
        }
        setVisibleInt.read(additionalDescriptionResult, "");
        if (setVisibleInt.asBinder(additionalDescriptionResult.status, ResultType.Invalid.INSTANCE)) {
            return additionalDescriptionResult;
        }
        setVisibleInt.read(descriptionResult, "");
        if (setVisibleInt.asBinder(descriptionResult.status, ResultType.Invalid.INSTANCE)) {
            return descriptionResult;
        }
        setVisibleInt.read(labelResult, "");
        if (setVisibleInt.asBinder(labelResult.status, ResultType.Invalid.INSTANCE)) {
            return labelResult;
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }

    @Override
    public final Object mapExtraCheck(SatchelPayaRequestDomainEntity request) {
        // The extra value is only checked when the request asks for it.
        if (setVisibleInt.asBinder(request.extraCheckEnabled, Boolean.TRUE)) {
            // When the check is not requested, validate is never called and the result is Valid
            // whatever extraCheckValue holds, including null.
            ValidationResult extraCheckResult = this.internalState.validate(request.extraCheckValue);
            setVisibleInt.read(extraCheckResult, "");
            if (setVisibleInt.asBinder(extraCheckResult.status, ResultType.Invalid.INSTANCE)) {
                return extraCheckResult;
            }
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }
}
