/*
 * Injectable holder that groups an Executor with navigation-mode, action-mode and toggle
 * collaborators. The constructor only stores them, so consumers read the fields directly: executor
 * publicly, the rest within the package.
 */
package o;

import javax.inject.Inject;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    final NavigationModeSource navigationMode;
    final ActionModeStarter actionMode;
    final ToggleHandler toggleHandler;

    @Inject
    ExecutorConfig(Executor executor, NavigationModeSource navigationMode, ActionModeStarter actionMode, ToggleHandler toggleHandler) {
        this.executor = executor;
        this.navigationMode = navigationMode;
        this.actionMode = actionMode;
        this.toggleHandler = toggleHandler;
    }
}
