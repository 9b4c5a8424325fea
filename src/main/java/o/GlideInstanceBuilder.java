/*
 * Collects optional components for a Glide image loader, then builds the Glide instance. build
 * fills each null component with a default, in an order that matters: the size calculator comes
 * first, because the bitmap pool, array pool and memory cache take their sizes from it. The memory
 * cache, disk cache factory and executors must exist before the engine is made from them. The
 * defaults are stored back into the fields, so a second build reuses them. One FeatureSet goes to
 * both the request manager lookup and Glide.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlideInstanceBuilder {
    private ImageLoadEngine engine;
    private ByteArrayStore arrayPool;
    private ResourceMemoryCache memoryCache;
    private CacheSizeCalculator memorySizeCalculator;
    private LoadExecutor animationExecutor;
    public RequestManagerLookup.Factory requestManagerFactory;
    private List<ImageRequestListener<Object>> requestListeners;
    private DiskStore.Factory diskCacheFactory;
    private final Map<Class<?>, TransitionSettings<?, ?>> defaultTransitionOptions = new androidx.collection.ArrayMap<>();
    private NetworkMonitorFactory connectivityMonitorFactory;
    private BitmapStore bitmapPool;
    private final FeatureSet.Builder featuresBuilder = new FeatureSet.Builder();
    private LoadExecutor diskCacheExecutor;
    /**
     * Produces a new ImageRequestOptions on every call.
     */
    private Glide.RemoteActionCompatParcelizer defaultRequestOptionsFactory = new Glide.RemoteActionCompatParcelizer() {
        @Override
        public final ImageRequestOptions onTransact() {
            return new ImageRequestOptions();
        }
    };
    private LoadExecutor sourceExecutor;
    private int logLevel = 4;
    private boolean keepActiveResources = false;

    public GlideInstanceBuilder() {
    }

    /** Fills in a default for every component that was not set and creates the Glide instance. */
    public final Glide build(Context context) {
        Glide glide;
        if (this.sourceExecutor == null) {
            this.sourceExecutor = LoadExecutor.createSourceExecutor();
        }
        if (this.diskCacheExecutor == null) {
            this.diskCacheExecutor = LoadExecutor.createDiskCacheExecutor();
        }
        if (this.animationExecutor == null) {
            this.animationExecutor = LoadExecutor.createAnimationExecutor();
        }
        if (this.memorySizeCalculator == null) {
            this.memorySizeCalculator = new CacheSizeCalculator(new CacheSizeCalculator.Builder(context));
        }
        if (this.connectivityMonitorFactory == null) {
            this.connectivityMonitorFactory = new DefaultNetworkMonitorFactory();
        }
        if (this.bitmapPool == null) {
            // A calculated size of zero or less gives a pass-through store instead of an LRU
            // store.
            if (this.memorySizeCalculator.bitmapPoolSize > 0) {
                this.bitmapPool = new LruBitmapStore(this.memorySizeCalculator.bitmapPoolSize);
            } else {
                this.bitmapPool = new PassThroughBitmapStore();
            }
        }
        if (this.arrayPool == null) {
            this.arrayPool = new LruByteArrayStore(this.memorySizeCalculator.arrayPoolSize);
        }
        if (this.memoryCache == null) {
            this.memoryCache = new SizedResourceCache(this.memorySizeCalculator.memoryCacheSize);
        }
        if (this.diskCacheFactory == null) {
            this.diskCacheFactory = new InternalDiskStoreFactory(context);
        }
        if (this.engine == null) {
            // The unlimited source executor is created fresh here and is not kept in a field.
            this.engine = new ImageLoadEngine(this.memoryCache, this.diskCacheFactory, this.diskCacheExecutor, this.sourceExecutor, LoadExecutor.createUnlimitedSourceExecutor(), this.animationExecutor, this.keepActiveResources);
        }
        // Glide receives a read-only view of the listeners, or an empty list when none were set.
        if (this.requestListeners == null) {
            this.requestListeners = Collections.emptyList();
        } else {
            this.requestListeners = Collections.unmodifiableList(this.requestListeners);
        }
        FeatureSet features = new FeatureSet(this.featuresBuilder);
        glide = new Glide(context, this.engine, this.memoryCache, this.bitmapPool, this.arrayPool, new RequestManagerLookup(this.requestManagerFactory, features), this.connectivityMonitorFactory, this.logLevel, this.defaultRequestOptionsFactory, this.defaultTransitionOptions, this.requestListeners, features);
        return glide;
    }

    public static final class ExperimentFlag {
        ExperimentFlag() {
        }
    }

    public static final class OptionFlag {
    }

    public static final class ToggleFlag {
        private ToggleFlag() {
        }
    }

    public static final class FeatureFlag {
        FeatureFlag() {
        }
    }
}
