/*
 * Provides an UnreadMessagesDbHelper one level above the DAO factories: it depends on a Provider
 * of UnreadMessagesDao rather than on the database, and get() resolves that DAO and passes it to
 * the module's unreadMessagesDbHelper through the static method of the same name, which refuses
 * null.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.UnreadMessagesDbHelper;
import com.fennolin.podchat.persistance.dao.UnreadMessagesDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_UnreadMessagesDbHelperFactory implements Factory<UnreadMessagesDbHelper> {
    private final AppDatabaseModule module;
    /**
     * The factory never sees an AppDatabase; any database access happens inside the DAO provider.
     */
    private final Provider<UnreadMessagesDao> unreadMessagesDaoProvider;

    public AppDatabaseModule_UnreadMessagesDbHelperFactory(AppDatabaseModule module, Provider<UnreadMessagesDao> unreadMessagesDaoProvider) {
        this.module = module;
        this.unreadMessagesDaoProvider = unreadMessagesDaoProvider;
    }

    @Override
    public UnreadMessagesDbHelper get() {
        return unreadMessagesDbHelper(this.module, this.unreadMessagesDaoProvider.get());
    }

    public static AppDatabaseModule_UnreadMessagesDbHelperFactory create(AppDatabaseModule module, Provider<UnreadMessagesDao> unreadMessagesDaoProvider) {
        return new AppDatabaseModule_UnreadMessagesDbHelperFactory(module, unreadMessagesDaoProvider);
    }

    public static UnreadMessagesDbHelper unreadMessagesDbHelper(AppDatabaseModule instance, UnreadMessagesDao dao) {
        UnreadMessagesDbHelper helper = instance.unreadMessagesDbHelper(dao);
        // Null from the module ends in NullPointerException rather than an empty helper.
        if (helper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return helper;
    }
}
