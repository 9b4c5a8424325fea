/*
 * Declares the suspending calls that confirm a card transfer to one of four destinations: another
 * card, another card through the hub variant, a deposit, or an IBAN. Each method follows the
 * Kotlin coroutine convention: it takes a Continuation as its last argument and returns Object.
 * Each pairs a string map with a typed request entity, and delivers its confirmation entity
 * wrapped in an ApiResult. The interface keeps no state and requires no order between calls.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity;

public interface CardTransferService {
    /**
     * Each method may return the coroutine suspension marker instead of a value, so callers must
     * invoke it from a suspending context.
     */
    Object confirmCardToCardByShaparakHub(Map<String, String> map, CardToCardByShaparakHubRequestDomainEntity cardToCardByShaparakHubRequestDomainEntity, Continuation<? super ApiResult<CardToCardByShaparakHubConfirmResponseDomainEntity>> continuation);

    Object confirmCardToCard(Map<String, String> map, CardToCardRequestDomainEntity cardToCardRequestDomainEntity, Continuation<? super ApiResult<CardToCardConfirmResponseDomainEntity>> continuation);

    Object confirmCardToDeposit(Map<String, String> map, CardToDepositRequestDomainEntity cardToDepositRequestDomainEntity, Continuation<? super ApiResult<CardToDepositConfirmResponseDomainEntity>> continuation);

    Object confirmCardToIban(Map<String, String> map, CardToIbanRequestDomainEntity cardToIbanRequestDomainEntity, Continuation<? super ApiResult<CardToIbanConfirmResponseDomainEntity>> continuation);
}
