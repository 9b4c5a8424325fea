package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity

/**
 * Runs the shaparak card inquiry for a new source card and stores the result.
 *
 * @property delegate Source of the shaparak inquiryCard API call
 * @property localDataSource Store that saves and updates the source card
 * @property ioDispatcher Dispatcher the inquiry flow runs on
 */
class AddSourceCardInquiryRepository @Injectable constructor(
    private val delegate: CardViewDelegate,
    internal val localDataSource: SourceCardLocalDataSource,
    private val ioDispatcher: IoDispatcher
) {

    /**
     * Creates a [FlingCalculator] Flow instance to inquiry a new card.
     *
     * @param entity Request data of the card to be added
     * @param requester Listener that receives the inquiry result
     * @return A flow emitting the [FlingCalculator] of the inquiry
     */
    fun addNewSourceCard(
        entity: AddNewSourceCardRequestDomainEntity,
        requester: AddSourceCardContract.Listener
    ): Flow<FlingCalculator<AddSourceCardState>> =
        flow {
            // The call is built inside the flow builder, so each collection creates a new call and
            // emits exactly one result. The call and the local saves run on ioDispatcher. The
            // repository is passed along so the handler can reach localDataSource.
            delegate.asBinder(entity).let { inquiryCall ->
                emit(ShaparakInquiryCardHandler(inquiryCall, requester, entity, this@AddSourceCardInquiryRepository).execute())
            }
        }.flowOn(ioDispatcher)

}
