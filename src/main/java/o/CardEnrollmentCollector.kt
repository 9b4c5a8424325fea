/*
 * Bridges enrollment responses to enrollment resources: each response passed to emit is mapped
 * with the stored event and forwarded, one for one, to the wrapped downstream collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity

class CardEnrollmentCollector constructor(
    private val collector: FlowCollector<Resource<CardEnrollmentState>>,
    private val event: CardEnrollmentParams.CardStateEvent
) : FlowCollector<Response<ShaparakCardEnrollmentResponseDomainEntity>> {

    override suspend fun emit(value: Response<ShaparakCardEnrollmentResponseDomainEntity>) {
        onResponse(value)
    }

    suspend fun onResponse(response: Response<ShaparakCardEnrollmentResponseDomainEntity>) {
        // A new mapper is built for each response, so no mapping state carries over between
        // emissions.
        val resource = CardEnrollmentMapper(response, event).handle()
        collector.emit(resource)
    }
}
