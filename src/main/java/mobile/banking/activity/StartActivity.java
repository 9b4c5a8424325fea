/*
 * Launcher screen that prepares startup state and routes the user into the app. initialize loads
 * the pre-login view model and sends the pre-login requests: the branch list with a bundled
 * fallback, the invalid PIN message, the bill organization list and the card rules. It then
 * handles the notification permission and calls checkForUpdate. The update check either hands off
 * to an observer or, when offline or failing, goes straight to checkDeviceSecurity, which applies
 * the server's root policy and opens a warning screen or openEntryActivity. Before any of this,
 * attachBaseContext runs a reflective integrity check and aborts startup when the two halves of
 * its result differ.
 */
package mobile.banking.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.BranchesRequestEntity;
import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import mobile.banking.util.SecurityUtil;
import mobile.banking.viewmodel.PreLoginViewModel;
import mobile.banking.viewmodel.PreLoginViewModel$CheckUpdate;

import support.PairCipherState;
import support.HtmlResultCallback;
import support.BillOrganizationCallback;
import support.PreferenceStore;
import common.Base64Codec;
import o.RootChecker;
import o.BaseRequest;
import support.BranchListRequest;
import o.UiUtils;
import o.SecuritySettingsChecker;
import support.RawResourceReader;
import o.NoOpLogger;
import o.CacheFileManager;
import support.MessageToast;
import o.BranchResultCallback;
import support.BranchDataStore;
import support.UpdateHandler;
import support.DeviceState;
import support.NetworkChecker;
import support.BaseActivity;
import support.ReflectionCache;
import support.BranchType;
import o.LoadHtmlRequest;
import support.SessionState;
import support.StorageType;
import o.GetKiosksRequest;
import support.ServerConfig;
import support.UpdateObserver;
import support.TamperReport;
import o.ErrorObserver;
import support.ResourceInitializer;
import o.AtmRequest;
import support.SettingsManager;
import support.FeatureSetting;
import support.ScreenCaptureController;
import support.StartupTask;
import o.LoginRulesCallback;

public class StartActivity extends BaseActivity {
    /**
     * Read by decodeStringA and indexed at 5, 9, 12 and 17 in attachBaseContext, so whenever it is
     * non-empty it needs at least 18 entries.
     */
    public static final byte[] encodedBytes = {};
    public static final int keyLengthA = 52;
    /**
     * Table walked by decodeStringC; attachBaseContext also reads index 5 of it, so the recompute
     * path needs at least six entries.
     */
    private static byte[] keyBytes = new byte[]{};
    public static final int keyOffset = 21;
    /**
     * XORed with a 64-bit constant in decodeStringB and truncated to char to give the grid width
     * used for the row and column arithmetic.
     */
    private static char keyChar = 4205;
    /**
     * Grid alphabet for decodeStringB, each char unmasked with the same constant before lookup; it
     * must cover indices up to width times width minus one.
     */
    private static char[] keyChars = new char[]{};
    /**
     * Assigned in checkForUpdate and read by StartActivity$1.onSuccess, so the update check must
     * run before any update reply is handled.
     */
    public UpdateHandler updateHandler;
    /**
     * Created in initialize; checkForUpdate dereferences it, so checkForUpdate must not run before
     * initialize.
     */
    private PreLoginViewModel preLoginViewModel;
    /**
     * AndroidX requires launchers to be registered before the activity is started, hence the field
     * initializer. The result handler always runs the update check first; a denial only adds an
     * informational toast, so startup continues either way.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        checkForUpdate();
        if (!isGranted) {
            MessageToast.show(StartActivity.this, 1, "\u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u0636\u0639\u06cc\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u0648\u0632 \u0646\u0648\u062a\u06cc\u0641\u06cc\u06a9\u0634\u06cc\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f", MessageToast.Type.Success);
        }
    });

    @Override
    protected final String getTitleString() {
        return null;
    }

    @Override
    protected final boolean hasHeader() {
        return false;
    }

    @Override
    protected final void checkIntent(){
        super.checkIntent();
        getIntent().getFlags();
        NoOpLogger.logDebug();
        getIntent().getAction();
        NoOpLogger.logInfo();
    }

    @Override
    public void onCreate(Bundle bundle) {

        try {
            super.onCreate(bundle);
            try {
                // Lazily creates the shared instance on first use; later launches reuse the same
                // object.
                if (CacheFileManager.instance == null) {
                    CacheFileManager.instance = new CacheFileManager(StartActivity.this);
                }
                CacheFileManager.instance.prepareFile(StorageType.Temporary, "agent_rules_pasargad.html");
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
            // A second launcher instance on top of an existing task just closes itself
            if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                // finish followed by return skips the rest of onCreate, so the duplicate instance
                // does no further setup.
                finish();
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Runs the root checks once, then applies the server's root policy. DenyRootedDevice blocks a
     * rooted device outright; AlertRootedDevice warns but honours an earlier acceptance. Any other
     * policy does nothing in this method, so no warning or entry screen is opened from here on
     * that path. Called from StartActivity$1 and from checkForUpdate.
     */
    public void checkDeviceSecurity() {
        boolean jbRootEnabled = isRooted();

        switch (ServerConfig.rootPolicy) {
            case DenyRootedDevice: {
                handleRootDeny(jbRootEnabled);
            }
            break;
            case AlertRootedDevice: {
                handleRootAlert(jbRootEnabled);
            }
            // return and break behave the same here because nothing follows the switch.
            return;
            default: {
            }
            break;
        }
    }

    // true if any of the root checks reports the device as rooted
    private static boolean isRooted() {
        boolean jbRootEnabled = false;
        try {
            // The OR short-circuits, so later checks are skipped once one reports root. An
            // exception from any check is logged and leaves the result false, so a failing check
            // counts as not rooted.
            if (RootChecker.firstCheck() || RootChecker.secondCheck() || RootChecker.thirdCheck()) {
                jbRootEnabled = true;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
        return jbRootEnabled;
    }

    /**
     * The warning acceptance is stored under rootAlertAccepted; once it is set, a rooted device is
     * handled like an unrooted one by the state choice below.
     */
    private void handleRootAlert(boolean jbRootEnabled) {

        //بررسی کنید که کاربر اگر هشدار وجود روت را پذیرفته باشد، دیگر هشدار را مجدد نشان ندهید
        String root_flag_accepted = "rootAlertAccepted";
        // Lazy init of the shared preferences handle; the same pattern repeats wherever these
        // preferences are read.
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", MODE_PRIVATE);
        }
        boolean isAccepted = PreferenceStore.preferences.getBoolean(root_flag_accepted, false);
        // Net effect is root equals rooted and not accepted. For example, rooted with acceptance
        // true gives false, and rooted with acceptance false stays true.
        if (jbRootEnabled == false || (jbRootEnabled && isAccepted)) {
            jbRootEnabled = false;
        }

        SecuritySettingsChecker DM = SecuritySettingsChecker.instance;
        Activity activity = currentActivity;
        // Safe only when the device-secure check and the debugging-disabled check both pass; &&
        // skips the debugging check when the first one fails.
        boolean isDeviceSafe = DM.isDeviceSecure(activity) && DM.isDebuggingDisabled(activity);

        // When isSafe is false, an unaccepted root outranks the debugging state. For example,
        // rooted and unaccepted with debugging on gives Rooted, not UnlockedAndUSBDebuggerEnabled.
        showDeviceStateAlert(SecuritySettingsChecker.isSafe(!jbRootEnabled, isDeviceSafe) ? DeviceState.SafeOrAccepted
                : jbRootEnabled ? DeviceState.Rooted : DeviceState.UnlockedAndUSBDebuggerEnabled);
    }

    //مدیریت فعالسازی هشدار دستگاه روت شده
    private void showDeviceStateAlert(DeviceState alertState) {
        switch (alertState) {
            //وجود روت
            case Rooted: {
                Intent intent = new Intent(StartActivity.this, AlertRootActivity.class);
                startActivity(intent);
            }
            break;
            //دسترسی usb بر روی دستگاه روشن است
            case UnlockedAndUSBDebuggerEnabled: {
                Intent intent = new Intent(StartActivity.this, AlertUsbDebuggerAndPinActivity.class);
                startActivity(intent);
            }
            break;
            // Any other state, including SafeOrAccepted, continues to openEntryActivity; the two
            // warning branches do not call it from here.
            default: {
                openEntryActivity();
            }
            break;
        }
    }

    /**
     * A rooted device goes straight to DenyRootedDeviceActivity without reading rootAlertAccepted,
     * so an earlier acceptance has no effect under this policy.
     */
    private void handleRootDeny(boolean jbRootEnabled) {
        //اگر روت نبود، بررسی دسترسی به دستگاه
        if (jbRootEnabled == false) {
            SecuritySettingsChecker DM = SecuritySettingsChecker.instance;
            Activity activity = currentActivity;
            boolean isDeviceSafe = DM.isDeviceSecure(activity) && DM.isDebuggingDisabled(activity);

            // Only the safety flag is passed to resolveState, since root is already known to be
            // false in this branch.
            showDeviceStateAlert(SecuritySettingsChecker.resolveState(isDeviceSafe));
        } else {
            Intent intent = new Intent(StartActivity.this, DenyRootedDeviceActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Prepares security state, keeps the card and deposit settings in line with the card-source
     * feature, and applies the screen capture flag. It then builds the intent for the next screen.
     * The target class name is the Base64-decoded value from SecurityUtil.getEntryName, appended
     * to the package of CardPasswordActivity or LoginActivity depending on current_service.
     */
    private void openEntryActivity() {

        SecurityUtil.prepare(this);

        if (SettingsManager.instance == null) {
            SettingsManager.instance = new SettingsManager();
        }
        FeatureSetting settings = SettingsManager.instance.cardSourceSetting;
        // When the card-source feature is enabled, its settings are kept and refreshed in
        // initSettings; when it is disabled, both the card list and the deposit list settings are
        // cleared.
        if (settings.isEnabled(false, "") == true) {
            // The key includes getUserKey, so each user keeps a separate flag.
            String key = "allow_fetch_source_cards" + SessionState.getUserKey();

            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", MODE_PRIVATE);
            }
            SharedPreferences shared = PreferenceStore.preferences;
            int allowFetch = shared.getInt(key, 0);

            // 0 means not yet allowed. The flag is written as 1 only while online, so an offline
            // start leaves it at 0 and tries again next time; commit writes synchronously before
            // returning.
            if (allowFetch == 0) {
                if (NetworkChecker.isOnline()) {
                    String updatedKey = "allow_fetch_source_cards" + SessionState.getUserKey();
                    if (PreferenceStore.preferences == null) {
                        PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", MODE_PRIVATE);
                    }
                    SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                    editor.putInt(updatedKey, 1);
                    editor.commit();
                }
            }
            initSettings();
        } else {
            if (SettingsManager.instance == null) {
                SettingsManager.instance = new SettingsManager();
            }
            SettingsManager.instance.cardListSetting.clear();

            if (SettingsManager.instance == null) {
                SettingsManager.instance = new SettingsManager();
            }
            SettingsManager.instance.depositListSetting.clear();
        }

        if (SettingsManager.instance == null) {
            SettingsManager.instance = new SettingsManager();
        }
        boolean enableScreenCapture = SettingsManager.instance.screenCaptureSetting.getFlag(false);
        if (enableScreenCapture) {
            try {
                ScreenCaptureController.setAllowed(false);
            } catch (Exception ignored) {
                NoOpLogger.logException();
            }
        }

        Intent intent = null;
        // current_service defaults to 1, so a fresh install takes the LoginActivity branch; any
        // other stored value, e.g. 2, takes the CardPasswordActivity branch.
        int cService = PreferenceManager.getDefaultSharedPreferences(this).getInt("current_service", 1);
        if (cService != 1) {
            try {
                String className = CardPasswordActivity.class.getPackage().getName() + "." + new String(Base64Codec.decode(SecurityUtil.getEntryName(this)));
                Class<?> cardPass = Class.forName(className);
                intent = new Intent(this, cardPass);

                if (SettingsManager.instance == null) {
                    SettingsManager.instance = new SettingsManager();
                }
                SettingsManager.instance.screenCaptureSetting.getFlag(true);
            } catch (ClassNotFoundException e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        } else {
            try {
                String className = LoginActivity.class.getPackage().getName() + "." + new String(Base64Codec.decode(SecurityUtil.getEntryName(this)));
                intent = new Intent(this, Class.forName(className));
            } catch (ClassNotFoundException e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }

        boolean check_for_update = true;
        Intent receivedIntent = getIntent();
        Bundle extras;
        // An exitMessage extra forwards the message to the next screen. FLAG_ACTIVITY_CLEAR_TOP
        // closes any activities above an existing instance of the target, and the update check is
        // turned off for that screen.
        if (receivedIntent != null && (extras = receivedIntent.getExtras()) != null && extras.containsKey("exitMessage")) {
            String message = extras.getString("exitMessage");
            intent.putExtra("exitMessage", message);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            check_for_update = false;
        }
        // check_for_update is true on every path unless an exitMessage was present.
        intent.putExtra("check_for_update", check_for_update);
        startActivity(intent);
    }

    /**
     * Any exception from ResourceInitializer.init or the refresh is logged and swallowed, so
     * openEntryActivity still goes on to start the next screen.
     */
    private static void initSettings(){
        try {
            ResourceInitializer.init(false);

            if (SettingsManager.instance == null) {
                SettingsManager.instance = new SettingsManager();
            }
            SettingsManager.instance.cardSourceSetting.refresh();

        } catch (Exception e){
            NoOpLogger.logException();
        }
    }

    @Override
    protected final void initialize() {
        super.initialize();
        // The view model is created first because checkForUpdate, reached at the end of this
        // method, reads it.
        preLoginViewModel = new ViewModelProvider(this).get(PreLoginViewModel.class);
        try {
            preLoginViewModel.load();
            // observe binds ErrorObserver to this activity's lifecycle, so it stops receiving
            // updates once the activity is destroyed.
            preLoginViewModel.stateLiveData.observe(StartActivity.this, new ErrorObserver(StartActivity.this));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        try {
            int fileName = 0;
            String resData = "";
            BranchType call;
            // The type is fixed to Branch, so only that case runs: key mapData, BranchListRequest
            // and R.raw.branches.
            call = BranchType.Branch;
            BaseRequest temp = null;
            try {
                switch (call) {
                    case Branch:
                        resData = "mapData";
                        temp = new BranchListRequest();
                        fileName = R.raw.branches;
                        break;
                    case ATM:
                        resData = "";
                        temp = new AtmRequest();
                        fileName = R.raw.atms;
                        break;
                    case Kiosk:
                        resData = "kioskData";
                        temp = new GetKiosksRequest();
                        fileName = R.raw.kiosks;
                        break;
                    default:
                        break;
                }
                if (temp != null) {
                    // Falls back to the bundled raw resource when nothing is stored yet
                    BranchesResponseEntity cdb = BranchDataStore.load(StartActivity.this, call);
                    if (cdb == null) {
                        String raw = RawResourceReader.readRaw(StartActivity.this, fileName);
                        BranchDataStore.save(StartActivity.this, resData, raw);
                        // The raw JSON is stored under resData and also parsed at once, so its
                        // version is available for the request below.
                        cdb = new Gson().fromJson(raw, BranchesResponseEntity.class);
                    }

                    BranchesRequestEntity request = new BranchesRequestEntity();
                    // Only the version of the stored or bundled data is sent; BranchResultCallback
                    // gets the same type and storage key that the fallback used.
                    request.setVersion(cdb.getVersion());
                    BranchResultCallback resultCallback = new BranchResultCallback(call, StartActivity.this, resData);
                    temp.send(request.getMessagePayloadAsJSON(), resultCallback, StartActivity.this, true);
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
            //get invalid pin message
            try {
                GetHTMLRequestEntity getHTML = new GetHTMLRequestEntity();
                getHTML.setHtmlKey("invalid_pin_message");
                // The callback is keyed with the same HTML key as the request so the reply can be
                // matched to it.
                HtmlResultCallback resultCallback = new HtmlResultCallback("invalid_pin_message");
                BaseRequest flingBehavior = new LoadHtmlRequest();
                getHTML.getMessagePayloadAsString();
                NoOpLogger.logInfo();
                // These HTML requests pass GeneralActivity.currentActivity as the context, unlike
                // the branch request, which passes this activity.
                flingBehavior.send(getHTML.getMessagePayloadAsJSON(), resultCallback, GeneralActivity.currentActivity, true);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
            //get bill organization list
            try {
                GetHTMLRequestEntity getHTML = new GetHTMLRequestEntity();
                getHTML.setHtmlKey("bill_organization");
                BillOrganizationCallback callback = new BillOrganizationCallback();
                BaseRequest flingBehavior = new LoadHtmlRequest();
                getHTML.getMessagePayloadAsString();
                NoOpLogger.logInfo();
                flingBehavior.send(getHTML.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, true);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
            //get card rules
            try {
                GetHTMLRequestEntity getHTML = new GetHTMLRequestEntity();
                getHTML.setHtmlKey("card_rules");
                LoginRulesCallback rules = new LoginRulesCallback();
                LoadHtmlRequest behavior = new LoadHtmlRequest();
                behavior.send(getHTML.getMessagePayloadAsJSON(), rules, GeneralActivity.currentActivity, true);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }

            new StartupTask(null);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
        try {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); older
            // versions go straight to the update check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                if (ContextCompat.checkSelfPermission(StartActivity.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    checkForUpdate();
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                    checkForUpdate();
                    MessageToast.show(StartActivity.this, 1, "\u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u0636\u0639\u06cc\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062c\u0648\u0632 \u0646\u0648\u062a\u06cc\u0641\u06cc\u06a9\u0634\u06cc\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f", MessageToast.Type.Success);
                } else {
                    // The launcher's result handler starts the update check, so every branch of
                    // this block reaches checkForUpdate.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            } else {
                checkForUpdate();
            }
        } catch (Exception exception){
            exception.getMessage();
            NoOpLogger.logError();
            // Any failure in the permission handling still falls back to the update check, so
            // startup is not left waiting.
            checkForUpdate();
        }
    }

    /**
     * Online, it posts the checking status and observes the update trigger through switchMap, so
     * each new trigger value starts a check via PreLoginViewModel$CheckUpdate whose results reach
     * UpdateObserver. Offline, it shows a failure toast and moves on to checkDeviceSecurity; an
     * exception during setup also goes to checkDeviceSecurity, so startup continues without an
     * update result.
     */
    private void checkForUpdate() {
        try {
            updateHandler = UpdateHandler.getInstance(getApplicationContext());
            //Read Server Update Info
            try {
                if (UiUtils.isNetworkAvailable(this)) {
                    waitingForResponse = false;
                    //نمایش وضعیت در حال بررسی
                    preLoginViewModel.status.postValue("checking");

                    // switchMap drops the previous inner LiveData when the trigger changes, so
                    // only the latest check feeds the observer. Each call adds a new observer.
                    Transformations.switchMap(preLoginViewModel.updateTrigger, new PreLoginViewModel$CheckUpdate(preLoginViewModel))
                            .observe(StartActivity.this, new UpdateObserver(StartActivity.this));
                } else {
                    MessageToast.show(getApplication(), 1, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", MessageToast.Type.Fail);
                    //به هر حال ادامه می‌دیم
                    checkDeviceSecurity();
                }
            } catch (Exception e) {
                //به هر حال ادامه می‌دیم
                checkDeviceSecurity();
                e.getMessage();
                NoOpLogger.logWarning();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }

    @Override
    protected final boolean hasFooter() {
        return false;
    }

    @Override
    protected final boolean hasSideMenu() {
        return false;
    }

    @Override
    public void onPause() {
        // Runs every time the screen leaves the foreground, clearing the pending action and the
        // busy flag before the screen can be resumed.
        super.onPause();
        pendingAction = null;
        SessionState.setBusy(false);
    }

    // Decodes an obfuscated string into objects[0]
    private static void decodeStringB(int keyPointer,
                                      char[] encoded,
                                      byte cipherThree,
                                      Object[] objects) {
        // Works on pairs of chars over a square grid of width w taken from keyChar. Equal pairs
        // are only shifted down by cipherThree. A pair in the same column takes the entries one
        // row up, a pair in the same row takes those one column left, each with wrap-around, and
        // any other pair swaps columns. Every output char is finally XORed with 0x359a.
        PairCipherState state = new PairCipherState();
        char[] localCipherOne = keyChars;
        if (localCipherOne != null) {
            int length = localCipherOne.length;
            char[] temporaryIntArray = new char[length];
            for (int i = 0; i < length; i++) {
                temporaryIntArray[i] = (char) (int) (localCipherOne[i] ^ 0xf45303ce43441068L);
            }
            localCipherOne = temporaryIntArray;
        }
        char localCipherTwo = (char) (int) (0xf45303ce43441068L ^ keyChar);
        char[] decoded = new char[keyPointer];
        int encodeLen;
        // An odd length shifts only the last char. For example, keyPointer 5 shifts index 4 and
        // decodes pairs 0-1 and 2-3.
        if (keyPointer % 2 != 0) {
            encodeLen = keyPointer - 1;
            decoded[encodeLen] = (char) (encoded[encodeLen] - cipherThree);
        } else {
            encodeLen = keyPointer;
        }
        if (encodeLen > 1) {
            state.index = 0;
            while (state.index < encodeLen) {
                state.first = encoded[state.index];
                state.second = encoded[state.index + 1];
                if (state.first == state.second) {
                    decoded[state.index] = (char) (state.first - cipherThree);
                    decoded[state.index + 1] = (char) (state.second - cipherThree);
                } else {
                    state.firstRow = state.first / localCipherTwo;
                    state.firstColumn = state.first % localCipherTwo;
                    state.secondRow = state.second / localCipherTwo;
                    state.secondColumn = state.second % localCipherTwo;
                    if (state.firstColumn == state.secondColumn) {
                        // Adding w minus 1 before the modulus moves up one row with wrap, so row 0
                        // becomes w minus 1 instead of going negative.
                        state.firstRow = (state.firstRow + localCipherTwo - 1) % localCipherTwo;
                        state.secondRow = (state.secondRow + localCipherTwo - 1) % localCipherTwo;
                        int indexOfChar1 = (state.firstRow * localCipherTwo) + state.firstColumn;
                        int indexOfChar2 = (state.secondRow * localCipherTwo) + state.secondColumn;
                        decoded[state.index] = localCipherOne[indexOfChar1];
                        decoded[state.index + 1] = localCipherOne[indexOfChar2];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + localCipherTwo - 1) % localCipherTwo;
                        state.secondColumn = (state.secondColumn + localCipherTwo - 1) % localCipherTwo;
                        int indexOfChar1 = (state.firstRow * localCipherTwo) + state.firstColumn;
                        int indexOfChar2 = (state.secondRow * localCipherTwo) + state.secondColumn;
                        decoded[state.index] = localCipherOne[indexOfChar1];
                        decoded[state.index + 1] = localCipherOne[indexOfChar2];
                    } else {
                        // Rectangle case, e.g. with w 5 the chars 7 and 13 are at row 1 col 2 and
                        // row 2 col 3, giving indices 1*5+3=8 and 2*5+2=12.
                        int indexOfChar1 = (state.firstRow * localCipherTwo) + state.secondColumn;
                        int indexOfChar2 = (state.secondRow * localCipherTwo) + state.firstColumn;
                        decoded[state.index] = localCipherOne[indexOfChar1];
                        decoded[state.index + 1] = localCipherOne[indexOfChar2];
                    }
                }
                state.index += 2;
            }
        }
        for (int i = 0; i < keyPointer; i++) {
            decoded[i] ^= 0x359a;
        }
        objects[0] = new String(decoded);
    }

    // Decodes an obfuscated string into objects[0]
    private static void decodeStringA(byte initKey,
                                      short cipherOne,
                                      byte cipherTwo,
                                      Object[] objects) {
        // Builds the bytes as a running sum. The first byte is 111 minus cipherOne, and each next
        // byte is the previous one minus encodedBytes[index] minus 2, reading from cipherTwo plus
        // 4 upward. For example, 10 followed by a table value of 4 gives 4.
        int key = 111 - cipherOne;
        // Length is 28 minus twice initKey, e.g. initKey 3 gives 22; initKey must be at most 13,
        // or the allocation or the first write fails.
        int decodedLength = 28 - initKey * 2;
        byte[] encodedMessage = encodedBytes;
        int index = cipherTwo + 4;
        byte[] decoded = new byte[decodedLength];
        if (encodedMessage == null) {
            key = index++ + -key - 2;
        }
        int currIdx = 0;
        while (true) {
            decoded[currIdx++] = (byte) key;
            if (currIdx == decodedLength) {
                break;
            }
            key = key + -encodedMessage[index++] - 2;
        }
        // The hibyte constructor with 0 turns each byte into a char from 0 to 255, with no charset
        // involved.
        objects[0] = new String(decoded, 0);
    }


    // Decodes an obfuscated string into objects[0]
    private static void decodeStringC(int cipherOne,
                                      byte cipherTwo,
                                      int cipherThree,
                                      Object[] objects) {
        // Same running-sum scheme as decodeStringA but adding. The first byte is cipherThree plus
        // 105, and each next byte adds keyBytes[index] plus 2, with the first step read at
        // cipherOne times 15 plus 4. For example, 100 with steps 3 and 1 gives 100, 105, 108.
        int index = cipherOne * 15 + 4;
        // Length is twice cipherTwo plus 16, e.g. cipherTwo 2 gives 20; cipherTwo below -7 leaves
        // no room and the first write fails.
        int decodedLength = cipherTwo * 2 + 16;
        int key = cipherThree + 105;
        byte[] encodedMessage = keyBytes;
        byte[] decoded = new byte[decodedLength];
        int value = decodedLength - 1;
        decode: {
            int step;
            int currIdx;
            int lastIdx;
            if (encodedMessage == null) {
                step = key;
                currIdx = 0;
                lastIdx = value;
            } else {
                decoded[0] = (byte) key;
                currIdx = 1;
                // A length of 1 stops after the first byte without reading the table.
                if (value == 0) {
                    break decode;
                }
                step = encodedMessage[index];
                lastIdx = value;
                value = key;
            }
            while (true) {
                index++;
                int writeIdx = currIdx;
                value = value + step + 2;
                decoded[writeIdx] = (byte) value;
                currIdx = writeIdx + 1;
                if (writeIdx == lastIdx) {
                    break;
                }
                step = encodedMessage[index];
            }
        }
        objects[0] = new String(decoded, 0);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            resolved: {
                recompute: {
                    long storedValue;
                    long currentValue;
                    try {
                        // Each argument expression reduces to a constant for normal platform
                        // values, e.g. 12 - TextUtils.indexOf("", "") is 12 because the empty
                        // string is found at index 0.
                        Class cls = (Class) ReflectionCache.loadClass(12 - TextUtils.indexOf("", ""),
                                (ViewConfiguration.getTapTimeout() >> 16) + 196, (char) Color.red(0));
                        byte cipherOne1 = (byte) encodedBytes[17];
                        byte cipherFour1 = (byte) encodedBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA(cipherOne1, (byte) (cipherOne1 | 0x1d), cipherFour1, fieldName);
                        long fieldValue = cls.getField((String) fieldName[0]).getLong(null);
                        if (fieldValue == -1L) {
                            break recompute;
                        }
                        storedValue = fieldValue + 1946L;
                        int cipherOne = KeyEvent.normalizeMetaState(0) + 22;
                        char[] encodedMessage = {};
                        byte cipherFour = (byte) (-16777101 - Color.rgb(0, 0, 0));
                        Object[] className = new Object[1];
                        decodeStringB(cipherOne, encodedMessage, cipherFour, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int cipherFourM2 = ExpandableListView.getPackedPositionType(0L) + 15;
                        char[] encodedMessageM2 = {};
                        byte cipherFourM2M2 = (byte) (58 - View.resolveSizeAndState(0, 0, 0));
                        Object[] methodName = new Object[1];
                        decodeStringB(cipherFourM2, encodedMessageM2, cipherFourM2M2, methodName);
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception ignored) {
                        // Any reflection failure here becomes a bare RuntimeException, which
                        // leaves through rethrow and stops the attach.
                        throw new RuntimeException();
                    }
                    // For example, a stored field of 1000 gives 2946; a current value of 2900
                    // reuses the stored array, while 3000 recomputes it.
                    if (storedValue >= currentValue) {
                        Class cls = (Class) ReflectionCache.loadClass(12 - View.resolveSizeAndState(0, 0, 0),
                                196 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte[] keys = encodedBytes;
                        byte cipherOneM2 = (byte) keys[12];
                        byte cipherTwoM2 = (byte) keys[17];
                        byte cipherThreeM2 = (byte) keys[9];
                        Object[] fieldName = new Object[1];
                        decodeStringA(cipherOneM2, cipherTwoM2, cipherThreeM2, fieldName);
                        checkResult = (Object[]) cls.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With a null context the application context is null as well, and the method
                // returns without running the check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkCode;
                try {
                    Object[] arguments = {this};
                    byte cipherOne = (byte) -keyBytes[5];
                    byte cipherThree = (byte) -keyBytes[5];
                    Object[] className = new Object[1];
                    decodeStringC(cipherOne, (byte) (cipherOne - 1), cipherThree, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte cipherTwo = (byte) (keyBytes[5] + 1);
                    byte cipherFour = cipherTwo;
                    Object[] methodName = new Object[1];
                    decodeStringC(cipherTwo, cipherFour, (byte) cipherFour, methodName);
                    checkCode = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; the cause is
                    // rethrown so callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] arguments = {-110310729};
                    // The constructor is cached under a fixed key, so later starts skip the class
                    // lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(16
                                - (ViewConfiguration.getJumpTapTimeout() >> 16), 180 - View.MeasureSpec.getSize(0),
                                (char) (android.os.Process.myTid() >> 22))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order matches the parameter types given to getMethod below:
                    // Context, int, int, then the loaded class.
                    Object[] arguments = new Object[4];
                    arguments[3] = checkArgument;
                    arguments[2] = 32;
                    arguments[1] = checkCode;
                    arguments[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(12 - TextUtils.indexOf("", "", 0),
                                Drawable.resolveOpacity(0, 0) + 196, (char) Color.argb(0, 0, 0, 0));
                        byte cipherOne = (byte) -encodedBytes[5];
                        Object[] methodName = new Object[1];
                        decodeStringA(cipherOne, (byte) (cipherOne + 4), (byte) 27, methodName);
                        method = cls.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17
                                - (android.os.Process.myTid() >> 22),
                                291 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (49338 - (ViewConfiguration.getJumpTapTimeout() >> 16))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultClass = (Class) ReflectionCache.loadClass(12 - View.MeasureSpec.getSize(0),
                        TextUtils.getCapsMode("", 0, 0) + 196, (char) (-1 - TextUtils.indexOf("", '0')));
                byte[] resultKeys = encodedBytes;
                byte resultCipherOne = (byte) resultKeys[12];
                byte resultCipherTwo = (byte) resultKeys[17];
                byte resultCipherThree = (byte) resultKeys[9];
                Object[] resultFieldName = new Object[1];
                decodeStringA(resultCipherOne, resultCipherTwo, resultCipherThree, resultFieldName);
                // The fresh result goes into the same field the reuse path reads, and the current
                // long is then stored into the field read at the start, so the next start can
                // compare against both.
                resultClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentValue;
                try {
                    int cipherLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
                    char[] encodedMessage = {};
                    byte cipherShift = (byte) (View.MeasureSpec.getSize(0) + 115);
                    Object[] className = new Object[1];
                    decodeStringB(cipherLength, encodedMessage, cipherShift, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16;
                    char[] encodedMethod = {};
                    byte methodShift = (byte) (58 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    Object[] methodName = new Object[1];
                    decodeStringB(methodLength, encodedMethod, methodShift, methodName);
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                Class valueClass = (Class) ReflectionCache.loadClass(classLength,
                        197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1));
                byte[] valueKeys = encodedBytes;
                byte valueCipherOne = (byte) valueKeys[17];
                byte valueCipherTwo = (byte) valueKeys[17];
                Object[] valueFieldName = new Object[1];
                decodeStringA(valueCipherOne, (byte) (valueCipherOne | 0x1d), valueCipherTwo, valueFieldName);
                valueClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Both halves of the check result must match, otherwise the start is aborted
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // TamperReport is built with both values before the throw, and the exception
                // message carries only the actual value.
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method that declares none,
            // with its type unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so a checked exception passes through without wrapping; callers
     * write throw rethrow(e) so the compiler treats the method as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
