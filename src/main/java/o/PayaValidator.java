/*
 * Validates an immediate Paya request and a scheduled Paya request by running one injected
 * validator per field. Each returns the first non-VALID ValidationResult in a fixed priority
 * order. validateItem checks the optional item field on its own, since neither validate method
 * reads it. Every field validator runs before any result is inspected, so each one is invoked even
 * when an earlier field already fails. Results go back as Object through StopCallbacks.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity;

public final class PayaValidator implements StopCallbacks {
    /**
     * validate uses this for both the source deposit and the commission deposit, told apart by the
     * DateRange tag passed with each call.
     */
    private final DepositNumberValidator depositNumberValidator;
    private final LongValidator longValidator;
    private final DateValidator dateValidator;
    private final MinLengthValidator minLengthValidator;
    private final MaxLengthValidator maxLengthValidator;
    private final ItemValidator itemValidator;
    /**
     * Takes a value plus a Persian label string. It is used for reason in both validate methods
     * and for the transaction number in validateScheduled.
     */
    private final TwoArgValidator twoArgValidator;
    private final NameValidator nameValidator;

    /**
     * Each dependency is null-checked, so a missing injection fails at construction instead of
     * during the first validation.
     */
    @InjectConstructor
    public PayaValidator(DepositNumberValidator depositNumberValidator, LongValidator longValidator, DateValidator dateValidator, MinLengthValidator minLengthValidator, MaxLengthValidator maxLengthValidator, ItemValidator itemValidator, TwoArgValidator twoArgValidator, NameValidator nameValidator) {
        Intrinsics.checkNotNull(depositNumberValidator, "");
        Intrinsics.checkNotNull(longValidator, "");
        Intrinsics.checkNotNull(dateValidator, "");
        Intrinsics.checkNotNull(minLengthValidator, "");
        Intrinsics.checkNotNull(maxLengthValidator, "");
        Intrinsics.checkNotNull(itemValidator, "");
        Intrinsics.checkNotNull(twoArgValidator, "");
        Intrinsics.checkNotNull(nameValidator, "");
        this.depositNumberValidator = depositNumberValidator;
        this.longValidator = longValidator;
        this.dateValidator = dateValidator;
        this.minLengthValidator = minLengthValidator;
        this.maxLengthValidator = maxLengthValidator;
        this.itemValidator = itemValidator;
        this.twoArgValidator = twoArgValidator;
        this.nameValidator = nameValidator;
    }

    @Override // o.StopCallbacks
    public final Object validate(PayaRequestDomainEntity payaRequestDomainEntity) {
        ValidationResult result = this.depositNumberValidator.validate(payaRequestDomainEntity.sourceDeposit, DateRange.SourceDeposit);
        ValidationResult dateResult = this.dateValidator.validate(payaRequestDomainEntity.date);
        ValidationResult amountResult = this.longValidator.validate(payaRequestDomainEntity.amount);
        // Payment ID uses the min-length validator with 30, and description uses the max-length
        // validator with 30. validateScheduled uses 250 for description instead.
        ValidationResult paymentIdResult = this.minLengthValidator.validate(payaRequestDomainEntity.paymentId, 30);
        ValidationResult descriptionResult = this.maxLengthValidator.validate(payaRequestDomainEntity.description, 30);
        ValidationResult reasonResult = this.twoArgValidator.validate(payaRequestDomainEntity.reason, "مقدار بابت");
        ValidationResult commissionResult = this.depositNumberValidator.validate(payaRequestDomainEntity.commissionDeposit, DateRange.CommissionDeposit);
        NameValidator nameValidator = this.nameValidator;
        String name = payaRequestDomainEntity.name;
        String value = payaRequestDomainEntity.date;
        ValidationResult nameResult = nameValidator.validate(name);
        // Each result is null-checked only when the chain reaches it. A null result later in the
        // order does not throw if an earlier field already failed.
        Intrinsics.checkNotNull(result, "");
        // A non-VALID source-deposit result is returned as is. Otherwise the first non-VALID result
        // wins, checked in this order: date, amount, reason, description, payment ID, commission
        // deposit, name. This differs from the order the results are computed in above, so
        // reordering those calls does not change which result is returned.
        if (Intrinsics.areEqual(result.state, ValidationState.VALID.state)) {
            Intrinsics.checkNotNull(dateResult, "");
            if (!Intrinsics.areEqual(dateResult.state, ValidationState.VALID.state)) {
                result = dateResult;
            } else {
                // For example, if source deposit and date are VALID but amount and reason both
                // fail, the amount result is returned because amount is checked before reason.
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
                            Intrinsics.checkNotNull(paymentIdResult, "");
                            if (!Intrinsics.areEqual(paymentIdResult.state, ValidationState.VALID.state)) {
                                result = paymentIdResult;
                            } else {
                                Intrinsics.checkNotNull(commissionResult, "");
                                if (!Intrinsics.areEqual(commissionResult.state, ValidationState.VALID.state)) {
                                    result = commissionResult;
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
        return result;
    }

    /**
     * validate never reads item or itemEnabled; only this method does.
     */
    @Override // o.StopCallbacks
    public final Object validateItem(PayaRequestDomainEntity payaRequestDomainEntity) {
        // Only Boolean.TRUE enables the item check; null or false yields VALID.
        if (Intrinsics.areEqual(payaRequestDomainEntity.itemEnabled, Boolean.TRUE)) {
            // The item validator's result is passed back unchanged, whether VALID or not.
            ValidationResult itemResult = this.itemValidator.validate(payaRequestDomainEntity.item);
            Intrinsics.checkNotNull(itemResult, "");
            return itemResult;
        }
        // When the item check is off, a VALID result with an empty message is returned.
        return new ValidationResult(ValidationState.VALID.state, "");
    }

    /**
     * The scheduled path checks amount, transaction number, payment ID, description and reason. It
     * has no source deposit, date, commission or name check.
     */
    @Override // o.StopCallbacks
    public final Object validateScheduled(ScheduledPayaRequestDomainEntity scheduledPayaRequestDomainEntity) {
        // The amount result starts as the running result, so a failing amount outranks every other
        // field on this path.
        ValidationResult result = this.longValidator.validate(scheduledPayaRequestDomainEntity.amount);
        ValidationResult transactionNumberResult = this.twoArgValidator.validate(scheduledPayaRequestDomainEntity.transactionNumber, "شماره تراکنش");
        ValidationResult paymentIdResult = this.minLengthValidator.validate(scheduledPayaRequestDomainEntity.paymentId, 30);
        // The description limit here is 250, against 30 in validate.
        ValidationResult descriptionResult = this.maxLengthValidator.validate(scheduledPayaRequestDomainEntity.description, 250);
        ValidationResult reasonResult = this.twoArgValidator.validate(scheduledPayaRequestDomainEntity.reason, "مقدار بابت");
        // For example, with a VALID amount, a failing payment ID and a failing reason, the payment
        // ID result is returned because it is checked first.
        Intrinsics.checkNotNull(result, "");
        // If the amount result is VALID, the first non-VALID result is taken in the order
        // transaction number, payment ID, description, reason. If all are VALID, the reason result
        // is returned.
        if (Intrinsics.areEqual(result.state, ValidationState.VALID.state)) {
            Intrinsics.checkNotNull(transactionNumberResult, "");
            if (!Intrinsics.areEqual(transactionNumberResult.state, ValidationState.VALID.state)) {
                result = transactionNumberResult;
            } else {
                Intrinsics.checkNotNull(paymentIdResult, "");
                if (!Intrinsics.areEqual(paymentIdResult.state, ValidationState.VALID.state)) {
                    result = paymentIdResult;
                } else {
                    Intrinsics.checkNotNull(descriptionResult, "");
                    if (!Intrinsics.areEqual(descriptionResult.state, ValidationState.VALID.state)) {
                        result = descriptionResult;
                    } else {
                        // When every earlier result is VALID, the reason result is returned
                        // whatever its state, keeping its own message.
                        Intrinsics.checkNotNull(reasonResult, "");
                        result = reasonResult;
                    }
                }
            }
        }
        return result;
    }
}
