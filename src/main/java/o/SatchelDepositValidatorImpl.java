/*
 * Validates a satchel deposit-to-deposit transfer request by running seven field validators and
 * returning the first ERROR in a fixed order, or a new OK result with an empty message. Unlike the
 * other deposit validator, it receives the amount as a Number, checks a separate amount text and
 * an address as well, and has no code check. All dependencies are supplied once through the
 * constructor and only read afterwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity;

public final class SatchelDepositValidatorImpl implements SatchelValidator {
    private final AddressValidator addressValidator;
    private final AmountValidator amountValidator;
    private final CodeValidator codeValidator;
    private final LengthValidator lengthValidator;
    private final LongValidator longValidator;
    private final PairValidator pairValidator;

    @Keep
    public SatchelDepositValidatorImpl(LongValidator longValidator, PairValidator pairValidator, LengthValidator lengthValidator, CodeValidator codeValidator, AddressValidator addressValidator, AmountValidator amountValidator) {
        // A null dependency throws NullPointerException here, at construction time.
        Intrinsics.checkNotNull(longValidator, "");
        Intrinsics.checkNotNull(pairValidator, "");
        Intrinsics.checkNotNull(lengthValidator, "");
        Intrinsics.checkNotNull(codeValidator, "");
        Intrinsics.checkNotNull(addressValidator, "");
        Intrinsics.checkNotNull(amountValidator, "");
        this.longValidator = longValidator;
        this.pairValidator = pairValidator;
        this.lengthValidator = lengthValidator;
        this.codeValidator = codeValidator;
        this.addressValidator = addressValidator;
        this.amountValidator = amountValidator;
    }

    @Override
    public final Object validate(SatchelDepositToDepositRequestDomainEntity satchelDepositToDepositRequestDomainEntity) {
        ValidationResult validate = this.pairValidator.validate(new ValuePair<>(satchelDepositToDepositRequestDomainEntity.sourceDeposit, satchelDepositToDepositRequestDomainEntity.destinationDeposit));
        LongValidator longValidator = this.longValidator;
        // The amount is narrowed to Long with longValue(), which drops any fraction, so 12.7
        // becomes 12; a null amount stays null and is passed to the long validator as is.
        Number amount = satchelDepositToDepositRequestDomainEntity.amount;
        Long l = null;
        if (amount != null) {
            long longValue = amount.longValue();
            l = new Long(longValue);
        }
        ValidationResult validate2 = longValidator.validate(l);
        // Description, note and reference all go to the same length validator with 30 as the
        // second argument.
        ValidationResult validate3 = this.lengthValidator.validate(satchelDepositToDepositRequestDomainEntity.description, 30);
        ValidationResult validate4 = this.lengthValidator.validate(satchelDepositToDepositRequestDomainEntity.note, 30);
        // The textual amount is checked apart from the numeric one, so both forms must avoid ERROR
        // for the request to pass.
        ValidationResult validate5 = this.amountValidator.validate(satchelDepositToDepositRequestDomainEntity.amountText);
        ValidationResult validate6 = this.addressValidator.validate(satchelDepositToDepositRequestDomainEntity.address);
        ValidationResult validate7 = this.lengthValidator.validate(satchelDepositToDepositRequestDomainEntity.reference, 30);
        // Precedence runs pair, amount, description, note, amount text, address, reference. Every
        // validator has already run by this point; the first ERROR is returned unchanged, and a
        // null result throws only if the ladder reaches it.
        Intrinsics.checkNotNull(validate, "");
        if (!Intrinsics.areEqual(validate.state, ResultType.ERROR.state)) {
            Intrinsics.checkNotNull(validate2, "");
            if (!Intrinsics.areEqual(validate2.state, ResultType.ERROR.state)) {
                Intrinsics.checkNotNull(validate3, "");
                if (!Intrinsics.areEqual(validate3.state, ResultType.ERROR.state)) {
                    Intrinsics.checkNotNull(validate4, "");
                    if (!Intrinsics.areEqual(validate4.state, ResultType.ERROR.state)) {
                        Intrinsics.checkNotNull(validate5, "");
                        if (!Intrinsics.areEqual(validate5.state, ResultType.ERROR.state)) {
                            Intrinsics.checkNotNull(validate6, "");
                            if (!Intrinsics.areEqual(validate6.state, ResultType.ERROR.state)) {
                                Intrinsics.checkNotNull(validate7, "");
                                if (!Intrinsics.areEqual(validate7.state, ResultType.ERROR.state)) {
                                    // The OK result carries an empty message, not the messages of
                                    // the passing validators.
                                    return new ValidationResult(ResultType.OK.state, "");
                                }
                                return validate7;
                            }
                            return validate6;
                        }
                        return validate5;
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
