/*
 * Opens the device camera in portrait, shows its preview, and hands each preview frame to
 * FrameProcessor through one shared scanner object kept in SharedCallbackHolder. That object is
 * set up once, while the holder's state is 0, and every call to read points it at the current
 * activity and camera again. When a card number and expiry date arrive through onDetected, the
 * camera is released and both strings, with spaces removed, are returned as the activity result.
 * The camera is released on pause and on back, and reopened with a new preview on resume.
 * attachBaseContext compares two checksums, caching them and a timestamp in static fields that it
 * reaches by reflection.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.CameraPreview;
import o.ActionMode$Callback;
import common.ClassResolver;
import o.ContinuousFocusRunnable;
import common.DecodeState;
import app.ScreenUtils;
import common.FrameProcessor;
import o.NoOpLogger;
import o.ActionMode;
import o.SharedCallbackHolder;
import common.TamperReport;

public class CameraScannerActivity extends GeneralActivity implements ActionMode {
    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none)
        return false;
    }

    /**
     * Null whenever no camera is held: before read, after releaseCamera, or when openCamera
     * failed.
     */
    private Camera camera;
    private CameraPreview cameraPreview;
    private LinearLayout upperView, focusView;
    private Camera.PreviewCallback previewCallback;
    /**
     * The holder's shared object as read last configured it; onResume treats a non-null value as
     * proof that read once got a camera.
     */
    private ActionMode$Callback sharedCallback;

    @Override
    protected final boolean isTitleShown() {
        return false;
    }

    @Override
    protected final boolean isFeatureEnabled() {
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        return "";
    }

    public CameraScannerActivity() {
        // Built in the constructor so that read and onResume can give the same callback to both
        // the camera and each new CameraPreview.
        previewCallback = new Camera.PreviewCallback() {

            @Override
            public final void onPreviewFrame(byte[] data, Camera camera) {
                try {
                    ActionMode$Callback callback = sharedCallback;
                    // View heights are read again on every frame, so they follow the laid-out
                    // sizes instead of values captured once.
                    int upperHeight = upperView.getHeight();
                    int focusHeight = focusView.getHeight();
                    // Counts every delivered frame, including skipped ones, and the count is
                    // passed to FrameProcessor.
                    callback.attempts++;
                    if (callback.started && !callback.completed) {
                        // recording works as a busy flag: it is set before the frame is handed
                        // off, so later frames are dropped while it stays true. Nothing in this
                        // method clears it.
                        if (!callback.recording) {
                            callback.recording = true;
                            new FrameProcessor().read(callback, data, upperHeight, focusHeight, callback.scale, callback.secondaryDetector, callback.processor, callback.loader, callback.attempts, false);
                        }
                    }
                } catch (Exception error) {
                    error.getMessage();
                    NoOpLogger.log();
                }
            }
        };
    }

    @Override
    protected final void write() {
        super.write();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The layout is set before super.onCreate runs. Any exception from either call is
            // swallowed, which leaves the screen without a camera.
            setContentView(R.layout.activity_camera_scanner);
            super.onCreate(savedInstanceState);
            NoOpLogger.log();
        } catch (Exception error) {
            error.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void read() {
        try {
            super.read();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            focusView = (LinearLayout) findViewById(R.id.fucosview);
            upperView = (LinearLayout) findViewById(R.id.upperview);
            // openCamera returns null without the camera permission or when opening fails. In that
            // case nothing below runs and no preview appears.
            camera = openCamera();
            if (camera != null) {
                ActionMode$Callback callback = (ActionMode$Callback) SharedCallbackHolder.callback;
                if (callback == null) {
                    // Setup runs only when the holder has no object and its state is still 0.
                    // Because the holder is reached through static fields, this happens once for
                    // the whole process, not once per activity.
                    if (SharedCallbackHolder.state == 0) {
                        // first-time setup of the shared scanner
                        ActionMode$Callback instance = new ActionMode$Callback();
                        SharedCallbackHolder.callback = instance;
                        instance.customAction = "";
                        instance.itemId = "";
                        instance.completed = false;
                        instance.captured = false;
                        instance.recording = false;
                        instance.focused = false;
                        instance.previewing = false;
                        instance.emptyCount = 0;
                        instance.focusing = false;
                        instance.activity = this;
                        instance.text = ScreenUtils.packageName(this);
                        // started becomes true only when the text from ScreenUtils.packageName
                        // equals one of a fixed list of upper-cased names. Otherwise the scanner
                        // never starts, and the preview callback never processes a frame.
                        if (instance.text.equals("COM.LANBELIO.CEREDITREADER".toUpperCase())
                                || instance.text.equals("mob.banking.android.pasargad".toUpperCase())
                                || instance.text.equals("".toUpperCase())
                                || instance.text.equals("creditocr.lanbelio.com.creditocr".toUpperCase())
                                || instance.text.equals("mob.banking.android.pasar".toUpperCase())
                                || instance.text.equals("".toUpperCase())
                                || instance.text.equals("creditocr.hibrainy.com.creditocr".toUpperCase())
                                || instance.text.equals("mob.banking.android.sepah".toUpperCase())) {
                            instance.started = true;
                        }
                        if (instance.started) {
                            ActionMode$Callback scanner = instance;
                            // Only a started scanner gets its 100 by 100 ARGB bitmap and the call
                            // to initialize.
                            scanner.bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                            scanner.initialize();
                        }
                        // State 1 marks setup as done, so later activities skip it and only reuse
                        // the object.
                        SharedCallbackHolder.state = 1;
                    }
                }
                // The shared object can outlive an earlier activity, so every read resets the
                // per-session flags and rebinds it to this activity and this camera.
                ActionMode$Callback callback2 = (ActionMode$Callback) SharedCallbackHolder.callback;
                callback2.customAction = "";
                callback2.itemId = "";
                callback2.activity = this;
                callback2.camera = camera;
                callback2.completed = false;
                callback2.captured = false;
                callback2.recording = false;
                callback2.focused = false;
                callback2.previewing = false;
                callback2.emptyCount = 0;
                Handler handler = new Handler();
                // The focus task is posted on this thread's looper and starts 500 ms later with
                // the shared object, which carries the camera.
                handler.postDelayed(new ContinuousFocusRunnable(callback2), 500);
                callback2.detector = ScreenUtils.displaySize(this);
                callback2.secondaryDetector = ScreenUtils.previewSize(camera);
                // The cast to double keeps the fraction. For example, a display 1080 wide and a
                // preview 1920 wide give 0.5625, where integer division would give 0.
                callback2.scale = (double) callback2.detector.width / callback2.secondaryDetector.width;
                // The shared object reports results back through this activity's ActionMode
                // interface, which is how onDetected gets called.
                callback2.callback = (ActionMode) callback2.activity;
                callback2.captured = false;
                sharedCallback = callback2;
                // The same callback goes to the preview view and, below, to the camera directly
                // before the preview starts.
                cameraPreview = new CameraPreview(this, camera, this.previewCallback);
                ((FrameLayout) findViewById(R.id.cameraPreview)).addView(cameraPreview);
                camera.setPreviewCallback(previewCallback);
                camera.startPreview();
            }
        } catch (Exception error) {
            error.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The camera is released before the default back handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseCamera();
        }
        return super.onKeyDown(keyCode, event);
    }

    private Camera openCamera() {
        try {
            // The permission is only checked here, never requested. Camera.open opens the first
            // back-facing camera.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return Camera.open();
            }
        } catch (Exception error) {
            error.getMessage();
            NoOpLogger.log();
        }
        return null;
    }

    private void releaseCamera() {
        try {
            if (camera != null) {
                // The preview callback is cleared before release, so no frame is delivered for a
                // released camera.
                camera.setPreviewCallback(null);
                camera.release();
                // Setting the field to null makes a second call a no-op, as happens when onPause
                // follows back or onDetected.
                camera = null;
                // the focus task posted with the camera finds no camera instead of a released one
                if (sharedCallback != null) {
                    sharedCallback.camera = null;
                }
            }
        } catch (Exception error) {
            error.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // the camera that onPause released is opened again, with a new preview
        if (camera == null && sharedCallback != null) {
            camera = openCamera();
            if (camera != null) {
                sharedCallback.camera = camera;
                FrameLayout previewFrame = (FrameLayout) findViewById(R.id.cameraPreview);
                // The old preview is bound to the released camera, so it is removed and replaced
                // by one built for the new camera.
                previewFrame.removeView(cameraPreview);
                cameraPreview = new CameraPreview(this, camera, this.previewCallback);
                previewFrame.addView(cameraPreview);
                camera.setPreviewCallback(previewCallback);
                camera.startPreview();
                // As in read, a new focus task is posted for the reopened camera.
                new Handler().postDelayed(new ContinuousFocusRunnable(sharedCallback), 500);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // the camera is not kept while the screen is away (home, screen lock), so other apps can open it
        releaseCamera();
    }

    @Override
    public final void onDetected(String cardNumber, String expiryDate) {
        try {
            NoOpLogger.log();
            NoOpLogger.log();
            // Trims the ends, then removes every space character; tabs are kept. For example, "
            // 1234 5678 " becomes "12345678". A null argument throws here, and the catch below
            // leaves the screen open.
            String trimmedCardNumber = cardNumber.trim().replaceAll(" ", "");
            String trimmedDate = expiryDate.trim().replaceAll(" ", "");
            // The camera is released before the result is set and the screen finishes.
            releaseCamera();
            Intent intent = new Intent();
            intent.putExtra("pCardNumber", trimmedCardNumber);
            intent.putExtra("pDate", trimmedDate);
            setResult(RESULT_OK, intent);
            finish();
            return;
        } catch (Exception error) {
            error.getMessage();
            NoOpLogger.log();
            return;
        }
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
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    // Integrity check: reuses the cached values while they are fresh, otherwise recomputes and stores them,
    // then compares the two stored checksums.
    @Override
    public void attachBaseContext(Context base) {
        try {
            super.attachBaseContext(base);
            // Passing this test means the class tables are present.
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // The labelled blocks pick the path. Breaking out of refresh recomputes the checksums,
            // while breaking out of stored skips straight to the comparison with the cached array.
            stored: {
                refresh: {
                    long cacheLimit;
                    long currentTime;
                    try {
                        int nameLength = Color.alpha(0) + 12;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holderClass = (Class) ClassResolver.resolve(nameLength,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 195,
                                (char) View.getDefaultSize(0, 0));
                        String stampField = decodeStringA(ENCODED_BYTES[5], ENCODED_BYTES[17], (byte) -ENCODED_BYTES[9]);
                        long stamp = holderClass.getField(stampField).getLong(null);
                        // A stamp of -1 means nothing is cached yet, so the checksums are
                        // recomputed.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The cache counts as fresh while the stored stamp plus 1940 is not below
                        // the current time. That time comes from a clock method looked up
                        // reflectively, and the stamp was written from the same method.
                        cacheLimit = stamp + 1940L;
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        int classOffset = 128 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
                        Class<?> clockClass = Class.forName(decodeStringC(classOffset, new byte[]{}, null, null));
                        int methodOffset = 127 - TextUtils.indexOf("", "", 0);
                        String clockMethod = decodeStringC(methodOffset, new byte[]{}, null, null);
                        currentTime = ((Long) clockClass.getDeclaredMethod(clockMethod).invoke(null)).longValue();
                    } catch (Exception error) {
                        // Any reflection failure becomes a plain RuntimeException, which the outer
                        // catch passes on.
                        throw new RuntimeException();
                    }
                    if (cacheLimit >= currentTime) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cacheClass = (Class) ClassResolver.resolve((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 13, KeyEvent.keyCodeFromString("") + 196,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte fieldSeed = ENCODED_BYTES[14];
                        String cacheField = decodeStringA(fieldSeed, (byte) (fieldSeed | 0x1c), ENCODED_BYTES[17]);
                        // The cached checksum array is read from the same static field that the
                        // recompute path writes to.
                        checksums = (Object[]) cacheClass.getField(cacheField).get(null);
                        break stored;
                    }
                }
                Context applicationContext;
                // A null base gives a null application context, and the method then returns
                // without any check.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int contextId;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (keyBytes[5] + 1);
                    Class<?> helperClass = Class.forName(decodeStringB(seed, seed, seed));
                    byte negatedSeed = (byte) -keyBytes[5];
                    String helperMethod = decodeStringB(negatedSeed, (byte) (negatedSeed - 1), negatedSeed);
                    // The id is obtained by invoking a helper method with this activity as its
                    // only argument.
                    contextId = (Integer) helperClass.getMethod(helperMethod, Object.class).invoke(null, args);
                } catch (Throwable error) {
                    // Reflective calls wrap failures, so the underlying cause is thrown when there
                    // is one and the error itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                Object extraArgument;
                try {
                    Object[] args = {818203186};
                    // The constructor is looked up once and kept in ClassResolver.cache under a
                    // fixed key, so later attaches skip the lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int nameLength = View.combineMeasuredStates(0, 0) + 16;
                        int nameStart = AndroidCharacter.getMirror('0') + 132;
                        float length = PointF.length(0.0F, 0.0F);
                        constructor = ((Class) ClassResolver.resolve(nameLength, nameStart,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    extraArgument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Invokes a static method with the application context, the id, 32 and the object
                // built above. It returns the checksum array, and the method is cached like the
                // constructor.
                try {
                    Object[] args = new Object[4];
                    args[3] = extraArgument;
                    args[2] = 32;
                    args[1] = contextId;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class ownerClass = (Class) ClassResolver.resolve((keyTimeout < 0L ? -1
                                : keyTimeout == 0L ? 0 : 1) + 11,
                                196 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        String methodName = decodeStringA(ENCODED_BYTES[17], ENCODED_BYTES[30], ENCODED_BYTES[7]);
                        method = ownerClass.getMethod(methodName, Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 17,
                                291 - Drawable.resolveOpacity(0, 0),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                Class cacheClass = (Class) ClassResolver.resolve(11
                        - (byte) KeyEvent.getModifierMetaStateMask(), AndroidCharacter.getMirror('0') + 148,
                        (char) (ImageFormat.getBitsPerPixel(0) + 1));
                byte fieldSeed = ENCODED_BYTES[14];
                String cacheField = decodeStringA(fieldSeed, (byte) (fieldSeed | 0x1c), ENCODED_BYTES[17]);
                // Stores the fresh array where the cached path at the top reads it.
                cacheClass.getField(cacheField).set(null, checksums);
                long currentTime;
                try {
                    int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                    Class<?> clockClass = Class.forName(decodeStringC(classOffset, new byte[]{}, null, null));
                    int methodOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                    String clockMethod = decodeStringC(methodOffset, new byte[]{}, null, null);
                    currentTime = ((Long) clockClass.getDeclaredMethod(clockMethod).invoke(null)).longValue();
                } catch (Exception error) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                long uptime = SystemClock.uptimeMillis();
                long cpuTime = android.os.Process.getElapsedCpuTime();
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class holderClass = (Class) ClassResolver.resolve((uptime < 0L ? -1
                        : uptime == 0L ? 0 : 1) + 11,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 195,
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                String stampField = decodeStringA(ENCODED_BYTES[5], ENCODED_BYTES[17], (byte) -ENCODED_BYTES[9]);
                // Stores the current time as the stamp, so the next attach within the window
                // reuses the array.
                holderClass.getField(stampField).set(null, timestamp);
            }
            // Element 0 of the int array at index 1 is the expected value, and element 0 of the
            // array at index 0 is the actual one.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // On a mismatch, both values and 2 go to TamperReport, and a RuntimeException
                // carrying the actual value aborts the context attach.
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the encoded byte table.
    private static String decodeStringA(int lengthSeed, byte start, int offsetSeed) {
        // The result has 8 + 2 × lengthSeed characters; for example, a lengthSeed of 1 gives 10.
        // The first is start + 82, and each later one adds the next table byte, read after
        // incrementing offset, minus 2. new String(buf, 0) turns each byte into one character with
        // a zero high byte.
        byte[] obf = ENCODED_BYTES;
        int length = 8 + lengthSeed * 2;
        int value = start + 82;
        int offset = 37 - offsetSeed;
        byte[] buf = new byte[length];
        int i;
        if (obf == null) {
            i = 0;
            value = offset + length - 2;
        } else {
            i = 0;
        }
        while (true) {
            buf[i] = (byte) value;
            // Returns once length bytes are written, so only length − 1 table bytes are read.
            if (i + 1 == length) {
                return new String(buf, 0);
            }
            offset++;
            value += obf[offset] - 2;
            i++;
        }
    }

    // Builds a string from the key byte table.
    private static String decodeStringB(int start, short lengthSeed, short offsetSeed) {
        // The first character is 106 − start, and the length is 3 × lengthSeed + 16, so a
        // lengthSeed of 0 gives 16. The table is first read at 19 − 15 × offsetSeed, because
        // offset is incremented before each read.
        int value = 106 - start;
        int length = lengthSeed * 3 + 16;
        int offset = 18 - offsetSeed * 15;
        byte[] obf = keyBytes;
        byte[] buf = new byte[length];
        int i;
        if (obf == null) {
            value = offset + value + 2;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            offset++;
            int next = i + 1;
            buf[i] = (byte) value;
            if (next == length) {
                return new String(buf, 0);
            }
            // Each later character is the previous value plus the table byte plus 2.
            value = value + obf[offset] + 2;
            i = next;
        }
    }

    // Builds a string by looking up the given indexes, read back to front, in the unmasked char table.
    private static String decodeStringC(int offset, byte[] byteIndexes, char[] charIndexes, int[] intIndexes) {
        DecodeState state = new DecodeState();
        char[] table = charTable;
        if (table != null) {
            int length = table.length;
            char[] unmasked = new char[length];
            for (int i = 0; i < length; i++) {
                // Casting to char keeps only the low 16 bits of the XOR, so each entry is masked
                // by the constant's lowest 16 bits.
                unmasked[i] = (char) (int) (table[i] ^ 0xc9d7e817d5dabf40L);
            }
            table = unmasked;
        }
        // The subtraction key is the constant's low 32 bits XORed with keyMix.
        int key = (int) (0xc9d7e817d5dabf40L ^ keyMix);
        // The flags choose the index array. Since the byte flag is tested first and both are true,
        // only byteIndexes is read unless it is changed.
        if (useByteIndexes) {
            state.length = byteIndexes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Output position i takes index len − 1 − i, so the result reverses the index
                // order. Byte indexes add the offset, while the char and int paths subtract it.
                result[state.index] = (char) (table[byteIndexes[state.length - 1 - state.index] + offset] - key);
                state.index++;
            }
            return new String(result);
        }
        if (useCharIndexes) {
            state.length = charIndexes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[charIndexes[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            return new String(result);
        }
        state.length = intIndexes.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            result[state.index] = (char) (table[intIndexes[state.length - 1 - state.index] - offset] - key);
            state.index++;
        }
        return new String(result);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown without wrapping.
        // The return type lets callers write throw rethrow(x), so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }

    public static final byte[] ENCODED_BYTES = new byte[]{};
    public static final int KEY_SEED = 163;
    public static final int offsetSeed = 205;
    private static byte[] keyBytes = new byte[]{};
    /**
     * Mixed into the subtraction key of decodeStringC.
     */
    private static int keyMix = -707084467;
    /**
     * Together with useByteIndexes, selects which index array decodeStringC reads.
     */
    private static boolean useCharIndexes = true;
    private static char[] charTable = new char[]{};
    private static boolean useByteIndexes = true;
}
