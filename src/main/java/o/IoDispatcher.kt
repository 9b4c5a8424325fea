package o

import kotlinx.coroutines.CoroutineDispatcher

/**
 * For its callers (the repositories, data sources and use cases that take
 * the IO and default dispatchers): the name they use for kotlinx.coroutines' CoroutineDispatcher.
 */
typealias IoDispatcher = CoroutineDispatcher
