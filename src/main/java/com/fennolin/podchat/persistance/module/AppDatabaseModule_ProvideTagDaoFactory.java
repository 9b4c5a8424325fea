/*
 * Creates TagDao instances for injection, with get() resolving the AppDatabase from its provider
 * and the static provideTagDao calling the module's tagDao and insisting on a non-null value.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.TagDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideTagDaoFactory implements Factory<TagDao> {
    /**
     * The module and database provider are fixed at construction and the factory holds no other
     * state, so repeated get() calls differ only in what the provider returns.
     */
    private final AppDatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideTagDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public TagDao get() {
        return provideTagDao(this.module, this.appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideTagDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideTagDaoFactory(module, appDatabaseProvider);
    }

    public static TagDao provideTagDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        TagDao dao = instance.tagDao(appDatabase);
        // A null from tagDao stops here with an exception.
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
