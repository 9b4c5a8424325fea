package o

import mobile.banking.model.CardOtpModel
import mobile.banking.rest.service.apiService.CardListOtpApiService

class CardListRepository @Injectable constructor(private val service: CardListOtpApiService) :
    BaseApiRepository() {

    override fun serviceType(): ServiceType {
        // Only the exact string "1" selects the card service. Null or any other value selects the
        // deposit service.
        val isOriginFileBusinessEnabled: Boolean = "1" == SessionData.cardServiceFlag
        if (isOriginFileBusinessEnabled) {
            ServiceSwitcher.useCardService()
        } else {
            ServiceSwitcher.useDepositService()
        }

        return if (isOriginFileBusinessEnabled) ServiceType.cardService else ServiceType.depositService

    }

    suspend fun loadCards(
    ): ArrayList<CardOtpModel>? {
        var cards: ArrayList<CardOtpModel>? = null
        try {
            val localCards = SessionData.getOtpCards()
            // Cached OTP cards are reused. A missing or empty cache triggers a network fetch whose
            // list is cached.
            if (localCards != null && localCards.isNotEmpty()) {
                cards = SessionData.getOtpCards()
            } else {
                val response = service.listOfCards(headers())
                SessionData.setOtpCards(response.getCardList())
                cards = response.getCardList()
            }
        } catch (exception: Exception) {
            exception.message
            ServiceSwitcher.restore()
        }
        ServiceSwitcher.restore()
        return cards
    }
}
