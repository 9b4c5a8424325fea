/*
 * Hands out an AssistantDao by combining an AppDatabaseModule with a Provider of AppDatabase:
 * get() fetches the database from that provider on each call and passes both to the static
 * provideAssistantDao, which asks the module for the DAO and refuses a null result.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.AssistantDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideAssistantDaoFactory implements Factory<AssistantDao> {
    private final AppDatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideAssistantDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public AssistantDao get() {
        // The database is requested only here, so nothing is pulled from appDatabaseProvider while
        // the factory is being built.
        return provideAssistantDao(this.module, this.appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideAssistantDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideAssistantDaoFactory(module, appDatabaseProvider);
    }

    public static AssistantDao provideAssistantDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        AssistantDao dao = instance.assistantDao(appDatabase);
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
