/*
 * Validates a deposit-to-digital transfer request by running injected per-field validators and
 * reducing their ValidationResults to a single result. map covers the source deposit, destination,
 * amount and description. mapExtraCheck separately covers an optional extra value, gated by a flag
 * on the request. Only a status equal to ResultType.Invalid stops either method, so any other
 * status a validator returns counts as passing. Both methods keep no mutable state and can be
 * called in either order.
 */
package app;

import o.ResultType;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity;
import o.onTouchEvent;
import o.setVisibleInt;

// Every field is validated up front; the first invalid result in check order is returned, otherwise a valid one.
public final class DepositToDigitalMapper implements DepositToDigitalValidation {
    private final DateRangeValidator dateRangeValidator;
    private final LongValidator longValidator;
    private final StringProvider stringProvider;
    private final TextLengthValidator lowerBoundProvider;
    private final ExtraCheckValidator internalState;

    @onTouchEvent
    public DepositToDigitalMapper(DateRangeValidator dateRangeValidator, LongValidator longValidator,
                                  StringProvider stringProvider, TextLengthValidator lowerBoundProvider,
                                  ExtraCheckValidator internalState) {
        // Each dependency is null-checked at construction, so a missing validator fails here
        // rather than on the first map call.
        Intrinsics.checkNotNullParameter(dateRangeValidator, "");
        Intrinsics.checkNotNullParameter(longValidator, "");
        Intrinsics.checkNotNullParameter(stringProvider, "");
        Intrinsics.checkNotNullParameter(lowerBoundProvider, "");
        Intrinsics.checkNotNullParameter(internalState, "");
        this.dateRangeValidator = dateRangeValidator;
        this.longValidator = longValidator;
        this.stringProvider = stringProvider;
        this.lowerBoundProvider = lowerBoundProvider;
        this.internalState = internalState;
    }

    @Override
    public final Object map(DepositToDigitalRequestDomainEntity request) {
        ValidationResult sourceResult = this.dateRangeValidator.validate(request.sourceDeposit, DateRange.SourceDeposit);
        ValidationResult destinationResult = this.stringProvider.validate(request.destination);
        LongValidator longValidator2 = this.longValidator;
        Number number = request.amount;
        // A null amount is passed on as null so the amount validator decides how a missing value
        // is reported. Otherwise it is converted with longValue, which for a Double drops the
        // fraction, so 12.7 is checked as 12.
        ValidationResult amountResult = longValidator2.validate(number != null ? new Long(number.longValue()) : null);
        ValidationResult descriptionResult = this.lowerBoundProvider.validate(request.description, 30);
        Intrinsics.checkNotNullParameter(sourceResult, "");
        // Example: if source and description are both invalid, the source result is returned and
        // the description message is never seen.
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
        Intrinsics.checkNotNullParameter(descriptionResult, "");
        if (Intrinsics.areEqual(descriptionResult.status, ResultType.Invalid.INSTANCE)) {
            return descriptionResult;
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }

    @Override
    public final Object mapExtraCheck(DepositToDigitalRequestDomainEntity request) {
        // The extra value is only checked when the request asks for it.
        if (Intrinsics.areEqual(request.extraCheckEnabled, Boolean.TRUE)) {
            // A null flag counts as off, because only Boolean.TRUE matches.
            ValidationResult extraCheckResult = this.internalState.validate(request.extraCheckValue);
            Intrinsics.checkNotNullParameter(extraCheckResult, "");
            if (Intrinsics.areEqual(extraCheckResult.status, ResultType.Invalid.INSTANCE)) {
                return extraCheckResult;
            }
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }
}
