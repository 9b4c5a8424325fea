/*
 * Builds a MessageDatabaseHelper by pulling a MessageDao, a MessageQueueDao, a Context and the
 * AppDatabase from their providers and handing them to the module's provideMessageDatabaseHelper.
 * The component obtains an instance through create and calls get when the helper is needed. The
 * static messageDatabaseHelper method makes the actual call and rejects a null result, so callers
 * of get never receive null.
 */
package com.fennolin.podchat.persistance.module;

import android.content.Context;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseModule_MessageDatabaseHelperFactory implements Factory<MessageDatabaseHelper> {
  private final AppDatabaseModule module;

  /**
   * Providers are kept instead of their values, so nothing is resolved until get runs, and each
   * get asks all four again.
   */
  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<MessageQueueDao> messageQueueDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_MessageDatabaseHelperFactory(AppDatabaseModule module,
      Provider<MessageDao> messageDaoProvider,
      Provider<MessageQueueDao> messageQueueDaoProvider, Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.messageDaoProvider = messageDaoProvider;
    this.messageQueueDaoProvider = messageQueueDaoProvider;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MessageDatabaseHelper get() {
    return messageDatabaseHelper(module, messageDaoProvider.get(), messageQueueDaoProvider.get(), contextProvider.get(), appDatabaseProvider.get());
  }

  public static AppDatabaseModule_MessageDatabaseHelperFactory create(AppDatabaseModule module,
      Provider<MessageDao> messageDaoProvider,
      Provider<MessageQueueDao> messageQueueDaoProvider, Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_MessageDatabaseHelperFactory(module, messageDaoProvider, messageQueueDaoProvider, contextProvider, appDatabaseProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
   * module method returns null.
   */
  public static MessageDatabaseHelper messageDatabaseHelper(AppDatabaseModule instance,
      MessageDao messageDao, MessageQueueDao queueDao, Context context, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideMessageDatabaseHelper(messageDao, queueDao, context, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
