package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;

import bank.BankServer;
import mob.banking.android.R;
import mobile.banking.rest.entity.BranchesRequestEntity;
import mobile.banking.rest.entity.BranchesResponseEntity;
import o.BaseRequest;
import o.BranchResultCallback;
import o.GetKiosksRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start screen's branch and kiosk list requests as its initialize() sends them: the version of the list
 * bundled with the app (raw resource) goes out in BranchesRequestEntity, and BranchResultCallback stores the
 * stand-in bank server's list, each entry tagged with its kind, where BranchDataStore reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartBranchListsBankTest {
    private BankServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void branchListIsStoredUnderItsKey() throws Exception {
        BranchesResponseEntity stored = send(new BranchListRequest(), BranchType.Branch, "mapData", R.raw.branches);
        assertEquals("3", stored.getVersion());
        assertEquals(2, stored.getBranchEntities().size());
        assertEquals("Central branch", stored.getBranchEntities().get(0).getName());
        assertEquals(BranchType.Branch, stored.getBranchEntities().get(0).getSiteType());
    }

    @Test
    public void kioskListIsStoredUnderItsKey() throws Exception {
        BranchesResponseEntity stored = send(new GetKiosksRequest(), BranchType.Kiosk, "kioskData", R.raw.kiosks);
        assertEquals(1, stored.getBranchEntities().size());
        assertEquals("Kiosk Airport", stored.getBranchEntities().get(0).getName());
        assertEquals(BranchType.Kiosk, stored.getBranchEntities().get(0).getSiteType());
    }

    private BranchesResponseEntity send(BaseRequest request, BranchType type, String key, int bundled) throws Exception {
        BranchesResponseEntity held = new Gson().fromJson(RawResourceReader.readRaw(activity, bundled), BranchesResponseEntity.class);
        BranchesRequestEntity entity = new BranchesRequestEntity();
        entity.setVersion(held.getVersion());
        request.send(entity.getMessagePayloadAsJSON(), new BranchResultCallback(type, activity, key), activity, true);
        BranchesResponseEntity stored = null;
        long end = System.currentTimeMillis() + 10_000;
        while (stored == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            stored = BranchDataStore.load(activity, type);
        }
        assertNotNull("the list from the bank stand-in was not stored", stored);
        return stored;
    }
}
