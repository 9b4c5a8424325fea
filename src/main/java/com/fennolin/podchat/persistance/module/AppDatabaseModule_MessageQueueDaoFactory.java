/*
 * Supplies the MessageQueueDao by asking the module's provideMessageQueueDao for one built from
 * the AppDatabase provider's current value; create is what the component uses to build this
 * factory.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseModule_MessageQueueDaoFactory implements Factory<MessageQueueDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_MessageQueueDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MessageQueueDao get() {
    // The database is fetched at call time, so the factory can be created before the database
    // exists.
    return messageQueueDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_MessageQueueDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_MessageQueueDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here.
   */
  public static MessageQueueDao messageQueueDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideMessageQueueDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
