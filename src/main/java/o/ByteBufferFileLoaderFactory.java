package o;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Loads a File's contents as a ByteBuffer, cached under a key built from the File.
 */
public final class ByteBufferFileLoaderFactory implements DataModelLoader {

    public static final class Factory implements DataModelLoaderFactory<File, ByteBuffer> {
        @Override // o.DataModelLoaderFactory
        public final DataModelLoader<File, ByteBuffer> build(LoaderFactoryRegistry registry) {
            return new ByteBufferFileLoaderFactory();
        }
    }

    @Override // o.DataModelLoader
    public final boolean handles(Object obj) {
        File file = (File) obj;
        return true;
    }

    @Override // o.DataModelLoader
    public final DataModelLoader.LoadSpec buildLoadSpec(Object obj, int i, int i2, LoadOptions loadOptions) {
        File file = (File) obj;
        return new DataModelLoader.LoadSpec<>(new ObjectCacheKey(file), new FileByteBufferFetcher(file));
    }

    static final class FileByteBufferFetcher implements ResourceFetcher<ByteBuffer> {
        private final File file;

        /**
         * Nothing is held between calls, because loadData finishes its read before returning.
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
        public final DataOrigin getDataSource() {
            return DataOrigin.LOCAL;
        }

        @Override // o.ResourceFetcher
        public final void loadData(LoadPriority priority, ResourceFetcher.Callback<? super ByteBuffer> callback) {
            try {
                callback.onDataReady(ByteBufferFiles.fromFile(this.file));
            } catch (IOException e) {
                if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
            }
        }
    }
}
