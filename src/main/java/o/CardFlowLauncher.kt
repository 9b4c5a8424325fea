/*
 * Produces card operation results either through a direct suspend call or as a cold flow. launch
 * wraps CardFlowRead in a flow and runs CardFlowStart on start. CardFlowRead then calls back into
 * start and, like CardUpdateContinuation, reads the internal holder and converter.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel

class CardFlowLauncher @onTouchEvent constructor(
    internal val cardReader: CardCaseReader,
    internal val converter: ResultConverter,
    internal val holder: SourceCardHolder
) : BaseUseCase() {

    internal suspend fun start(
        request: CardEnrollmentState,
        trigger: SourceCardResponseDomainModel?
    ): ResultWrapper<CardOperationResult>? {
        // The source card response is fetched through DispatcherCall on holder, then
        // SourceCardResultProvider.fetch turns it into a possibly null result that start returns
        // unchanged.
        val response = DispatcherCall.runOn(holder) { SourceCardFetch(this@CardFlowLauncher, trigger)() }
        val result = SourceCardResultProvider(response, request, trigger).fetch()
        // The outcome of this status comparison is not used.
        result?.meta?.info?.status == ResultStatus.Success
        ResultHooks.afterStatusCheck()
        return result
    }

    fun launch(
        request: CardEnrollmentState,
        trigger: SourceCardResponseDomainModel?
    ): Flow<ResultWrapper<CardOperationResult>?> {
        val cards = flow<ResultWrapper<CardOperationResult>?> {
            CardFlowRead(trigger, this@CardFlowLauncher, request)(this)
        }
        // onStart runs CardFlowStart before the read block on every collection; the flow is cold,
        // so each collector repeats the whole fetch.
        return cards.onStart { CardFlowStart(trigger, request)(this) }
    }

    override fun serviceType(): ServiceType = ServiceType.depositService
}
