/*
 * Enumerates four thread phases: reading, writing, connecting and finishing.
 */
package o;

public enum ThreadState {
	READING_THREAD,
	WRITING_THREAD,
	CONNECT_THREAD,
	FINISH_THREAD;
}
