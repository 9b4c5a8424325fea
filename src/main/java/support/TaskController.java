package support;

/**
 * Coordinates tasks and reports on their state.
 */
public interface TaskController {
	void onTaskFailed(Task task);

	boolean hasAnyResult();

	boolean canUpdate(Task task);

	boolean canNotify(Task task);

	void onTaskSucceeded(Task task);

	TaskController getRoot();

	boolean canClear(Task task);

	/**
	 * The state of a task; SUCCESS and FAILED count as complete.
	 */
	public static enum State{
		RUNNING(false),
		PAUSED(false),
		/**
		 * CLEARED does not count as complete, so a cleared task is not treated like a finished
		 * one.
		 */
		CLEARED(false),
		SUCCESS(true),
		FAILED(true);
		private final boolean isComplete;

		private State(boolean isComplete) {
			this.isComplete = isComplete;
		}

		/**
		 * Package-private, so only code in support can ask whether a state is complete.
		 */
		final boolean isComplete() {
			return isComplete;
		}
	}

}
