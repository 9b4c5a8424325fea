/*
 * Validates four shapes of OTP-confirmed transfer request, with each method running the injected
 * field validators and reducing their results to one ValidationResult. map serves the general
 * request and picks the destination check from its transfer type. mapPol and mapScheduled use the
 * plain destination check, while mapScheduledPair validates source and destination together as one
 * pair. A result stops a method only when its status equals ResultType.Invalid. The methods share
 * no mutable state, so they can be called in any order.
 */
package app;

import o.LongValidator;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.deposit.model.common.OTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferRequestDomainEntity;
import o.getMenuView;
import o.onTouchEvent;
import o.setVisibleInt;

// Every field is validated up front; the first invalid result in check order is returned, otherwise a valid one.
public final class OtpTransferMapper implements AnimationCallbacks {
    private final LongValidator longValidator;
    private final DateRangeValidator dateRangeValidator;
    private final TwoArgValidator twoArgValidator;
    private final DateValidator dateValidator;
    private final DepositPairValidator resultHandler;

    @onTouchEvent
    public OtpTransferMapper(LongValidator longValidator, DateRangeValidator dateRangeValidator,
                             TwoArgValidator twoArgValidator, DateValidator dateValidator,
                             DepositPairValidator resultHandler) {
        // All five validators are required; a null one fails at construction instead of inside a
        // map call.
        Intrinsics.checkNotNullParameter(longValidator, "");
        Intrinsics.checkNotNullParameter(dateRangeValidator, "");
        Intrinsics.checkNotNullParameter(twoArgValidator, "");
        Intrinsics.checkNotNullParameter(dateValidator, "");
        Intrinsics.checkNotNullParameter(resultHandler, "");
        this.longValidator = longValidator;
        this.dateRangeValidator = dateRangeValidator;
        this.twoArgValidator = twoArgValidator;
        this.dateValidator = dateValidator;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object map(OTPTransferRequestDomainEntity request) {
        // The source result is computed first but only inspected after the destination check
        // below, so in this method a bad destination wins over a bad source.
        ValidationResult sourceResult = this.dateRangeValidator.validate(request.sourceDeposit, DateRange.SourceDeposit);
        // Deposit-to-deposit destinations are checked with the same validator as the source, under
        // the DestinationDeposit category. Any other type, including a null transferType, uses the
        // plain destination validator.
        if (request.transferType == TransferType.DepositToDeposit) {
            ValidationResult destinationResult = this.dateRangeValidator.validate(request.destination, DateRange.DestinationDeposit);
            Intrinsics.checkNotNullParameter(destinationResult, "");
            if (Intrinsics.areEqual(destinationResult.status, ResultType.Invalid.INSTANCE)) {
                return destinationResult;
            }
        } else {
            ValidationResult destinationResult = this.dateValidator.validate(request.destination);
            Intrinsics.checkNotNullParameter(destinationResult, "");
            if (Intrinsics.areEqual(destinationResult.status, ResultType.Invalid.INSTANCE)) {
                return destinationResult;
            }
        }
        LongValidator longValidator2 = this.longValidator;
        String str = request.amount;
        // The amount arrives as text and must hold an optionally signed decimal integer that fits
        // in a long, because Long.parseLong throws NumberFormatException otherwise, for example on
        // "12.5" or an empty string. A null amount is passed on as null for the validator to
        // report.
        ValidationResult amountResult = longValidator2.validate(str != null ? new Long(Long.parseLong(str)) : null);
        // The transaction number is checked with a fixed string as the second argument; every
        // method here passes the same constant.
        ValidationResult transactionNumberResult = this.twoArgValidator.validate(request.transactionNumber, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634");
        // Order from here on: source, then amount, then transaction number. With source and amount
        // both invalid, the source result is returned.
        Intrinsics.checkNotNullParameter(sourceResult, "");
        if (Intrinsics.areEqual(sourceResult.status, ResultType.Invalid.INSTANCE)) {
            return sourceResult;
        }
        Intrinsics.checkNotNullParameter(amountResult, "");
        if (Intrinsics.areEqual(amountResult.status, ResultType.Invalid.INSTANCE)) {
            return amountResult;
        }
        Intrinsics.checkNotNullParameter(transactionNumberResult, "");
        if (Intrinsics.areEqual(transactionNumberResult.status, ResultType.Invalid.INSTANCE)) {
            return transactionNumberResult;
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }

    @Override
    public final Object mapPol(PolOTPTransferRequestDomainEntity request) {
        // Unlike map, this method computes all four results before inspecting any, and inspects
        // them in the order source, destination, amount, transaction number.
        ValidationResult sourceResult = this.dateRangeValidator.validate(request.sourceDeposit, DateRange.SourceDeposit);
        ValidationResult destinationResult = this.dateValidator.validate(request.destination);
        LongValidator longValidator2 = this.longValidator;
        String str = request.amount;
        // Same parsing rule as in map: the text must parse as a long, or Long.parseLong throws
        // before any result is returned.
        ValidationResult amountResult = longValidator2.validate(str != null ? new Long(Long.parseLong(str)) : null);
        ValidationResult transactionNumberResult = this.twoArgValidator.validate(request.transactionNumber, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634");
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
        Intrinsics.checkNotNullParameter(transactionNumberResult, "");
        if (Intrinsics.areEqual(transactionNumberResult.status, ResultType.Invalid.INSTANCE)) {
            return transactionNumberResult;
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }

    @Override
    public final Object mapScheduled(ScheduledOTPTransferRequestDomainEntity request) {
        ValidationResult sourceResult = this.dateRangeValidator.validate(request.sourceDeposit, DateRange.SourceDeposit);
        ValidationResult destinationResult = this.dateValidator.validate(request.destination);
        // Here the amount is handed to the validator as stored on the request, with no string
        // parsing.
        ValidationResult amountResult = this.longValidator.validate(request.amount);
        ValidationResult transactionNumberResult = this.twoArgValidator.validate(request.transactionNumber, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634");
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
        Intrinsics.checkNotNullParameter(transactionNumberResult, "");
        if (Intrinsics.areEqual(transactionNumberResult.status, ResultType.Invalid.INSTANCE)) {
            return transactionNumberResult;
        }
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }

    @Override
    public final Object mapScheduledPair(ScheduledOTPTransferRequestDomainEntity request) {
        // Source and destination go to the pair validator in one object, so a single result covers
        // both and no separate source or destination check runs.
        ValidationResult pairResult = this.resultHandler.validate(new getMenuView<>(request.sourceDeposit, request.destination));
        ValidationResult amountResult = this.longValidator.validate(request.amount);
        ValidationResult transactionNumberResult = this.twoArgValidator.validate(request.transactionNumber, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634");
        // The pair result is inspected first, then amount, then transaction number.
        Intrinsics.checkNotNullParameter(pairResult, "");
        if (Intrinsics.areEqual(pairResult.status, ResultType.Invalid.INSTANCE)) {
            return pairResult;
        }
        Intrinsics.checkNotNullParameter(amountResult, "");
        if (Intrinsics.areEqual(amountResult.status, ResultType.Invalid.INSTANCE)) {
            return amountResult;
        }
        Intrinsics.checkNotNullParameter(transactionNumberResult, "");
        if (Intrinsics.areEqual(transactionNumberResult.status, ResultType.Invalid.INSTANCE)) {
            return transactionNumberResult;
        }
        // Reached only when none of the three results is Invalid.
        return new ValidationResult(ResultType.Valid.INSTANCE, "");
    }
}
