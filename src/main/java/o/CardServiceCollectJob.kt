/*
 * Starts enrollment for the event's request through the held service and collects the response
 * flow. Each response is mapped into a resource for the caller's collector, and run suspends until
 * that flow completes.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity

class CardServiceCollectJob constructor(
    private val holder: CardServiceHolder,
    private val event: CardEnrollmentParams.CardStateEvent,
) {
    suspend fun run(
        collector: FlowCollector<Resource<CardEnrollmentState>>,
    ) {

        val flow: Flow<Response<ShaparakCardEnrollmentResponseDomainEntity>> = holder.service.enroll(event.request)
        flow.collect(
            collector = CardEnrollmentCollector(collector, event),
        )
    }
}
