/*
 * Contract for keeping one encrypted string, removing its key, and deriving a card's status from a
 * response and a provision id.
 */
package o;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public interface CardKeyStoreOperations {

    String getStoredValue();

    void storeValue(String valueToEncrypt);

    void deleteKey();

    Object checkCardStatus(SourceCardResponseDomainModel cardResponseDomainEntity, String provisionId);
}
