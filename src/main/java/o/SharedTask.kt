package o

/**
 * Runs a primary and a secondary task under one shared lock. Its own running, success and cleared
 * state follows only the primary task.
 */
class SharedTask(private val lock: Any, private val parent: TaskCoordinator?) : TaskCoordinator, Task {
    @Volatile
    @JvmField
    var primary: Task? = null
    @Volatile
    @JvmField
    var secondary: Task? = null
    private var primaryState: TaskCoordinator.State
    private var secondaryState: TaskCoordinator.State
    /**
     * This is true only while begin() runs. clear() resets it.
     */
    private var starting = false

    /**
     * @return True if the parent allows it and [task] is the primary task
     * or the primary task has not succeeded yet.
     */
    override fun canSetResult(task: Task): Boolean {
        synchronized(lock) {
            // Once the primary task has succeeded, only the primary may still set a result.
            return (parent == null || parent.canSetResult(this)) && (task == primary || primaryState !== TaskCoordinator.State.SUCCESS)
        }
    }

    /**
     * @return True if the parent allows it, [task] is the primary task
     * and no child has a result yet.
     */
    override fun canNotify(task: Task): Boolean {
        synchronized(lock) {
            // Only the primary task may notify, and only while neither child has a result.
            return (parent == null || parent.canNotify(this)) && task == primary && !hasResult()
        }
    }

    /**
     * @return True if the parent allows it, [task] is the primary task
     * and this task is not paused.
     */
    override fun canStart(task: Task): Boolean {
        synchronized(lock) {
            return (parent == null || parent.canStart(this)) && task == primary && primaryState !== TaskCoordinator.State.PAUSED
        }
    }

    /**
     * @return True if either child task has a result.
     */
    override fun hasResult(): Boolean {
        // Both children must be set before this call, or `!!` throws.
        synchronized(lock) { return secondary!!.hasResult() || primary!!.hasResult() }
    }

    /**
     * Success callback of a child task.
     */
    override fun onTaskSuccess(task: Task) {
        synchronized(lock) {
            // Success of the secondary task is not passed to the parent.
            if (task == secondary) {
                secondaryState = TaskCoordinator.State.SUCCESS
            } else {
                primaryState = TaskCoordinator.State.SUCCESS
                parent?.onTaskSuccess(this)
                // When the primary succeeds, a secondary task still pending is cleared.
                if (!secondaryState.isComplete()) {
                    secondary!!.clear()
                }
            }
        }
    }

    /**
     * Failure callback of a child task.
     */
    override fun onTaskFailed(task: Task) {
        synchronized(lock) {
            if (task == primary) {
                primaryState = TaskCoordinator.State.FAILED
                // Only failure of the primary task reaches the parent.
                parent?.onTaskFailed(this)
            } else {
                secondaryState = TaskCoordinator.State.FAILED
            }
        }
    }

    /**
     * @return The topmost coordinator.
     */
    override fun getRoot(): TaskCoordinator {
        synchronized(lock) { return if (parent != null) parent.getRoot() else this }
    }

    /**
     * Starts the secondary task and then the primary task, each unless it is already running.
     */
    override fun begin() {
        synchronized(lock) {
            starting = true
            try {
                // the secondary task is not started once the primary task has succeeded
                if (primaryState !== TaskCoordinator.State.SUCCESS && secondaryState !== TaskCoordinator.State.RUNNING) {
                    secondaryState = TaskCoordinator.State.RUNNING
                    secondary!!.begin()
                }
                // synchronized is reentrant. If secondary.begin() calls clear() on this thread,
                // `starting` is false here and the primary task is not begun.
                if (starting && primaryState !== TaskCoordinator.State.RUNNING) {
                    primaryState = TaskCoordinator.State.RUNNING
                    primary!!.begin()
                }
            } finally {
                starting = false
            }
        }
    }

    /**
     * Clears both child tasks and resets their states.
     */
    override fun clear() {
        synchronized(lock) {
            starting = false
            secondaryState = TaskCoordinator.State.CLEARED
            // Both children end up in CLEARED, the same state they start in.
            primaryState = secondaryState
            secondary!!.clear()
            primary!!.clear()
        }
    }

    /**
     * Pauses the child tasks that are not complete.
     */
    override fun pause() {
        synchronized(lock) {
            if (!secondaryState.isComplete()) {
                secondaryState = TaskCoordinator.State.PAUSED
                secondary!!.pause()
            }
            if (!primaryState.isComplete()) {
                primaryState = TaskCoordinator.State.PAUSED
                primary!!.pause()
            }
        }
    }

    /**
     * @return True if the primary task is running.
     */
    override fun isRunning(): Boolean {
        synchronized(lock) { return primaryState === TaskCoordinator.State.RUNNING }
    }

    /**
     * @return True if the primary task succeeded.
     */
    override fun isSuccessful(): Boolean {
        synchronized(lock) { return primaryState === TaskCoordinator.State.SUCCESS }
    }

    /**
     * @return True if the primary task is cleared.
     */
    override fun isCleared(): Boolean {
        synchronized(lock) { return primaryState === TaskCoordinator.State.CLEARED }
    }

    /**
     * @return True if [other] is a [SharedTask] whose child tasks are
     * equivalent to the child tasks of this one.
     */
    override fun isEquivalentTo(other: Task?): Boolean {
        if (other is SharedTask) {
            val request = other
            // A null child matches only a null child. Non-null children are compared with
            // isEquivalentTo.
            return ((if (primary == null) request.primary == null
                else primary!!.isEquivalentTo(request.primary))
                && (if (secondary == null) request.secondary == null
                else secondary!!.isEquivalentTo(request.secondary)))
        }
        return false
    }

    init {
        // Both states start as CLEARED, so the first begin() starts both children.
        primaryState = TaskCoordinator.State.CLEARED
        secondaryState = primaryState
    }
}
