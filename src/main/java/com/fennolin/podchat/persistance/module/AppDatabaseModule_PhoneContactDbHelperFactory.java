/*
 * Builds a PhoneContactDbHelper from a PhoneContactDao: get resolves the DAO from its provider,
 * and the static phoneContactDbHelper method passes it to the module's
 * providePhoneContactDbHelper. This sits one step above the DAO factory, since the provider it is
 * given is the one that produces the DAO.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.PhoneContactDbHelper;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseModule_PhoneContactDbHelperFactory implements Factory<PhoneContactDbHelper> {
  private final AppDatabaseModule module;

  private final Provider<PhoneContactDao> phoneContactDaoProvider;

  public AppDatabaseModule_PhoneContactDbHelperFactory(AppDatabaseModule module,
      Provider<PhoneContactDao> phoneContactDaoProvider) {
    this.module = module;
    this.phoneContactDaoProvider = phoneContactDaoProvider;
  }

  @Override
  public PhoneContactDbHelper get() {
    return phoneContactDbHelper(module, phoneContactDaoProvider.get());
  }

  public static AppDatabaseModule_PhoneContactDbHelperFactory create(AppDatabaseModule module,
      Provider<PhoneContactDao> phoneContactDaoProvider) {
    return new AppDatabaseModule_PhoneContactDbHelperFactory(module, phoneContactDaoProvider);
  }

  /**
   * Guards the module's result with checkNotNull, so a null helper fails here with a
   * NullPointerException rather than later at first use.
   */
  public static PhoneContactDbHelper phoneContactDbHelper(AppDatabaseModule instance,
      PhoneContactDao phoneContactDao) {
    return Preconditions.checkNotNull(instance.providePhoneContactDbHelper(phoneContactDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
