/*
 * Reads a source card's order field as an int; a null order throws on unboxing.
 */
package o;

import java.util.function.ToIntFunction;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public final class SourceCardIdMapper implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((SourceCardResponseDomainModel) obj).order.intValue();
    }
}
