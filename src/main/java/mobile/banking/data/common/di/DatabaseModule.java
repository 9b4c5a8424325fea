/*
 * Supplies the Room database to Dagger, along with the DAO and repository objects read from it and
 * a storage object taken from a shared holder. provideDatabase builds the AppDatabase from the
 * Application. Every other database provider takes that AppDatabase as its parameter and returns
 * one accessor from it, so Dagger must be able to build the database before any of them.
 * provideLocalStorage needs no database: it reads the storage field of the SingletonHolder
 * instance and creates that instance on first use.
 */
package mobile.banking.data.common.di;

import android.app.Application;

import androidx.room.Room;

import mobile.banking.database.AppDatabase;

import o.ChequeReceiverDao;
import o.ChequeRegisterDao;
import o.ChequeSignerDao;
import support.ChequeStatusDao;
import o.CustomerChequeDao;
import o.DigitalChequeIssueDao;
import support.LocalStorage;
import o.PichakChequeConfirmDao;
import dagger.Provides;
import o.SayadChequeRepository;
import o.SingletonHolder;
import support.Storage;
import support.TransactionDao;

public final class DatabaseModule {
    /**
     * The one module instance; the private constructor keeps it the only one.
     */
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {
    }

    @Provides
    public final AppDatabase provideDatabase(Application application) {
        // Opens or creates the file mobileBanking.db in the app's database directory.
        // allowMainThreadQueries stops Room from throwing IllegalStateException when a query runs
        // on the UI thread.
        return Room.databaseBuilder(application, AppDatabase.class, "mobileBanking.db")
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    public final SayadChequeRepository provideSayadChequeRepository(AppDatabase appDatabase) {
        return appDatabase.sayadChequeRepository();
    }

    @Provides
    public final ChequeRegisterDao provideChequeRegisterDao(AppDatabase appDatabase) {
        return appDatabase.chequeRegisterDao();
    }

    @Provides
    public final PichakChequeConfirmDao providePichakChequeConfirmDao(AppDatabase appDatabase) {
        return appDatabase.pichakChequeConfirmDao();
    }

    @Provides
    public final ChequeSignerDao provideChequeSignerDao(AppDatabase appDatabase) {
        return appDatabase.chequeSignerDao();
    }

    @Provides
    public final ChequeReceiverDao provideChequeReceiverDao(AppDatabase appDatabase) {
        return appDatabase.chequeReceiverDao();
    }

    @Provides
    public final CustomerChequeDao provideCustomerChequeDao(AppDatabase appDatabase) {
        return appDatabase.customerChequeDao();
    }

    @Provides
    public final DigitalChequeIssueDao provideDigitalChequeIssueDao(AppDatabase appDatabase) {
        return appDatabase.digitalChequeIssueDao();
    }

    @Provides
    public final ChequeStatusDao provideChequeStatusDao(AppDatabase appDatabase) {
        return appDatabase.chequeStatusDao();
    }

    @Provides
    public final LocalStorage provideLocalStorage() {
        // The holder is created only when none exists, so later calls reuse the same holder and
        // the same storage object.
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }
        Storage storage = SingletonHolder.instance.storage;
        // Throws ClassCastException if the holder's storage is some other Storage type; a null
        // storage passes through as null.
        return (LocalStorage) storage;
    }

    @Provides
    public final TransactionDao provideTransactionDao(AppDatabase appDatabase) {
        return appDatabase.transactionDao();
    }
}
