/*
 * Adapts local File models into ByteBuffer data for Glide's loader registry. The nested Factory
 * creates a new loader on each build call. The loader accepts every File, and buildLoadData pairs
 * a cache key made from the file with a fetcher that reads the whole file when Glide asks for
 * data. Read failures are logged at debug level and passed to the callback instead of being
 * thrown.
 */
package o;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileLoaderFactory implements ModelLoader {

    /**
     * Holds no state, so teardown has nothing to release.
     */
    public static final class Factory implements ModelLoaderFactory<File, ByteBuffer> {
        @Override // o.DataModelLoaderFactory
        public final ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory registry) {
            return new ByteBufferFileLoaderFactory();
        }

        @Override
        public final void teardown() {
        }
    }

    /**
     * Returns true for every model, but the cast still throws ClassCastException if the object
     * passed is not a File.
     */
    @Override // o.DataModelLoader
    public final boolean handles(Object obj) {
        File file = (File) obj;
        return true;
    }

    /**
     * The requested width, height and options are ignored, so the ObjectKey built from the file is
     * the only input to the cache key.
     */
    @Override // o.DataModelLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options loadOptions) {
        File file = (File) obj;
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileByteBufferFetcher(file));
    }

    static final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
        private final File file;

        /**
         * Nothing is opened outside loadData, so cleanup and cancel do no work and a read that has
         * started cannot be interrupted.
         */
        @Override // o.ResourceFetcher
        public final void cleanup() {
        }

        @Override // o.ResourceFetcher
        public final void cancel() {
        }

        FileByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override // o.ResourceFetcher
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override // o.ResourceFetcher
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override // o.ResourceFetcher
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> callback) {
            try {
                // Each call runs exactly one callback method: onDataReady with the file contents,
                // or onLoadFailed with the IOException.
                callback.onDataReady(ByteBufferUtil.fromFile(this.file));
            } catch (IOException e) {
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
            }
        }
    }
}
