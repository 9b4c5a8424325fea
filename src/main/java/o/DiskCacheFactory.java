/*
 * Factory that builds a DirectoryCache in the directory its provider supplies, with a size limit
 * fixed at 262144000. build yields null when the provider returns no directory, or when the
 * directory neither exists nor can be created.
 */
package o;

import java.io.File;

public class DiskCacheFactory implements CacheStore.Factory {

    public DiskCacheFactory(DirectoryProvider directoryProvider, long l) {
        maxSize = 262144000L;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public final CacheStore build() {
        File file = directoryProvider.getCacheDirectory();
        if(file == null)
            return null;
        if(!file.isDirectory() && !file.mkdirs())
            return null;
        else
            return new DirectoryCache(file, maxSize);
    }

    private final long maxSize;
    private final DirectoryProvider directoryProvider;

    public static interface DirectoryProvider {

        File getCacheDirectory();
    }
}
