/*
 * Hosts the bounced-cheque inquiry screens and runs a check before the activity starts. setupForm
 * inflates the data-binding layout, gets the NavController from the nav host fragment and
 * registers DestinationLabelListener so the toolbar title follows each destination.
 * attachBaseContext first attaches the context, then obtains a pair of values. It reads them from
 * a reflectively located store while a stored time is still fresh; otherwise it computes them
 * through reflected helpers and writes both the values and the current time back. It then compares
 * the two values and throws on a mismatch. The three private decoders turn the static tables and
 * keys into the class, method and field names used for reflection.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import common.ChecksumMismatch;
import common.ClassLocator;
import o.DateUtils2;
import common.DecodeState;
import support.ActivityInquiryBouncedChequesBinding;
import o.NoOpLogger;
import o.UiUtils;

public final class InquiryBouncedChequesActivity extends Hilt_InquiryBouncedChequesActivity {
    /**
     * Table read by index in decodeEncodedData; when it is empty, attachBaseContext returns right
     * after attaching the context.
     */
    public static final byte[] encodedData;
    public static final int xorKey;
    public static final int xorSeed;
    /**
     * Table read by index in decodeSecondary to build the helper class and method names.
     */
    private static byte[] encodedData2;
    /**
     * keyA to keyD are each XORed with one long constant in decodeString and cut back to char to
     * form the four round keys.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Assigned in setupForm and read by DestinationLabelListener whenever the destination changes.
     */
    public ActivityInquiryBouncedChequesBinding layoutBinding;
    private NavController navController;

    @Override
    protected final String getActivityTitle() {
        String title = "\u0644\u06cc\u0633\u062a \u0686\u06a9 \u0628\u0631\u06af\u0634\u062a\u06cc";
        return title;
    }

    @Override
    protected final void setupForm() {
        super.setupForm();
        try {
            ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_inquiry_bounced_cheques);
            ActivityInquiryBouncedChequesBinding inquiryBouncedChequesBinding = (ActivityInquiryBouncedChequesBinding) contentView;
            this.layoutBinding = inquiryBouncedChequesBinding;
            // Raises the nav host above its sibling views so the fragment content is drawn on top.
            inquiryBouncedChequesBinding.navHostContainer.bringToFront();
            inquiryBouncedChequesBinding.toolbar.progressBar.setVisibility(View.GONE);
            // The cast assumes the container holds a NavHostFragment; any other fragment or null
            // ends in the catch below.
            Fragment findFragmentById = getSupportFragmentManager().findFragmentById(this.layoutBinding.navHostContainer.getId());
            NavController navController = ((NavHostFragment) findFragmentById).getNavController();
            this.navController = navController;
            // From here on, every destination change rewrites the toolbar title through the
            // listener.
            DateUtils2.setDestinationListener(navController, new DestinationLabelListener(this));
            ViewDataBinding viewDataBinding = this.layoutBinding;
            UiUtils.applyTypeface((ViewGroup) viewDataBinding.getRoot(), Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.report();
        }
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    static {
        xorSeed = 106;
        xorKey = 121;
        encodedData = new byte[]{};
        encodedData2 = new byte[]{};
        keyA = (char) 53857;
        keyB = (char) 55569;
        keyC = (char) 13535;
        keyD = (char) 36607;
    }

    @Override
    public final void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void attachBaseContext(android.content.Context context) {
        try {
            // The base context is attached before anything else, so it is in place even when the
            // check is skipped or later throws.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Reuses the stored values while they are still fresh; otherwise computes and stores them again.
            resolved: {
                byte fieldSeed;
                refresh: {
                    long expiresAt;
                    long now;
                    try {
                        // Each argument expression reduces to a constant in practice (12, 196 and
                        // char 0), the same triple used for the later store lookups.
                        Class storeClass = (Class) ClassLocator.locate(Color.alpha(0) + 12,
                                ExpandableListView.getPackedPositionType(0L) + 196,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        // Declared outside the try so the refresh path can decode the same
                        // time-field name again when it writes the new timestamp.
                        fieldSeed = (byte) 29;
                        byte nameOffset = (byte) encodedData[9];
                        byte nameLength = (byte) -encodedData[5];
                        Object[] fieldName = new Object[1];
                        decodeEncodedData(fieldSeed, nameOffset, nameLength, fieldName);
                        long storedTime = storeClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means nothing is stored yet, so control jumps
                        // straight to recomputation.
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // Stored values count as fresh until 2025 units past the stored time, on
                        // the clock read just below.
                        expiresAt = storedTime + 2025L;
                        int classNameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 22;
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeString(classNameLength, encodedClassName, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // Sign of elapsedRealtimeNanos subtracted from 16, giving 15 while that
                        // clock is positive; the later clock read reaches 15 as well, so both
                        // decode the same method name.
                        int methodNameLength = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodNameLength, encodedMethodName, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Fresh branch: takes the stored pair and skips recomputing it.
                    if (expiresAt >= now) {
                        Class storeClass = (Class) ClassLocator.locate((android.os.Process.myPid() >> 22) + 12,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 196,
                                (char) KeyEvent.keyCodeFromString(""));
                        byte[] data = encodedData;
                        byte nameSeed = (byte) data[17];
                        byte nameLength = (byte) data[27];
                        Object[] fieldName = new Object[1];
                        // The seed is passed as both seed and offset; the write on the refresh
                        // path decodes the same field name, so reads and writes hit one field.
                        decodeEncodedData(nameSeed, (byte) nameSeed, nameLength, fieldName);
                        checksums = (Object[]) storeClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A missing context or application context ends the method without a check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int objectCode;
                try {
                    // Calls a static one-argument helper on this activity to get an int that is
                    // passed on to the compute call.
                    Object[] helperArgs = {this};
                    byte classSeed = (byte) (encodedData2[5] + 1);
                    byte classOffset = (byte) -encodedData2[5];
                    Object[] className = new Object[1];
                    decodeSecondary(classSeed, classOffset, (byte) (classOffset - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) -encodedData2[5];
                    byte methodOffset = (byte) (methodSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeSecondary(methodSeed, methodOffset, (byte) methodOffset, methodName);
                    objectCode = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, helperArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object verifier;
                try {
                    // The int constructor is resolved once and kept in ClassLocator.cache under a
                    // fixed key, so later attaches in the same process skip the lookup.
                    Object[] constructorArgs = {-1772456324};
                    Object cached = ClassLocator.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ClassLocator.locate((ViewConfiguration.getJumpTapTimeout() >> 16) + 16,
                                179 - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassLocator.cache.put(694964191, cached);
                    }
                    verifier = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the parameter list looked up below: Context, int,
                    // int, then an instance of the located class.
                    Object[] computeArgs = new Object[4];
                    computeArgs[3] = verifier;
                    computeArgs[2] = 32;
                    computeArgs[1] = objectCode;
                    computeArgs[0] = applicationContext;
                    // Cached under its own key like the constructor, so the name decoding and
                    // method lookup run only on a cache miss.
                    Object cached = ClassLocator.cache.get(465804528);
                    if (cached == null) {
                        Class computeClass = (Class) ClassLocator.locate((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                                196 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                        byte nameSeed = (byte) (encodedData[41] - 1);
                        byte nameOffset = (byte) -encodedData[7];
                        byte nameLength = (byte) encodedData[17];
                        Object[] methodName = new Object[1];
                        decodeEncodedData(nameSeed, nameOffset, nameLength, methodName);
                        cached = computeClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassLocator.locate((ViewConfiguration.getTapTimeout() >> 16) + 17,
                                        291 - View.MeasureSpec.getMode(0), (char) (49338 - Color.blue(0))));
                        ClassLocator.cache.put(465804528, cached);
                    }
                    checksums = (Object[]) ((Method) cached).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the freshly computed pair in the same field the fresh branch reads, so
                // another attach within the window reuses it.
                Class storeClass = (Class) ClassLocator.locate(Color.argb(0, 0, 0, 0) + 12,
                        196 - View.MeasureSpec.getSize(0), (char) TextUtils.indexOf("", "", 0, 0));
                byte[] data = encodedData;
                byte nameSeed = (byte) data[17];
                byte nameLength = (byte) data[27];
                Object[] fieldName = new Object[1];
                decodeEncodedData(nameSeed, (byte) nameSeed, nameLength, fieldName);
                storeClass.getField((String) fieldName[0]).set(null, checksums);
                long currentTime;
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // 22 while the clock is positive, matching the class-name length used for the
                    // freshness read, so the same clock method is called.
                    int classNameLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21;
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decodeString(classNameLength, encodedClassName, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodNameLength, encodedMethodName, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The sign of a positive zoom-controls timeout adds 1 to 11, giving 12: the same
                // store class as the freshness read.
                Class timeClass = (Class) ClassLocator.locate((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 11, 196 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) TextUtils.getCapsMode("", 0, 0));
                byte[] timeData = encodedData;
                byte timeOffset = (byte) timeData[9];
                byte timeLength = (byte) -timeData[5];
                Object[] timeFieldName = new Object[1];
                // Uses fieldSeed from the freshness read, so the timestamp lands in the field that
                // the next attach compares against.
                decodeEncodedData(fieldSeed, timeOffset, timeLength, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Fails when the two computed values differ.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // Both values go into the ChecksumMismatch before the exception carrying the
                // actual value is thrown.
                new ChecksumMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, unchanged and without wrapping, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final android.content.res.Resources getResources() {
        return super.getResources();
    }

    @Override
    public final android.content.Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final android.content.Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared; the method
     * always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a string from offsets into encodedData.
    private static void decodeEncodedData(byte seed, int offset, byte lengthFactor, java.lang.Object[] out) {
        int length = lengthFactor * 2 + 8;
        int index = 37 - offset;
        byte[] data = encodedData;
        int value = 111 - seed;
        byte[] result = new byte[length];
        int position;
        // When the table is null, only the first value is shifted; the loop still reads data on
        // its second step.
        if (data == null) {
            value = index + -value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == length) {
                // The high-byte constructor with 0 maps each byte to one char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[index] - 2;
            position = next;
        }
    }

    // Builds a string from offsets into encodedData2.
    private static void decodeSecondary(byte offsetFactor, int seed, byte lengthFactor, java.lang.Object[] out) {
        int index = 18 - offsetFactor * 15;
        int length = 16 - lengthFactor * 4;
        byte[] data = encodedData2;
        int value = seed + 105;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = index + value + 2;
            position = -1;
        }
        while (true) {
            position++;
            // The index moves before each read, so the first table byte used is one past the
            // computed start.
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[index] + 2;
        }
    }

    // Deciphers the input two chars at a time in 16 rounds and keeps the first length chars.
    private static void decodeString(int length, char[] input, java.lang.Object[] out) {
        // The input must have even length, since each pass reads two chars. length must not exceed
        // input.length, or the final String constructor throws.
        DecodeState decodeState = new DecodeState();
        char[] decoded = new char[input.length];
        decodeState.index = 0;
        char[] block = new char[2];
        while (decodeState.index < input.length) {
            block[0] = input[decodeState.index];
            block[1] = input[decodeState.index + 1];
            // The running sum starts at 58224 and drops by 40503 each round; the char arithmetic
            // and -= keep every result within 16 bits.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // Since + binds tighter than ^, each half is reduced by three XORed terms: the
                // other half plus sum, its left shift plus a key, and its right shift plus a key.
                block[1] -= block[0] + sum ^ (block[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L)
                        ^ (block[0] >>> 5) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L);
                block[0] -= block[1] + sum ^ (block[1] << 4) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L)
                        ^ (block[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L);
                sum -= 40503;
            }
            // Each deciphered pair goes back to the positions it was read from, so the output
            // keeps the input's order.
            decoded[decodeState.index] = block[0];
            decoded[decodeState.index + 1] = block[1];
            decodeState.index += 2;
        }
        out[0] = new String(decoded, 0, length);
    }
}
