package o;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * For its callers (mobile.banking.database.AppDatabase_Impl, which hands it out as the
 * SayadChequeRepository; ReportDetailsViewModel and DigitalReportViewModel, which find, list and delete the stored
 * digital transactions): the Room data access of the `table_digital_transaction` table, in the form of the other
 * DAOs of AppDatabase (o.ChequeTransferDao). Every call runs through CoroutinesRoom.execute; the queries are scoped to
 * the customer (user account) whose rows they are. The entity's fields that carry another name than their column:
 * transactionNumber is transactionRequestId, referenceNumber docNo, trackingNumber paymentID, extraInfo result,
 * optionalDetail transferMessage, sourceDeposit srcDeposit, destinationDeposit destDeposit, destinationDetails
 * destDepositOwner, amount transferAmount and destinationMobile digitalMobile.
 */
public final class DigitalTransactionDaoImpl implements SayadChequeRepository {
    private static final String[] COLUMNS = {"id", "customerNumber", "transactionId", "transactionRequestId", "date",
            "time", "result", "srcDeposit", "destDeposit", "destDepositOwner", "transferAmount", "description",
            "transferDate", "docNo", "paymentID", "userAccessId", "timeInMillis", "itemNumber", "digitalMobile",
            "sourceCurrencyCode", "status", "requestDate", "toolId", "toolCode", "type", "cancelDate", "transferStatus",
            "transferMessage"};

    private final RoomDatabase database;
    private final EntityInsertionAdapter<DigitalTransaction> insertionAdapter;
    private final SharedSQLiteStatement deleteByCustomerStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    public DigitalTransactionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DigitalTransaction>(database) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL, so SQLite assigns a new row id; any other id replaces that row.
                return "INSERT OR REPLACE INTO `table_digital_transaction` (`id`,`customerNumber`,`transactionId`,"
                        + "`transactionRequestId`,`date`,`time`,`result`,`srcDeposit`,`destDeposit`,`destDepositOwner`,"
                        + "`transferAmount`,`description`,`transferDate`,`docNo`,`paymentID`,`userAccessId`,"
                        + "`timeInMillis`,`itemNumber`,`digitalMobile`,`sourceCurrencyCode`,`status`,`requestDate`,"
                        + "`toolId`,`toolCode`,`type`,`cancelDate`,`transferStatus`,`transferMessage`) VALUES "
                        + "(nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DigitalTransaction value) {
                statement.bindLong(1, value.id);
                statement.bindString(2, value.customerNumber);
                String[] texts = {value.transactionId, value.transactionNumber, value.date, value.time, value.extraInfo,
                        value.sourceDeposit, value.destinationDeposit, value.destinationDetails, value.amount,
                        value.description, value.transferDate, value.referenceNumber, value.trackingNumber,
                        value.userAccessId, value.timeInMillis, value.itemNumber, value.destinationMobile,
                        value.sourceCurrencyCode, value.status, value.requestDate, value.toolId, value.toolCode,
                        value.type, value.cancelDate, value.transferStatus, value.optionalDetail};
                for (int i = 0; i < texts.length; i++) {
                    if (texts[i] == null) statement.bindNull(3 + i);
                    else statement.bindString(3 + i, texts[i]);
                }
            }
        };
        this.deleteByCustomerStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_digital_transaction WHERE customerNumber = ?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_digital_transaction WHERE id = ?";
            }
        };
    }

    /** No converters are needed: every column is text or the row id. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object find(long transactionId, String userAccount, Continuation<? super DigitalTransaction> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM table_digital_transaction WHERE id = ? AND customerNumber = ?", 2);
        statement.bindLong(1, transactionId);
        statement.bindString(2, userAccount);
        return first(statement, continuation);
    }

    @Override
    public Object findBySayadId(String userAccount, String sayadId, Continuation<? super DigitalTransaction> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM table_digital_transaction WHERE customerNumber = ? AND transactionId = ?", 2);
        statement.bindString(1, userAccount);
        statement.bindString(2, sayadId);
        return first(statement, continuation);
    }

    @Override
    public Object save(DigitalTransaction chequeEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(chequeEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findAll(String userAccount, Continuation<? super List<DigitalTransaction>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM table_digital_transaction WHERE customerNumber = ? ORDER BY id DESC", 1);
        statement.bindString(1, userAccount);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable<List<DigitalTransaction>>() {
            @Override
            public List<DigitalTransaction> call() {
                return read(statement);
            }
        }, continuation);
    }

    @Override
    public Object delete(String userData, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SupportSQLiteStatement stmt = deleteByCustomerStatement.acquire();
                stmt.bindString(1, userData);
                return update(stmt, deleteByCustomerStatement);
            }
        }, continuation);
    }

    @Override
    public Object deleteById(long sayadId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SupportSQLiteStatement stmt = deleteByIdStatement.acquire();
                stmt.bindLong(1, sayadId);
                return update(stmt, deleteByIdStatement);
            }
        }, continuation);
    }

    /** Runs a bound delete in a transaction and releases its shared statement; the number of rows deleted. */
    private Integer update(SupportSQLiteStatement stmt, SharedSQLiteStatement shared) {
        try {
            database.beginTransaction();
            try {
                int count = stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return count;
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(stmt);
        }
    }

    /** The first row of the query, or null when none matches. */
    private Object first(final RoomSQLiteQuery statement, Continuation<? super DigitalTransaction> continuation) {
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable<DigitalTransaction>() {
            @Override
            public DigitalTransaction call() {
                List<DigitalTransaction> rows = read(statement);
                return rows.isEmpty() ? null : rows.get(0);
            }
        }, continuation);
    }

    /** Reads every row of the query into entities; the query is released afterwards. */
    private List<DigitalTransaction> read(RoomSQLiteQuery statement) {
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int[] index = new int[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                index[i] = CursorUtil.getColumnIndexOrThrow(cursor, COLUMNS[i]);
            }
            List<DigitalTransaction> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String[] v = new String[COLUMNS.length];
                for (int i = 1; i < COLUMNS.length; i++) {
                    v[i] = cursor.isNull(index[i]) ? null : cursor.getString(index[i]);
                }
                DigitalTransaction item = new DigitalTransaction();
                item.id = cursor.getLong(index[0]);
                item.customerNumber = v[1];
                item.transactionId = v[2];
                item.transactionNumber = v[3];
                item.date = v[4];
                item.time = v[5];
                item.extraInfo = v[6];
                item.sourceDeposit = v[7];
                item.destinationDeposit = v[8];
                item.destinationDetails = v[9];
                item.amount = v[10];
                item.description = v[11];
                item.transferDate = v[12];
                item.referenceNumber = v[13];
                item.trackingNumber = v[14];
                item.userAccessId = v[15];
                item.timeInMillis = v[16];
                item.itemNumber = v[17];
                item.destinationMobile = v[18];
                item.sourceCurrencyCode = v[19];
                item.status = v[20];
                item.requestDate = v[21];
                item.toolId = v[22];
                item.toolCode = v[23];
                item.type = v[24];
                item.cancelDate = v[25];
                item.transferStatus = v[26];
                item.optionalDetail = v[27];
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
