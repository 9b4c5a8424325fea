/*
 * Builds a UserDao for injection: get() takes an AppDatabase from the stored provider and calls
 * the static provideUserDao, which delegates to the module's userDao and throws on a null result.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.UserDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
    private final AppDatabaseModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideUserDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public UserDao get() {
        return provideUserDao(this.module, this.appDatabaseProvider.get());
    }

    /**
     * Static counterpart of the constructor; it stores both arguments unchecked, so a null module
     * surfaces as an exception only once get() calls into it.
     */
    public static AppDatabaseModule_ProvideUserDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideUserDaoFactory(module, appDatabaseProvider);
    }

    public static UserDao provideUserDao(AppDatabaseModule instance, AppDatabase appDatabase) {
        UserDao dao = instance.userDao(appDatabase);
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
