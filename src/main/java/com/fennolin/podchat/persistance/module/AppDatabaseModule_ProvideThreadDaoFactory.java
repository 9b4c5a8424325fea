/*
 * Provides a ThreadDao: construction only stores an AppDatabaseModule and a Provider of
 * AppDatabase, and the database is not touched until get(), which hands it to provideThreadDao for
 * the module's threadDao call and null check.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.ThreadDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideThreadDaoFactory implements Factory<ThreadDao> {
    private final AppDatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideThreadDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ThreadDao get() {
        // One database lookup through the provider per call.
        return provideThreadDao(this.module, this.appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideThreadDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideThreadDaoFactory(module, appDatabaseProvider);
    }

    public static ThreadDao provideThreadDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        ThreadDao dao = instance.threadDao(appDatabase);
        // Rejecting null here means anything obtaining a ThreadDao through get() receives either a
        // DAO or an exception, never null.
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
