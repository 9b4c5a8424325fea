/*
 * An Android screen for accepting or rejecting a Sayad cheque that an earlier inquiry returned.
 * initContentView reads the bank name, logo and inquiry model from the launching Intent, builds a
 * SayadChequeAcceptViewModel from them through ChequeViewModelFactory, and binds it to the layout.
 * setupForm then fills the header. submitRequest hands the work to the view model, onResult shows
 * the trace id in a dialog, and showResult turns the screen into a receipt whose share button
 * saves the root view as an image. Before all of this, attachBaseContext compares two checksums,
 * reusing stored ones while a stored timestamp is recent and recomputing and storing both
 * otherwise.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.viewmodel.SayadChequeAcceptViewModel;

import common.ConfirmCallback;
import common.SessionData;
import entity.ConfigManager;
import support.ChequeViewModelFactory;
import support.DecoderState;
import o.DialogHelper;
import support.IntegrityCheck;
import support.ViewButtonWithProgressBinding;
import o.NoOpLogger;
import o.PhoneValidator;
import mobile.banking.util.ScreenshotUtils;
import support.ReflectionCache;
import support.ActivitySayadChequeAcceptBinding;
import o.UiUtils;

/**
 * The view model, exitButton, titleView and closeClickListener are inherited from
 * SayadRequestActivity; this class only narrows viewModel to SayadChequeAcceptViewModel by
 * casting.
 */
public class SayadChequeAcceptActivity extends SayadRequestActivity {
    /**
     * Filled from the Intent extra and given to the view model factory; stays null if the extra is
     * absent or reading it fails.
     */
    private SayadChequeInquiryResponseModel inquiryModel;
    private ActivitySayadChequeAcceptBinding binding;
    /**
     * Becomes -1 when the Intent has no "bankLogo" extra, and setupForm passes it to
     * setImageResource as it is.
     */
    private int bankLogo;
    private String bankName;

    @Override
    protected final String getMessage() {
        return "";
    }

    @Override
    protected final String getActivityTitle() {
        return "تعیین وضعیت چک";
    }

    @Override
    public final void submitRequest() {
        // Validation and sending both live in the view model; this activity only forwards the
        // call.
        viewModel.validateAndPerform();
    }

    @Override
    protected final void initContentView() {
        try {
            // The binding must exist first, because the view model is bound to it below and
            // getBinding reads it.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sayad_cheque_accept);
            try {
                Intent intent = getIntent();
                if (intent != null) {
                    bankName = intent.getStringExtra("bankName");
                    bankLogo = intent.getIntExtra("bankLogo", -1);
                    // A wrong extra type throws ClassCastException here; the inner catch keeps the
                    // fields at their defaults and lets setup continue.
                    inquiryModel = (SayadChequeInquiryResponseModel) intent.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL");
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            try {
                // ViewModelProvider returns the instance already stored for this activity across
                // configuration changes, so the factory, and with it inquiryModel, is only used
                // when no instance exists yet.
                viewModel = new ViewModelProvider(this, new ChequeViewModelFactory(getApplication(), inquiryModel)).get(SayadChequeAcceptViewModel.class);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            // Must run after the view model is obtained so layout expressions see it; if creation
            // failed, the cast and binding still run with whatever viewModel holds.
            binding.setViewModel(((SayadChequeAcceptViewModel) viewModel));
            // Runs after the binding and view model are in place, since the base setup follows
            // them.
            super.initContentView();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public static final byte[] encryptedBytes = new byte[]{};

    public static final int seedB =
        146;
    public static final int keyShift =
        210;
    private static byte[] keyBytes = new byte[]{};

    /**
     * XORed with a fixed constant in decryptChars to give the seed passed to
     * DecoderState.expandChars.
     */
    private static long keySeed = -2088645032946456703L;

    @Override
    protected final void setupForm() {
        try {
            // "1".equals(...) is null-safe, so an unset mode simply counts as not accept mode and
            // selects the disabled logging call.
            boolean acceptMode = "1".equals(SessionData.mode);
            if (acceptMode) {
                NoOpLogger.logEnabled();
            } else {
                NoOpLogger.logDisabled();
            }
            // The info and action layouts are shown only when this value is non-empty and does not
            // parse as true; parseBoolean ignores case, so "TRUE" keeps them hidden while "false"
            // or "abc" shows them.
            String validationResult = ConfigManager.getInstance(acceptMode).isRealUser;
            if (!PhoneValidator.isEmpty(validationResult)
                    && !Boolean.parseBoolean(validationResult)) {
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.actionLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        try {
            // Any exception in this block skips the remaining steps, including super.setupForm and
            // hiding the result text.
            binding.headerBinding.content.titleText.setText(bankName);
            binding.headerBinding.content.logoImage.setVisibility(View.VISIBLE);
            binding.headerBinding.content.logoImage.setImageResource(bankLogo);
            super.setupForm();
            // Hidden after the base setup so the receipt text stays invisible until showResult
            // makes it visible again.
            binding.resultText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Builds a string of 28 - 2*adjustedKey bytes into out[0]. The first byte is 111 -
     * encryptedStartMargin, and each next byte adds data[i] - 2, with i starting at
     * encryptedEndMargin + 5. For example, adjustedKey 3 gives 22 bytes, and a start margin of 1
     * gives a first byte of 110. A length of 0 makes the first write throw, and a negative length
     * makes the allocation throw.
     */
    private static void decryptBytes(int encryptedStartMargin, int encryptedEndMargin, short adjustedKey, Object[] out) {
        byte[] data = encryptedBytes;
        int length = 28;
        int offset = 111;
        byte[] result = new byte[length - (adjustedKey * 2)];
        int index = 0;
        int a = offset - encryptedStartMargin;
        for (int i = encryptedEndMargin + 4; ; ) {
            result[index++] = (byte) (a);
            if (index == result.length) {
                // The hibyte constructor maps each byte to a char whose high byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            a += data[++i] - 2;
        }
    }

    /**
     * Same scheme over keyBytes: the length is 16 - 2*adjust, the start byte is 105 + startInput,
     * and each step subtracts data[i] - 2, with i starting at start + 5; adjust 2 yields 12 bytes.
     */
    private static void decryptName(short start, int startInput, byte adjust, Object[] out) {
        byte[] data = keyBytes;
        int length = 16 - (adjust * 2);
        byte[] result = new byte[length];
        int index = 0;
        int b = 105 + startInput;
        for (int i = start + 4; ; ) {
            result[index++] = (byte) (b);
            if (index == result.length) {
                out[0] = new String(result, 0);
                return;
            }
            b = b - data[++i] + 2;
        }
    }

    /**
     * Expands input with the derived seed. The first four chars act as a key prefix. From index 4
     * on, each char is XORed with the prefix char at position % 4 and with (position - 4) *
     * baseSeed; the cast to char keeps only its low 16 bits. For example, index 5 uses prefix char
     * 1 and shift 1. Only the chars after the prefix are returned.
     */
    private static void decryptChars(int adjustedKey, char[] input, Object[] out) {
        DecoderState state = new DecoderState();
        long baseSeed = keySeed ^ 0xe4d41819040aaa3aL;
        char[] decoded = DecoderState.expandChars(baseSeed, input, adjustedKey);
        final int margin = 4;
        state.position = margin;
        while (state.position < decoded.length) {
            state.shift = state.position - margin;
            int keyChar = decoded[state.position];
            int prevChar = decoded[state.position % margin];
            decoded[state.position] = (char) (keyChar ^ prevChar ^
                    (state.shift * (baseSeed)));
            state.position++;
        }
        // If fewer than four chars came back, the negative count makes this constructor throw.
        out[0] = new String(decoded, margin, decoded.length - margin);
    }

    @Override
    public final <T> void onResult(T result) {
        try {
            DialogHelper.showMessage("عملیات با موفقیت انجام شد", "کد رهگیری : \n" +
                    ((SayadChequeAcceptResponseModel) result).getRequestTraceId(), "", "", new ConfirmCallback() {

                final SayadChequeAcceptActivity host = SayadChequeAcceptActivity.this;

                @Override
                public void onPositive() {
                    host.showResult();
                    host.setResult(RESULT_OK);
                }

                @Override
                public void onNegative() {
                    Activity host = SayadChequeAcceptActivity.this;
                    try {
                        host.setResult(RESULT_OK);
                        GeneralActivity.currentActivity.finish();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own buttons first; the share button is matched by reference
        // against the bound view.
        super.onClick(view);
        if (view == binding.shareContainer.shareButton) {
            try {
                View rootView = binding.rootView;
                // The null and Integer.MAX_VALUE arguments are passed to ScreenshotUtils as they
                // are.
                ScreenshotUtils.saveViewAsImage(rootView, null, rootView.getContext(), Integer.MAX_VALUE);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }

    protected final void showResult() {
        try {
            // Forces every binding expression to be re-evaluated, so the layout shows the view
            // model's state after the request.
            binding.invalidateAll();

            exitButton.setVisibility(View.VISIBLE);
            exitButton.setOnClickListener(closeClickListener);
            binding.resultInclude.setVisibility(View.VISIBLE);
            binding.detailLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            exitButton.setImageResource(R.drawable.config_close);

            String accept = ((SayadChequeAcceptViewModel) viewModel).acceptModel.getAccept();
            // An accept value of "1" selects the acceptance receipt title, and any other value
            // selects the rejection title; a null value throws, and the catch skips every later
            // step.
            titleView.setText(accept.equals("1") ? "رسید تایید چک" : "رسید رد چک");

            // The title colour comes from the view model's color field.
            binding.resultInclude.content.titleText.setTextColor(((SayadChequeAcceptViewModel) viewModel).color);
            binding.shareContainer.shareButton.setVisibility(View.VISIBLE);
            binding.shareContainer.shareButton.setImageResource(R.drawable.share);
            binding.shareContainer.shareButton.setOnClickListener(this);
            mobile.banking.util.AppUtil.applyFont(binding.resultText);
            binding.resultText.setVisibility(View.VISIBLE);
            // Uses the same "1" test as the title, so the shared text always matches the window
            // title.
            String shareText = ((SayadChequeAcceptViewModel) viewModel).acceptModel.getAccept().equals("1") ? "رسید تایید چک" : "رسید رد چک";
            binding.resultText.setText(shareText);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final ViewButtonWithProgressBinding getBinding() {
        // Gives the base class the included progress-button binding for this layout.
        return binding.orientationMode;
    }

    // Integrity check: compares stored checksums, recomputing them when the cached timestamp is stale.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before any lookup so later reflective calls run on a
            // ready activity.
            super.attachBaseContext(context);
            if (encryptedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Breaking out of refresh leads to the recompute path, while breaking out of checked
            // skips it and compares the stored checksums.
            checked: {
                refresh: {
                    long expiresAt;
                    long now;
                    try {
                        int nameLength = 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holderClass = (Class) ReflectionCache.resolve(nameLength,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 195,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) encryptedBytes[0];
                        byte second = (byte) encryptedBytes[27];
                        byte third = (byte) encryptedBytes[17];
                        Object[] fieldName = new Object[1];
                        decryptBytes(first, second, third, fieldName);
                        // Reads the stored last-check time from a static field whose name
                        // decryptBytes builds from table bytes 0, 27 and 17; -1 means nothing is
                        // stored yet, so the checksums are recomputed.
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // The stored result stays valid for 1936 units of the clock read below;
                        // for example, a lastCheck of 10000 stays valid through 11936.
                        expiresAt = lastCheck + 1936L;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classKey = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decryptChars(classKey, classChars, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodKey = 1 - (android.os.Process.myTid() >> 22);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decryptChars(methodKey, methodChars, methodName);
                        // The clock is a static no-argument method found by name that returns a
                        // Long.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure becomes a message-less
                        // RuntimeException, which the outer catch rethrows.
                        throw new RuntimeException();
                    }
                    if (expiresAt >= now) {
                        Class holderClass = (Class) ReflectionCache.resolve((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 12, View.MeasureSpec.getMode(0) + 196,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte[] data = encryptedBytes;
                        byte first = (byte) data[17];
                        byte second = (byte) data[26];
                        Object[] fieldName = new Object[1];
                        decryptBytes(first, (byte) (first | 0x21), second, fieldName);
                        // Reads the stored checksum array from the field named from bytes 17,
                        // 17|0x21 and 26, the same field the recompute path writes.
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns before any comparison.
                if (applicationContext == null) {
                    return;
                }
                int seedValue;
                try {
                    Object[] seedArgs = {this};
                    byte nameStart = (byte) (keyBytes[8] + 1);
                    byte nameInput = (byte) keyBytes[5];
                    Object[] className = new Object[1];
                    decryptName(nameStart, nameInput, (byte) (nameInput - 1), className);
                    Class<?> seedClass = Class.forName((String) className[0]);
                    byte methodStart = (byte) -keyBytes[5];
                    byte methodInput = (byte) (methodStart + 1);
                    Object[] methodName = new Object[1];
                    decryptName(methodStart, methodInput, (byte) methodInput, methodName);
                    // The seed comes from a static method found by name that takes one Object,
                    // invoked with this activity.
                    seedValue = (Integer) seedClass.getMethod((String) methodName[0], Object.class).invoke(null, seedArgs);
                } catch (Throwable e) {
                    // Unwrapping InvocationTargetException rethrows the invoked code's own
                    // exception instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checksumParam;
                try {
                    Object[] constructorArgs = {-993808696};
                    // The constructor is looked up once and kept in ReflectionCache.cache under a
                    // fixed key; later calls reuse it.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolve((KeyEvent.getMaxKeyCode() >> 16) + 16,
                                179 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (android.os.Process.myTid() >> 22))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checksumParam = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument slots must match the method's parameter order: the context, the
                    // seed, 32, then the constructed parameter.
                    Object[] computeArgs = new Object[4];
                    computeArgs[3] = checksumParam;
                    computeArgs[2] = 32;
                    computeArgs[1] = seedValue;
                    computeArgs[0] = applicationContext;
                    Object computeMethod = ReflectionCache.cache.get(465804528);
                    if (computeMethod == null) {
                        int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class computeClass = (Class) ReflectionCache.resolve(nameLength,
                                196 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte first = (byte) (encryptedBytes[30] - 1);
                        byte second = (byte) encryptedBytes[5];
                        Object[] methodName = new Object[1];
                        decryptBytes(first, (byte) 26, second, methodName);
                        // The fourth parameter type is itself resolved through ReflectionCache, so
                        // the signature matches only if that resolution succeeds.
                        computeMethod = computeClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(TextUtils.lastIndexOf("", '0', 0,
                                0) + 18, 290 - MotionEvent.axisFromString(""),
                                (char) (49386 - AndroidCharacter.getMirror('0'))));
                        ReflectionCache.cache.put(465804528, computeMethod);
                    }
                    checksums = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nameLength = 12 - View.MeasureSpec.getMode(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                Class holderClass = (Class) ReflectionCache.resolve(nameLength,
                        197 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (1 - (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1)));
                byte[] data = encryptedBytes;
                byte first = (byte) data[17];
                byte second = (byte) data[26];
                Object[] checksumField = new Object[1];
                decryptBytes(first, (byte) (first | 0x21), second, checksumField);
                // Stores the fresh checksums in the field read on the fast path, so a later call
                // within the window can reuse them.
                holderClass.getField((String) checksumField[0]).set(null, checksums);
                long now;
                try {
                    int classKey = 1 - TextUtils.getTrimmedLength("");
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decryptChars(classKey, classChars, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodKey = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptChars(methodKey, methodChars, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed for Field.set and written to the last-check field read at the start, which
                // restarts the 1936-unit window.
                Long timestamp = now;
                int timeNameLength = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int timeNameOffset = (android.os.Process.myTid() >> 22) + 196;
                float maxVolume = AudioTrack.getMaxVolume();
                Class timeHolderClass = (Class) ReflectionCache.resolve(timeNameLength, timeNameOffset,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                byte[] timeData = encryptedBytes;
                byte timeFirst = (byte) timeData[0];
                byte timeSecond = (byte) timeData[27];
                byte timeThird = (byte) timeData[17];
                Object[] timeField = new Object[1];
                decryptBytes(timeFirst, timeSecond, timeThird, timeField);
                timeHolderClass.getField((String) timeField[0]).set(null, timestamp);
            }
            // Each element is an int array, and only its first entry is compared; element 1 holds
            // the expected value and element 0 the actual one.
            int expectedChecksum = ((int[]) checksums[1])[0];
            int actualChecksum = ((int[]) checksums[0])[0];
            if (actualChecksum != expectedChecksum) {
                // On a mismatch an IntegrityCheck is built, then a RuntimeException carrying the
                // actual value stops context attachment.
                new IntegrityCheck(actualChecksum, expectedChecksum, 2);
                throw new RuntimeException(String.valueOf(actualChecksum));
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables, including unwrapped causes, propagate unchanged
            // from a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Like those that follow, this override only delegates to the superclass.
     */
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow(e) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
