/*
 * Runs InquiryCoroutine for the ID s inside a 10000 ms withTimeout, so an inquiry still running
 * after ten seconds is cancelled.
 */
package mobile.banking.viewmodel.modelView

import kotlinx.coroutines.withTimeout

class InquiryTimeout(
    private val model: ChequeBySayadIdViewModel,
    private val s: String
) {

    suspend fun run() {
        withTimeout(
            10000
        ) {

            val withoutTimeout =
                InquiryCoroutine(
                    model,
                    s
                )
            withoutTimeout.run()
        }
    }
}
