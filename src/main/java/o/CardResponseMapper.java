/*
 * Maps a source-card response domain model to an untyped result.
 */
package o;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public interface CardResponseMapper {
    Object map(SourceCardResponseDomainModel sourceCardResponseDomainModel);
}
