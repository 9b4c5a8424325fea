package o

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Written for the build from its callers (the repositories, data sources and use cases that take
 * the IO and default dispatchers): the name they use for kotlinx.coroutines' CoroutineDispatcher.
 */
typealias IoDispatcher = CoroutineDispatcher
