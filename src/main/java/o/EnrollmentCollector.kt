/*
 * Adapts a screen-model collector so it can accept raw enrollment responses. Each response is
 * mapped by a new EnrollmentResponseMapper and forwarded to the wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity

internal class EnrollmentCollector(
    private val collector: FlowCollector<ScreenModel<ShaparakEnrollmentState>>,
    private val retryHandler: RetryHandler
) : FlowCollector<ApiResponse<ShaparakCardEnrollmentResponseDomainEntity>> {

    override suspend fun emit(
        value: ApiResponse<ShaparakCardEnrollmentResponseDomainEntity>
    ) {
        collector.emit(
            EnrollmentResponseMapper(value, retryHandler).map()
        )
    }
}
