/*
 * Produces a ReactionMessagesDbHelper from two DAOs: the factory holds Provider instances for
 * ReactionDao and ThreadDao, and get() resolves both before calling the static
 * unreadReactionMessagesDbHelper, which passes them to the module method of that name and rejects
 * a null helper.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.ReactionMessagesDbHelper;
import com.fennolin.podchat.persistance.dao.ReactionDao;
import com.fennolin.podchat.persistance.dao.ThreadDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppDatabaseModule_UnreadReactionMessagesDbHelperFactory implements Factory<ReactionMessagesDbHelper> {
    private final AppDatabaseModule module;
    private final Provider<ReactionDao> reactionDaoProvider;
    /**
     * Both DAO providers are required by the constructor and there is no database provider here,
     * so this helper reaches the database only through the two DAOs.
     */
    private final Provider<ThreadDao> threadDaoProvider;

    public AppDatabaseModule_UnreadReactionMessagesDbHelperFactory(AppDatabaseModule module, Provider<ReactionDao> reactionDaoProvider, Provider<ThreadDao> threadDaoProvider) {
        this.module = module;
        this.reactionDaoProvider = reactionDaoProvider;
        this.threadDaoProvider = threadDaoProvider;
    }

    @Override
    public ReactionMessagesDbHelper get() {
        // Java evaluates arguments left to right, so the ReactionDao is fetched before the
        // ThreadDao; if the first provider throws, the second is never asked.
        return unreadReactionMessagesDbHelper(this.module, this.reactionDaoProvider.get(), this.threadDaoProvider.get());
    }

    public static AppDatabaseModule_UnreadReactionMessagesDbHelperFactory create(AppDatabaseModule module, Provider<ReactionDao> reactionDaoProvider, Provider<ThreadDao> threadDaoProvider) {
        return new AppDatabaseModule_UnreadReactionMessagesDbHelperFactory(module, reactionDaoProvider, threadDaoProvider);
    }

    public static ReactionMessagesDbHelper unreadReactionMessagesDbHelper(AppDatabaseModule instance, ReactionDao reactionDao, ThreadDao threadDao) {
        ReactionMessagesDbHelper helper = instance.unreadReactionMessagesDbHelper(reactionDao, threadDao);
        if (helper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return helper;
    }
}
