/*
 * Supplies the AppDatabase for dependency injection: get takes the Application from the held
 * provider and passes it to provideDatabase. provideDatabase delegates to DatabaseModule and
 * throws NullPointerException if that returns null.
 */
package o;
import dagger.Provides;

import android.app.Application;

import java.util.Objects;

import mobile.banking.data.common.di.DatabaseModule;
import mobile.banking.database.AppDatabase;

public final class DatabaseProvider implements onEnd<AppDatabase> {
    private setExpandedFormat<Application> applicationProvider;

    @Override // o.setExpandedFormat
    public final AppDatabase get() {
        return provideDatabase(applicationProvider.get());
    }

    public static AppDatabase provideDatabase(Application application) {
        AppDatabase database = DatabaseModule.INSTANCE.provideAppDatabase(application);
        Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
