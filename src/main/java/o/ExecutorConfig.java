package o;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    final NavigationModeSource navigationMode;
    final ActionModeStarter actionMode;
    final ToggleHandler toggleHandler;

    @InjectConstructor
    ExecutorConfig(Executor executor, NavigationModeSource navigationMode, ActionModeStarter actionMode, ToggleHandler toggleHandler) {
        this.executor = executor;
        this.navigationMode = navigationMode;
        this.actionMode = actionMode;
        this.toggleHandler = toggleHandler;
    }
}
