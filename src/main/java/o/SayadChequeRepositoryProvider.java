/*
 * Dagger-style factory that supplies SayadChequeRepository by asking DatabaseModule for the Sayad
 * cheque DAO of an AppDatabase.
 */
package o;
import dagger.Provides;

import mobile.banking.data.common.di.DatabaseModule;
import mobile.banking.database.AppDatabase;

public final class SayadChequeRepositoryProvider implements DependencyFactory<SayadChequeRepository> {
    private DependencyProvider<AppDatabase> database;

    public SayadChequeRepositoryProvider(DependencyProvider<AppDatabase> database) {
        this.database = database;
    }

    /**
     * Static form for callers that already hold the database; a null DAO throws
     * NullPointerException rather than being returned.
     */
    public static SayadChequeRepository provide(AppDatabase appDatabase) {
        SayadChequeRepository provideSayadChequeDao = DatabaseModule.INSTANCE.provideSayadChequeDao(appDatabase);
        if (provideSayadChequeDao != null) {
            return provideSayadChequeDao;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SayadChequeRepository get() {
        // The database is fetched from its provider on every get, so no repository is cached here.
        SayadChequeRepository provideSayadChequeDao = DatabaseModule.INSTANCE.provideSayadChequeDao((AppDatabase) this.database.get());
        if (provideSayadChequeDao != null) {
            return provideSayadChequeDao;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
