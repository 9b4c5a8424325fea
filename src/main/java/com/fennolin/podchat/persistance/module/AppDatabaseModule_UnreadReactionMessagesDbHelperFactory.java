package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.ReactionMessagesDbHelper;
import com.fennolin.podchat.persistance.dao.ReactionDao;
import com.fennolin.podchat.persistance.dao.ThreadDao;

import o.WindowInsetsNestedScrollConnectiondispose1;
import o.setTags;

/**
 * Supplies a ReactionMessagesDbHelper built from two inputs: a ReactionDao provider and a
 * ThreadDao provider.
 */
public final class AppDatabaseModule_UnreadReactionMessagesDbHelperFactory implements WindowInsetsNestedScrollConnectiondispose1<ReactionMessagesDbHelper> {
    private final AppDatabaseModule module;
    private final setTags<ReactionDao> reactionDaoProvider;
    private final setTags<ThreadDao> threadDaoProvider;

    public AppDatabaseModule_UnreadReactionMessagesDbHelperFactory(AppDatabaseModule module, setTags<ReactionDao> reactionDaoProvider, setTags<ThreadDao> threadDaoProvider) {
        this.module = module;
        this.reactionDaoProvider = reactionDaoProvider;
        this.threadDaoProvider = threadDaoProvider;
    }

    @Override
    public ReactionMessagesDbHelper get() {
        // Java evaluates arguments left to right, so the ReactionDao provider is asked before the
        // ThreadDao provider, and both are asked on every call.
        return unreadReactionMessagesDbHelper(this.module, this.reactionDaoProvider.get(), this.threadDaoProvider.get());
    }

    public static AppDatabaseModule_UnreadReactionMessagesDbHelperFactory create(AppDatabaseModule module, setTags<ReactionDao> reactionDaoProvider, setTags<ThreadDao> threadDaoProvider) {
        return new AppDatabaseModule_UnreadReactionMessagesDbHelperFactory(module, reactionDaoProvider, threadDaoProvider);
    }

    /**
     * The argument order must match the module method: reactionDao first, threadDao second.
     */
    public static ReactionMessagesDbHelper unreadReactionMessagesDbHelper(AppDatabaseModule instance, ReactionDao reactionDao, ThreadDao threadDao) {
        ReactionMessagesDbHelper helper = instance.unreadReactionMessagesDbHelper(reactionDao, threadDao);
        // A null helper from the module throws here instead of being handed out.
        if (helper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return helper;
    }
}
