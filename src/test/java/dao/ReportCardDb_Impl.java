package dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/** Test helper: the Room implementation of ReportCardDb, creating the table with the columns the DAO reads and writes. */
public final class ReportCardDb_Impl extends ReportCardDb {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `report_card_entity` (`reportId` TEXT NOT NULL, `cardNumber` TEXT, `sequenceNumber` TEXT, `referenceNumber` TEXT, `destNumber` TEXT, `destOwner` TEXT, `transferAmount` TEXT, `balance` TEXT, `sourceDescription` TEXT, `destinationDescription` TEXT, `encryptedSMS` TEXT, `date` TEXT, `time` TEXT, `cardTransferType` INTEGER, `state` INTEGER, `description` TEXT, `customerNumber` TEXT, `transactionId` TEXT, `registrationDate` TEXT, `shaparakTID` TEXT, `persianDate` TEXT, PRIMARY KEY(`reportId`))");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "report_card_entity");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `report_card_entity`");
    }
}
