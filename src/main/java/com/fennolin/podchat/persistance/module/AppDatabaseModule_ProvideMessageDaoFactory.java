/*
 * Supplies the MessageDao by taking the AppDatabase from its provider at get time and passing it
 * to the module's provideMessageDao; the component's create call wires in the database provider.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideMessageDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MessageDao get() {
    // Each call resolves the database again; the component's DoubleCheck wrapper is what limits
    // this to one DAO.
    return provideMessageDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideMessageDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideMessageDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Rejects a null DAO from the module with a NullPointerException.
   */
  public static MessageDao provideMessageDao(AppDatabaseModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideMessageDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
