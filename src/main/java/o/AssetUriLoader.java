/*
 * Lets Glide load images from app assets addressed by file URIs whose first path segment is
 * android_asset. A factory registered with Glide builds an AssetUriLoader and hands it the
 * AssetManager and itself as the fetcher factory. For each accepted Uri, the loader keys the
 * request by that Uri and asks the factory for a fetcher that opens the asset path, either as an
 * AssetFileDescriptor or as an InputStream.
 */
package o;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    private final AssetManager assetManager;
    private final AssetFetcherFactory<Data> fetcherFactory;

    @Override
    public final ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        Uri assetUri = uri;
        // drop the 22-character asset URI prefix to get the asset path
        return new ModelLoader.LoadData<>(new ObjectKey(assetUri), this.fetcherFactory.create(this.assetManager, assetUri.toString().substring(22)));
    }

    /**
     * Accepts only the file scheme with android_asset as the first path segment. The isEmpty check
     * stops get(0) from throwing on a file URI that has no path.
     */
    @Override
    public final boolean handles(Uri uri) {
        Uri assetUri = uri;
        return "file".equals(assetUri.getScheme()) && !assetUri.getPathSegments().isEmpty() && "android_asset".equals(assetUri.getPathSegments().get(0));
    }

    /**
     * Chooses the data type the loader yields. Each factory below implements it to open the asset
     * path in its own form.
     */
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> create(AssetManager assetManager, String path);
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    /**
     * Registers the loader for AssetFileDescriptor output. Because build passes this factory as
     * the fetcher source, create here decides which fetcher the loader uses.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        /**
         * The factory holds nothing beyond the AssetManager, so there is nothing to release.
         */
        @Override
        public final void teardown() {
        }

        /**
         * Uses the AssetManager argument, which is the one this factory gave the loader in build.
         */
        @Override
        public final DataFetcher<AssetFileDescriptor> create(AssetManager assetManager, String path) {
            return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, path);
        }
    }

    /**
     * Same wiring as AssetFileDescriptorFactory, but it yields an InputStream over the asset.
     */
    public static final class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final DataFetcher<InputStream> create(AssetManager assetManager, String path) {
            return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, path);
        }
    }
}
