/*
 * Supplies a FileDao built by AppDatabaseModule.fileDao from an AppDatabase taken from the held
 * provider; the static create mirrors the constructor, and the static provideFileDao can be called
 * directly with a module and database, skipping the provider.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.FileDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideFileDaoFactory implements Factory<FileDao> {
    private final AppDatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideFileDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public FileDao get() {
        // Each call asks the provider again; whether the same database comes back depends on how
        // that provider is bound.
        return provideFileDao(this.module, this.appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideFileDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideFileDaoFactory(module, appDatabaseProvider);
    }

    public static FileDao provideFileDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        FileDao dao = instance.fileDao(appDatabase);
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
