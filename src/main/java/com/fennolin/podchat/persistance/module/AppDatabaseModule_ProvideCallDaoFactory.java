/*
 * Produces a CallDao for injection: the factory keeps an AppDatabaseModule and a Provider of
 * AppDatabase, and each get() resolves the database and delegates to the static provideCallDao,
 * which calls the module's callDao and throws if it yields null.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.CallDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideCallDaoFactory implements Factory<CallDao> {
    private final AppDatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideCallDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public CallDao get() {
        return provideCallDao(this.module, this.appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideCallDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideCallDaoFactory(module, appDatabaseProvider);
    }

    public static CallDao provideCallDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        CallDao dao = instance.callDao(appDatabase);
        // Guard on the module's result: a null CallDao raises NullPointerException with a fixed
        // message instead of being returned to callers.
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
