package o;

import java.util.List;

import kotlin.coroutines.Continuation;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public interface SourceCardRepository {
   /**
    * Methods taking a Continuation are Kotlin suspend functions and must be called from a
    * coroutine. fetchCardDetail takes none, so it is a plain call.
    */
   Object getCards(Continuation<? super setSupportCompoundDrawablesTintMode<? extends ApiResult<SourceCardResponse>>> continuation);

   Object addCard(SourceCardResponseDomainModel card, Continuation<? super internalRemoveGroup> continuation);

   Object saveCards(List<SourceCardResponseDomainModel> cards, CardFilterParams filter, Continuation<? super internalRemoveGroup> continuation);

   Object fetchCardDetail(String cardId);

   Object updateCardLabel(String cardId, String label, Continuation<? super internalRemoveGroup> continuation);

   Object updateCard(String cardId, String key, String value, Continuation<? super internalRemoveGroup> continuation);

   Object clearCards(Continuation<? super internalRemoveGroup> continuation);

   Object getCardStatus(SourceCardResponseDomainModel card, Continuation<? super ApiResult<CardStatus>> continuation);
}
