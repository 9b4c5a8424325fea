/*
 * Attaches to a task with options, receives its result and exposes a value.
 */
package o;

public interface DetectDarkModeCallback {
    void attach(Task<?> task, TaskOptions options);

    void onResult(TaskResult result);

    Object getValue();
}
