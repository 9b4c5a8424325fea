/*
 * Factory that builds a new SupportMenuInflater.CollectionHolder on each get, taking the set and
 * the wrapper from their providers; newInstance builds one from values already at hand.
 */
package o;

import java.util.Set;

public final class CollectionHolderProvider implements Factory<SupportMenuInflater.CollectionHolder> {
    private Provider<ActionModeWrapper> wrapperProvider;
    private Provider<Set<String>> setProvider;

    public CollectionHolderProvider(Provider<Set<String>> setProvider, Provider<ActionModeWrapper> wrapperProvider) {
        this.setProvider = setProvider;
        this.wrapperProvider = wrapperProvider;
    }

    public static SupportMenuInflater.CollectionHolder newInstance(Set<String> set, ActionModeWrapper wrapper) {
        return new SupportMenuInflater.CollectionHolder(set, wrapper);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, the set first and then the wrapper, and
        // nothing is cached here.
        Set<String> set = this.setProvider.get();
        ActionModeWrapper wrapper = this.wrapperProvider.get();
        return new SupportMenuInflater.CollectionHolder(set, wrapper);
    }
}
