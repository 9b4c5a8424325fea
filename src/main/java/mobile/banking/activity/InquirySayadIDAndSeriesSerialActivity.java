/*
 * Runs a cheque inquiry screen for a Sayad ID or a series/serial. It sets a data-bound layout,
 * shows an info icon in the toolbar that opens an explanatory dialog, and places an inquiry
 * fragment in a navigation container. When its byte table is non-empty, attachBaseContext also
 * runs a reflective check. The check reads a stored time and a state array from static fields,
 * rebuilds both through reflective calls when the time is missing or stale, and throws when the
 * state's two values differ. Names for those lookups are built at run time by three private
 * decoders, each of which returns its string in slot 0 of a one-element array.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.UiUtils;
import o.InquirySayadIDAndSeriesSerialChequeFragment;
import o.NoOpLogger;
import support.ClassResolver;
import o.MessageBox;
import support.IntegrityMismatch;
import support.IndexHolder;
import support.ActivityInquirySayadIdAndSeriesSerialBinding;

public final class InquirySayadIDAndSeriesSerialActivity extends Hilt_InquirySayadIDAndSeriesSerialActivity {
    public static final int xorKey;
    public static final int keySeed;
    /**
     * Source table for decodeBytes; the static initializer sets it to an empty array.
     */
    private static byte[] fallbackBytes;
    /**
     * Source table for decodeChars; each character is XOR-decoded before it is sliced.
     */
    private static char[] fallbackChars;
    /**
     * Table read by decodeDataString; attachBaseContext also takes decoder seeds from fixed
     * indexes in it, and its length decides whether the check runs.
     */
    public static final byte[] cipherBytes = {
    };
    /**
     * Assigned in initLayout and null until then, so toolbar access must come after that call.
     */
    private ActivityInquirySayadIdAndSeriesSerialBinding binding;

    // Builds a string from the byte table, stepping the key by each table byte.
    private static void decodeBytes(short shiftSeed, int posSeed, short lengthSeed, Object[] argFrame) {
        // The starting key falls as the seed rises, so shiftSeed 4 gives 102.
        int key = 106 - shiftSeed;
        byte[] cipher = fallbackBytes;
        // Output length grows in steps of four, so lengthSeed 2 gives 24 bytes.
        int length = 16 + (4 * lengthSeed);
        // The start index in the table is 15 per posSeed step plus 4, so posSeed 1 starts at index
        // 19.
        int pos = (15 * posSeed) + 4;
        byte[] result = new byte[length];

        int idx = 0;
        if (cipher == null) {
            key = (length - 1 - pos) + 2;
            pos++;
        }
        // The current key is written before any table byte is read, so the first output byte is
        // the starting key and only length-1 table bytes are used; each next key is key + 2 -
        // byte, so key 102 and byte 3 give 101.
        for (; ; ) {
            result[idx] = (byte) key;
            if (idx == length - 1) break;
            byte currentByte = cipher[pos++];
            idx++;
            key += 2 - currentByte;
        }
        // The hibyte-0 String constructor maps each byte to one char with a zero high byte, so
        // negative bytes become chars 128 to 255.
        String value = new String(result, 0);
        // The method is void, so the caller must pass an array with at least one slot and read
        // slot 0 back.
        argFrame[0] = value;
    }

    // Builds a string from the data table, stepping the key by each table byte.
    private static void decodeDataString(short shiftSeed, short posSeed, int lengthSeed, Object[] argFrame) {
        // For example, lengthSeed 3 gives a starting key of 85.
        int key = 82 + lengthSeed;
        // For example, posSeed 5 gives 18 output bytes.
        int length = 8 + (2 * posSeed);
        int pos = 4 + shiftSeed;
        byte[] cipher = cipherBytes;
        byte[] result = new byte[length];

        int idx = 0;
        if (cipher == null) {
            key = key - pos - 2;
            pos++;
        }
        // As in decodeBytes, the first output is the starting key, but each step here is key -
        // byte - 2, so key 85 and byte 1 give 82.
        for (;;) {
            result[idx] = (byte) key;
            if (idx == length - 1) break;
            idx++;
            byte currentByte = cipher[pos++];
            key += -currentByte - 2;
        }
        // Uses the same zero-high-byte conversion as decodeBytes.
        String value = new String(result, 0);
        argFrame[0] = value;
    }

    // Builds a string from the character table: XOR, optional transform, rotation, reversal and shift.
    private static void decodeChars(byte[] transform, int[] params, boolean reverseCachedBytes, Object[] argFrame) {
        // The holder's value field serves as the loop counter for every stage below.
        IndexHolder adapter = new IndexHolder();
        // params holds four values: the start index in the table, the slice length, an amount
        // subtracted from every char at the end, and a rotation point.
        int offset0 = params[0];
        int length = params[1];
        int shiftSeed = params[2];
        int insertPos = params[3];
        char[] cipher = fallbackChars;

        if (cipher != null) {
            int n = cipher.length;
            char[] decoded = new char[n];
            for (int i = 0; i < n; i++) {
                // The cast to char keeps only the low 16 bits of the XOR with the long constant.
                decoded[i] = (char) (cipher[i] ^ 0xb49e0666b27d149eL);
            }
            cipher = decoded;
        }

        char[] view = new char[length];
        // Copies params[1] chars starting at params[0]; an out-of-range slice throws
        // IndexOutOfBoundsException.
        System.arraycopy(cipher, offset0, view, 0, length);

        // Each output is twice the input minus the previous output, plus 1 where the flag is 1,
        // with the previous output starting at 0; inputs 5 and 7 with flags 0 and 1 give 10, then
        // 14 + 1 - 10 = 5.
        if (transform != null) {
            char[] out1 = new char[length];
            char prev = 0;
            adapter.value = 0;
            while (adapter.value < length) {
                if (transform[adapter.value] == 1) {
                    out1[adapter.value] =
                            (char) (2 * view[adapter.value] + 1 - prev);
                } else {
                    out1[adapter.value] =
                            (char) (2 * view[adapter.value] - prev);
                }
                prev = out1[adapter.value];
                adapter.value++;
            }
            view = out1;
        }

        // Rotates left by insertPos, so length 5 and insertPos 2 turn abcde into cdeab.
        if (insertPos > 0) {
            char[] shifted = new char[length];
            System.arraycopy(view, 0, shifted, 0, length);
            int tailLen = length - insertPos;
            System.arraycopy(shifted, 0, view, tailLen, insertPos);
            System.arraycopy(shifted, insertPos, view, 0, tailLen);
        }

        // Reversal happens after the rotation, so swapping these two stages changes the result.
        if (reverseCachedBytes) {
            char[] rev = new char[length];
            for (adapter.value = 0;
                 adapter.value < length;
                 adapter.value++) {
                rev[adapter.value] =
                        view[(length - adapter.value) - 1];
            }
            view = rev;
        }

        // This runs last, so the subtraction applies to the already rotated and reversed chars.
        if (shiftSeed > 0) {
            for (adapter.value = 0;
                 adapter.value < length;
                 adapter.value++) {
                view[adapter.value] =
                        (char) (view[adapter.value] - params[2]);
            }
        }

        String decodedValue = new String(view);
        argFrame[0] = decodedValue;
    }

    @Override
    protected final boolean isActionEnabled() {
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        // The title is a fixed literal rather than a string resource.
        String title = "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0635\u06cc\u0627\u062f / \u0634\u0645\u0627\u0631\u0647 \u0633\u0631\u06cc\u0627\u0644";
        return title;
    }

    @Override
    protected final void initLayout() {
        try {
            // Inflates the layout, sets it as the content view, and returns the generated binding,
            // which is cast to the screen's binding type.
            ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_inquiry_sayad_id_and_series_serial);
            binding = (ActivityInquirySayadIdAndSeriesSerialBinding) viewDataBinding;

            ImageView infoIcon = binding.toolbar.actionIcon;
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setImageResource(R.drawable.info);
            // The listener passes this activity to the static dialog method rather than capturing
            // any view state.
            infoIcon.setOnClickListener(
                    view -> showSeriesInfo(this));

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment is created with true and put in the nav host with no tag; commit
            // schedules the change rather than running it at once.
            transaction.replace(R.id.cheque_inquiry_navHost, new InquirySayadIDAndSeriesSerialChequeFragment(true), null);
            transaction.commit();

        } catch (Exception e) {
            String innerException = e.getMessage();
            NoOpLogger.log();
        }
    }

    public static void showSeriesInfo(final InquirySayadIDAndSeriesSerialActivity activity) {
        try {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflating with a null root and attach set to false gives a detached view for the
            // dialog to host.
            View contentView = inflater.inflate(R.layout.dialog_series_serial_info, null, false);

            ViewGroup host = contentView.findViewById(R.id.constraintRoot);
            // The asset manager comes from GeneralActivity.currentActivity rather than from the
            // activity argument, so that static field must already be set.
            Typeface typeface = Typeface.createFromAsset(
                    GeneralActivity.currentActivity.getAssets(),
                    "");
            UiUtils.applyTypeface(host, typeface);

            MessageBox.Builder dialogAsync = new MessageBox.Builder(activity);
            dialogAsync.params.customView = contentView;
            dialogAsync.params.viewSpacing = 0;
            dialogAsync.params.positiveText =
                    "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645";
            // The single positive button closes the dialog through dismissDialog.
            dialogAsync.params.positiveListener = (dialog, which) -> dismissDialog(dialog);
            dialogAsync.show();
        } catch (Exception e) {
            NoOpLogger.forClass(activity.getClass()).report();
            String innerException = e.getMessage();
            NoOpLogger.log();
        }
    }

    public static void dismissDialog(final DialogInterface dialog) {
        // Tolerates a null dialog by doing nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Loads the stored state, rebuilding it when missing or stale, and fails when its two values differ.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The base context must be attached before anything below can use the context.
            super.attachBaseContext(context);
            if (cipherBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] state;
            check: {
                refresh: {
                    long limit;
                    long now;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ClassResolver.resolve(13
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                196 - TextUtils.indexOf("", "", 0), (char) KeyEvent.normalizeMetaState(0));
                        byte b = (byte) cipherBytes[17];
                        byte b1 = (byte) -cipherBytes[5];
                        byte b2 = (byte) cipherBytes[17];
                        Object[] nameFrame = new Object[1];
                        decodeDataString(b, b1, b2, nameFrame);
                        // The stored time is a static long field; -1 marks it as never set and
                        // sends control to the rebuild path.
                        long stored = holder.getField((String) nameFrame[0]).getLong(null);
                        if (stored == -1L) {
                            break refresh;
                        }
                        // The cached state stays valid for 1876 units after the stored time: with
                        // stored 10000 the limit is 11876, so now 11000 reuses the state while now
                        // 12000 rebuilds it.
                        limit = stored + 1876L;
                        byte[] classTransform = {};
                        int[] classParams = {};
                        Object[] classFrame = new Object[1];
                        decodeChars(classTransform, classParams, true, classFrame);
                        Class<?> sourceClass = Class.forName((String) classFrame[0]);
                        byte[] methodTransform = {};
                        int[] methodParams = {};
                        Object[] methodFrame = new Object[1];
                        decodeChars(methodTransform, methodParams, false, methodFrame);
                        // The current time comes from a reflectively found static no-arg method
                        // whose result is unboxed from a Long.
                        now = ((Long) sourceClass.getDeclaredMethod((String) methodFrame[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure in the lookups becomes a RuntimeException that carries no
                        // cause.
                        throw new RuntimeException();
                    }
                    // Inside the window, the state array is read from a static field and control
                    // jumps straight to the comparison.
                    if (limit >= now) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ClassResolver.resolve(12
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                196 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) View.MeasureSpec.getMode(0));
                        byte[] table = cipherBytes;
                        byte b = (byte) table[9];
                        byte b1 = (byte) table[27];
                        Object[] nameFrame = new Object[1];
                        decodeDataString(b, b1, (byte) (b1 | 0x1c), nameFrame);
                        state = (Object[]) holder.getField((String) nameFrame[0]).get(null);
                        break check;
                    }
                }
                // The rebuild path needs an application context; if the context or its application
                // context is null, the method returns with no comparison.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) (fallbackBytes[5] - 1);
                    byte b1 = (byte) fallbackBytes[5];
                    Object[] classFrame = new Object[1];
                    decodeBytes(b, b1, (byte) (b1 - 1), classFrame);
                    Class<?> targetClass = Class.forName((String) classFrame[0]);
                    byte b2 = (byte) fallbackBytes[5];
                    byte b3 = (byte) (b2 - 1);
                    Object[] methodFrame = new Object[1];
                    decodeBytes(b2, b3, (byte) b3, methodFrame);
                    // A static method taking one Object is invoked with this activity, and its
                    // Integer result feeds the rebuild call.
                    intValue = (Integer) targetClass.getMethod((String) methodFrame[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors from the target in InvocationTargetException, so the
                    // cause is rethrown to surface the real exception; the two blocks below do the
                    // same.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object token;
                try {
                    Object[] args = {1019371363};
                    // The resolved int constructor is cached under this fixed key, so resolution
                    // happens only on the first rebuild.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 16, 180 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (Color.rgb(0, 0, 0) + 16777216))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    token = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the parameter list looked up below: context, the
                    // earlier int, 32, then the token.
                    Object[] args = new Object[4];
                    args[3] = token;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    // The static method is cached under its own key after its first lookup.
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int first = 12 - TextUtils.getOffsetBefore("", 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ClassResolver.resolve(first,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 195,
                                (char) (android.os.Process.myPid() >> 22));
                        byte b = (byte) (cipherBytes[0] + 1);
                        byte b1 = (byte) cipherBytes[17];
                        byte b2 = (byte) cipherBytes[41];
                        Object[] nameFrame = new Object[1];
                        decodeDataString(b, b1, b2, nameFrame);
                        method = holder.getMethod((String) nameFrame[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 17, 291 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (49337 - ImageFormat.getBitsPerPixel(0))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateHolder = (Class) ClassResolver.resolve(12 - TextUtils.indexOf("", "", 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 197,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte[] table = cipherBytes;
                byte b = (byte) table[9];
                byte b1 = (byte) table[27];
                Object[] stateFrame = new Object[1];
                decodeDataString(b, b1, (byte) (b1 | 0x1c), stateFrame);
                // The new state goes into the same field that the in-window path reads, since both
                // use the same table seeds, so the next call inside the window reuses it.
                stateHolder.getField((String) stateFrame[0]).set(null, state);
                long now;
                try {
                    byte[] classTransform = {};
                    int[] classParams = {};
                    Object[] classFrame = new Object[1];
                    decodeChars(classTransform, classParams, true, classFrame);
                    Class<?> sourceClass = Class.forName((String) classFrame[0]);
                    byte[] methodTransform = {};
                    int[] methodParams = {};
                    Object[] methodFrame = new Object[1];
                    decodeChars(methodTransform, methodParams, false, methodFrame);
                    now = ((Long) sourceClass.getDeclaredMethod((String) methodFrame[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long nowValue = now;
                Class timeHolder = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 13,
                        TextUtils.lastIndexOf("", '0', 0) + 197, (char) (ImageFormat.getBitsPerPixel(0) + 1));
                byte[] timeTable = cipherBytes;
                byte b2 = (byte) timeTable[17];
                byte b3 = (byte) -timeTable[5];
                byte b4 = (byte) timeTable[17];
                Object[] timeFrame = new Object[1];
                decodeDataString(b2, b3, b4, timeFrame);
                // Stores the time into the field read at the top, using the same seeds, so the
                // validity window restarts from this rebuild.
                timeHolder.getField((String) timeFrame[0]).set(null, nowValue);
            }
            // state[0] and state[1] must both be int arrays; only their first elements are
            // compared.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                // On a mismatch, an IntegrityMismatch is built with the two values and code 2,
                // then a RuntimeException carrying the actual value is thrown.
                new IntegrityMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves the method unchanged instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the ones below only delegate to the superclass and add no behavior.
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
    public final void onCreate(Bundle bundle) {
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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }

    static {
        // Sets the two key constants and gives both fallback tables empty arrays before any
        // decoder can read them.
        xorKey = 252;
        fallbackBytes = new byte[0];
        keySeed = 240;
        char[] chars0 = new char[0];
        fallbackChars = chars0;
    }
}
