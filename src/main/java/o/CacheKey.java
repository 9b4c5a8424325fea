package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key of the image cache; it writes itself into the digest that names
 * the disk-cache entry. The files that implement it name that method updateDiskCacheKey or
 * updateDigest; each implements one and the other forwards to it.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }

    default void updateDigest(MessageDigest messageDigest) {
        updateDiskCacheKey(messageDigest);
    }

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
