/*
 * Supplies the application's package name as an injectable String. It asks the Context provider
 * again on each get call instead of caching the name.
 */
package o;
import dagger.Provides;

import android.content.Context;

import javax.inject.Provider;

public final class PackageNameProvider implements InstanceFactory<String> {
    private final Provider<Context> contextProvider;

    public PackageNameProvider(Provider<Context> provider) {
        contextProvider = provider;
    }

    @Override
    public final String get() {
        String packageName = contextProvider.get().getPackageName();
        // A null name fails at once here instead of reaching consumers that expect a non-null
        // String.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
}
