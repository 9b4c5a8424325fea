/*
 * Supplies one CacheFileManager for dependency injection. It builds the manager on the first
 * request, using the Application as its Context, and reuses the static instance afterwards.
 */
package mobile.banking.data.common.cache.cachefilemanager.di;

import android.app.Application;
import android.content.Context;

import o.CacheFileManager;
import kotlin.jvm.internal.Intrinsics;
import dagger.Provides;

public final class CacheFileManagerModule {
    public static final CacheFileManagerModule INSTANCE = new CacheFileManagerModule();

    private CacheFileManagerModule() {
    }

    @Provides
    public final CacheFileManager provideCacheFileManager(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        Context context = application;
        // Lazily creates the shared cache file manager
        if (CacheFileManager.instance == null) {
            CacheFileManager.instance = new CacheFileManager(context);
        }
        // The instance lives in a static field, so later calls return the first manager even when
        // a different Application is passed.
        CacheFileManager manager = CacheFileManager.instance;
        Intrinsics.checkNotNull(manager, "");
        return manager;
    }
}
