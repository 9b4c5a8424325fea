/*
 * Declares a repository of two operations written as Kotlin suspend functions. Inquiry and confirm
 * both take a string map and the same card-to-deposit request entity. Each delivers its own
 * response entity through the continuation, and its Object return carries either that entity or
 * the suspension marker.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity;

public interface CardToDepositRepository {
    /**
     * The caller passes the same request entity type here as to confirm; only the response type
     * differs.
     */
    Object inquiry(Map<String, String> map, CardToDepositRequestDomainEntity cardToDepositRequestDomainEntity, Continuation<? super CardToDepositInquiryResponseDomainEntity> continuation);

    Object confirm(Map<String, String> map, CardToDepositRequestDomainEntity cardToDepositRequestDomainEntity, Continuation<? super CardToDepositConfirmResponseDomainEntity> continuation);
}
