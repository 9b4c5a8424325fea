/*
 * Creates a new HideOffsetController on each get() call from a Context and two delegates pulled
 * from the providers given at construction.
 */
package o;

import android.content.Context;

public final class HideOffsetFactory implements InstanceFactory<HideOffsetController> {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<ActionBarDrawerToggle$FrameworkActionBarDelegate> firstDelegateProvider;
    private final InstanceProvider<ActionBarDrawerToggle$FrameworkActionBarDelegate> secondDelegateProvider;

    public HideOffsetFactory(InstanceProvider<Context> contextProvider, InstanceProvider<ActionBarDrawerToggle$FrameworkActionBarDelegate> firstDelegateProvider, InstanceProvider<ActionBarDrawerToggle$FrameworkActionBarDelegate> secondDelegateProvider) {
        this.contextProvider = contextProvider;
        this.firstDelegateProvider = firstDelegateProvider;
        this.secondDelegateProvider = secondDelegateProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per call, in argument order; nothing is cached here, so
        // any reuse depends on the providers.
        return new HideOffsetController(this.contextProvider.get(), this.firstDelegateProvider.get(), this.secondDelegateProvider.get());
    }
}
