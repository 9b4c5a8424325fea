/*
 * Builds a new ContextComponent on every get() call from whatever the two providers return at that
 * moment; nothing is cached, so each call yields a separate instance.
 */
package app;

import android.content.Context;

public final class ContextComponentFactory implements InstanceFactory<ContextComponent> {

    private final InstanceProvider<Context> contextProvider;

    private final InstanceProvider<ComponentDependency> dependencyProvider;
    public ContextComponentFactory(InstanceProvider<Context> provider, InstanceProvider<ComponentDependency> provider2) {
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public final ContextComponent get() {
        return new ContextComponent(this.contextProvider.get(), (ComponentDependency) this.dependencyProvider.get());
    }
}
