package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements ResourceLoader<Uri, Data> {
    private final AssetManager assetManager;
    private final AssetFetcherFactory<Data> fetcherFactory;

    @Override
    public final ResourceLoader.LoadRequest buildLoadRequest(Uri uri, int width, int height, LoadOptions options) {
        Uri assetUri = uri;
        // drop the 22-character asset URI prefix to get the asset path
        return new ResourceLoader.LoadRequest<>(new CacheKey(assetUri), this.fetcherFactory.create(this.assetManager, assetUri.toString().substring(22)));
    }

    @Override
    public final boolean canHandle(Uri uri) {
        Uri assetUri = uri;
        // The empty-segment check must come before get(0), which would throw on a uri with no
        // path.
        return "file".equals(assetUri.getScheme()) && !assetUri.getPathSegments().isEmpty() && "android_asset".equals(assetUri.getPathSegments().get(0));
    }

    public interface AssetFetcherFactory<Data> {
        ResourceFetcher<Data> create(AssetManager assetManager, String path);
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    /**
     * Both factories pass themselves as the fetcher factory, so the loader's fetcher type matches
     * the factory's. The registry is not used.
     */
    public static final class AssetFileDescriptorFactory implements ResourceLoaderFactory<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ResourceLoader<Uri, AssetFileDescriptor> build(LoaderRegistry registry) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final ResourceFetcher<AssetFileDescriptor> create(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }

    public static final class AssetStreamFactory implements ResourceLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ResourceLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final ResourceFetcher<InputStream> create(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }
    }
}
