package mobile.banking.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.test.core.app.ApplicationProvider;

import bank.BankServer;
import mobile.banking.rest.service.apiService.PreLoginApiService;
import o.UpdateChecker;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import support.PreferenceUtil;
import support.Resource;

/**
 * The start's pre-login bootstrap against the stand-in bank server: the config is fetched and its hash kept
 * (a second fetch sends it, and the server then leaves the unchanged config out). The forced update is the start's
 * own journey (StartForceUpdateJourneyTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PreLoginViewModelBankTest {
    private BankServer server;
    private PreLoginViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        // the view model keeps the preferences of the application it first ran with in a static field
        PreferenceUtil.sharedPreferences = null;
        PreLoginApiService service = new Retrofit.Builder()
                .baseUrl(System.getProperty("bank.url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PreLoginApiService.class);
        Application application = ApplicationProvider.getApplicationContext();
        // a device has an Android id (sent as the DeviceId header); the host's emulated one starts empty
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        viewModel = new PreLoginViewModel(application, new UpdateChecker(service));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void configIsFetchedAndItsHashSentNextTime() throws Exception {
        viewModel.load();
        Resource<String> first = await(viewModel.stateLiveData);
        JSONObject config = new JSONObject(first.data);
        String hash = config.getString("configHash");
        assertFalse(config.isNull("androidConfig"));
        // the callback stores the hash just after it posts the body
        long end = System.currentTimeMillis() + 5_000;
        while (PreferenceUtil.getSharedPreferences().getString("defaultConfigHashKeyPreLogin", null) == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(hash, PreferenceUtil.getSharedPreferences().getString("defaultConfigHashKeyPreLogin", null));

        viewModel.stateLiveData.setValue(null);
        viewModel.load();
        JSONObject second = new JSONObject(await(viewModel.stateLiveData).data);
        assertEquals(hash, second.getString("configHash"));
        assertTrue("an unchanged config is not sent again", second.isNull("androidConfig"));
    }

    /** Observes until a value other than LOADING arrives (the view model posts from its IO coroutine). */
    private static <T> Resource<T> await(LiveData<Resource<T>> liveData) throws InterruptedException {
        Resource<T>[] seen = new Resource[1];
        Observer<Resource<T>> observer = value -> {
            if (value != null && value.status != Resource.Status.LOADING) {
                seen[0] = value;
            }
        };
        liveData.observeForever(observer);
        long end = System.currentTimeMillis() + 10_000;
        while (seen[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        liveData.removeObserver(observer);
        assertNotNull("no answer from the bank stand-in", seen[0]);
        return seen[0];
    }
}
