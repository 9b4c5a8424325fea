package o;

import mobile.banking.data.transfer.card.model.common.SourceCardConfirmRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity;

/**
 * Validates card-to-card requests. Every check runs first, and the first Invalid result is
 * returned in a fixed order. Only one error reaches the caller.
 */
public final class CardToCardRequestValidator implements CardTransferValidation {
    private final LengthValidator cardNumberChecker;
    private final LongValidator cardValidator;
    private final DestinationMapper destinationMapper;
    private final ThreeArgValidator pairValidator;
    private final FieldResolver resolver;
    private final SourceMapper sourceMapper;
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

    @Injected
    public CardToCardRequestValidator(LengthValidator lengthValidator, TwoArgValidator twoArgValidator, LongValidator longValidator, FieldResolver fieldResolver, DestinationMapper destinationMapper, SourceMapper sourceMapper, ThreeArgValidator threeArgValidator) {
        RuntimeChecks.checkNotNull((Object) lengthValidator, "");
        RuntimeChecks.checkNotNull((Object) twoArgValidator, "");
        RuntimeChecks.checkNotNull((Object) longValidator, "");
        RuntimeChecks.checkNotNull((Object) fieldResolver, "");
        RuntimeChecks.checkNotNull((Object) destinationMapper, "");
        RuntimeChecks.checkNotNull((Object) sourceMapper, "");
        RuntimeChecks.checkNotNull((Object) threeArgValidator, "");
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
        // Description and comment are both checked by the same validator, with 30 as the second
        // argument.
        ValidationResult descriptionResult = this.cardNumberChecker.validate(request.description, 30);
        ValidationResult commentResult = this.cardNumberChecker.validate(request.comment, 30);
        TwoArgValidator twoArgValidator = this.requiredValidator;
        // The alias is used only when useSourceCardAlias is exactly Boolean.TRUE. Null or FALSE
        // selects the card number.
        String sourceCardNumber = RuntimeChecks.areEqual((Object) request.useSourceCardAlias, (Object) Boolean.TRUE) ? request.sourceCardAlias : request.sourceCardNumber;
        ValidationResult sourceCardResult = twoArgValidator.validate(sourceCardNumber, "شماره کارت مبدا");
        ValidationResult destinationCardResult = this.requiredValidator.validate(request.destinationCardNumber, "شماره کارت مقصد");
        // This compares the raw sourceCardNumber, even when the alias flag is set, with the
        // normalized destination number. The last argument is the message string for a failure.
        ValidationResult sameCardsResult = this.pairValidator.validate(request.sourceCardNumber, CardNumberFormatter.normalize(request.destinationCardNumber), "شماره کارت مبدا و مقصد نمی\u200cتواند برابر باشد.");
        ValidationResult amountResult = this.cardValidator.validate(request.amount);
        RuntimeChecks.checkNotNull((Object) sourceCardResult, "");
        // Priority order: source card, destination card, amount, description, comment, then the
        // same-card check. Reordering this chain changes which error the user sees.
        if (!RuntimeChecks.areEqual((Object) sourceCardResult.type, (Object) ResultType.Invalid.INSTANCE)) {
            RuntimeChecks.checkNotNull((Object) destinationCardResult, "");
            if (!RuntimeChecks.areEqual((Object) destinationCardResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                RuntimeChecks.checkNotNull((Object) amountResult, "");
                if (!RuntimeChecks.areEqual((Object) amountResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                    RuntimeChecks.checkNotNull((Object) descriptionResult, "");
                    if (!RuntimeChecks.areEqual((Object) descriptionResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                        RuntimeChecks.checkNotNull((Object) commentResult, "");
                        if (!RuntimeChecks.areEqual((Object) commentResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                            RuntimeChecks.checkNotNull((Object) sameCardsResult, "");
                            if (!RuntimeChecks.areEqual((Object) sameCardsResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                                // A fresh Valid result with an empty message is returned only when
                                // all six checks pass.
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
        String verificationCode = request.verificationCode;
        // A missing verification code is validated as an empty string. The PIN goes to its
        // validator as is and may be null.
        if (verificationCode == null) {
            verificationCode = "";
        }
        ValidationResult verificationResult = fieldResolver.validate(verificationCode);
        ValidationResult pinResult = this.sourceMapper.validate(request.pinCode);
        RuntimeChecks.checkNotNull((Object) verificationResult, "");
        // The verification code is checked before the PIN, so a bad code hides a bad PIN.
        if (!RuntimeChecks.areEqual((Object) verificationResult.type, (Object) ResultType.Invalid.INSTANCE)) {
            RuntimeChecks.checkNotNull((Object) pinResult, "");
            if (!RuntimeChecks.areEqual((Object) pinResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                return new ValidationResult((ResultType) ResultType.Valid.INSTANCE, "");
            }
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
        SourceCardConfirmRequestDomainEntity verificationSource = request.sourceCardConfirm;
        // sourceCardConfirm may be null. The verification code and expiry date then fall back to
        // empty strings, while the PIN is passed as null.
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
        RuntimeChecks.checkNotNull((Object) expiryResult, "");
        // Results are reported in the order expiry date, verification code, PIN, which differs
        // from the order the checks run. All three validators run even when an earlier one fails.
        if (RuntimeChecks.areEqual((Object) expiryResult.type, (Object) ResultType.Invalid.INSTANCE)) {
            result = expiryResult;
        } else {
            RuntimeChecks.checkNotNull((Object) verificationResult, "");
            if (RuntimeChecks.areEqual((Object) verificationResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                result = verificationResult;
            } else {
                RuntimeChecks.checkNotNull((Object) pinResult, "");
                if (!RuntimeChecks.areEqual((Object) pinResult.type, (Object) ResultType.Invalid.INSTANCE)) {
                    return new ValidationResult((ResultType) ResultType.Valid.INSTANCE, "");
                }
                result = pinResult;
            }
        }
        return result;
    }
}
