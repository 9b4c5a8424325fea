package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity;
import o.CardTransferReportDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card transfer report DAO: an insert with a stored reportId replaces that row, and delete matches on reportId alone. */
@RunWith(RobolectricTestRunner.class)
public class CardTransferReportDaoTest {
    private ReportCardDb db;
    private CardTransferReportDao dao;

    @Before
    public void open() {
        Context context = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(context, ReportCardDb.class).allowMainThreadQueries().build();
        dao = new CardTransferReportDao_Impl(db);
    }

    @After
    public void close() {
        db.close();
    }

    private static CardTransferReportCacheEntity report(String id, String customer, String amount) {
        return new CardTransferReportCacheEntity(id, "6037991111111111", null, null, "6219861111111111", "owner",
                amount, null, null, null, null, null, null, 1, 0, null, customer, null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void insertReplacesTheRowWithTheSameReportIdAndDeleteMatchesOnTheIdAlone() throws Exception {
        run((scope, c) -> dao.insert(report("r1", "c1", "1000"), c));
        run((scope, c) -> dao.insert(report("r2", "c1", "2000"), c));
        run((scope, c) -> dao.insert(report("r1", "c1", "5000"), c));

        List<CardTransferReportCacheEntity> reports = run((scope, c) -> dao.findReports("c1", c));
        assertEquals(2, reports.size());
        CardTransferReportCacheEntity r1 = run((scope, c) -> dao.findReport("c1", "r1", c));
        assertEquals("5000", r1.transferAmount);

        // only the id of the passed entity counts
        run((scope, c) -> dao.delete(new CardTransferReportCacheEntity("r1", null, null, null), c));
        assertNull(run((scope, c) -> dao.findReport("c1", "r1", c)));
        assertEquals(1, ((List<?>) run((scope, c) -> dao.findReports("c1", c))).size());
    }
}
