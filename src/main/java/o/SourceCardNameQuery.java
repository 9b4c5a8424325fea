/*
 * Contract with one method turning a card-name request into an untyped result.
 */
package o;

import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity;

public interface SourceCardNameQuery {
   Object query(SourceCardNameRequestDomainEntity request);
}
