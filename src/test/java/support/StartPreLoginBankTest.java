package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import bank.BankServer;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;
import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.viewmodel.PreLoginViewModel;
import mobile.banking.viewmodel.PreLoginViewModel$CheckUpdate;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The start screen's pre-login calls as its initialize() and checkForUpdate() make them, from a screen on the
 * start screen's base: the view model comes from the screen's own ViewModelProvider, loads the config from the
 * stand-in bank server (kept where PreLoginConfigCache reads it), and the update check (status "checking" through updateTrigger and
 * PreLoginViewModel$CheckUpdate) answers that the app as built needs no update, so no update notice is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPreLoginBankTest {
    private BankServer server;

    /** A screen on the start screen's base that sets up as the start screen does. */
    public static class Screen extends BaseActivity {
        PreLoginViewModel model;
        Resource<String> config;
        Resource<CheckForUpdateResponseEntity> update;

        @Override
        protected void initialize() {
            super.initialize();
            model = new ViewModelProvider(this).get(PreLoginViewModel.class);
            model.load();
            model.stateLiveData.observe(this, value -> {
                if (value != null && value.status != Resource.Status.LOADING) {
                    config = value;
                }
            });
            model.status.postValue("checking");
            Transformations.switchMap(model.updateTrigger, new PreLoginViewModel$CheckUpdate(model))
                    .observe(this, value -> {
                        if (value != null && value.status != Resource.Status.LOADING) {
                            update = value;
                        }
                    });
        }

        @Override
        protected String getTitleString() {
            return null;
        }

        @Override
        protected boolean hasHeader() {
            return false;
        }

        @Override
        protected boolean hasFooter() {
            return false;
        }

        @Override
        protected boolean hasSideMenu() {
            return false;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        PreferenceStore.preferences = null;
    }

    @After
    public void tearDown() {
        server.stop();
        // the view model keeps the preferences of this test's application in a static field
        PreferenceUtil.sharedPreferences = null;
        PreferenceStore.preferences = null;
        o.PreLoginConfigCache.setCachedConfig(null);
    }

    @Test
    public void configLoadsAndTheBuiltAppNeedsNoUpdate() throws Exception {
        Settings.Secure.putString(androidx.test.core.app.ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        // the host as a phone on Wi-Fi with internet (the host's default network names no internet capability)
        ConnectivityManager manager = androidx.test.core.app.ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertSame(screen, GeneralActivity.lastActivity);
        // the host has a network, so the start screen takes the update check (else it goes on to the device checks)
        assertTrue(o.UiUtils.isNetworkAvailable(screen));
        long end = System.currentTimeMillis() + 10_000;
        while ((screen.config == null || screen.update == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no config from the bank stand-in", screen.config);
        assertEquals(Resource.Status.SUCCESS, screen.config.status);
        assertFalse(new JSONObject(screen.config.data).getString("configHash").isEmpty());
        // the config is kept where the app reads it (PreLoginConfigCache: the login lock and map engine settings)
        while (PreferenceUtil.getSharedPreferences().getString("defaultConfigHashKeyPreLogin", null) == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        o.PreLoginConfigCache.setCachedConfig(null);
        PreLoginConfigResponse kept = o.PreLoginConfigCache.Companion.getConfig();
        assertEquals(Integer.valueOf(5), kept.getLoginTryCountForLock());
        assertEquals(Integer.valueOf(1), kept.getMapEngine());

        assertNotNull("no update answer from the bank stand-in", screen.update);
        assertEquals(Resource.Status.SUCCESS, screen.update.status);
        assertFalse(screen.update.data.getUpdateInfo().getUpdateNeeded());
        assertFalse(screen.update.data.getUpdateInfo().getForceUpdate());
        assertFalse(UpdateHandler.getInstance(screen).handleUpdate(screen.update.data));
    }
}
