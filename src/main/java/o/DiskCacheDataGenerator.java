/*
 * Finds the data for a load in the disk cache and starts fetching it. advance walks the cache keys
 * in order and looks each one up under the load's signature. For the first file found, it tries
 * that file's loaders until one yields load data whose data class has a decode path to the
 * requested resource and transcode classes. That fetcher is then started with this object as its
 * callback, and its result or failure goes to the listener, tagged as coming from the data disk
 * cache.
 */
package o;

import java.io.File;
import java.util.List;

final class DiskCacheDataGenerator implements FetcherGenerator, Fetcher.ResultCallback<Object> {
    private final LoadHelper<?> helper;
    private final FetcherGenerator.Listener listener;
    private volatile Loader.LoadData<?> loadData;
    private final List<CacheKey> keys;
    /**
     * Starts at -1, so the first increment in advance selects key 0.
     */
    private int keyIndex = -1;
    private int loaderIndex;
    private List<Loader<File, ?>> loaders;
    private File cacheFile;
    private CacheKey currentKey;

    DiskCacheDataGenerator(LoadHelper<?> loadHelper, FetcherGenerator.Listener generatorListener) {
        this(loadHelper.getCacheKeys(), loadHelper, generatorListener);
    }

    DiskCacheDataGenerator(List<CacheKey> list, LoadHelper<?> loadHelper, FetcherGenerator.Listener generatorListener) {
        this.keys = list;
        this.helper = loadHelper;
        this.listener = generatorListener;
    }

    @Override
    public final boolean advance() {
        // Leaves this loop only while the current file still has untried loaders. A key with no
        // cached file leaves the old, exhausted loader list in place, so the loop moves on to the
        // next key.
        while (true) {
            List<? extends Loader<File, ?>> list = this.loaders;
            if (list != null && this.loaderIndex < list.size()) {
                break;
            }
            this.keyIndex++;
            if (this.keyIndex >= this.keys.size()) {
                return false;
            }
            CacheKey key = this.keys.get(this.keyIndex);
            File file = this.helper.diskCacheProvider.getDiskCache().get(new DataCacheKey(key, this.helper.signature));
            this.cacheFile = file;
            if (file != null) {
                this.currentKey = key;
                this.loaders = this.helper.components.registry.loadersFor(file);
                this.loaderIndex = 0;
            }
        }
        this.loadData = null;
        boolean started = false;
        while (!started) {
            // Returns false when every remaining loader for the current file gives null load data
            // or no decode path.
            if (this.loaderIndex >= this.loaders.size()) {
                return started;
            }
            List<? extends Loader<File, ?>> list2 = this.loaders;
            int i = this.loaderIndex;
            // Advanced before building, so a later call skips this loader even after it has
            // started a fetch.
            this.loaderIndex = i + 1;
            this.loadData = list2.get(i).buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
            if (this.loadData != null) {
                LoadHelper<?> loadHelper = this.helper;
                Class<?> aClass = this.loadData.fetcher.getDataClass();
                boolean hasPath = ((ResolvedPath) loadHelper.components.registry.findPath(aClass, loadHelper.resourceClass, loadHelper.transcodeClass)) != null;
                if (hasPath) {
                    this.loadData.fetcher.load(this.helper.priority, this);
                    started = true;
                }
            }
        }
        return started;
    }

    @Override
    public final void cancel() {
        // Read once into a local, so a concurrent reset of the volatile field between the check
        // and the use cannot lead to a null dereference.
        Loader.LoadData<?> currentLoadData = this.loadData;
        if (currentLoadData != null) {
            currentLoadData.fetcher.cancel();
        }
    }

    @Override
    public final void onResult(Object obj) {
        this.listener.onReady(this.currentKey, obj, this.loadData.fetcher, DataOrigin.DATA_DISK_CACHE, this.currentKey);
    }

    @Override
    public final void onFailure(Exception exc) {
        this.listener.onFailed(this.currentKey, exc, this.loadData.fetcher, DataOrigin.DATA_DISK_CACHE);
    }
}
