/*
 * Combines a source key and a signature into one composite cache key. Equality and hashing need
 * both parts to match, and the disk cache digest takes the source key first and then the
 * signature.
 */
package o;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

final class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        return this.sourceKey.equals(other.sourceKey)
                && this.signature.equals(other.signature);
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 31, so swapping source and signature usually
        // gives a different hash.
        return sourceKey.hashCode() * 31 + signature.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCacheKey{"
                + "sourceKey="
                + sourceKey
                + ", signature="
                + signature
                + '}';
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source bytes are digested before the signature bytes, so the same pair in reverse
        // order gives a different disk key.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
