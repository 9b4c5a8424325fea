package o

import androidx.lifecycle.ViewModel

/**
 * For its callers (the holders that extend it, in Kotlin and Java, one of
 * which also overrides ViewModel.onCleared): the base of an object that holds one service and
 * tells which group of services its calls go to. A holder overrides one of the three questions;
 * the others answer the same.
 */
open class BaseServiceHolder : ViewModel() {
    open fun dispatcher(): AppDispatchers = serviceType()

    open fun serviceType(): AppDispatchers = getServiceType()

    open fun getServiceType(): AppDispatchers = getDispatcher()
    open fun getDispatcher(): AppDispatchers = getAPIService()
    open fun getAPIService(): AppDispatchers = AppDispatchers.depositService

    /** The headers of this holder's calls (RequestHeaderProvider's, for this holder's group of services). */
    fun requestHeaders(): Map<String, String> = object : RequestHeaderProvider() {
        override fun getServiceCallType(): AppDispatchers = dispatcher()
    }.buildHeaders()

    /** The same headers, under the name the view models pass them as (the calls' @HeaderMap). */
    fun token(): Map<String, String> = requestHeaders()

    /** The same headers, under the other name the view models use. */
    fun headers(): Map<String, String> = requestHeaders()

    /** The same headers, under the name SamatViewModelInquiry uses. */
    fun createRequest(): Map<String, String> = requestHeaders()

    /** The same headers, under the name DepositListViewModel uses. */
    fun serviceHeaders(): Map<String, String> = requestHeaders()
}
