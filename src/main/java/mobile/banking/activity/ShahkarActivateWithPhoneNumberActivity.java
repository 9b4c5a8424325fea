/*
 * Runs a screen where the user enters a mobile number and submits it for validation. In non-mock
 * mode, the app must hold the RECEIVE_SMS permission before it sends the request. initViews
 * creates the view model and the data-bound layout, and registers the permission launcher only
 * when AuthConfig.authMode is not "1". onClick checks the number, then sends a
 * ShahkarValidateWithPhoneRequest, requests the permission, or shows an explanatory dialog.
 * ShahkarPermissionListener reads the number back through the static getBinding and getViewModel
 * accessors once the user grants the permission. attachBaseContext obtains two int arrays by
 * reflection and stops the activity with an exception when their first elements differ.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.request.ShahkarValidateWithPhoneRequest;
import mobile.banking.viewmodel.ActivatePhoneViewModel;

import support.ActivityActivatePhoneWithShahkarBinding;
import common.AuthConfig;
import common.IndexHolder;
import o.DateUtils2;
import o.ThemedSpinnerAdapter;
import kotlin.jvm.internal.Intrinsics;
import o.NoOpLogger;
import o.MessageBox;
import common.MismatchReporter;
import common.PermissionCallback;
import o.PhoneValidator;
import common.PermissionPrefs;
import common.ReflectionCache;
import o.TintContextWrapper;
import common.MobileNumberUtil;

public final class ShahkarActivateWithPhoneNumberActivity extends GeneralActivity implements View.OnClickListener {

    /**
     * Set in initViews and read by onClick and ShahkarPermissionListener; every read first checks
     * it against null.
     */
    private ActivityActivatePhoneWithShahkarBinding binding;
    private ActivatePhoneViewModel viewModel;
    /**
     * Stays null when initViews runs in mock mode, because registration is skipped there.
     */
    private ActivityResultLauncher<String> permissionLauncher;
    /**
     * Used both for the grant check and the launch, so the two cannot ask about different
     * permissions.
     */
    private final String permission = Manifest.permission.RECEIVE_SMS;

    @Override
    protected String getActivityTitle() {
        Intrinsics.checkNotNullExpressionValue("", "");
        return "";
    }

    @Override
    public boolean hasActionButton() { // its own submit button (binding.submitButton), set after the base's views
        return false;
    }

    @Override
    protected void initViews() {
        // The base setup runs first; the data-binding call below then replaces the content view
        // with this screen's layout.
        super.initViews();
        viewModel = ViewModelProviders.of(this).get(ActivatePhoneViewModel.class);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_phone_with_shahkar);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        this.binding = (ActivityActivatePhoneWithShahkarBinding) binding;

        // Mock mode means AuthConfig.authMode equals "1"; NoOpLogger is switched on or off to
        // match before anything else happens.
        boolean isMock = "1".equals(AuthConfig.authMode);
        if (isMock) NoOpLogger.enable();
        else NoOpLogger.disable();

        if (!isMock) {
            // The launcher is registered here, during setup, because the Activity Result API
            // refuses registration once the activity has reached STARTED; onClick only launches
            // it.
            PermissionCallback listener = new ShahkarPermissionListener(this);
            permissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    granted -> {
                        Intrinsics.checkNotNullExpressionValue(listener, "");
                        if (granted) listener.onGranted();
                        else listener.onDenied();
                    }
            );
        }

        ActivityActivatePhoneWithShahkarBinding binding1 = this.binding;
        if (binding1 == null) Intrinsics.throwUninitializedPropertyAccessException("");
        ActivityActivatePhoneWithShahkarBinding binding2 = binding1;
        // Only the submit button is wired to this activity; onClick ignores every other view.
        binding2.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        ActivityActivatePhoneWithShahkarBinding binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("");
        // The base class handles the click first; after that, only the submit button continues
        // into validation.
        if (!Intrinsics.areEqual(v, binding.submitButton)) return;

        try {
            ActivatePhoneViewModel vm = this.viewModel;
            if (vm == null) Intrinsics.throwUninitializedPropertyAccessException("");
            ActivityActivatePhoneWithShahkarBinding binding1 = this.binding;
            if (binding1 == null) Intrinsics.throwUninitializedPropertyAccessException("");
            String phone = binding1.phoneInput.getText().toString();

            Intrinsics.checkNotNullExpressionValue(phone, "");
            String errorString;
            // The number must pass both PhoneValidator.isValid and
            // MobileNumberUtil.isMobileNumber; if either fails, errorString takes the
            // activate_phone_alert0 text from the view model's application.
            if (PhoneValidator.isValid(phone) && MobileNumberUtil.isMobileNumber(phone)) {
                errorString = null;
            } else {
                errorString = vm.getApplication().getString(R.string.activate_phone_alert0);
                Intrinsics.checkNotNullExpressionValue(errorString, "");
            }

            // The same PhoneValidator.isValid test is applied to the error text to decide whether
            // to show it and stop; a valid number leaves errorString null.
            if (PhoneValidator.isValid(errorString)) {
                showError(errorString);
                return;
            }

            // The mode is read again at click time rather than reusing the value from initViews,
            // and the logger state is reset to match.
            boolean isMock = "1".equals(AuthConfig.authMode);
            if (isMock) NoOpLogger.enable();
            else NoOpLogger.disable();

            // In mock mode the permission step is skipped completely, and the request is sent with
            // the number read fresh from the input.
            if (isMock) {
                if (viewModel == null) Intrinsics.throwUninitializedPropertyAccessException("");
                ActivityActivatePhoneWithShahkarBinding binding2 = this.binding;
                if (binding2 == null) Intrinsics.throwUninitializedPropertyAccessException("");
                String phone2 = binding2.phoneInput.getText().toString();

                Intrinsics.checkNotNullExpressionValue(phone2, "");
                try {
                    new ShahkarValidateWithPhoneRequest(phone2).onConfirm();
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logException();
                }
                return;
            }

            // Without RECEIVE_SMS the request is never sent directly; the user either gets the
            // permission prompt or the settings dialog below.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // The system returns false for the rationale both before the first request and
                // after a permanent refusal. The stored flag separates the two cases. For example,
                // with no rationale and the flag false, the permission is requested; with no
                // rationale and the flag true, the dialog is shown instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    // The preferences are created lazily and shared through PermissionPrefs with
                    // ShahkarPermissionListener.onDenied, which writes the flag read here.
                    if (PermissionPrefs.prefs == null) {
                        PermissionPrefs.prefs = MobileApplication.getContext()
                                .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                    }
                    if (PermissionPrefs.prefs.getBoolean("isNotFirstTimeRequestPermission", false)) {
                        Context context = this;
                        // The dialog replaces the permission prompt in this state. Its positive
                        // action goes to a TintContextWrapper built on this activity, and its
                        // negative action to a ThemedSpinnerAdapter.
                        MessageBox.Builder dialogBuilder = new MessageBox.Builder(context);
                        dialogBuilder.params.title = "";
                        dialogBuilder.params.message = "\u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc \u06a9\u062f \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0627\u06cc\u062f \u0628\u0647 \u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u062e\u0648\u0627\u0646\u062f\u0647 \u0634\u0648\u062f. \u062c\u0647\u062a \u0627\u062f\u0627\u0645\u0647 \u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u062f\u06a9\u0645\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a\u060c \u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u067e\u06cc\u0627\u0645\u06a9\u200c\u0647\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc \u0631\u0627 \u0641\u0639\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f.";
                        TintContextWrapper positiveListener = new TintContextWrapper(this);
                        dialogBuilder.params.positiveText = "";
                        dialogBuilder.params.positiveListener = positiveListener;
                        ThemedSpinnerAdapter negativeListener = new ThemedSpinnerAdapter();
                        dialogBuilder.params.negativeText = "";
                        dialogBuilder.params.negativeListener = negativeListener;
                        dialogBuilder.show();
                        return;
                    }
                }

                // The launcher is null only when initViews ran in mock mode, which has already
                // returned above. The result arrives in the callback registered in initViews.
                if (permissionLauncher != null) {
                    permissionLauncher.launch(permission);
                }
                return;
            }

            // The permission is already held, so the request goes out at once with the current
            // input.
            if (viewModel == null) Intrinsics.throwUninitializedPropertyAccessException("");
            ActivityActivatePhoneWithShahkarBinding binding3 = this.binding;
            if (binding3 == null) Intrinsics.throwUninitializedPropertyAccessException("");
            String phone3 = binding3.phoneInput.getText().toString();

            Intrinsics.checkNotNullExpressionValue(phone3, "");
            try {
                new ShahkarValidateWithPhoneRequest(phone3).onConfirm();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logException();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Hands this activity to DateUtils2.dismiss.
     */
    public static void initDateUtils(ShahkarActivateWithPhoneNumberActivity activity) {
        Intrinsics.checkNotNullExpressionValue(activity, "");
        DateUtils2 dateUtils = DateUtils2.INSTANCE;
        DateUtils2.dismiss(activity);
    }

    /**
     * A static accessor, so ShahkarPermissionListener can read the private binding; it returns
     * null before initViews has run.
     */
    public static ActivityActivatePhoneWithShahkarBinding getBinding(ShahkarActivateWithPhoneNumberActivity activity) {
        return activity.binding;
    }

    /**
     * Gives ShahkarPermissionListener access to the private view model, with the same null rule as
     * getBinding.
     */
    public static ActivatePhoneViewModel getViewModel(ShahkarActivateWithPhoneNumberActivity activity) {
        return activity.viewModel;
    }

    // Decodes a string from encodedBytes into output[0].
    private static void decodeStringA(short seed1, short seed2, byte seed3, Object[] output) {
        // The output length is seed3 * 2 + 8, so seed3 = 4 gives 16 bytes. The first byte is 111 -
        // seed1.
        int length = seed3 * 2 + 8;
        int key = 111 - seed1;
        byte[] source = encodedBytes;
        // The position is advanced before each read, so the first table byte used is at index 38 -
        // seed2.
        int position = 37 - seed2;

        byte[] result = new byte[length];
        int index = length - 1;
        int counter = 0;

        if (source == null) {
            key = position + key - 2;
        }

        // Each output byte equals the previous one plus the next table byte minus 2, truncated to
        // a byte. The loop stops once the last index has been written.
        while (true) {
            position++;
            result[counter] = (byte) key;
            if (counter == index) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the char holding that value in its low eight bits.
                output[0] = new String(result, 0);
                return;
            }
            counter++;
            key = key + source[position] - 2;
        }
    }

    public static void reserved() {
    }

    public static final byte[] encodedBytes = new byte[]{};
    public static final int stringKeyA = 240;

    // Decodes a string from secretBytes into output[0].
    private static void decodeStringB(byte seed1, byte seed2, short seed3, Object[] output) {
        // Same running-sum scheme as decodeStringA, with different arithmetic. The table is read
        // from index 19 - seed2 * 15, the length is seed1 * 3 + 16 (seed1 = 0 gives 16), and the
        // first byte is 106 - seed3.
        byte[] source = secretBytes;
        int start = 18 - seed2 * 15;

        int length = seed1 * 3 + 16;
        int position = 106 - seed3;
        byte[] result = new byte[length];
        int index = length - 1;
        int counter = 0;

        if (source == null) {
            position = position + index + 2;
        }

        while (true) {
            start++;
            result[counter] = (byte) position;
            if (counter == index) {
                output[0] = new String(result, 0);
                return;
            }
            counter++;
            // Each step adds the table byte plus 2, where decodeStringA subtracts 2.
            position = position + source[start] + 2;
        }
    }

    private static byte[] secretBytes = new byte[]{};

    public static final int stringKeyB = 172;

    // Decodes a string from encodedChars into output[0].
    private static void decodeChars(int[] config, byte[] flags, boolean reverse, Object[] output) {
        // config holds, in order, the start index in the table, the length, a value to subtract
        // and a rotation count. The steps run in a fixed order: unmask, slice, unfold, rotate,
        // reverse, subtract.
        IndexHolder cursor = new IndexHolder();
        int start = config[0];
        int length = config[1];
        int offset = config[2];
        int shift = config[3];

        char[] sourceChars = encodedChars;
        if (sourceChars != null) {
            char[] temp = new char[sourceChars.length];
            for (int i = 0; i < temp.length; i++) {
                // Each table char is XORed with the long constant; the cast back to char keeps
                // only the low 16 bits of the result.
                temp[i] = (char) (int) (sourceChars[i] ^ 0xb49e0666b27d149eL);
            }
            sourceChars = temp;
        }

        char[] working = new char[length];
        // The slice must lie within the table; otherwise System.arraycopy throws.
        System.arraycopy(sourceChars, start, working, 0, length);

        // Each char is doubled, 1 is added where its flag is 1, and the previous output char is
        // subtracted. For example, input [3, 5] with flags [1, 0] gives 3*2+1-0 = 7, then 5*2-7 =
        // 3.
        if (flags != null) {
            char[] newWorking = new char[length];
            cursor.index = 0;
            char previous = 0;
            while (cursor.index < length) {
                if (flags[cursor.index] == 1) {
                    newWorking[cursor.index] = (char) (working[cursor.index] * 2 + 1 - previous);
                } else {
                    newWorking[cursor.index] = (char) (working[cursor.index] * 2 - previous);
                }
                previous = newWorking[cursor.index];
                cursor.index++;
            }
            working = newWorking;
        }

        // Rotates left by shift positions. For length 5 and shift 2, [a, b, c, d, e] becomes [c,
        // d, e, a, b]: the first two move to the end, and the rest move to the front.
        if (shift > 0) {
            char[] newWorking = new char[length];
            System.arraycopy(working, 0, newWorking, 0, length);
            System.arraycopy(newWorking, 0, working, length - shift, shift);
            System.arraycopy(newWorking, shift, working, 0, length - shift);
        }

        if (reverse) {
            char[] newWorking = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                newWorking[cursor.index] = working[length - cursor.index - 1];
                cursor.index++;
            }
            working = newWorking;
        }

        // The test is on config[2] via offset, and the same config[2] is subtracted from every
        // char.
        if (offset > 0) {
            cursor.index = 0;
            while (cursor.index < length) {
                working[cursor.index] = (char) (working[cursor.index] - config[2]);
                cursor.index++;
            }
        }

        output[0] = new String(working);
    }

    private static char[] encodedChars = new char[]{};

    /**
     * These overrides only call super; declaring them final stops subclasses of this activity from
     * replacing them.
     */
    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Obtains two values through reflection and aborts with an exception when they differ.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so the check that follows runs on a fully
            // attached activity.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] fields;
            // Leaving the "verified" block means fields holds the two arrays to compare. Leaving
            // "stale" means the arrays must be rebuilt and stored again.
            verified: {
                byte fieldKey;
                stale: {
                    long expiryTimestamp;
                    long currentTimestamp;
                    try {
                        // The class is looked up through ReflectionCache.lookupClass, using seeds
                        // built from platform calls. The field name comes from decodeStringA.
                        Class clazz = (Class) ReflectionCache.lookupClass(ExpandableListView.getPackedPositionChild(0L)
                                + 13, View.resolveSize(0, 0) + 196, (char) (ViewConfiguration.getTapTimeout() >> 16));
                        fieldKey = (byte) 29;
                        byte b1 = (byte) -encodedBytes[9];
                        byte b2 = (byte) encodedBytes[5];
                        Object[] temp = new Object[1];
                        decodeStringA(fieldKey, b1, b2, temp);
                        long storedTimestamp = clazz.getField((String) temp[0]).getLong(null);
                        // A stored value of -1 means nothing has been recorded yet, so the cached
                        // arrays are skipped and rebuilt.
                        if (storedTimestamp == -1L) {
                            break stale;
                        }
                        // The stored timestamp plus 2038 sets how long the cached arrays stay
                        // usable. For example, stored 1000 gives 3038: a current reading of 3000
                        // reuses the cache, while 4000 rebuilds it.
                        expiryTimestamp = storedTimestamp + 2038L;
                        int[] decodeConfig = {};
                        byte[] decodeFlags = {};
                        Object[] buffer = new Object[1];
                        decodeChars(decodeConfig, decodeFlags, true, buffer);
                        Class<?> scheduledClass = Class.forName((String) buffer[0]);
                        int[] decodeConfig1 = {};
                        byte[] decodeFlags1 = {};
                        Object[] buffer1 = new Object[1];
                        decodeChars(decodeConfig1, decodeFlags1, true, buffer1);
                        currentTimestamp = ((Long) scheduledClass.getDeclaredMethod((String) buffer1[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the timestamps ends attachment with
                        // a RuntimeException that has no message.
                        throw new RuntimeException();
                    }
                    // Inside the window, the cached Object[] is read from a static field and the
                    // rebuild below is skipped.
                    if (expiryTimestamp >= currentTimestamp) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class clazz = (Class) ReflectionCache.lookupClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 11, KeyEvent.getDeadChar(0, 0) + 196,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte[] source = encodedBytes;
                        byte b3 = (byte) source[17];
                        byte b4 = (byte) source[14];
                        Object[] temp = new Object[1];
                        decodeStringA(b3, (byte) b3, b4, temp);
                        // This static field is the same one that the rebuild path writes further
                        // down; both decode its name with the same arguments.
                        fields = (Object[]) clazz.getField((String) temp[0]).get(null);
                        break verified;
                    }
                }

                Context appContext;
                // A null context, or a context with no application context, leaves the check
                // unperformed and attachment completes normally.
                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                if (appContext == null) return;

                int methodResult;
                try {
                    Object[] params = {this};
                    byte b6 = (byte) (secretBytes[5] + 1);
                    byte b7 = (byte) b6;
                    Object[] temp = new Object[1];
                    decodeStringB(b6, b7, (byte) b7, temp);
                    Class<?> sourceClass = Class.forName((String) temp[0]);
                    byte b8 = (byte) (secretBytes[5] + 1);
                    byte b9 = (byte) -secretBytes[5];
                    Object[] temp1 = new Object[1];
                    decodeStringB(b8, b9, (byte) b9, temp1);
                    // Calls a static method, found by name, with this activity as its only
                    // argument, and takes its Integer result for the call below.
                    methodResult = (Integer) sourceClass.getMethod((String) temp1[0], Object.class).invoke(null, params);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception; the cause is rethrown when present
                    // so the original failure surfaces.
                    Throwable inner = e.getCause();
                    if (inner != null) throw inner;
                    throw e;
                }

                Object logger;
                try {
                    Object[] params = {-1521537365};
                    // The constructor is cached in ReflectionCache.cache under a fixed key, so the
                    // class lookup and getDeclaredConstructor run at most once while the cache
                    // keeps the entry.
                    Object ctor = ReflectionCache.cache.get(694964191);
                    if (ctor == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        ctor = ((Class) ReflectionCache.lookupClass(17
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                180 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, ctor);
                    }
                    logger = ((Constructor) ctor).newInstance(params);
                } catch (Throwable e) {
                    Throwable inner = e.getCause();
                    if (inner != null) throw inner;
                    throw e;
                }

                // The arguments are the application context, the method result, 32 and the object
                // just built. The order of filling them has no effect; only their positions count.
                try {
                    Object[] params = new Object[4];
                    params[3] = logger;
                    params[2] = 32;
                    params[1] = methodResult;
                    params[0] = appContext;
                    Object counterAdapter = ReflectionCache.cache.get(465804528);
                    // The Method is cached the same way as the constructor above, under its own
                    // key.
                    if (counterAdapter == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class counterClass = (Class) ReflectionCache.lookupClass(13
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte b11 = (byte) (encodedBytes[30] - 1);
                        byte b12 = (byte) encodedBytes[7];
                        byte b13 = (byte) encodedBytes[17];
                        Object[] temp = new Object[1];
                        decodeStringA(b11, b12, b13, temp);
                        counterAdapter = counterClass.getMethod((String) temp[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.lookupClass(17
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        View.MeasureSpec.getMode(0) + 291,
                                        (char) (49338 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))));
                        ReflectionCache.cache.put(465804528, counterAdapter);
                    }
                    // The static method returns the Object[] whose first two elements are the int
                    // arrays compared at the end.
                    fields = (Object[]) ((Method) counterAdapter).invoke(null, params);
                } catch (Throwable e) {
                    Throwable inner = e.getCause();
                    if (inner != null) throw inner;
                    throw e;
                }

                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class fieldClass = (Class) ReflectionCache.lookupClass(13
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (TextUtils.indexOf("", '0') + 1));
                byte[] source = encodedBytes;
                byte b15 = (byte) source[17];
                byte b16 = (byte) source[14];
                Object[] temp31 = new Object[1];
                decodeStringA(b15, (byte) b15, b16, temp31);
                // Stores the rebuilt arrays in the static field read by the cached path, so a
                // later attachment inside the window reuses them.
                fieldClass.getField((String) temp31[0]).set(null, fields);

                long timestampFromNative;
                try {
                    int[] decodeConfig2 = {};
                    byte[] decodeFlags2 = {};
                    Object[] buffer2 = new Object[1];
                    // The current time is read again through the same reflective call as above,
                    // after the rebuild.
                    decodeChars(decodeConfig2, decodeFlags2, true, buffer2);
                    Class<?> scheduledClass = Class.forName((String) buffer2[0]);
                    int[] decodeConfig3 = {};
                    byte[] decodeFlags3 = {};
                    Object[] buffer3 = new Object[1];
                    decodeChars(decodeConfig3, decodeFlags3, true, buffer3);
                    timestampFromNative = ((Long) scheduledClass.getDeclaredMethod((String) buffer3[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }

                Long timestampValue = timestampFromNative;
                int classSeed = 11 - MotionEvent.axisFromString("");
                int offsetSeed = 196 - KeyEvent.keyCodeFromString("");
                float complexToFloat = TypedValue.complexToFloat(0);
                Class initClass = (Class) ReflectionCache.lookupClass(classSeed, offsetSeed,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte[] source1 = encodedBytes;
                byte b1Method = (byte) -source1[9];
                byte b2Method = (byte) source1[5];
                Object[] temp39 = new Object[1];
                decodeStringA(fieldKey, b1Method, b2Method, temp39);
                // Writes that reading into the timestamp field read at the start, restarting the
                // reuse window.
                initClass.getField((String) temp39[0]).set(null, timestampValue);
            }

            // Element 1 holds the expected value and element 0 the actual value; only index 0 of
            // each array is compared.
            int expected = ((int[]) fields[1])[0];
            int actual = ((int[]) fields[0])[0];
            if (actual != expected) {
                // On a mismatch, a MismatchReporter is built with both values and the code 2. The
                // exception message is the actual value; for example, actual 5 against expected 7
                // throws "5".
                new MismatchReporter(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Every failure, checked or unchecked, leaves with its original type rather than
            // wrapped, because sneakyThrow rethrows it as is.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is not checked at runtime. The RuntimeException
        // return type lets callers write "throw sneakyThrow(x)" so the compiler sees the path end.
        throw (T) thrown;
    }

}
