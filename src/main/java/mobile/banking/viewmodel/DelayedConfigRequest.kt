/*
 * Caps one update check at three seconds and cancels it on timeout.
 */
package mobile.banking.viewmodel

import kotlinx.coroutines.withTimeout

internal suspend fun delayedConfigRequest(model: PreLoginViewModel) {
    withTimeout(3000L) {
        configFetchTask(model)
    }
}
