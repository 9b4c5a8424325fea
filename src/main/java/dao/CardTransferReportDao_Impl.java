/*
 * Stores card-transfer report rows in the SQLite table report_card_entity through Room, mapping
 * each of the entity's 21 fields to a column of the same name. The constructor builds three
 * statement adapters, which the write methods drive inside a database transaction:
 * insert-or-replace, delete by reportId, and update-or-replace by reportId. Reads take a pooled
 * RoomSQLiteQuery, run it with a cancellation signal, and rebuild entities from the cursor by
 * column name, turning SQL NULL into Java null. Every public operation goes through
 * CoroutinesRoom.execute, so Kotlin callers await it as a suspend call and Room dispatches the
 * database work.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity;
import o.CardTransferReportDao;

/**
 * Room-backed implementation of the CardTransferReportDao contract. It keeps no mutable state of
 * its own beyond the database and the three adapters built once in the constructor.
 */
public final class CardTransferReportDao_Impl implements CardTransferReportDao {
    /**
     * Database that the adapters prepare their statements against, and that every method uses to
     * open transactions and run queries.
     */
    private final RoomDatabase database;
    /**
     * Writes a whole entity with INSERT OR REPLACE; used only by insert.
     */
    private final EntityInsertionAdapter<CardTransferReportCacheEntity> insertionAdapter;
    /**
     * Deletes a row by reportId; shared by delete and deleteAll.
     */
    private final EntityDeletionOrUpdateAdapter<CardTransferReportCacheEntity> deletionAdapter;
    /**
     * Rewrites every column of the row whose reportId matches; used only by update.
     */
    private final EntityDeletionOrUpdateAdapter<CardTransferReportCacheEntity> updateAdapter;

    /**
     * The adapters only hold SQL text and binding logic. Nothing touches the table until a write
     * method hands them an entity.
     */
    public CardTransferReportDao_Impl(RoomDatabase database) {
        this.database = database;
        CardTransferReportDao_Impl dao = this;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // The column list and the 21 placeholders are positional, so bind below must fill
                // index n with the nth column named here; adding a column means changing both
                // together. OR REPLACE means that inserting an entity whose reportId already
                // exists replaces the old row instead of failing on the key conflict.
                return "INSERT OR REPLACE INTO `report_card_entity` (`reportId`,`cardNumber`,`sequenceNumber`,`referenceNumber`,`destNumber`,`destOwner`,`transferAmount`,`balance`,`sourceDescription`,`destinationDescription`,`encryptedSMS`,`date`,`time`,`cardTransferType`,`state`,`description`,`customerNumber`,`transactionId`,`registrationDate`,`shaparakTID`,`persianDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                // The adapter is declared raw, so each item arrives as Object and is cast here;
                // passing any other type throws ClassCastException.
                CardTransferReportCacheEntity entity = (CardTransferReportCacheEntity) item;
                // reportId is the one column bound without a null check, and it is also the key
                // the delete and update statements match on.
                statement.bindString(1, entity.reportId);
                // Each nullable field follows the same pattern: Java null becomes SQL NULL, and
                // any other value is bound as text. For example, an entity with cardNumber null
                // and sequenceNumber "7" binds NULL at 2 and '7' at 3.
                if (entity.cardNumber == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.cardNumber);
                }
                if (entity.sequenceNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.sequenceNumber);
                }
                if (entity.referenceNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.referenceNumber);
                }
                if (entity.destNumber == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.destNumber);
                }
                if (entity.destOwner == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.destOwner);
                }
                // transferAmount and balance are bound as the strings the entity holds; no numeric
                // conversion happens here.
                if (entity.transferAmount == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.transferAmount);
                }
                if (entity.balance == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.balance);
                }
                if (entity.sourceDescription == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.sourceDescription);
                }
                if (entity.destinationDescription == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.destinationDescription);
                }
                if (entity.encryptedSMS == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.encryptedSMS);
                }
                if (entity.date == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.date);
                }
                if (entity.time == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.time);
                }
                // cardTransferType and state are the only Integer fields. They are unboxed and
                // widened for bindLong, so a value of 3 binds as 3L, and a null binds as SQL NULL
                // before any unboxing can throw.
                if (entity.cardTransferType == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, (long) entity.cardTransferType.intValue());
                }
                if (entity.state == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, (long) entity.state.intValue());
                }
                if (entity.description == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.description);
                }
                if (entity.customerNumber == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.customerNumber);
                }
                if (entity.transactionId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.transactionId);
                }
                if (entity.registrationDate == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.registrationDate);
                }
                if (entity.shaparakTID == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.shaparakTID);
                }
                // persianDate fills the last placeholder, matching the final column in the INSERT
                // list.
                if (entity.persianDate == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.persianDate);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                // Only the key is needed to delete, so the other fields of the passed entity are
                // ignored. An entity whose reportId matches no row deletes nothing and counts 0.
                return "DELETE FROM `report_card_entity` WHERE `reportId` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                // The same unchecked cast and unguarded key binding as in the insert adapter.
                statement.bindString(1, ((CardTransferReportCacheEntity) item).reportId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                // The statement has 22 placeholders: 21 for the new values in column order and one
                // more for the WHERE key. For an entity with reportId "R1", the row keyed "R1" is
                // overwritten; if no such row exists, nothing is written. OR REPLACE lets the
                // update proceed when the new values clash with another row's uniqueness
                // constraint, removing that other row.
                return "UPDATE OR REPLACE `report_card_entity` SET `reportId` = ?,`cardNumber` = ?,`sequenceNumber` = ?,`referenceNumber` = ?,`destNumber` = ?,`destOwner` = ?,`transferAmount` = ?,`balance` = ?,`sourceDescription` = ?,`destinationDescription` = ?,`encryptedSMS` = ?,`date` = ?,`time` = ?,`cardTransferType` = ?,`state` = ?,`description` = ?,`customerNumber` = ?,`transactionId` = ?,`registrationDate` = ?,`shaparakTID` = ?,`persianDate` = ? WHERE `reportId` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                CardTransferReportCacheEntity entity = (CardTransferReportCacheEntity) item;
                // Positions 1 to 21 mirror the insert binding exactly, so keep the two in step if
                // a column is added.
                statement.bindString(1, entity.reportId);
                if (entity.cardNumber == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.cardNumber);
                }
                if (entity.sequenceNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.sequenceNumber);
                }
                if (entity.referenceNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.referenceNumber);
                }
                if (entity.destNumber == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.destNumber);
                }
                if (entity.destOwner == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.destOwner);
                }
                if (entity.transferAmount == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.transferAmount);
                }
                if (entity.balance == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.balance);
                }
                if (entity.sourceDescription == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.sourceDescription);
                }
                if (entity.destinationDescription == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.destinationDescription);
                }
                if (entity.encryptedSMS == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.encryptedSMS);
                }
                if (entity.date == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.date);
                }
                if (entity.time == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.time);
                }
                // As in the insert binding, the two Integer fields are widened to long, and null
                // becomes SQL NULL.
                if (entity.cardTransferType == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, (long) entity.cardTransferType.intValue());
                }
                if (entity.state == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, (long) entity.state.intValue());
                }
                if (entity.description == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.description);
                }
                if (entity.customerNumber == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.customerNumber);
                }
                if (entity.transactionId == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.transactionId);
                }
                if (entity.registrationDate == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.registrationDate);
                }
                if (entity.shaparakTID == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.shaparakTID);
                }
                if (entity.persianDate == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.persianDate);
                }
                // key for the WHERE clause
                statement.bindString(22, entity.reportId);
            }
        };
    }

    /**
     * Writes one entity and returns the SQLite row id that insertAndReturnId reports for it. With
     * OR REPLACE, a row holding the same key is removed first, so the id belongs to the newly
     * written row. The Object return and Continuation parameter are how a Kotlin suspend function
     * appears from Java; the boxed Long reaches the caller through the continuation.
     */
    @Override
    public final Object insert(final CardTransferReportCacheEntity entity, Continuation<? super Long> continuation) {
        // true marks this as transactional work, which CoroutinesRoom runs on Room's transaction
        // dispatcher.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            public final Long call() throws Exception {
                // The explicit begin, mark-successful, end sequence makes the write
                // all-or-nothing. If the adapter throws, setTransactionSuccessful is skipped and
                // endTransaction in finally rolls back.
                CardTransferReportDao_Impl.this.database.beginTransaction();
                try {
                    long insertAndReturnId = CardTransferReportDao_Impl.this.insertionAdapter.insertAndReturnId(entity);
                    // The transaction is marked successful only after the write returns; the
                    // commit itself happens in endTransaction below.
                    CardTransferReportDao_Impl.this.database.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    CardTransferReportDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the number of rows whose reportId matched the entity's, or 0 if none did.
     */
    @Override
    public final Object delete(final CardTransferReportCacheEntity cardTransferReportCacheEntity, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            public final Integer call() throws Exception {
                CardTransferReportDao_Impl.this.database.beginTransaction();
                try {
                    // handle binds the entity to the DELETE statement, executes it once and
                    // returns the affected-row count.
                    int handle = CardTransferReportDao_Impl.this.deletionAdapter.handle(cardTransferReportCacheEntity);
                    CardTransferReportDao_Impl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    CardTransferReportDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes every listed entity by reportId in one transaction and returns the total removed.
     * For example, a list of three where two keys exist returns 2; an empty list returns 0. The
     * same entity listed twice returns 1, because the second delete finds no row.
     */
    @Override
    public final Object deleteAll(final List<CardTransferReportCacheEntity> cardTransferCacheEntityList, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            public final Integer call() throws Exception {
                CardTransferReportDao_Impl.this.database.beginTransaction();
                try {
                    // handleMultiple runs the DELETE once per item and sums the counts. All items
                    // share this transaction, so a failure on any item rolls back the deletions
                    // already made.
                    int handleMultiple = CardTransferReportDao_Impl.this.deletionAdapter.handleMultiple(cardTransferCacheEntityList);
                    CardTransferReportDao_Impl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handleMultiple);
                } finally {
                    CardTransferReportDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the number of rows changed. When no row has the entity's reportId the result is 0,
     * and the entity is not inserted either.
     */
    @Override
    public final Object update(final CardTransferReportCacheEntity entity, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            public final Integer call() throws Exception {
                CardTransferReportDao_Impl.this.database.beginTransaction();
                try {
                    // handle binds all 22 positions for this entity and executes the UPDATE once.
                    int handle = CardTransferReportDao_Impl.this.updateAdapter.handle(entity);
                    CardTransferReportDao_Impl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    CardTransferReportDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one report by both customer number and report id, so a report id stored under a
     * different customer yields null. Delivers the entity, or null, through the continuation.
     */
    @Override
    public final Object findReport(String customerId, String reportNumber, Continuation<? super CardTransferReportCacheEntity> continuation) {
        // acquire takes a query object from Room's shared pool sized for two arguments. It must be
        // released after use, which the finally block below does.
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM report_card_entity WHERE customerNumber =? AND reportId =?", 2);
        // Argument 1 is the customer number and argument 2 the report id, in the order the
        // placeholders appear in the SQL.
        sqliteQuery.bindString(1, customerId);
        sqliteQuery.bindString(2, reportNumber);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false marks this as a read, so CoroutinesRoom opens no transaction around it.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<CardTransferReportCacheEntity>() {
            public final CardTransferReportCacheEntity call() throws Exception {
                // Opens the cursor over the bound query; the finally block below closes it and
                // releases the query.
                Cursor cursor = DBUtil.query(CardTransferReportDao_Impl.this.database, sqliteQuery, false, null);
                try {
                    // Columns are located by name because the query selects *, so the table's
                    // column order does not matter. A missing column makes getColumnIndexOrThrow
                    // throw IllegalArgumentException.
                    int reportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int cardNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNumber");
                    int sequenceNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequenceNumber");
                    int referenceNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referenceNumber");
                    int destNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destNumber");
                    int destOwnerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destOwner");
                    int transferAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transferAmount");
                    int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    int sourceDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceDescription");
                    int destinationDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destinationDescription");
                    int encryptedSmsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedSMS");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int cardTransferTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardTransferType");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int customerNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerNumber");
                    int transactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
                    int registrationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registrationDate");
                    int shaparakTidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shaparakTID");
                    int persianDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persianDate");
                    // Only the first row is read. If nothing matched, moveToFirst returns false
                    // and the method falls through to return null.
                    if (cursor.moveToFirst()) {
                        // reportId is read with getString directly, while every other column first
                        // goes through isNull so that SQL NULL becomes Java null. The two Integer
                        // columns are read with getInt and boxed.
                        return new CardTransferReportCacheEntity(cursor.getString(reportIdIndex), cursor.isNull(cardNumberIndex) ? null : cursor.getString(cardNumberIndex), cursor.isNull(sequenceNumberIndex) ? null : cursor.getString(sequenceNumberIndex), cursor.isNull(referenceNumberIndex) ? null : cursor.getString(referenceNumberIndex), cursor.isNull(destNumberIndex) ? null : cursor.getString(destNumberIndex), cursor.isNull(destOwnerIndex) ? null : cursor.getString(destOwnerIndex), cursor.isNull(transferAmountIndex) ? null : cursor.getString(transferAmountIndex), cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex), cursor.isNull(sourceDescriptionIndex) ? null : cursor.getString(sourceDescriptionIndex), cursor.isNull(destinationDescriptionIndex) ? null : cursor.getString(destinationDescriptionIndex), cursor.isNull(encryptedSmsIndex) ? null : cursor.getString(encryptedSmsIndex), cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex), cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex), cursor.isNull(cardTransferTypeIndex) ? null : Integer.valueOf(cursor.getInt(cardTransferTypeIndex)), cursor.isNull(stateIndex) ? null : Integer.valueOf(cursor.getInt(stateIndex)), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(customerNumberIndex) ? null : cursor.getString(customerNumberIndex), cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex), cursor.isNull(registrationDateIndex) ? null : cursor.getString(registrationDateIndex), cursor.isNull(shaparakTidIndex) ? null : cursor.getString(shaparakTidIndex), cursor.isNull(persianDateIndex) ? null : cursor.getString(persianDateIndex));
                    }
                    return null;
                } finally {
                    // The cursor is closed and the query released even if mapping throws. Release
                    // returns the query to the pool, so it must not be used after this point.
                    cursor.close();
                    sqliteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns all reports for one customer number as a list, which is empty when none match. Row
     * order is whatever SQLite yields, since the query has no ORDER BY.
     */
    @Override
    public final Object findReports(String customerId, Continuation<? super List<CardTransferReportCacheEntity>> continuation) {
        // The filter is on customerNumber only. Rows with a NULL customerNumber never match,
        // because an equality test against NULL is never true in SQL.
        final RoomSQLiteQuery sqliteQuery = RoomSQLiteQuery.acquire("SELECT * FROM report_card_entity WHERE customerNumber =?", 1);
        sqliteQuery.bindString(1, customerId);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // Runs as a non-transactional read that can be cancelled through the signal, the same way
        // as findReport.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<CardTransferReportCacheEntity>>() {
            public final List<CardTransferReportCacheEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CardTransferReportDao_Impl.this.database, sqliteQuery, false, null);
                try {
                    int reportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int cardNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardNumber");
                    int sequenceNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequenceNumber");
                    int referenceNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referenceNumber");
                    int destNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destNumber");
                    int destOwnerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destOwner");
                    int transferAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transferAmount");
                    int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    int sourceDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceDescription");
                    int destinationDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destinationDescription");
                    int encryptedSmsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedSMS");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int cardTransferTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardTransferType");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int customerNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerNumber");
                    int transactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
                    int registrationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registrationDate");
                    int shaparakTidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shaparakTID");
                    int persianDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "persianDate");
                    // The list is presized to the cursor's row count so it does not have to grow
                    // while rows are added.
                    List<CardTransferReportCacheEntity> arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits each row
                    // once. With no rows the loop is skipped and the empty list is returned.
                    while (cursor.moveToNext()) {
                        String reportId = cursor.getString(reportIdIndex);
                        String cardNumber = cursor.isNull(cardNumberIndex) ? null : cursor.getString(cardNumberIndex);
                        String sequenceNumber = cursor.isNull(sequenceNumberIndex) ? null : cursor.getString(sequenceNumberIndex);
                        String referenceNumber = cursor.isNull(referenceNumberIndex) ? null : cursor.getString(referenceNumberIndex);
                        String destNumber = cursor.isNull(destNumberIndex) ? null : cursor.getString(destNumberIndex);
                        String destOwner = cursor.isNull(destOwnerIndex) ? null : cursor.getString(destOwnerIndex);
                        String transferAmount = cursor.isNull(transferAmountIndex) ? null : cursor.getString(transferAmountIndex);
                        String balance = cursor.isNull(balanceIndex) ? null : cursor.getString(balanceIndex);
                        String sourceDescription = cursor.isNull(sourceDescriptionIndex) ? null : cursor.getString(sourceDescriptionIndex);
                        String destinationDescription = cursor.isNull(destinationDescriptionIndex) ? null : cursor.getString(destinationDescriptionIndex);
                        String encryptedSms = cursor.isNull(encryptedSmsIndex) ? null : cursor.getString(encryptedSmsIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        // The Integer columns keep null distinct from zero: a NULL state stays
                        // null, while a stored 0 becomes Integer 0.
                        Integer cardTransferType = cursor.isNull(cardTransferTypeIndex) ? null : Integer.valueOf(cursor.getInt(cardTransferTypeIndex));
                        Integer state = cursor.isNull(stateIndex) ? null : Integer.valueOf(cursor.getInt(stateIndex));
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String customerNumber = cursor.isNull(customerNumberIndex) ? null : cursor.getString(customerNumberIndex);
                        String transactionId = cursor.isNull(transactionIdIndex) ? null : cursor.getString(transactionIdIndex);
                        String registrationDate = cursor.isNull(registrationDateIndex) ? null : cursor.getString(registrationDateIndex);
                        String shaparakTid = cursor.isNull(shaparakTidIndex) ? null : cursor.getString(shaparakTidIndex);
                        String persianDate = cursor.isNull(persianDateIndex) ? null : cursor.getString(persianDateIndex);
                        // The argument order must match the entity constructor exactly. Swapping
                        // two String columns here would still compile but would silently mix up
                        // fields.
                        arrayList.add(new CardTransferReportCacheEntity(reportId, cardNumber, sequenceNumber, referenceNumber, destNumber, destOwner, transferAmount, balance, sourceDescription, destinationDescription, encryptedSms, date, time, cardTransferType, state, description, customerNumber, transactionId, registrationDate, shaparakTid, persianDate));
                    }
                    // The caller receives this list through the continuation; the cursor is
                    // already closed when the finally block runs.
                    return arrayList;
                } finally {
                    cursor.close();
                    sqliteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every column maps directly to String or Integer, so this DAO
     * needs no Room type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
