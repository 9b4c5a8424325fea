/*
 * Enrolls a card by token as a cold flow, mapping every response from the data source into one
 * screen model.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EnrollmentDelegate @onTouchEvent constructor(private val delegate: ShaparakCardDataSource) {

    fun enroll(
        token: String,
        retryHandler: RetryHandler
    ): Flow<ScreenModel<ShaparakEnrollmentState>> = flow {
        delegate
            .enrollCard(token)
            .collect(EnrollmentCollector(this, retryHandler))
    }
}
