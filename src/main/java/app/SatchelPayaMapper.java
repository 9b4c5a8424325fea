/*
 * Validates a SatchelPayaRequestDomainEntity transfer request field by field through ten injected
 * validators and reduces their results to one ValidationResult. map computes every field result
 * first, then inspects the results in a fixed order that differs from the order in which they were
 * computed. mapExtraCheck separately validates an optional extra value, only when the request's
 * flag is Boolean.TRUE. Only a status equal to ResultType.Invalid stops a method; any other status
 * passes.
 */
package app;

import o.LongValidator;
import o.ValidationResult;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity;
import o.onTouchEvent;
import o.setVisibleInt;

// Every field is validated up front; the first invalid result in check order is returned, otherwise a valid one.
public final class SatchelPayaMapper implements ValueSource {
    private final LongValidator longValidator;
    private final DateRangeValidator dateRangeValidator;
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
        // Every validator is required; a null one fails here rather than when map first uses it.
        Intrinsics.checkNotNullParameter(longValidator, "");
        Intrinsics.checkNotNullParameter(dateRangeValidator, "");
        Intrinsics.checkNotNullParameter(lowerBoundProvider, "");
        Intrinsics.checkNotNullParameter(dateValidator, "");
        Intrinsics.checkNotNullParameter(twoArgValidator, "");
        Intrinsics.checkNotNullParameter(typeConverter, "");
        Intrinsics.checkNotNullParameter(axisRenderer, "");
        Intrinsics.checkNotNullParameter(internalState, "");
        Intrinsics.checkNotNullParameter(labelProvider, "");
        Intrinsics.checkNotNullParameter(upperBoundProvider, "");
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
        // The source deposit is checked under the SourceDeposit category of the date-range
        // validator.
        ValidationResult sourceResult = this.dateRangeValidator.validate(request.sourceDeposit, DateRange.SourceDeposit);
        ValidationResult destinationResult = this.dateValidator.validate(request.destination);
        // The amount is passed to the validator as stored on the request, without conversion.
        ValidationResult amountResult = this.longValidator.validate(request.amount);
        // The ranged value is checked by its own validator, with no extra bound passed in.
        ValidationResult rangedResult = this.upperBoundProvider.validate(request.rangedValue);
        ValidationResult labelResult = this.labelProvider.validate(request.label);
        // The same text-length validator, with 30 as its second argument, checks both the
        // description here and the additional description below.
        ValidationResult descriptionResult = this.lowerBoundProvider.validate(request.description, 30);
        ValidationResult formatResult = this.typeConverter.validate(request.formattedValue);
        ValidationResult additionalDescriptionResult = this.lowerBoundProvider.validate(request.additionalDescription, 30);
        // The limited text is checked by a separate validator that also receives 30.
        ValidationResult limitedTextResult = this.axisRenderer.validate(request.limitedText, 30);
        // The reason value is checked with a fixed string constant as the second argument.
        ValidationResult reasonResult = this.twoArgValidator.validate(request.reasonValue, "\u0645\u0642\u062f\u0627\u0631 \u0628\u0627\u0628\u062a");
        // Inspection order: source, destination, amount, reason, limited text, format, ranged
        // value, additional description, description, label. Moving a block changes which message
        // the user sees when several fields fail at once.
        Intrinsics.checkNotNullParameter(sourceResult, "");
        if (Intrinsics.areEqual(sourceResult.status, ResultType.Invalid.INSTANCE)) {
            return sourceResult;
        }
        Intrinsics.checkNotNullParameter(destinationResult, "");
        if (Intrinsics.areEqual(destinationResult.status, ResultType.Invalid.INSTANCE)) {
            return destinationResult;
        }
        Intrinsics.checkNotNullParameter(amountResult, "");
        if (Intrinsics.areEqual(amountResult.status, ResultType.Invalid.INSTANCE)) {
            return amountResult;
        }
        Intrinsics.checkNotNullParameter(reasonResult, "");
        if (Intrinsics.areEqual(reasonResult.status, ResultType.Invalid.INSTANCE)) {
            return reasonResult;
        }
        Intrinsics.checkNotNullParameter(limitedTextResult, "");
        if (Intrinsics.areEqual(limitedTextResult.status, ResultType.Invalid.INSTANCE)) {
            return limitedTextResult;
        }
        Intrinsics.checkNotNullParameter(formatResult, "");
        if (Intrinsics.areEqual(formatResult.status, ResultType.Invalid.INSTANCE)) {
            return formatResult;
        }
        Intrinsics.checkNotNullParameter(rangedResult, "");
        if (Intrinsics.areEqual(rangedResult.status, ResultType.Invalid.INSTANCE)) {
            return rangedResult;
        }
        // Additional description is inspected before description even though it was computed after
        // it, so with both invalid the additional description result is returned.
        Intrinsics.checkNotNullParameter(additionalDescriptionResult, "");
        if (Intrinsics.areEqual(additionalDescriptionResult.status, ResultType.Invalid.INSTANCE)) {
            return additionalDescriptionResult;
        }
        Intrinsics.checkNotNullParameter(descriptionResult, "");
        if (Intrinsics.areEqual(descriptionResult.status, ResultType.Invalid.INSTANCE)) {
            return descriptionResult;
        }
        // Label is inspected last, so its result only surfaces once every other field passes.
        Intrinsics.checkNotNullParameter(labelResult, "");
        if (Intrinsics.areEqual(labelResult.status, ResultType.Invalid.INSTANCE)) {
            return labelResult;
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }

    @Override
    public final Object mapExtraCheck(SatchelPayaRequestDomainEntity request) {
        // The extra value is only checked when the request asks for it.
        if (Intrinsics.areEqual(request.extraCheckEnabled, Boolean.TRUE)) {
            // A null or false flag skips this check, because only Boolean.TRUE matches.
            ValidationResult extraCheckResult = this.internalState.validate(request.extraCheckValue);
            Intrinsics.checkNotNullParameter(extraCheckResult, "");
            if (Intrinsics.areEqual(extraCheckResult.status, ResultType.Invalid.INSTANCE)) {
                return extraCheckResult;
            }
        }
        // Returned both when the check is skipped and when it passes, with an empty message.
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }
}
