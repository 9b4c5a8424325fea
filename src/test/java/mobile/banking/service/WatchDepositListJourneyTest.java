package mobile.banking.service;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.wearable.DataMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;

import common.DepositCache;
import mobile.banking.JourneyRule;
import mobile.banking.activity.DepositListActivity2;
import mobile.banking.activity.GeneralActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import state.AppState;
import wearstandin.WatchDataLayer;

/**
 * The wear companion's phone side: after the login (and the main menu's deposit tab loading the customer's deposits),
 * the paired watch asks for the deposit list on /handheld_data; the data layer starts the phone's listener that the
 * manifest registers for it (mobile.banking.service.ListenerService), which logs the watch in with the session's user
 * token (WatchLoginRequest, answered by the stand-in bank); the login's answer (o.LoginResponseHandler) sends the watch
 * the deposit list on /wearable_data, which the stand-in data layer keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchDepositListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theWatchAskingForTheDepositsGetsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        Robolectric.buildActivity(DepositListActivity2.class, new Intent(app, DepositListActivity2.class)).setup();
        long end = System.currentTimeMillis() + 15_000;
        // the list is stored one deposit at a time: the watch's request waits for all three of sara99's
        while (System.currentTimeMillis() < end && !DepositCache.getDeposits().keySet().containsAll(
                java.util.Arrays.asList("102-810-1002-1", "102-840-1002-2", "102-850-1002-2"))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("sara99's deposits loaded", DepositCache.getDeposits().get("102-810-1002-1"));

        // the data layer hands the watch's data item to the service that the manifest registers for it
        List<ResolveInfo> listeners = app.getPackageManager().queryIntentServices(
                new Intent("com.google.android.gms.wearable.DATA_CHANGED", Uri.parse("wear://watch/handheld_data"))
                        .setPackage(app.getPackageName()), 0);
        assertEquals(1, listeners.size());
        assertEquals(ListenerService.class.getName(), listeners.get(0).serviceInfo.name);
        android.app.Activity screen = GeneralActivity.currentActivity;
        ListenerService service = Robolectric.buildService(ListenerService.class).create().get();
        assertNotNull("the service makes its data layer client as it starts", ListenerService.apiClient);
        // the host has no Play services to connect it to: the stand-in data layer takes its place
        WatchDataLayer dataLayer = new WatchDataLayer(app);
        ListenerService.apiClient = dataLayer;
        DataMap request = new DataMap();
        request.putString("key", "key_deposit_full_request");
        request.putString("value", "");
        service.onDataChanged(WatchDataLayer.changed("/handheld_data", request));

        WatchDataLayer.Item sent = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && sent == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (WatchDataLayer.Item item : dataLayer.items()) {
                if ("key_deposit_full_response".equals(item.map.getString("key"))) sent = item;
            }
        }
        assertNotNull("the phone sent the deposit list (bank calls: " + journey.server.calls() + ")", sent);
        assertEquals("/wearable_data", sent.path);
        assertTrue("it carries its time", sent.map.containsKey("key_time"));
        JsonArray deposits = JsonParser.parseString(sent.map.getString("value")).getAsJsonArray();
        assertEquals(DepositCache.getDeposits().size(), deposits.size());
        boolean listed = false;
        for (JsonElement deposit : deposits) {
            listed |= deposit.toString().contains("102-810-1002-1");
        }
        assertTrue("the list names sara99's deposit: " + deposits, listed);
        // the watch's login is no verify of the profile's mobile, and the phone's screen stays
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(entity.ConfigManager.get(false).encryptedMobileNumber);
        assertFalse("the phone's screen stays open", screen.isFinishing());
    }

    /** The watch's alive request (a message on /handheld_data) is answered with an alive response to the watch. */
    @Test
    public void theWatchsAliveRequestIsAnswered() throws Exception {
        ListenerService service = Robolectric.buildService(ListenerService.class).create().get();
        WatchDataLayer dataLayer = new WatchDataLayer(RuntimeEnvironment.getApplication());
        ListenerService.apiClient = dataLayer;
        service.onMessageReceived(WatchDataLayer.message("/handheld_data", "key_alive_request".getBytes()));
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end && dataLayer.messages().isEmpty()) {
            Thread.sleep(20);
        }
        assertEquals(1, dataLayer.messages().size());
        WatchDataLayer.Message answer = dataLayer.messages().get(0);
        assertEquals(WatchDataLayer.WATCH_NODE, answer.node);
        assertEquals("/wearable_data", answer.path);
        assertEquals("key_alive_response", new String(answer.data));
    }

    /** The watch's logout ends the phone's session (its key and user token), and the watch gets no list. */
    @Test
    public void theWatchsLogoutEndsTheSession() throws Exception {
        logIn();
        ListenerService service = Robolectric.buildService(ListenerService.class).create().get();
        WatchDataLayer dataLayer = new WatchDataLayer(RuntimeEnvironment.getApplication());
        ListenerService.apiClient = dataLayer;
        DataMap logout = new DataMap();
        logout.putString("key", "key_logout");
        service.onDataChanged(WatchDataLayer.changed("/handheld_data", logout));
        assertNull(AppState.sessionKey);
        assertNull(AppState.userToken);
        // the login is retried a second later: with no session it sends nothing
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Thread.sleep(200);
        assertTrue(dataLayer.items().isEmpty());
    }
}
