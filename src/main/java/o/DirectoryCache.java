package o;

import java.io.File;

/**
 * A disk cache kept in one directory, up to maxSize bytes.
 */
public class DirectoryCache implements CacheStore {
    private final File directory;
    private final long maxSize;

    public DirectoryCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public File getDirectory() {
        return this.directory;
    }

    public long getMaxSize() {
        return this.maxSize;
    }

    @Override
    public synchronized void clear() {
        File[] files = this.directory.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                }
            }
        }
    }
}
