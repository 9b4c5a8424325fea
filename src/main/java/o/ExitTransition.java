/*
 * Single-method contract that turns a colGetSize into an EnterExitTransitionKt$WhenMappings.
 */
package o;

public interface ExitTransition {
    EnterExitTransitionKt$WhenMappings RemoteActionCompatParcelizer(colGetSize size);
}
