package requestflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * For its caller (FingerprintLoginActivity hands it to its view model's dispatch): a flow of
 * one value, the answer of the call, which runs each time the flow is collected.
 */
class RequestFlow<T>(private val call: suspend () -> T) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(call())
    }
}
