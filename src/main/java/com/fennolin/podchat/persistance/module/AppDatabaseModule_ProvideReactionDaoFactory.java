/*
 * Delivers a ReactionDao to dependents by calling AppDatabaseModule.reactionDao with an
 * AppDatabase fetched from the stored provider at get() time; the static provideReactionDao holds
 * the actual work and throws NullPointerException when the module returns null.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.ReactionDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideReactionDaoFactory implements Factory<ReactionDao> {
    private final AppDatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideReactionDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ReactionDao get() {
        return provideReactionDao(this.module, this.appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideReactionDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideReactionDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Usable without a factory instance: given a module and a database directly, it performs the
     * same call and null check that get() relies on.
     */
    public static ReactionDao provideReactionDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        ReactionDao dao = instance.reactionDao(appDatabase);
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
