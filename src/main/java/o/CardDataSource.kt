/*
 * Turns the repository's card stream into a flow of use-case results and keeps a shared
 * source-card cache filled. observeSourceCards collects getCards on the IO dispatcher. It passes
 * each API result to a CardFlowCollector together with this data source and the filter, so the
 * later mapping can call back into filterByKind.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import common.ErrorLogger
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import shared.SourceCardCache

class CardDataSource @Inject constructor(
    private val source: SourceCardRepository,
    private val ioDispatcher: IoDispatcher
) {

    fun observeSourceCards(
        request: CardStateEvent,
        filter: CardFilter
    ): Flow<UseCaseResult<CardEnrollmentState>?> {
        return flow {
            source.getCards()
                .collect(CardFlowCollector(this, request, this@CardDataSource, filter))
        }.flowOn(ioDispatcher)
    }

    // Fills the card cache with the active cards when it is still empty.
    fun refreshCache() {
        try {
            if (SourceCardCache.cardList.isNullOrEmpty()) {
                // Only entries whose isSourceCard is true are kept; a null card map gives an empty
                // list.
                SourceCardCache.cardList = SourceCardCache.getCards()
                    ?.values
                    ?.filter { it?.isSourceCard == true }
                    ?.mapNotNull { it?.let(CardDialogHelper::toSourceCard) }
                    .orEmpty()
            }
        } catch (e: Exception) {
            e.message.also { ErrorLogger.write() }
        }
    }

    fun filterByKind(
        kind: CardFilter,
        map: Map<String, SourceCardResponseDomainModel?>?
    ): Map<String, SourceCardResponseDomainModel?>? {
        return when (kind) {
            // None returns the map as given, null included; the other branches split keys by
            // isBankCard.
            CardFilter.None -> map
            CardFilter.PrimaryCards -> map?.filterKeys(mobile.banking.util.AppUtils::isBankCard)?.toMap()
            CardFilter.ExternalCards -> map?.filterKeys { !mobile.banking.util.AppUtils.isBankCard(it) }?.toMap()
        }
    }
}
