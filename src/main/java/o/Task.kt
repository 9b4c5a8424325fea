/*
 * Defines the task lifecycle: begin, pause, clear, status checks and equivalence comparison.
 */
package o

interface Task {
    fun isSuccessful(): Boolean

    fun isRunning(): Boolean

    fun pause()

    fun hasResult(): Boolean

    fun begin()

    fun clear()

    fun isEquivalentTo(other: Task?): Boolean

    fun isCleared(): Boolean
}
