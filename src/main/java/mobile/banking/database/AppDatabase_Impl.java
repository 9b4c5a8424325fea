/*
 * Defines the concrete SQLite schema and DAO wiring behind AppDatabase, on top of the Room
 * runtime. createOpenHelper hands Room a delegate that creates, drops, validates and reports on
 * eight tables, plus a master table that stores the schema hash Room checks on every open.
 * createInvalidationTracker and clearAllTables use the same eight table names, so any table added
 * or renamed must be changed in every place together: create, drop, validate, track and clear.
 * Each DAO accessor builds its implementation at most once per database instance, passing this
 * database in, and returns that same object afterwards. The database also supplies the
 * type-converter map and two migrations.
 */
package mobile.banking.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.SayadChequeRepository;
import o.SayadTablesMigration;
import o.SayadChequeDeleteDaoImpl;
import o.CardTablesMigration;
import o.CustomerChequeDao;
import o.ChequeConfirmReportDao;
import o.DigitalTransactionDaoImpl;
import o.DigitalChequeIssueDaoImpl;
import o.DigitalChequeIssueDao;
import o.PichakChequeConfirmDao;
import o.ChequeReceiverDao;
import o.ChequeSignerDao;
import o.ChequeRegisterDaoImpl;
import o.ChequeRegisterDao;
import o.ChequeGiveBackDaoImpl;
import o.ChequeTransferDao;
import support.SourceCardDao;
import support.SourceCardDaoImpl;
import o.CardTransferReportDao;
import dao.CardTransferReportDao_Impl;
import support.ChequeReportDao;
import support.ScheduledPayaDao;

/**
 * One instance owns one open helper and caches one object per DAO accessor; the cached DAOs hold a
 * reference back to this instance rather than to a raw connection.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These fields are volatile because the accessors read them outside the lock; without
     * volatile, a thread could see a non-null reference before the constructor's writes to that
     * object are visible. Each field stays null until its accessor is first called.
     */
    private volatile ChequeSignerDao chequeSignerDao;
    private volatile SayadChequeRepository sayadChequeRepository;
    private volatile DigitalChequeIssueDao digitalChequeIssueDao;
    private volatile CardTransferReportDao cardReportCacheDao;
    private volatile ChequeRegisterDao chequeRegisterDao;
    private volatile ChequeReceiverDao chequeReceiverDao;
    private volatile SourceCardDao cardCacheDao;
    private volatile CustomerChequeDao customerChequeDao;
    private volatile PichakChequeConfirmDao pichakChequeConfirmDao;
    /** AppDatabase's two DAOs that declare no query and own no table (support.ChequeReportDao, ScheduledPayaDao). */
    private final ChequeReportDao chequeReportDao = new ChequeReportDao() { };
    /**
     * This and chequeReportDao are built when the database object is constructed, so their
     * accessors need no lock or null check and always return the same instance.
     */
    private final ScheduledPayaDao scheduledPayaDao = new ScheduledPayaDao() { };

    /**
     * Builds the open helper Room uses for every connection to this file, with the delegate below
     * deciding how the schema is created, checked and migrated.
     */
    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 3 passed to the delegate is the schema version; Room compares it with the version
        // stored in the file to decide whether to create, migrate or just open. The two strings
        // after the delegate are the identity hash and legacy hash for this schema; the first must
        // equal the value written into room_master_table below, or opening an existing file fails
        // the identity check.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every statement uses IF NOT EXISTS, so running createAllTables on a file that
                // already has some of these tables leaves those tables and their rows as they are.
                // Column names, types, NOT NULL flags and primary keys here must match
                // onValidateSchema exactly; for example, dropping NOT NULL from customerNumber
                // here while leaving it true there makes every later open fail validation.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `table_digital_transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT NOT NULL, `transactionId` TEXT, `transactionRequestId` TEXT, `date` TEXT, `time` TEXT, `result` TEXT, `srcDeposit` TEXT, `destDeposit` TEXT, `destDepositOwner` TEXT, `transferAmount` TEXT, `description` TEXT, `transferDate` TEXT, `docNo` TEXT, `paymentID` TEXT, `userAccessId` TEXT, `timeInMillis` TEXT, `itemNumber` TEXT, `digitalMobile` TEXT, `sourceCurrencyCode` TEXT, `status` TEXT, `requestDate` TEXT, `toolId` TEXT, `toolCode` TEXT, `type` TEXT, `cancelDate` TEXT, `transferStatus` TEXT, `transferMessage` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sayad_cheque_register` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT, `bankCode` TEXT NOT NULL, `receivers` TEXT, `identificationNumberSigners` TEXT, `sayadId` TEXT, `serialNo` TEXT, `seriesNo` TEXT, `amount` INTEGER, `dueDate` TEXT, `description` TEXT, `shebaNumber` TEXT, `reason` TEXT, `chequeType` INTEGER NOT NULL, `date` TEXT, `time` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sayad_cheque_confirm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sayadId` TEXT, `bankCode` TEXT, `chequeStatusStr` TEXT, `serialNo` TEXT, `seriesNo` TEXT, `amount` TEXT, `dueDate` TEXT, `agent` TEXT, `description` TEXT, `customerNumber` TEXT, `date` TEXT, `time` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sayad_cheque_transfer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT, `sayadId` TEXT, `bankCode` TEXT, `description` TEXT, `shebaNumber` TEXT, `signerList` TEXT, `receivers` TEXT, `signers` TEXT, `reason` TEXT, `bankName` TEXT, `bankLogo` INTEGER, `reasonName` TEXT, `date` TEXT, `time` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `sayad_cheque_give_back` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT, `sayadId` TEXT, `bankCode` TEXT, `description` TEXT, `shebaNumber` TEXT, `signerList` TEXT, `receivers` TEXT, `signers` TEXT, `reason` TEXT, `bankName` TEXT, `bankLogo` INTEGER, `reasonName` TEXT, `date` TEXT, `time` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `digital_cheque_issue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerNumber` TEXT NOT NULL, `date` TEXT, `time` TEXT, `depositNumber` TEXT, `sayadId` TEXT, `chequeSerialNumber` TEXT, `chequeSeriesNumber` TEXT, `amount` TEXT, `dueDate` TEXT, `toIban` TEXT, `reason` TEXT, `receivers` TEXT, `signers` TEXT, `description` TEXT)");
                // This table has a TEXT primary key with no AUTOINCREMENT, so callers must supply
                // id themselves and a duplicate id conflicts. The column name order is backquoted
                // because ORDER is an SQL keyword.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `source_card_entity` (`id` TEXT NOT NULL, `cardNumber` TEXT NOT NULL, `customerNumber` TEXT NOT NULL, `order` INTEGER, `expireDate` TEXT, `holderName` TEXT, `isSynced` INTEGER, `needToDeleted` INTEGER, PRIMARY KEY(`id`))");
                // reportId is a caller-supplied TEXT key as well, unlike the INTEGER AUTOINCREMENT
                // ids of the six cheque and transaction tables above.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `report_card_entity` (`reportId` TEXT NOT NULL, `cardNumber` TEXT, `sequenceNumber` TEXT, `referenceNumber` TEXT, `destNumber` TEXT, `destOwner` TEXT, `transferAmount` TEXT, `balance` TEXT, `sourceDescription` TEXT, `destinationDescription` TEXT, `encryptedSMS` TEXT, `date` TEXT, `time` TEXT, `cardTransferType` INTEGER, `state` INTEGER, `description` TEXT, `customerNumber` TEXT, `transactionId` TEXT, `registrationDate` TEXT, `shaparakTID` TEXT, `persianDate` TEXT, PRIMARY KEY(`reportId`))");
                // The master table holds a single row whose identity_hash Room reads on open to
                // confirm the file matches this schema.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keyed on the primary key id means re-running creation
                // overwrites the one row instead of adding a second.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b33b9156f41175e43b360fb0e267c83d')");
            }

            // Room calls this for a destructive migration; every table created above is dropped,
            // but room_master_table is not, so the next createAllTables replaces its row.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `table_digital_transaction`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sayad_cheque_register`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sayad_cheque_confirm`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sayad_cheque_transfer`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `sayad_cheque_give_back`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `digital_cheque_issue`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `source_card_entity`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `report_card_entity`");
                // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and
                // is null when none were added, hence the check. Listeners hear about the
                // destructive migration only after all eight tables are gone.
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Runs only when the database file is first created, after createAllTables has built
            // the schema, so callbacks can seed rows into existing tables.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onCreate(supportSQLiteDatabase);
                    }
                }
            }

            // Called on every open, after any create or migrate step has finished.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before the tracker starts so that DAO queries and the
                // tracker, which both read mDatabase, see the live connection from here on.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Sets up the invalidation tracker on this connection before user callbacks run,
                // so writes made inside an onOpen callback are already tracked.
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Runs before any migration step; the FTS sync triggers it removes are recreated by
            // the library after migration, and this schema defines no FTS tables.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Compares each table's expected shape with what is actually in the file, in a fixed
            // order, and returns at the first mismatch. A false result carries a message naming
            // the table, its entity class and both shapes side by side, and Room then refuses to
            // open the database. Only when all eight tables match does it return success.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The initial capacity 28 equals the number of columns in
                // table_digital_transaction. Each Column gives name, SQL type, whether it is NOT
                // NULL, and its position in the primary key, where 0 means not part of it. For
                // example, id is INTEGER, NOT NULL and primary-key column 1, while customerNumber
                // is TEXT, NOT NULL and not a key column, matching the CREATE statement above.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(28);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", true, 0, null, 1));
                hashMap.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
                hashMap.put("transactionRequestId", new TableInfo.Column("transactionRequestId", "TEXT", false, 0, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                hashMap.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, 1));
                hashMap.put("srcDeposit", new TableInfo.Column("srcDeposit", "TEXT", false, 0, null, 1));
                hashMap.put("destDeposit", new TableInfo.Column("destDeposit", "TEXT", false, 0, null, 1));
                hashMap.put("destDepositOwner", new TableInfo.Column("destDepositOwner", "TEXT", false, 0, null, 1));
                hashMap.put("transferAmount", new TableInfo.Column("transferAmount", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("transferDate", new TableInfo.Column("transferDate", "TEXT", false, 0, null, 1));
                hashMap.put("docNo", new TableInfo.Column("docNo", "TEXT", false, 0, null, 1));
                hashMap.put("paymentID", new TableInfo.Column("paymentID", "TEXT", false, 0, null, 1));
                hashMap.put("userAccessId", new TableInfo.Column("userAccessId", "TEXT", false, 0, null, 1));
                hashMap.put("timeInMillis", new TableInfo.Column("timeInMillis", "TEXT", false, 0, null, 1));
                hashMap.put("itemNumber", new TableInfo.Column("itemNumber", "TEXT", false, 0, null, 1));
                hashMap.put("digitalMobile", new TableInfo.Column("digitalMobile", "TEXT", false, 0, null, 1));
                hashMap.put("sourceCurrencyCode", new TableInfo.Column("sourceCurrencyCode", "TEXT", false, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap.put("requestDate", new TableInfo.Column("requestDate", "TEXT", false, 0, null, 1));
                hashMap.put("toolId", new TableInfo.Column("toolId", "TEXT", false, 0, null, 1));
                hashMap.put("toolCode", new TableInfo.Column("toolCode", "TEXT", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap.put("cancelDate", new TableInfo.Column("cancelDate", "TEXT", false, 0, null, 1));
                hashMap.put("transferStatus", new TableInfo.Column("transferStatus", "TEXT", false, 0, null, 1));
                hashMap.put("transferMessage", new TableInfo.Column("transferMessage", "TEXT", false, 0, null, 1));
                // The two empty sets state that this table has no foreign keys and no indices;
                // adding either to the CREATE statement without adding it here would make
                // validation fail.
                TableInfo tableInfo = new TableInfo("table_digital_transaction", hashMap, new HashSet(0), new HashSet(0));
                // Reads the live column, foreign-key and index metadata for the named table from
                // the open file; TableInfo.equals then compares that with the expected shape.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "table_digital_transaction");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_digital_transaction(mobile.banking.database.entity.DigitalTransferReport).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // In this table both bankCode and chequeType are NOT NULL, and amount is INTEGER,
                // unlike the TEXT amount in the confirm and digital-issue tables.
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(16);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", false, 0, null, 1));
                hashMap2.put("bankCode", new TableInfo.Column("bankCode", "TEXT", true, 0, null, 1));
                hashMap2.put("receivers", new TableInfo.Column("receivers", "TEXT", false, 0, null, 1));
                hashMap2.put("identificationNumberSigners", new TableInfo.Column("identificationNumberSigners", "TEXT", false, 0, null, 1));
                hashMap2.put("sayadId", new TableInfo.Column("sayadId", "TEXT", false, 0, null, 1));
                hashMap2.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0, null, 1));
                hashMap2.put("seriesNo", new TableInfo.Column("seriesNo", "TEXT", false, 0, null, 1));
                hashMap2.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, 1));
                hashMap2.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
                hashMap2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap2.put("shebaNumber", new TableInfo.Column("shebaNumber", "TEXT", false, 0, null, 1));
                hashMap2.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
                hashMap2.put("chequeType", new TableInfo.Column("chequeType", "INTEGER", true, 0, null, 1));
                hashMap2.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap2.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("sayad_cheque_register", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "sayad_cheque_register");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "sayad_cheque_register(mobile.banking.database.entity.sayad.SayadChequeRegisterReport).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // Every column here except id is nullable, so flipping any of them to true would
                // no longer match the CREATE statement above.
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(13);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("sayadId", new TableInfo.Column("sayadId", "TEXT", false, 0, null, 1));
                hashMap3.put("bankCode", new TableInfo.Column("bankCode", "TEXT", false, 0, null, 1));
                hashMap3.put("chequeStatusStr", new TableInfo.Column("chequeStatusStr", "TEXT", false, 0, null, 1));
                hashMap3.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0, null, 1));
                hashMap3.put("seriesNo", new TableInfo.Column("seriesNo", "TEXT", false, 0, null, 1));
                hashMap3.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, 1));
                hashMap3.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
                hashMap3.put("agent", new TableInfo.Column("agent", "TEXT", false, 0, null, 1));
                hashMap3.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap3.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", false, 0, null, 1));
                hashMap3.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap3.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("sayad_cheque_confirm", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "sayad_cheque_confirm");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "sayad_cheque_confirm(mobile.banking.database.entity.sayad.PichakChequeConfirmReport).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // The transfer and give-back tables have identical column sets, with bankLogo as
                // the only INTEGER column besides id; each is still checked on its own, so a
                // change to one must be mirrored only in that table's CREATE and check.
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(15);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", false, 0, null, 1));
                hashMap4.put("sayadId", new TableInfo.Column("sayadId", "TEXT", false, 0, null, 1));
                hashMap4.put("bankCode", new TableInfo.Column("bankCode", "TEXT", false, 0, null, 1));
                hashMap4.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap4.put("shebaNumber", new TableInfo.Column("shebaNumber", "TEXT", false, 0, null, 1));
                hashMap4.put("signerList", new TableInfo.Column("signerList", "TEXT", false, 0, null, 1));
                hashMap4.put("receivers", new TableInfo.Column("receivers", "TEXT", false, 0, null, 1));
                hashMap4.put("signers", new TableInfo.Column("signers", "TEXT", false, 0, null, 1));
                hashMap4.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
                hashMap4.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
                hashMap4.put("bankLogo", new TableInfo.Column("bankLogo", "INTEGER", false, 0, null, 1));
                hashMap4.put("reasonName", new TableInfo.Column("reasonName", "TEXT", false, 0, null, 1));
                hashMap4.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap4.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("sayad_cheque_transfer", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "sayad_cheque_transfer");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "sayad_cheque_transfer(mobile.banking.database.entity.sayad.SayadChequeTransferReport).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Mirrors the sayad_cheque_transfer check column for column, but against
                // sayad_cheque_give_back.
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(15);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", false, 0, null, 1));
                hashMap5.put("sayadId", new TableInfo.Column("sayadId", "TEXT", false, 0, null, 1));
                hashMap5.put("bankCode", new TableInfo.Column("bankCode", "TEXT", false, 0, null, 1));
                hashMap5.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap5.put("shebaNumber", new TableInfo.Column("shebaNumber", "TEXT", false, 0, null, 1));
                hashMap5.put("signerList", new TableInfo.Column("signerList", "TEXT", false, 0, null, 1));
                hashMap5.put("receivers", new TableInfo.Column("receivers", "TEXT", false, 0, null, 1));
                hashMap5.put("signers", new TableInfo.Column("signers", "TEXT", false, 0, null, 1));
                hashMap5.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
                hashMap5.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, 1));
                hashMap5.put("bankLogo", new TableInfo.Column("bankLogo", "INTEGER", false, 0, null, 1));
                hashMap5.put("reasonName", new TableInfo.Column("reasonName", "TEXT", false, 0, null, 1));
                hashMap5.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap5.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("sayad_cheque_give_back", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "sayad_cheque_give_back");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "sayad_cheque_give_back(mobile.banking.database.entity.sayad.SayadChequeGiveBackReport).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // customerNumber is the only NOT NULL column in this table besides id.
                HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(15);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", true, 0, null, 1));
                hashMap6.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap6.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                hashMap6.put("depositNumber", new TableInfo.Column("depositNumber", "TEXT", false, 0, null, 1));
                hashMap6.put("sayadId", new TableInfo.Column("sayadId", "TEXT", false, 0, null, 1));
                hashMap6.put("chequeSerialNumber", new TableInfo.Column("chequeSerialNumber", "TEXT", false, 0, null, 1));
                hashMap6.put("chequeSeriesNumber", new TableInfo.Column("chequeSeriesNumber", "TEXT", false, 0, null, 1));
                hashMap6.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, 1));
                hashMap6.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
                hashMap6.put("toIban", new TableInfo.Column("toIban", "TEXT", false, 0, null, 1));
                hashMap6.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
                hashMap6.put("receivers", new TableInfo.Column("receivers", "TEXT", false, 0, null, 1));
                hashMap6.put("signers", new TableInfo.Column("signers", "TEXT", false, 0, null, 1));
                hashMap6.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("digital_cheque_issue", hashMap6, new HashSet(0), new HashSet(0));
                TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "digital_cheque_issue");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "digital_cheque_issue(mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                // Unlike the tables above, id is TEXT here, while cardNumber and customerNumber
                // are also NOT NULL, giving three required columns.
                HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(8);
                hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap7.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 0, null, 1));
                hashMap7.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", true, 0, null, 1));
                hashMap7.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
                hashMap7.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, 1));
                hashMap7.put("holderName", new TableInfo.Column("holderName", "TEXT", false, 0, null, 1));
                hashMap7.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", false, 0, null, 1));
                hashMap7.put("needToDeleted", new TableInfo.Column("needToDeleted", "INTEGER", false, 0, null, 1));
                TableInfo tableInfo7 = new TableInfo("source_card_entity", hashMap7, new HashSet(0), new HashSet(0));
                TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "source_card_entity");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, "source_card_entity(mobile.banking.data.card.common.cache.model.SourceCardCacheEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                // reportId is the sole NOT NULL column here, as primary-key column 1;
                // cardTransferType and state are the only INTEGER columns.
                HashMap<String, TableInfo.Column> hashMap8 = new HashMap<>(21);
                hashMap8.put("reportId", new TableInfo.Column("reportId", "TEXT", true, 1, null, 1));
                hashMap8.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, 1));
                hashMap8.put("sequenceNumber", new TableInfo.Column("sequenceNumber", "TEXT", false, 0, null, 1));
                hashMap8.put("referenceNumber", new TableInfo.Column("referenceNumber", "TEXT", false, 0, null, 1));
                hashMap8.put("destNumber", new TableInfo.Column("destNumber", "TEXT", false, 0, null, 1));
                hashMap8.put("destOwner", new TableInfo.Column("destOwner", "TEXT", false, 0, null, 1));
                hashMap8.put("transferAmount", new TableInfo.Column("transferAmount", "TEXT", false, 0, null, 1));
                hashMap8.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, 1));
                hashMap8.put("sourceDescription", new TableInfo.Column("sourceDescription", "TEXT", false, 0, null, 1));
                hashMap8.put("destinationDescription", new TableInfo.Column("destinationDescription", "TEXT", false, 0, null, 1));
                hashMap8.put("encryptedSMS", new TableInfo.Column("encryptedSMS", "TEXT", false, 0, null, 1));
                hashMap8.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap8.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                hashMap8.put("cardTransferType", new TableInfo.Column("cardTransferType", "INTEGER", false, 0, null, 1));
                hashMap8.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, 1));
                hashMap8.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap8.put("customerNumber", new TableInfo.Column("customerNumber", "TEXT", false, 0, null, 1));
                hashMap8.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
                hashMap8.put("registrationDate", new TableInfo.Column("registrationDate", "TEXT", false, 0, null, 1));
                hashMap8.put("shaparakTID", new TableInfo.Column("shaparakTID", "TEXT", false, 0, null, 1));
                hashMap8.put("persianDate", new TableInfo.Column("persianDate", "TEXT", false, 0, null, 1));
                TableInfo tableInfo8 = new TableInfo("report_card_entity", hashMap8, new HashSet(0), new HashSet(0));
                TableInfo read8 = TableInfo.read(supportSQLiteDatabase, "report_card_entity");
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, "report_card_entity(mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                // Reached only after all eight tables have matched; the null message is used
                // because there is nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing runs after migration, since this schema has no FTS triggers to recreate and
            // no other post-migration work.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }
        }, "b33b9156f41175e43b360fb0e267c83d", "33ec02964ba69afe81fb9c2740016b71");
        // The helper configuration pairs the file name from the Room builder with roomOpenHelper
        // as the callback, so the platform's open events are routed into the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        // The factory named in the Room configuration builds the actual SupportSQLiteOpenHelper,
        // which lets a different SQLite implementation be plugged in without changing this method.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * The tracker watches exactly the eight tables created above, so that queries observing them
     * are re-run after writes.
     */
    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The first empty map holds shadow-table mappings and the second holds view-to-table
        // mappings; this schema has neither, so the tracker watches only the listed base tables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "table_digital_transaction", "sayad_cheque_register", "sayad_cheque_confirm", "sayad_cheque_transfer", "sayad_cheque_give_back", "digital_cheque_issue", "source_card_entity", "report_card_entity");
    }

    /**
     * Deletes every row from all eight tables while keeping the schema and the master-table hash,
     * so the next open still passes validation.
     */
    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below
        // can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes share one transaction, so a failure part-way through rolls every
            // table back instead of leaving some cleared and others not.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `table_digital_transaction`");
            writableDatabase.execSQL("DELETE FROM `sayad_cheque_register`");
            writableDatabase.execSQL("DELETE FROM `sayad_cheque_confirm`");
            writableDatabase.execSQL("DELETE FROM `sayad_cheque_transfer`");
            writableDatabase.execSQL("DELETE FROM `sayad_cheque_give_back`");
            writableDatabase.execSQL("DELETE FROM `digital_cheque_issue`");
            writableDatabase.execSQL("DELETE FROM `source_card_entity`");
            writableDatabase.execSQL("DELETE FROM `report_card_entity`");
            // Without this mark, endTransaction in the finally block rolls the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded; the checkpoint and VACUUM below therefore
            // also run after a failed clear.
            super.endTransaction();
            // A full WAL checkpoint copies pending log pages into the main file before compaction;
            // the returned cursor is closed at once because only the side effect is needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller's own
            // transaction is still open around this call.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing, so Room
     * can check that every one was supplied to the builder. The keys must be the same interfaces
     * the accessors below return, each paired with the implementation that accessor builds.
     */
    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The key is SayadChequeRepository and the list comes from DigitalTransactionDaoImpl, the
        // class sayadChequeRepository() instantiates.
        hashMap.put(SayadChequeRepository.class, DigitalTransactionDaoImpl.getRequiredConverters());
        hashMap.put(ChequeRegisterDao.class, ChequeRegisterDaoImpl.getRequiredConverters());
        hashMap.put(PichakChequeConfirmDao.class, ChequeConfirmReportDao.getRequiredConverters());
        hashMap.put(ChequeSignerDao.class, ChequeTransferDao.getRequiredConverters());
        hashMap.put(ChequeReceiverDao.class, ChequeGiveBackDaoImpl.getRequiredConverters());
        hashMap.put(DigitalChequeIssueDao.class, DigitalChequeIssueDaoImpl.getRequiredConverters());
        // CustomerChequeDao's implementation contributes its list through emptyClassList rather
        // than a getRequiredConverters method.
        hashMap.put(CustomerChequeDao.class, SayadChequeDeleteDaoImpl.emptyClassList());
        hashMap.put(SourceCardDao.class, SourceCardDaoImpl.getRequiredConverters());
        hashMap.put(CardTransferReportDao.class, CardTransferReportDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * No auto-migration needs a spec object, so Room has nothing to instantiate or check for this
     * schema.
     */
    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * The spec map is ignored because the set above is empty; the two migrations are returned in a
     * fixed order and Room picks among them by their start and end versions.
     */
    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SayadTablesMigration());
        arrayList.add(new CardTablesMigration());
        return arrayList;
    }

    /**
     * Lazy, double-checked creation: the first read skips the lock once the field is set, and the
     * second check inside the lock stops two racing threads from each building an instance. The
     * object built is a DigitalTransactionDaoImpl bound to this database, and every call after the
     * first returns that same object.
     */
    @Override // mobile.banking.database.AppDatabase
    public final SayadChequeRepository sayadChequeRepository() {
        SayadChequeRepository sayadChequeRepository;
        // Fast path with no lock; safe to read without synchronizing only because the field is
        // volatile.
        if (this.sayadChequeRepository != null) {
            return this.sayadChequeRepository;
        }
        synchronized (this) {
            // Re-checked under the lock, because another thread may have built the instance
            // between the first check and acquiring the lock.
            if (this.sayadChequeRepository == null) {
                this.sayadChequeRepository = new DigitalTransactionDaoImpl(this);
            }
            // Copied into a local while still holding the lock, so the value returned is the one
            // seen inside the synchronized block.
            sayadChequeRepository = this.sayadChequeRepository;
        }
        return sayadChequeRepository;
    }

    /**
     * Same lazy single-instance pattern, building ChequeRegisterDaoImpl for the ChequeRegisterDao
     * interface.
     */
    @Override // mobile.banking.database.AppDatabase
    public final ChequeRegisterDao chequeRegisterDao() {
        ChequeRegisterDao chequeRegisterDao;
        if (this.chequeRegisterDao != null) {
            return this.chequeRegisterDao;
        }
        synchronized (this) {
            if (this.chequeRegisterDao == null) {
                this.chequeRegisterDao = new ChequeRegisterDaoImpl(this);
            }
            chequeRegisterDao = this.chequeRegisterDao;
        }
        return chequeRegisterDao;
    }

    /**
     * Same pattern; the instance type is ChequeConfirmReportDao, which is what
     * getRequiredTypeConverters pairs with PichakChequeConfirmDao.
     */
    @Override // mobile.banking.database.AppDatabase
    public final PichakChequeConfirmDao pichakChequeConfirmDao() {
        PichakChequeConfirmDao pichakChequeConfirmDao;
        if (this.pichakChequeConfirmDao != null) {
            return this.pichakChequeConfirmDao;
        }
        synchronized (this) {
            if (this.pichakChequeConfirmDao == null) {
                this.pichakChequeConfirmDao = new ChequeConfirmReportDao(this);
            }
            pichakChequeConfirmDao = this.pichakChequeConfirmDao;
        }
        return pichakChequeConfirmDao;
    }

    /**
     * Same pattern; the ChequeSignerDao accessor builds a ChequeTransferDao.
     */
    @Override // mobile.banking.database.AppDatabase
    public final ChequeSignerDao chequeSignerDao() {
        ChequeSignerDao chequeSignerDao;
        if (this.chequeSignerDao != null) {
            return this.chequeSignerDao;
        }
        synchronized (this) {
            if (this.chequeSignerDao == null) {
                this.chequeSignerDao = new ChequeTransferDao(this);
            }
            chequeSignerDao = this.chequeSignerDao;
        }
        return chequeSignerDao;
    }

    /**
     * Same pattern; the ChequeReceiverDao accessor builds a ChequeGiveBackDaoImpl.
     */
    @Override // mobile.banking.database.AppDatabase
    public final ChequeReceiverDao chequeReceiverDao() {
        ChequeReceiverDao chequeReceiverDao;
        if (this.chequeReceiverDao != null) {
            return this.chequeReceiverDao;
        }
        synchronized (this) {
            if (this.chequeReceiverDao == null) {
                this.chequeReceiverDao = new ChequeGiveBackDaoImpl(this);
            }
            chequeReceiverDao = this.chequeReceiverDao;
        }
        return chequeReceiverDao;
    }

    /**
     * Same pattern, building DigitalChequeIssueDaoImpl once per database instance.
     */
    @Override // mobile.banking.database.AppDatabase
    public final DigitalChequeIssueDao digitalChequeIssueDao() {
        DigitalChequeIssueDao digitalChequeIssueDao;
        if (this.digitalChequeIssueDao != null) {
            return this.digitalChequeIssueDao;
        }
        synchronized (this) {
            if (this.digitalChequeIssueDao == null) {
                this.digitalChequeIssueDao = new DigitalChequeIssueDaoImpl(this);
            }
            digitalChequeIssueDao = this.digitalChequeIssueDao;
        }
        return digitalChequeIssueDao;
    }

    /**
     * Same pattern, building SayadChequeDeleteDaoImpl for the CustomerChequeDao interface.
     */
    @Override // mobile.banking.database.AppDatabase
    public final CustomerChequeDao customerChequeDao() {
        CustomerChequeDao customerChequeDao;
        if (this.customerChequeDao != null) {
            return this.customerChequeDao;
        }
        synchronized (this) {
            if (this.customerChequeDao == null) {
                this.customerChequeDao = new SayadChequeDeleteDaoImpl(this);
            }
            customerChequeDao = this.customerChequeDao;
        }
        return customerChequeDao;
    }

    /**
     * Same pattern; the instance is a SourceCardDaoImpl, stored in the cardCacheDao field.
     */
    @Override // mobile.banking.database.AppDatabase
    public final SourceCardDao cardCacheDao() {
        SourceCardDao cardCacheDao;
        if (this.cardCacheDao != null) {
            return this.cardCacheDao;
        }
        synchronized (this) {
            if (this.cardCacheDao == null) {
                this.cardCacheDao = new SourceCardDaoImpl(this);
            }
            cardCacheDao = this.cardCacheDao;
        }
        return cardCacheDao;
    }

    /**
     * Same pattern; the CardTransferReportDao_Impl built here is stored in the cardReportCacheDao
     * field.
     */
    @Override // mobile.banking.database.AppDatabase
    public final CardTransferReportDao cardReportCacheDao() {
        CardTransferReportDao cardReportCacheDao;
        if (this.cardReportCacheDao != null) {
            return this.cardReportCacheDao;
        }
        synchronized (this) {
            if (this.cardReportCacheDao == null) {
                this.cardReportCacheDao = new CardTransferReportDao_Impl(this);
            }
            cardReportCacheDao = this.cardReportCacheDao;
        }
        return cardReportCacheDao;
    }

    /**
     * Returns the instance created when this object was constructed, so no synchronization is
     * needed and the result is never null.
     */
    @Override // mobile.banking.database.AppDatabase
    public final ChequeReportDao chequeReportDao() {
        return this.chequeReportDao;
    }

    /**
     * Like chequeReportDao, returns the fixed instance created at construction.
     */
    @Override // mobile.banking.database.AppDatabase
    public final ScheduledPayaDao scheduledPayaDao() {
        return this.scheduledPayaDao;
    }
}
