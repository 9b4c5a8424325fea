/*
 * Declares the remote calls for a card-to-card transfer: an inquiry and a confirm that both take
 * the same request entity, and a separate confirm through the Shaparak hub with its own request
 * type. Each method takes a string map and a Continuation and returns Object. That is the form
 * Kotlin gives to suspend functions, so the return value is either the response entity or the
 * coroutine suspension marker.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubRequestDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardInquiryResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity;

public interface CardToCardRemoteDataSource{
    /**
     * The inquiry and confirm calls share one request type, so one CardToCardRequestDomainEntity
     * can be passed to both.
     */
    Object inquiry(Map<String,String>map,CardToCardRequestDomainEntity cardToCardRequestDomainEntity,Continuation<? super CardToCardInquiryResponseDomainEntity> continuation);
    Object confirm(Map<String,String>map,CardToCardRequestDomainEntity cardToCardRequestDomainEntity,Continuation<? super CardToCardConfirmResponseDomainEntity> continuation);
    Object confirmByShaparakHub(Map<String,String>map,CardToCardByShaparakHubRequestDomainEntity cardToCardByShaparakHubRequestDomainEntity,Continuation<? super CardToCardByShaparakHubConfirmResponseDomainEntity> continuation);
}
