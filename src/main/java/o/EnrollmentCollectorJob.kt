package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Enrolls the card for [token] and emits the resolved results into the given collector.
 */
class EnrollmentCollectorJob(
    private val repository: EnrollmentSource,
    private val token: String,
    private val event: EnrollmentEvent.RegisterEnrollmentEvent
) {
    suspend operator fun invoke(collector: FlowCollector<EventResult<EnrollmentSlideOut>>) {
        val result = repository.repository.enrollCard(token)
        val collectable = EnrollmentCollector(collector, event)
        // Suspends until the enrollment flow completes, forwarding each resolved item to the
        // collector in order.
        result.collect(collectable)
    }
}
