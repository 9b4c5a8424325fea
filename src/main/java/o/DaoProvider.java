/*
 * Factory supplying DatabaseDao from an AppDatabase through DatabaseModule.INSTANCE.provideDao.
 * get resolves the database from the injected provider on every call, while provide works on a
 * database the caller already has. Both throw NullPointerException instead of ever returning null.
 */
package o;
import dagger.Provides;

import mobile.banking.data.common.di.DatabaseModule;
import mobile.banking.database.AppDatabase;

public final class DaoProvider implements ProviderFactory<DatabaseDao> {
    private ValueProvider<AppDatabase> databaseProvider;

    public DaoProvider(ValueProvider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static DatabaseDao provide(AppDatabase appDatabase) {
        DatabaseDao dao = DatabaseModule.INSTANCE.provideDao(appDatabase);
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }

    @Override
    public final Object get() {
        AppDatabase appDatabase = this.databaseProvider.get();
        DatabaseDao dao = DatabaseModule.INSTANCE.provideDao(appDatabase);
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
