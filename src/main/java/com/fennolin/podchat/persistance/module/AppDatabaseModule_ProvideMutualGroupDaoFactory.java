/*
 * Yields a MutualGroupDao on demand: the factory stores the module and a Provider of AppDatabase
 * at construction, and get() unwraps the database and passes it with the module to
 * provideMutualGroupDao, whose null check makes a non-null result a rule every caller can rely on.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.MutualGroupDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideMutualGroupDaoFactory implements Factory<MutualGroupDao> {
    private final AppDatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideMutualGroupDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MutualGroupDao get() {
        return provideMutualGroupDao(this.module, this.appDatabaseProvider.get());
    }

    /**
     * Same as calling the constructor; neither argument is checked for null here, so a bad
     * argument only shows up when get() runs.
     */
    public static AppDatabaseModule_ProvideMutualGroupDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideMutualGroupDaoFactory(module, appDatabaseProvider);
    }

    public static MutualGroupDao provideMutualGroupDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        MutualGroupDao dao = instance.mutualGroupDao(appDatabase);
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
