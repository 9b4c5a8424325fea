/*
 * Checks a source-card name request by passing its card number to the injected two-argument
 * validator. The validator's result is returned only when its value equals the VALID state. Any
 * other result is replaced with a FALLBACK result whose second field is empty.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity;

public final class CardNameConverter implements CardNameMapper {
    private final TwoArgValidator validator;

    @Injected
    public CardNameConverter(TwoArgValidator validator2) {
        Intrinsics.checkNotNull(validator2, "");
        this.validator = validator2;
    }

    @Override
    public final Object convert(SourceCardNameRequestDomainEntity sourceCardNameRequestDomainEntity) {
        // The second argument is always the empty string.
        NameResult validate = this.validator.validate(sourceCardNameRequestDomainEntity.cardNumber, "");
        Intrinsics.checkNotNull(validate, "");
        // Anything other than a valid state is replaced by the fallback result
        if (!Intrinsics.areEqual(validate.value, ValidationState.VALID.state)) {
            validate = new NameResult((ValidationState) ValidationState.FALLBACK.defaultState, "");
        }
        return validate;
    }
}
