/*
 * Supplies an UnreadMessagesDao by asking AppDatabaseModule.unreadMessagesDao for one, using an
 * AppDatabase drawn from the held provider on each get(). Its output type matches the Provider of
 * UnreadMessagesDao that the helper factory in this package takes, so it can sit one step before
 * that factory.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.UnreadMessagesDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideUnreadMessagesDaoFactory implements Factory<UnreadMessagesDao> {
    private final AppDatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideUnreadMessagesDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public UnreadMessagesDao get() {
        return provideUnreadMessagesDao(this.module, this.appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideUnreadMessagesDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideUnreadMessagesDaoFactory(module, appDatabaseProvider);
    }

    public static UnreadMessagesDao provideUnreadMessagesDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        UnreadMessagesDao dao = instance.unreadMessagesDao(appDatabase);
        // Throws NullPointerException if the module returns null, so the DAO handed onward is
        // never null.
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
