/*
 * Supplies the PhoneContactDao by resolving the AppDatabase from its provider on each get and
 * passing it to the module's providePhoneContactDao; the component builds this factory through
 * create.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseModule_PhoneContactDaoFactory implements Factory<PhoneContactDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_PhoneContactDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PhoneContactDao get() {
    // No caching happens here; wrapping this factory in DoubleCheck, as the component does, is
    // what makes repeated calls return the same DAO.
    return phoneContactDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_PhoneContactDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_PhoneContactDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of passing the null on.
   */
  public static PhoneContactDao phoneContactDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providePhoneContactDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
