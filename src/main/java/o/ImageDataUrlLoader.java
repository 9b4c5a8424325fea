/*
 * Glide model loader for base64 image data URLs. handles accepts any model whose string form
 * starts with "data:image"; buildLoadData keys the cache on the model and creates a Fetcher that
 * decodes the string through the shared Decoder. The Factory supplies a decoder that turns the
 * base64 payload into an InputStream, which the Fetcher closes on cleanup. Decoding runs
 * synchronously inside loadData, and the source is reported as local.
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

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageDataUrlLoader<Model, Data> implements ModelLoader<Model, Data> {
    private final Decoder<Data> decoder;

    public ImageDataUrlLoader(Decoder<Data> decoder) {
        this.decoder = decoder;
    }

    static final class Fetcher<Data> implements DataFetcher<Data> {
        /**
         * Holds the decoded result so cleanup can close it; stays null if decoding failed or never
         * ran.
         */
        private Data data;
        private final String dataUrl;
        private final Decoder<Data> fetcher;

        @Override // common.SourceFetcher
        public final void cancel() {
        }

        Fetcher(String str, Decoder<Data> decoder) {
            this.dataUrl = str;
            this.fetcher = decoder;
        }

        @Override // common.SourceFetcher
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            // Only IllegalArgumentException is caught and passed to onLoadFailed; the Factory's
            // decoder reports each malformed URL that way.
            try {
                Data decode = this.fetcher.decode(this.dataUrl);
                this.data = decode;
                callback.onDataReady(decode);
            } catch (IllegalArgumentException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override // common.SourceFetcher
        public final void cleanup() {
            // Nothing to close when decoding failed or loadData was never called.
            if (this.data == null) {
                return;
            }
            try {
                // Close failures are swallowed so cleanup itself never throws.
                this.fetcher.close(this.data);
            } catch (IOException ignored) {
            }
        }

        @Override // common.SourceFetcher
        public final Class<Data> getDataClass() {
            return this.fetcher.dataClass();
        }

        @Override // common.SourceFetcher
        public final DataSource getDataSource() {
            // The bytes come from the URL string itself, not from a network or disk source.
            return DataSource.LOCAL;
        }
    }

    public interface Decoder<Data> {
        void close(Data data) throws IOException;

        Class<Data> dataClass();

        Data decode(String str) throws IllegalArgumentException;
    }

    @Override // common.SourceLoader
    public final ModelLoader.LoadData<Data> buildLoadData(Model model, int i, int i2, Options options) {
        // The cache key is the model object, while the fetcher receives its string form.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new Fetcher<>(model.toString(), this.decoder));
    }

    @Override // common.SourceLoader
    public final boolean handles(Model model) {
        return model.toString().startsWith("data:image");
    }

    public static final class Factory<Model> implements ModelLoaderFactory<Model, InputStream> {
        private final Decoder<InputStream> decoder = new Decoder<InputStream>() {

            @Override // o.ImageDataUrlLoader.Decoder
            public Class<InputStream> dataClass() {
                return InputStream.class;
            }

            @Override // o.ImageDataUrlLoader.Decoder
            public InputStream decode(String str) {
                if (str.startsWith("data:image")) {
                    // Splits at the first comma; for "data:image/png;base64,AAAA" the header is
                    // "data:image/png;base64" and the payload is "AAAA".
                    int indexOf = str.indexOf(44);
                    if (indexOf == -1) {
                        throw new IllegalArgumentException("Missing comma in data URL.");
                    } else if (str.substring(0, indexOf).endsWith(";base64")) {
                        // Bad base64 throws IllegalArgumentException,
                        // which loadData reports through the callback.
                        return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), Base64.DEFAULT));
                    } else {
                        throw new IllegalArgumentException("Not a base64 image data URL.");
                    }
                } else {
                    throw new IllegalArgumentException("Not a valid image data URL.");
                }
            }

            @Override // o.ImageDataUrlLoader.Decoder
            public void close(InputStream inputStream) throws IOException {
                inputStream.close();
            }
        };

        @Override // common.SourceLoaderFactory
        public final ModelLoader<Model, InputStream> build(MultiModelLoaderFactory registry) {
            // Every loader built by this factory shares the one decoder instance.
            return new ImageDataUrlLoader<>(this.decoder);
        }

        @Override
        public final void teardown() {
        }
    }
}
