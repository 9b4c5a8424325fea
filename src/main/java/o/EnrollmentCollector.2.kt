/*
 * Forwards one resolved event result downstream for each enrollment API result it collects.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity

/**
 * Resolves each enrollment response and passes the result on to [flowCollector].
 */
class EnrollmentCollector(
    private val flowCollector: FlowCollector<EventResult<EnrollmentSlideOut>>,
    private val event: EnrollmentEvent.RegisterEnrollmentEvent
) : FlowCollector<ApiResult<ShaparakCardEnrollmentResponseDomainEntity>> {

    override suspend fun emit(value: ApiResult<ShaparakCardEnrollmentResponseDomainEntity>) {
        // A new resolver is built for every value, so nothing carries over from one emission to
        // the next.
        val flow = EnrollmentCollectorFlow(value, event).resolve()
        flowCollector.emit(flow)
    }
}
