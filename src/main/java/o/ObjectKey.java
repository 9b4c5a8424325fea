/*
 * Wraps any non-null object as a cache key that delegates equality, hashing and the disk-key
 * digest to that object. The constructor rejects null, so every method can dereference key without
 * a check.
 */
package o;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    private final Object key;

    public ObjectKey(Object obj) {
        if (obj != null) {
            this.key = obj;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ObjectKey{object=");
        stringBuilder.append(this.key);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            // Two keys are equal when their wrapped objects are equal. This agrees with hashCode,
            // which also delegates to the wrapped object.
            return this.key.equals(((ObjectKey) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Feeds the wrapped object's toString bytes, encoded in the interface's CHARSET, into the
        // digest. Objects that are equal but print differently would give different disk keys.
        messageDigest.update(this.key.toString().getBytes(CHARSET));
    }
}
