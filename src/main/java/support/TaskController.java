package support;

import com.bumptech.glide.request.Request;

/**
 * Coordinates tasks and reports on their state.
 */
public interface TaskController {
	void onTaskFailed(Request task);

	boolean hasAnyResult();

	boolean canUpdate(Request task);

	boolean canNotify(Request task);

	void onTaskSucceeded(Request task);

	TaskController getRoot();

	boolean canClear(Request task);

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
