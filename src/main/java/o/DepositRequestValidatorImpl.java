/*
 * Validates deposit-to-deposit transfer requests, both immediate and scheduled, by handing each
 * field to an injected single-purpose validator and folding the results into one ValidationResult.
 * Each method returns the first ERROR in a fixed field order, or a new OK result with an empty
 * message when nothing fails. The optional code is checked only when the request's enabled flag is
 * Boolean.TRUE. The validators are set once in the constructor and are only read afterwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity;

public final class DepositRequestValidatorImpl implements RequestValidator {
    private final CodeValidator codeValidator;
    private final LengthValidator lengthValidator;
    private final PairValidator pairValidator;
    private final TwoArgValidator twoArgValidator;
    private final LongValidator longValidator;

    @Keep
    public DepositRequestValidatorImpl(LongValidator longValidator, PairValidator pairValidator, LengthValidator lengthValidator, CodeValidator codeValidator, TwoArgValidator twoArgValidator) {
        // Each dependency throws NullPointerException when null, so the methods below can call the
        // validators without further checks.
        Intrinsics.checkNotNull(longValidator, "");
        Intrinsics.checkNotNull(pairValidator, "");
        Intrinsics.checkNotNull(lengthValidator, "");
        Intrinsics.checkNotNull(codeValidator, "");
        Intrinsics.checkNotNull(twoArgValidator, "");
        this.longValidator = longValidator;
        this.pairValidator = pairValidator;
        this.lengthValidator = lengthValidator;
        this.codeValidator = codeValidator;
        this.twoArgValidator = twoArgValidator;
    }

    @Override
    public final Object validate(DepositToDepositRequestDomainEntity depositToDepositRequestDomainEntity) {
        // All four checks run before any result is inspected, so every validator is called even
        // when an earlier one has already failed.
        ValidationResult validate = this.pairValidator.validate(new ValuePair<>(depositToDepositRequestDomainEntity.sourceDeposit, depositToDepositRequestDomainEntity.destinationDeposit));
        ValidationResult validate2 = this.longValidator.validate(depositToDepositRequestDomainEntity.count);
        ValidationResult validate3 = this.lengthValidator.validate(depositToDepositRequestDomainEntity.description, 30);
        ValidationResult validate4 = this.lengthValidator.validate(depositToDepositRequestDomainEntity.note, 30);

        // Results are examined in the order pair, count, description, note, and the first whose
        // state equals ERROR is returned as is. Any other state, including null, counts as
        // passing, and a null result throws NullPointerException only when the ladder reaches it.
        Intrinsics.checkNotNull(validate, "");
        if (!Intrinsics.areEqual(validate.state, ResultType.ERROR.state)) {
            Intrinsics.checkNotNull(validate2, "");
            if (!Intrinsics.areEqual(validate2.state, ResultType.ERROR.state)) {
                Intrinsics.checkNotNull(validate3, "");
                if (!Intrinsics.areEqual(validate3.state, ResultType.ERROR.state)) {
                    Intrinsics.checkNotNull(validate4, "");
                    if (!Intrinsics.areEqual(validate4.state, ResultType.ERROR.state)) {
                        return new ValidationResult(ResultType.OK.state, "");
                    }
                    return validate4;
                }
                return validate3;
            }
            return validate2;
        }
        return validate;
    }

    @Override
    public final Object validateWithCode(DepositToDepositRequestDomainEntity depositToDepositRequestDomainEntity) {
        // A null or false flag skips the code check entirely and gives OK; only an explicit TRUE
        // makes the code mandatory.
        if (Intrinsics.areEqual(depositToDepositRequestDomainEntity.enabled, Boolean.TRUE)) {
            ValidationResult validate = this.codeValidator.validate(depositToDepositRequestDomainEntity.code);
            Intrinsics.checkNotNull(validate, "");
            if (Intrinsics.areEqual(validate.state, ResultType.ERROR.state)) {
                return validate;
            }
        }
        return new ValidationResult(ResultType.OK.state, "");
    }

    @Override
    public final Object validate(ScheduledDepositRequestDomainEntity scheduledDepositRequestDomainEntity) {
        // The same validator serves every schedule field, and each call pairs the field value with
        // its own label text.
        ValidationResult validate = this.twoArgValidator.validate(scheduledDepositRequestDomainEntity.date, "\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u062a\u0642\u0627\u0644 \u0645\u0633\u062a\u0645\u0631");
        ValidationResult validate2 = this.twoArgValidator.validate(scheduledDepositRequestDomainEntity.time, "\u0633\u0627\u0639\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0645\u0633\u062a\u0645\u0631");
        ValidationResult validate3 = this.twoArgValidator.validate(String.valueOf(scheduledDepositRequestDomainEntity.count), "\u062a\u0639\u062f\u0627\u062f \u0627\u0646\u062a\u0642\u0627\u0644 \u0645\u0633\u062a\u0645\u0631");
        ValidationResult validate4 = this.twoArgValidator.validate(String.valueOf(scheduledDepositRequestDomainEntity.period), "\u062f\u0648\u0631\u0647 \u0627\u0646\u062a\u0642\u0627\u0644 \u0645\u0633\u062a\u0645\u0631");
        // The code check runs after the four schedule checks but is inspected first, so a bad code
        // hides any schedule-field error.
        if (Intrinsics.areEqual(scheduledDepositRequestDomainEntity.enabled, Boolean.TRUE)) {
            ValidationResult validate5 = this.codeValidator.validate(scheduledDepositRequestDomainEntity.code);
            Intrinsics.checkNotNull(validate5, "");
            if (Intrinsics.areEqual(validate5.state, ResultType.ERROR.state)) {
                return validate5;
            }
        }
        // Same first-error ladder as the immediate request, in the order date, time, count,
        // period, ending in OK with an empty message if none fails.
        Intrinsics.checkNotNull(validate, "");
        if (!Intrinsics.areEqual(validate.state, ResultType.ERROR.state)) {
            Intrinsics.checkNotNull(validate2, "");
            if (!Intrinsics.areEqual(validate2.state, ResultType.ERROR.state)) {
                Intrinsics.checkNotNull(validate3, "");
                if (!Intrinsics.areEqual(validate3.state, ResultType.ERROR.state)) {
                    Intrinsics.checkNotNull(validate4, "");
                    if (!Intrinsics.areEqual(validate4.state, ResultType.ERROR.state)) {
                        return new ValidationResult(ResultType.OK.state, "");
                    }
                    return validate4;
                }
                return validate3;
            }
            return validate2;
        }
        return validate;
    }
}
