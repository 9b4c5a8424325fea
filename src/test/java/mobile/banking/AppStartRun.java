package mobile.banking;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import bank.BankServer;
import mob.banking.android.R;
import mobile.banking.activity.LoginActivity;
import mobile.banking.activity.ServicesActivity;
import state.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command: launches the manifest's launcher intent in Robolectric, lets the app go through
 * its own start, follows each screen that it starts, prints what each shows and saves a PNG of the last one
 * (target/start.png). -Dstart.screen=<activity class> launches a screen directly instead (a try behind the
 * signature check). The stand-in bank server (stubs/bank/BankServer) runs on a loopback port for the whole run;
 * its start sets the one setting (system property bank.url and the socket ones) that points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {

    @Test
    public void start() throws Exception {
        BankServer server = BankServer.start();
        System.out.println("[start] stand-in bank server at " + server.url());
        try {
            run();
            System.out.println("[start] the bank stand-in answered: " + server.calls());
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        actAsPhone(app);
        Intent intent;
        String screen = System.getProperty("start.screen", "");
        if (screen.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
            if (launchers.isEmpty()) throw new AssertionError("the manifest names no launcher activity");
            intent.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
        } else {
            intent = new Intent().setComponent(new ComponentName(app, screen));
        }
        Activity shown = null;
        for (int hop = 0; intent != null && hop < 8; hop++) {
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("[start] screen " + intent.getComponent().getClassName()
                        + " is not in the build (see the README's files left out of the build)");
                break;
            }
            System.out.println("[start] screen " + cls.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            shown = controller.get();
            intent = null;
            try {
                controller.setup();
                // the screen's own start may wait for the bank's answers (update check, HTML texts, lists)
                long end = System.currentTimeMillis() + Long.getLong("start.wait", 15_000);
                while (intent == null && System.currentTimeMillis() < end) {
                    ShadowLooper.idleMainLooper();
                    intent = shadowOf(app).getNextStartedActivity();
                    if (intent == null) intent = shadowOf(shown).getNextStartedActivity();
                    if (intent == null) Thread.sleep(50);
                }
            } catch (LinkageError refused) {
                // the APK-signature check (mobile.banking.util.SecurityUtil) loads a native library that can't be
                // had: it refuses, and the start ends on this screen
                if (!refused.toString().contains("SecurityUtil") && java.util.Arrays.stream(refused.getStackTrace())
                        .noneMatch(f -> f.getClassName().equals("mobile.banking.util.SecurityUtil"))) throw refused;
                System.out.println("[start] " + cls.getName() + " stops at the APK-signature check: " + refused);
            }
            printTexts(shown.getWindow().getDecorView(), "  ");
        }
        if (shown != null) save(shown.getWindow().getDecorView(), new File("target/start.png"));
    }

    /** Logs the stand-in bank's customer sara99 in through LoginActivity (the journeys start behind the login). */
    public static void logIn() throws Exception {
        logIn("sara99", "Passw0rd!");
    }

    /** Logs a customer of the stand-in bank in through LoginActivity and waits until the login has opened the main menu. */
    public static void logIn(String user, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.customerId)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.passwordFormOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.sessionKey == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("logged in", AppState.sessionKey);
        // the login's worker thread opens the main menu just after it keeps the key; Robolectric's one list of
        // started screens gives the latest first, and the change log that the login screen opened on its start is
        // already there: the starts are taken off the list until the menu's has come, so the login's work has ended
        // and a journey's next started screen is its own
        Intent menu = null;
        while (System.currentTimeMillis() < end && menu == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(login).getNextStartedActivity();
            if (next == null) Thread.sleep(20);
            else if (ServicesActivity.class.getName().equals(next.getComponent().getClassName())) menu = next;
        }
        assertNotNull("the login opened the main menu", menu);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the starts before the menu's (the change log)
        }
    }

    /** The deposit as the main menu's deposit list loads it from the bank (the transfer forms read their source from that list). */
    public static mobile.banking.entity.Deposit loadDeposit(BankServer server, String number) throws Exception {
        support.PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && o.SessionState.getToken() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Robolectric.buildActivity(mobile.banking.activity.DepositListActivity2.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), mobile.banking.activity.DepositListActivity2.class)).setup();
        mobile.banking.entity.Deposit deposit = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && deposit == null) {
            shadowOf(Looper.getMainLooper()).idle();
            deposit = common.DepositCache.getDeposits().get(number);
            Thread.sleep(20);
        }
        assertNotNull("the deposit list was loaded (calls: " + server.calls() + ")", deposit);
        return deposit;
    }

    /** The host as a phone (the start command's and StartJourneyTest's). */
    public static void actAsPhone(Application app) {
        // the host as a phone: it has an Android id (the REST calls send it as DeviceId) and the user allowed
        // notifications when the start screen asked (else the start waits on that question)
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // and it is on Wi-Fi with internet (the host's default network names no internet capability)
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        // with a screen lock set
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // and its Android keystore (the stand-in provider; the host JVM has none)
        androidkeystore.AndroidKeyStoreStandIn.install();
    }

    private static void printTexts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("[start]" + indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent);
        }
    }

    private static void save(View root, File out) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[start] saved " + out);
    }
}
