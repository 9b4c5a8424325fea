package support

/**
 * State of the second-PIN countdown: not started, running with the milliseconds left, or finished.
 */
sealed class CountdownState {
    object Idle : CountdownState()

    data class Running(val millis: Long) : CountdownState()

    object Finished : CountdownState()
}
