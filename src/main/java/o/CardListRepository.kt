/*
 * Supplies the OTP card list, serving the copy cached in AppSessionManager when it is non-empty
 * and otherwise fetching it from CardListOtpApiService and caching it; serviceType picks the
 * backend from a session flag.
 */
package o

import core.AppSessionManager
import javax.inject.Inject as Injectable
import mobile.banking.model.CardOtpModel
import o.AppDispatchers as ServiceType
import o.BaseServiceHolder as BaseApiRepository
import mobile.banking.rest.service.apiService.CardListOtpApiService

class CardListRepository @Injectable constructor(private val service: CardListOtpApiService) :
    BaseApiRepository() {

    override fun serviceType(): ServiceType {
        // Only the exact string "1" selects cardService; null or any other value falls back to
        // depositService.
        val isOriginFileBusinessEnabled: Boolean = "1" == SessionState.cardServiceFlag
        if (isOriginFileBusinessEnabled) {
            NoOpLogger.info()
        } else {
            NoOpLogger.debug()
        }

        return if (isOriginFileBusinessEnabled) ServiceType.cardService else ServiceType.depositService

    }

    suspend fun loadCards(
    ): ArrayList<CardOtpModel>? {
        var cards: ArrayList<CardOtpModel>? = null
        try {
            val localCards = AppSessionManager.getCardOtpModels()
            // A null or empty cache both count as a miss, so an empty cached list is fetched
            // again.
            if (localCards != null && localCards.isNotEmpty()) {
                cards = AppSessionManager.getCardOtpModels()
            } else {
                val response = service.listOfCards(headers())
                AppSessionManager.setCardOtpModels(response.cardList)
                cards = response.cardList
            }
        } catch (exception: Exception) {
            exception.message
            NoOpLogger.log()
        }
        NoOpLogger.log()
        return cards
    }
}
