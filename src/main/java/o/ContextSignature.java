package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A cache-key signature of the app's version, so that cached images are
 * not reused across versions.
 */
public final class ContextSignature {
    private static final ConcurrentHashMap<String, CacheKey> SIGNATURES = new ConcurrentHashMap<>();

    private ContextSignature() {
    }

    public static CacheKey obtain(Context context) {
        String packageName = context.getPackageName();
        CacheKey key = SIGNATURES.get(packageName);
        if (key == null) {
            String version;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
            } catch (PackageManager.NameNotFoundException e) {
                version = UUID.randomUUID().toString();
            }
            key = new ObjectKey(version);
            CacheKey previous = SIGNATURES.putIfAbsent(packageName, key);
            if (previous != null) {
                key = previous;
            }
        }
        return key;
    }
}
