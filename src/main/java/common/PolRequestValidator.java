/*
 * Validates a PolRequestDomainEntity by running injected field validators and reducing their
 * results to one ValidationResult. validateFields runs six checks and returns the first error in a
 * fixed priority order, or else a success with an empty message. validateCvv2 runs the
 * card-security check only when the request asks for it. The validators are supplied once through
 * the constructor and held in final fields, so the class keeps no per-request state.
 */
package common;

import o.LongValidator;
import o.ValidationResult;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity;

public final class PolRequestValidator implements PolResponseCallback {
    private final TwoArgValidator twoArgValidator;
    private final DateRangeValidator dateRangeValidator;
    private final LongValidator longValidator;
    private final DateValidator dateValidator;
    private final TimeValidator timeValidator;
    private final Cvv2Validator cvv2Validator;
    private final OtpValidator otpValidator;

    @Injectable
    public PolRequestValidator(TwoArgValidator oval, DateRangeValidator minValidator, LongValidator cardNumberValidator, DateValidator dateValidator, TimeValidator timeValidator, Cvv2Validator cvv2Validator, OtpValidator otpValidator) {
        // Every dependency must be non-null; Intrinsics.checkNotNull throws at construction rather
        // than later inside a validate call.
        Intrinsics.checkNotNull(oval, "");
        Intrinsics.checkNotNull(minValidator, "");
        Intrinsics.checkNotNull(cardNumberValidator, "");
        Intrinsics.checkNotNull(dateValidator, "");
        Intrinsics.checkNotNull(timeValidator, "");
        Intrinsics.checkNotNull(cvv2Validator, "");
        Intrinsics.checkNotNull(otpValidator, "");
        this.twoArgValidator = oval;
        this.dateRangeValidator = minValidator;
        this.longValidator = cardNumberValidator;
        this.dateValidator = dateValidator;
        this.timeValidator = timeValidator;
        this.cvv2Validator = cvv2Validator;
        this.otpValidator = otpValidator;
    }

    @Override
    public final Object validateFields(PolRequestDomainEntity polRequest) {
        // All six validators run before any result is inspected, so each one is called even when
        // an earlier field already fails.
        ValidationResult numberResponse = dateValidator.validate(polRequest.number);
        ValidationResult minResponse = dateRangeValidator.validate(polRequest.sourceDeposit, DateRange.SourceDeposit);
        ValidationResult cardResponse = longValidator.validate(polRequest.cardNumber);
        ValidationResult timeResponse = timeValidator.validate(polRequest.time, 30);
        ValidationResult amountResponse = twoArgValidator.validate(polRequest.amount, "مقدار بابت");
        ValidationResult cvvResponse = otpValidator.validate(polRequest.otp);
        ValidationResult response;
        response = minResponse;
        // Results are checked in the order source deposit, number, card number, amount, time, OTP,
        // which differs from the order they were computed in. A null result throws here instead of
        // being skipped.
        Intrinsics.checkNotNull(response, "");

        // the first result that reports an error wins
        if (Intrinsics.areEqual(response.type, ResultType.Error.INSTANCE)) {
            response = minResponse;
        } else {
            response = numberResponse;
            Intrinsics.checkNotNull(response, "");
            if (Intrinsics.areEqual(response.type, ResultType.Error.INSTANCE)) {
                response = numberResponse;
            } else {
                response = cardResponse;
                Intrinsics.checkNotNull(response, "");
                if (Intrinsics.areEqual(response.type, ResultType.Error.INSTANCE)) {
                    response = cardResponse;
                } else {
                    response = amountResponse;
                    Intrinsics.checkNotNull(response, "");
                    if (Intrinsics.areEqual(response.type, ResultType.Error.INSTANCE)) {
                        response = amountResponse;
                    } else {
                        response = timeResponse;
                        Intrinsics.checkNotNull(response, "");
                        if (Intrinsics.areEqual(response.type, ResultType.Error.INSTANCE)) {
                            response = timeResponse;
                        } else {
                            response = cvvResponse;
                            Intrinsics.checkNotNull(response, "");
                            if (Intrinsics.areEqual(response.type, ResultType.Error.INSTANCE)) {
                                response = cvvResponse;
                            } else {
                                // Only when none of the six reports an error is a fresh success
                                // with an empty message returned, so the individual success
                                // messages are discarded.
                                response = new ValidationResult((ResultType) ResultType.Success.INSTANCE, "");
                            }
                        }
                    }
                }
            }
        }
        return response;
    }

    @Override
    public final Object validateCvv2(PolRequestDomainEntity polRequest) {
        ValidationResult response;
        // The check runs only when cvv2Required is exactly Boolean.TRUE; false or null skips the
        // validator and counts as success.
        if (Intrinsics.areEqual(polRequest.cvv2Required, Boolean.TRUE)) {
            response = cvv2Validator.validate(polRequest.cvv2);
            Intrinsics.checkNotNull(response, "");
            // An error result is returned as the validator built it, while any other type is
            // replaced by a plain success with an empty message.
            if (!Intrinsics.areEqual(response.type, ResultType.Error.INSTANCE)) {
                response = new ValidationResult((ResultType) ResultType.Success.INSTANCE, "");
            }
        } else {
            response = new ValidationResult((ResultType) ResultType.Success.INSTANCE, "");
        }
        return response;
    }
}
