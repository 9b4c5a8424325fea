/*
 * Checks card-to-card transfer requests field by field and returns the first failing
 * ValidationResult, or a Valid result with an empty message. Each method runs all its field
 * validators up front and then tests their results in a fixed order. Which message comes back
 * therefore depends on that order and not on the field order in the request. The verification code
 * and PIN validators are shared by validateShaparakRequest and validateSourceCard, so changing
 * either affects both paths.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.card.model.common.SourceCardConfirmRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity;

public final class CardToCardRequestValidator implements CardTransferValidation {
    /**
     * Used for both description and comment, each called with 30 as its second argument.
     */
    private final LengthValidator cardNumberChecker;
    /**
     * Checks only the amount.
     */
    private final LongValidator cardValidator;
    /**
     * Checks the source card's expiry date, and only in validateSourceCard.
     */
    private final DestinationMapper destinationMapper;
    /**
     * Takes two normalized card numbers and a message; used only to reject matching source and
     * destination cards.
     */
    private final ThreeArgValidator pairValidator;
    /**
     * Checks a verification code; both callers turn a null code into an empty string before
     * passing it here.
     */
    private final FieldResolver resolver;
    /**
     * Checks the PIN; unlike the other fields it may receive null, because both callers pass the
     * PIN unchanged.
     */
    private final SourceMapper sourceMapper;
    /**
     * Checks the source and destination card values, each with a Persian field label as its second
     * argument.
     */
    private final TwoArgValidator requiredValidator;

    static {
        new Defaults((byte) 0);
    }

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }

    /**
     * Every dependency is checked for null here, so a missing one fails at construction instead of
     * at the first validation.
     */
    @Injected
    public CardToCardRequestValidator(LengthValidator lengthValidator, TwoArgValidator twoArgValidator, LongValidator longValidator, FieldResolver fieldResolver, DestinationMapper destinationMapper, SourceMapper sourceMapper, ThreeArgValidator threeArgValidator) {
        Intrinsics.checkNotNull((Object) lengthValidator, "");
        Intrinsics.checkNotNull((Object) twoArgValidator, "");
        Intrinsics.checkNotNull((Object) longValidator, "");
        Intrinsics.checkNotNull((Object) fieldResolver, "");
        Intrinsics.checkNotNull((Object) destinationMapper, "");
        Intrinsics.checkNotNull((Object) sourceMapper, "");
        Intrinsics.checkNotNull((Object) threeArgValidator, "");
        this.cardNumberChecker = lengthValidator;
        this.requiredValidator = twoArgValidator;
        this.cardValidator = longValidator;
        this.resolver = fieldResolver;
        this.destinationMapper = destinationMapper;
        this.sourceMapper = sourceMapper;
        this.pairValidator = threeArgValidator;
    }

    @Override
    public final Object validateRequest(CardToCardRequestDomainEntity cardToCardRequestDomainEntity) {
        Object result;
        CardToCardRequestDomainEntity request = cardToCardRequestDomainEntity;
        // Description and comment use the same validator and the same 30; every result is computed
        // even when an earlier field already fails.
        ValidationResult descriptionResult = this.cardNumberChecker.validate(request.description, 30);
        ValidationResult commentResult = this.cardNumberChecker.validate(request.comment, 30);
        TwoArgValidator twoArgValidator = this.requiredValidator;
        // The alias is used only when useSourceCardAlias is exactly Boolean.TRUE; a null or FALSE
        // flag falls back to sourceCardNumber. For example, a null flag with an alias set still
        // validates the card number.
        String sourceCardNumber = Intrinsics.areEqual((Object) request.useSourceCardAlias, (Object) Boolean.TRUE) ? request.sourceCardAlias : request.sourceCardNumber;
        // The second argument is the Persian label for the source card number.
        ValidationResult sourceCardResult = twoArgValidator.validate(sourceCardNumber, "شماره کارت مبدا");
        ValidationResult destinationCardResult = this.requiredValidator.validate(request.destinationCardNumber, "شماره کارت مقصد");
        // This compares the normalized sourceCardNumber, even when the alias flag is set, with the
        // normalized destination number. The last argument is the message string for a failure.
        ValidationResult sameCardsResult = this.pairValidator.validate(CardNumberFormatter.normalize(request.sourceCardNumber), CardNumberFormatter.normalize(request.destinationCardNumber), "شماره کارت مبدا و مقصد نمی\u200cتواند برابر باشد.");
        ValidationResult amountResult = this.cardValidator.validate(request.amount);
        // Results are checked in this order: source card, destination card, amount, description,
        // comment, then the same-card test. The first Invalid one is returned, so a request with
        // both a bad amount and an invalid comment reports only the amount.
        Intrinsics.checkNotNull((Object) sourceCardResult, "");
        if (!Intrinsics.areEqual((Object) sourceCardResult.type, (Object) ResultType.Invalid.INSTANCE)) {
            Intrinsics.checkNotNull((Object) destinationCardResult, "");
            if (!Intrinsics.areEqual((Object) destinationCardResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                Intrinsics.checkNotNull((Object) amountResult, "");
                if (!Intrinsics.areEqual((Object) amountResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                    Intrinsics.checkNotNull((Object) descriptionResult, "");
                    if (!Intrinsics.areEqual((Object) descriptionResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                        Intrinsics.checkNotNull((Object) commentResult, "");
                        if (!Intrinsics.areEqual((Object) commentResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                            Intrinsics.checkNotNull((Object) sameCardsResult, "");
                            if (!Intrinsics.areEqual((Object) sameCardsResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                                // Reached only when none of the six results is Invalid; any other
                                // result type counts as passing.
                                return new ValidationResult((ResultType) ResultType.Valid.INSTANCE, "");
                            }
                            result = sameCardsResult;
                        } else {
                            result = commentResult;
                        }
                    } else {
                        result = descriptionResult;
                    }
                } else {
                    result = amountResult;
                }
            } else {
                result = destinationCardResult;
            }
        } else {
            result = sourceCardResult;
        }
        return result;
    }

    @Override
    public final Object validateShaparakRequest(CardToCardByShaparakHubRequestDomainEntity cardToCardByShaparakHubRequestDomainEntity) {
        CardToCardByShaparakHubRequestDomainEntity request = cardToCardByShaparakHubRequestDomainEntity;
        FieldResolver fieldResolver = this.resolver;
        // A null verification code is validated as an empty string, while a null PIN goes to its
        // validator as is.
        String verificationCode = request.verificationCode;
        if (verificationCode == null) {
            verificationCode = "";
        }
        ValidationResult verificationResult = fieldResolver.validate(verificationCode);
        ValidationResult pinResult = this.sourceMapper.validate(request.pinCode);
        Intrinsics.checkNotNull((Object) verificationResult, "");
        // Verification is tested before the PIN, so if both fail, the verification result is
        // returned.
        if (!Intrinsics.areEqual((Object) verificationResult.type, (Object) ResultType.Invalid.INSTANCE)) {
            Intrinsics.checkNotNull((Object) pinResult, "");
            if (!Intrinsics.areEqual((Object) pinResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                return new ValidationResult((ResultType) ResultType.Valid.INSTANCE, "");
            }
            // Reuses the variable so the single return gives back the PIN failure.
            verificationResult = pinResult;
        }
        return verificationResult;
    }

    @Override
    public final Object validateSourceCard(CardToCardRequestDomainEntity cardToCardRequestDomainEntity) {
        String verificationCode;
        String expiryDate;
        String pinCode = null;
        Object result;
        CardToCardRequestDomainEntity request = cardToCardRequestDomainEntity;
        FieldResolver fieldResolver = this.resolver;
        // sourceCardConfirm may be null; then the code and expiry are validated as empty strings
        // and the PIN as null.
        SourceCardConfirmRequestDomainEntity verificationSource = request.sourceCardConfirm;
        if (verificationSource == null || (verificationCode = verificationSource.verificationCode) == null) {
            verificationCode = "";
        }
        ValidationResult verificationResult = fieldResolver.validate(verificationCode);
        DestinationMapper mapper = this.destinationMapper;
        SourceCardConfirmRequestDomainEntity expirySource = request.sourceCardConfirm;
        if (expirySource == null || (expiryDate = expirySource.expiryDate) == null) {
            expiryDate = "";
        }
        ValidationResult expiryResult = mapper.validate(expiryDate);
        SourceMapper pinMapper = this.sourceMapper;
        SourceCardConfirmRequestDomainEntity pinSource = request.sourceCardConfirm;
        if (pinSource != null) {
            pinCode = pinSource.pinCode;
        }
        ValidationResult pinResult = pinMapper.validate(pinCode);
        // Tests run in the order expiry, verification code, PIN, which differs from the order the
        // results were built. An invalid expiry therefore wins over every other failure.
        Intrinsics.checkNotNull((Object) expiryResult, "");
        if (Intrinsics.areEqual((Object) expiryResult.type, (Object) ResultType.Invalid.INSTANCE)) {
            result = expiryResult;
        } else {
            Intrinsics.checkNotNull((Object) verificationResult, "");
            if (Intrinsics.areEqual((Object) verificationResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                result = verificationResult;
            } else {
                Intrinsics.checkNotNull((Object) pinResult, "");
                if (!Intrinsics.areEqual((Object) pinResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                    return new ValidationResult((ResultType) ResultType.Valid.INSTANCE, "");
                }
                result = pinResult;
            }
        }
        return result;
    }
}
