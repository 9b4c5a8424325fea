/*
 * Describes a loader that says whether it handles a model and builds the LoadData needed to load
 * it. LoadData bundles a source key, a list of alternate keys and the DataProvider that fetches
 * the data.
 */
package o;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    public static final class LoadData<Data> {
        public final ResourceKey sourceKey;
        public final List<ResourceKey> alternateKeys;
        public final DataProvider<Data> fetcher;

        public LoadData(ResourceKey sourceKey, DataProvider<Data> fetcher) {
            // This constructor supplies an empty, immutable list of alternate keys.
            this(sourceKey, Collections.emptyList(), fetcher);
        }

        private LoadData(ResourceKey sourceKey, List<ResourceKey> alternateKeys, DataProvider<Data> fetcher) {
            // The arguments are checked in order, and the first null one throws a
            // NullPointerException.
            if (sourceKey == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.sourceKey = (ResourceKey) sourceKey;
                if (alternateKeys == null) {
                    throw new NullPointerException("Argument must not be null");
                } else {
                    this.alternateKeys = (List) alternateKeys;
                    if (fetcher == null) {
                        throw new NullPointerException("Argument must not be null");
                    } else {
                        this.fetcher = (DataProvider) fetcher;
                    }
                }
            }
        }
    }

    LoadData<Data> buildLoadData(Model model, int i, int i2, LoadOptions options);

    /**
     * Tells whether this loader accepts the given model.
     */
    boolean handles(Model model);
}
