/*
 * Declares three card transfer inquiries, to another card, to a deposit and to an IBAN, as Kotlin
 * suspend-style methods. Each takes a map of string pairs and a request entity, and delivers an
 * ApiResult wrapping the matching inquiry response through the continuation. The Object return is
 * either that result or the coroutine suspension marker.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.tocard.CardToCardInquiryResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanInquiryResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity;

public interface CardTransferInquiryApi {
    /**
     * The request and response entity types differ per destination, so each inquiry has its own
     * method instead of a shared generic one.
     */
    Object inquireCardToCard(Map<String, String> map, CardToCardRequestDomainEntity cardToCardRequestDomainEntity, Continuation<? super ApiResult<CardToCardInquiryResponseDomainEntity>> continuation);

    Object inquireCardToDeposit(Map<String, String> map, CardToDepositRequestDomainEntity cardToDepositRequestDomainEntity, Continuation<? super ApiResult<CardToDepositInquiryResponseDomainEntity>> continuation);

    Object inquireCardToIban(Map<String, String> map, CardToIbanRequestDomainEntity cardToIbanRequestDomainEntity, Continuation<? super ApiResult<CardToIbanInquiryResponseDomainEntity>> continuation);
}
