/*
 * Immutable holder for the collaborators passed to its injected constructor: context, options,
 * navigation mode, action-mode starter, executor, toggle listener, display options and two
 * action-bar delegates. The executor is public and the other fields are package-private, so code
 * outside the package reads only the executor.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceDependencies {
    final Context context;
    public final Executor executor;
    final ActionBarDelegate fallbackDelegate;
    final ActionBarDelegate frameworkDelegate;
    final ActionModeStarter actionMode;
    final Options options;
    final NavigationMode navigationMode;
    final DisplayOptions displayOptions;
    final ToggleListener toggleListener;

    /**
     * Both delegates share a type, so argument order decides the role: the first is stored as
     * frameworkDelegate and the second as fallbackDelegate.
     */
    @InjectedConstructor
    public ServiceDependencies(Context context2, Options options, NavigationMode navigationMode, ActionModeStarter actionMode, Executor executor2, ToggleListener toggleVar, ActionBarDelegate activityDelegate, ActionBarDelegate activityDelegate2, DisplayOptions displayOptions) {
        this.context = context2;
        this.options = options;
        this.navigationMode = navigationMode;
        this.actionMode = actionMode;
        this.executor = executor2;
        this.toggleListener = toggleVar;
        this.frameworkDelegate = activityDelegate;
        this.fallbackDelegate = activityDelegate2;
        this.displayOptions = displayOptions;
    }
}
