/*
 * Supplies a ChequeRegisterDao on demand: get takes the AppDatabase from the injected provider and
 * passes it to DatabaseModule, then returns the result only when it is non-null.
 */
package o;
import dagger.Provides;

import mobile.banking.data.common.di.DatabaseModule;
import mobile.banking.database.AppDatabase;

public final class ChequeRegisterDaoProvider implements DependencyFactory<ChequeRegisterDao> {
  private DependencyProvider<AppDatabase> databaseProvider;

  public ChequeRegisterDaoProvider(DependencyProvider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChequeRegisterDao get() {
    return provideChequeRegisterDao(databaseProvider.get());
  }

  public static ChequeRegisterDao provideChequeRegisterDao(AppDatabase database) {
    ChequeRegisterDao dao = DatabaseModule.INSTANCE.provideChequeRegisterDao(database);
    // A null DAO is refused at once with a NullPointerException, so callers never receive a null
    // dependency.
    if (dao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dao;
  }
}
