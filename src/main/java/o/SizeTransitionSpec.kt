package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * For its callers (o.StateViewModel; the screens that drop a shown message from
 * its queue): runs the result flows of a view model's use-case steps on the main thread, keeps busy true
 * while any of them runs, queues the messages that the results carry (the screen removes the oldest once
 * it has shown it) and hands each result's new state to onNewState.
 */
abstract class SizeTransitionSpec<S> {
    @JvmField
    val busy = MutableStateFlow(false)

    @JvmField
    val messages: MutableList<MessageEvent> = mutableListOf()

    /** The events whose steps are still running. */
    private val running = mutableListOf<Any?>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    abstract fun onNewState(state: S)

    fun process(event: Any?, results: Flow<out UseCaseResult<out S>?>) {
        running.add(event)
        busy.value = true
        scope.launch {
            try {
                results.collect { result ->
                    result?.message?.let { messages.add(it) }
                    result?.data?.let { onNewState(it) }
                }
            } finally {
                running.remove(event)
                busy.value = running.isNotEmpty()
            }
        }
    }
}
