/*
 * Hosts the bill-payment screens in one activity. initViews binds the host layout, passes its root
 * to UiUtils.applyTypeface and copies the intent extras (source-button flag, deposit, card,
 * correction flag, payment type, mobile number, bill type) into public fields. write then inflates
 * the bill navigation graph and picks its start screen from billType. Before that,
 * attachBaseContext, which Android calls ahead of onCreate, runs a reflective check that compares
 * two values from a cached or freshly computed Object[] and throws when they differ; the three
 * static decode routines turn the class's key tables into the names that check looks up.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.ImageFormat;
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
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;

import support.ActivityBillHostBinding;
import common.BillType;
import model.CardInfo;
import support.DecodeState;
import o.DialogDismissListener;
import mobile.banking.dialog.AlertDialog2;
import kotlin.jvm.internal.Intrinsics;
import support.ReflectionHelper;
import support.TamperReport;
import o.UiUtils;

public final class BillActivity extends Hilt_BillActivity {
    

    @Override
    protected String getToolbarTitle() {
        // Fixed Persian toolbar title, not taken from billType, so every bill type shows the same
        // title.
        return (String) "قبض همراه اول";
         }

    @Override
    public boolean hasActionButton() {
        // No toolbar action button for any bill type.
        return (boolean) false;
          }



    /**
     * -1 means the intent carried no BILL_TYPE_PAYMENT key; when the key is present its int
     * replaces it, and Bundle.getInt gives 0 if the stored value is not an int.
     */
    public int paymentType = -1;
    public String mobileNumber;
    public ActivityBillHostBinding binding;
    /**
     * isCorrection and showSourceButton stay false unless their extras are present.
     */
    public boolean isCorrection;
    public boolean showSourceButton;
    /** The mobile bill's information shows its source without the change button when opened from a detail or read-only (MCIBillInformationFragment; nothing in the tree sets them). */
    public boolean fromDetail;
    public boolean readOnly;
    public final static int keyOffset = (int) 92;
    public final static byte[] encodedTable = new byte[] {};
    public final static int cipherMarker = 233;
    /**
     * deposit and card are set only when the matching extra exists; an extra of another type makes
     * the cast throw ClassCastException.
     */
    public Deposit deposit;
    public CardInfo card;
    /**
     * useByteSource and useCharSource choose which source array decodeCharTable reads; the byte
     * branch wins whenever useByteSource is true.
     */
    private static boolean useByteSource = true;
    /**
     * Stays null when the intent has no BILL_TYPE extra, and write then throws through
     * throwUninitializedPropertyAccessException.
     */
    public BillType billType;
    /**
     * Assigned by write only when the navHost fragment is found.
     */
    private NavController navController;
    private static byte[] encodedBytes = new byte[] {};
    private static boolean useCharSource = true;
    /**
     * keySeed and charKeys are both XORed with the same long mask inside decodeCharTable before
     * use.
     */
    private static int keySeed = (int) -707084322;
    private static char[] charKeys = new char[] {};



    @Override
    protected void initViews() {
        // Inflates activity_bill_host and binds it; the generic binding is cast to the generated
        // host binding type.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_bill_host);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "");
        ActivityBillHostBinding hostBinding = (ActivityBillHostBinding) contentBinding;
        Intrinsics.checkNotNull(hostBinding, "");
        this.binding = hostBinding;
        ViewDataBinding rootBinding = null;
        if (hostBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            hostBinding = null;
        }
        // bringToFront moves the header to the end of its parent's child order, so it draws above
        // the navigation host content.
        hostBinding.header.bringToFront();
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding != null) {
            rootBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNull(root);
        UiUtils.applyTypeface((ViewGroup) root,
                Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));
          {
            // Each extra is read only when its key is present, so absent keys keep the declared
            // defaults; a null Bundle skips all of them.
            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("showSourceButton")) {
                    this.showSourceButton = extras.getBoolean("showSourceButton", false);
                 }
                if (extras.containsKey("deposit")) {
                    Object depositExtra = extras.get("deposit");
                    // A key that maps to null fails here instead of storing a null deposit.
                    Intrinsics.checkNotNull(depositExtra);
                    this.deposit = (Deposit) depositExtra;
                 }
                if (extras.containsKey("card")) {
                    Object cardExtra = extras.get("card");
                    Intrinsics.checkNotNull(cardExtra);
                    this.card = (CardInfo) cardExtra;
                 }
                if (extras.containsKey("correction")) {
                    this.isCorrection = extras.getBoolean("correction", false);
                 }
                if (extras.containsKey("BILL_TYPE_PAYMENT")) {
                    this.paymentType = extras.getInt("BILL_TYPE_PAYMENT", 0);
                 }
                if (extras.containsKey("mobileNumber")) {
                    this.mobileNumber = extras.getString("mobileNumber");
                 }
             }
            // A BILL_TYPE key whose value is null or not a String falls back to MENU; a name that
            // matches no BillType constant makes valueOf throw IllegalArgumentException.
            if (this.getIntent().hasExtra("BILL_TYPE")) {
                String typeName = this.getIntent().getStringExtra("BILL_TYPE");
                if (typeName == null) {
                    typeName = "MENU";
                 }
                BillType type = BillType.valueOf(typeName);
                Intrinsics.checkNotNull(type, "");
                this.billType = type;
             }
         }
     }



    @Override
    protected void write() {
        // The superclass's write runs before the graph is chosen.
        super.write();
        BillType currentType = this.billType;
        Integer startDestination = null;
        if (currentType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentType = null;
        }
        // Without a navHost fragment nothing is set and navController stays null.
        NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHost);
        if (hostFragment != null) {
            NavController controller = hostFragment.getNavController();
            NavGraph graph = controller.getNavInflater().inflate(R.navigation.bill_navigation);
            // Matches by constant name: MOBILE or MOBILENOW starts at MCIBillInformationFragment,
            // MENU starts at billPaymentMenuFragment, and any other constant leaves
            // startDestination null so the graph keeps the start destination declared in
            // bill_navigation.
            if (!Intrinsics.areEqual(currentType != null ? currentType.name() : null, "MOBILE")
                    && !Intrinsics.areEqual(currentType != null ? currentType.name() : null, "MOBILENOW")) {
                if (currentType == BillType.MENU) {
                    startDestination = R.id.billPaymentMenuFragment;
                }
            } else {
                startDestination = R.id.MCIBillInformationFragment;
            }
            if (startDestination != null) {
                // The start destination must be set before setGraph, because setGraph navigates to
                // the graph's start destination straight away.
                graph.setStartDestination(startDestination.intValue());
            }
            controller.setGraph(graph);
            this.navController = controller;
        }
    }

    // Builds a string from the character key table, reading the given source in reverse.
    private static void decodeCharTable(int offset, byte[] bytes, char[] chars, int[] ints, Object[] result) {
        DecodeState decoder = new DecodeState();
        char[] keys = charKeys;
        if (keys != null) {
            // Works on a copy, so charKeys is never rewritten and every call XORs from the same
            // original values; the long XOR is cut to its low 16 bits by the char cast.
            char[] copy = new char[keys.length];
            for (int i = 0; i < copy.length; i++) {
                copy[i] = (char) (keys[i] ^ 0xc9d7e817d5dabf40L);
            }
            keys = copy;
        }
        // The int cast keeps only the low 32 bits of keySeed XOR the mask.
        int key = (int) (keySeed ^ 0xc9d7e817d5dabf40L);
        if (useByteSource) {
            decoder.length = bytes.length;
            char[] out = new char[decoder.length];
            decoder.index = 0;
            while (decoder.index < decoder.length) {
                // Reads the source from last element to first: element plus offset indexes keys,
                // and that key minus key becomes the output char; bytes {a, b} yield out[0] from b
                // and out[1] from a. Callers pass null for chars and ints, which only this branch
                // tolerates.
                out[decoder.index] = (char) (keys[bytes[decoder.length - 1 - decoder.index] + offset] - key);
                decoder.index++;
            }
            result[0] = new String(out);
            return;
        }
        if (useCharSource) {
            decoder.length = chars.length;
            char[] out = new char[decoder.length];
            decoder.index = 0;
            while (decoder.index < decoder.length) {
                // The char and int branches subtract offset rather than add it.
                out[decoder.index] = (char) (keys[chars[decoder.length - 1 - decoder.index] - offset] - key);
                decoder.index++;
            }
            result[0] = new String(out);
            return;
        }
        decoder.length = ints.length;
        char[] out = new char[decoder.length];
        decoder.index = 0;
        while (decoder.index < decoder.length) {
            out[decoder.index] = (char) (keys[ints[decoder.length - 1 - decoder.index] - offset] - key);
            decoder.index++;
        }
        result[0] = new String(out);
    }

    private static void decodeByteTable(short offset, int seed, short length, Object[] result) {
        // Running-sum decode: output length is length*2+8, so length 1 gives 10 chars; the first
        // is seed+82, each later one adds the next encodedTable byte minus 2, reading from
        // offset+4, so outLen-1 source bytes are consumed.
        int outLen = length * 2 + 8;
        int key = seed + 82;
        byte[] source = encodedTable;
        int idx = offset + 4;
        byte[] out = new byte[outLen];
        int end = outLen - 1, i = 0;
        if (source == null) {
            i = end + idx;
            idx = idx + 1;
            key = i - 2;
            i = 0;
        }
        while (true) {
            // The byte cast keeps only the low 8 bits of the running sum.
            out[i] = (byte) key;
            if (i != end) {
                i = i + 1;
                byte b = source[idx];
                idx = idx + 1;
                key = key + b - 2;
            } else {
                // String(byte[], 0) turns each byte into a char with a zero high byte, so every
                // char lies in 0..255.
                result[0] = new String(out, 0);
                return;
            }
        }
    }

    private static void decodeAltTable(short offset, int seed, short length, Object[] result) {
        byte[] source = encodedBytes;
        // Same running-sum scheme with other starting points: key starts at length+105, reading
        // starts at encodedBytes[seed*15+4], and output length is offset*2+16 (offset 2 gives 20
        // chars); each step adds the source byte plus 2.
        int key = length + 105;
        int idx = seed * 15 + 4;
        int outLen = offset * 2 + 16;
        byte[] out = new byte[outLen];
        int end = outLen - 1, i = 0;
        if (source == null) {
            key = idx + end + 2;
            i = 0;
            idx = idx + 1;
        }
        while (true) {
            out[i] = (byte) key;
            if (i != end) {
                i = i + 1;
                key = key + source[idx] + 2;
                idx = idx + 1;
            } else {
                result[0] = new String(out, 0);
                return;
            }
        }
    }

    // Loads the integrity values (recomputing and storing them when the stored stamp is missing
    // or out of date) and fails when the two values differ.
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The superclass attach runs first, so the base context is set even when the check
            // returns early.
            super.attachBaseContext(newBase);
            if (encodedTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] fields;
            // Breaking out of stale falls through to recomputing the values; breaking out of
            // resolved jumps to the comparison with fields already read from the cache.
            resolved: {
                stale: {
                    long deadline;
                    long now;
                    try {
                        int classIndex = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int classOffset = 195 - (byte) KeyEvent.getModifierMetaStateMask();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> holder = (Class<?>) ReflectionHelper.loadClass(classIndex, classOffset,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                        byte nameOffset = encodedTable[17];
                        byte nameLength = encodedTable[5];
                        Object[] fieldName = new Object[1];
                        decodeByteTable(nameOffset, nameOffset, nameLength, fieldName);
                        // A static long is read from the loaded class; -1 means no stamp has been
                        // stored yet and forces recomputation.
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break stale;
                        }
                        // A stamp is trusted for 1916 units of the looked-up clock: stamp 10000
                        // gives deadline 11916, so now 11500 reuses the cached fields while now
                        // 12000 recomputes them.
                        deadline = stamp + 1916L;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int timeClassKey = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 126;
                        byte[] timeClassChars = {};
                        Object[] timeClassName = new Object[1];
                        decodeCharTable(timeClassKey, timeClassChars, null, null, timeClassName);
                        Class<?> timeSource = Class.forName((String) timeClassName[0]);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int timeMethodKey = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        byte[] timeMethodChars = {};
                        Object[] timeMethodName = new Object[1];
                        decodeCharTable(timeMethodKey, timeMethodChars, null, null, timeMethodName);
                        now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure reading the stamp or clock becomes a bare RuntimeException,
                        // losing the original cause.
                        throw new RuntimeException();
                    }
                    if (deadline >= now) {
                        Class<?> holder = (Class<?>) ReflectionHelper.loadClass(
                                12 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 197,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte[] table = encodedTable;
                        byte nameOffset = (byte) -table[9];
                        byte nameLength = table[14];
                        Object[] fieldName = new Object[1];
                        decodeByteTable(nameOffset, (byte) (nameOffset - 5), nameLength, fieldName);
                        // Fast path: the cached Object[] is read from the static field that the
                        // recompute path below writes.
                        fields = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context fallback;
                // The application context is used when there is one; a null newBase, or a null
                // application context, returns without any comparison.
                if (newBase != null) {
                    fallback = newBase.getApplicationContext();
                } else {
                    fallback = newBase;
                }
                if (fallback == null) {
                    return;
                }
                int activityKey;
                try {
                    // A class and a static method taking Object are resolved by name and called
                    // with this activity to get an int key.
                    Object[] keyArgs = {this};
                    byte tableOffset = (byte) (encodedBytes[5] + 1);
                    byte tableSeed = (byte) -encodedBytes[5];
                    Object[] className = new Object[1];
                    decodeAltTable(tableOffset, tableSeed, (byte) tableSeed, className);
                    Class<?> keyClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) (encodedBytes[5] + 1);
                    byte methodSeed = (byte) methodOffset;
                    Object[] methodName = new Object[1];
                    decodeAltTable(methodOffset, methodSeed, (byte) methodSeed, methodName);
                    activityKey = (Integer) keyClass.getMethod((String) methodName[0], Object.class).invoke(null, keyArgs);
                } catch (Throwable t) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException;
                    // rethrowing the cause surfaces the real error, and the outer catch passes it
                    // on.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object instance;
                try {
                    Object[] ctorArgs = {806426358};
                    // The int-argument constructor is resolved once per cache key, and later
                    // attaches reuse the cached Constructor.
                    Object cached = ReflectionHelper.memberCache.get(694964191);
                    if (cached == null) {
                        cached = ((Class<?>) ReflectionHelper.loadClass(
                                16 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                180 - TextUtils.indexOf("", "", 0, 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, cached);
                    }
                    instance = ((Constructor<?>) cached).newInstance(ctorArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    // Argument order follows the looked-up signature (Context, int, int, loaded
                    // type): application context, activityKey, 32, then the instance just built.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = instance;
                    callArgs[2] = 32;
                    callArgs[1] = activityKey;
                    callArgs[0] = fallback;
                    // The static method is cached under its own key in the same memberCache as the
                    // constructor.
                    Object cached = ReflectionHelper.memberCache.get(465804528);
                    if (cached == null) {
                        Class<?> clazz = (Class<?>) ReflectionHelper.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L) + 12,
                                TextUtils.getOffsetAfter("", 0) + 196,
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte nameSeed = encodedTable[30];
                        byte nameLength = encodedTable[17];
                        Object[] methodName = new Object[1];
                        decodeByteTable((byte) 27, nameSeed, nameLength, methodName);
                        cached = clazz.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class<?>) ReflectionHelper.loadClass(16 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        291 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 49338)));
                        ReflectionHelper.memberCache.put(465804528, cached);
                    }
                    // The freshly computed array replaces any cached one; its first two elements
                    // are compared below.
                    fields = (Object[]) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Class<?> target = (Class<?>) ReflectionHelper.loadClass(ImageFormat.getBitsPerPixel(0) + 13,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 196,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16));
                byte[] table = encodedTable;
                byte nameOffset = (byte) -table[9];
                byte nameLength = table[14];
                Object[] fieldName = new Object[1];
                decodeByteTable(nameOffset, (byte) (nameOffset - 5), nameLength, fieldName);
                // The new array is stored before the stamp; if anything fails in between, the old
                // stamp stays and the next attach recomputes instead of reusing a stale array.
                target.getField((String) fieldName[0]).set(null, fields);
                long now;
                try {
                    int timeClassKey = (ViewConfiguration.getTapTimeout() >> 16) + 127;
                    byte[] timeClassChars = {};
                    Object[] timeClassName = new Object[1];
                    decodeCharTable(timeClassKey, timeClassChars, null, null, timeClassName);
                    Class<?> timeSource = Class.forName((String) timeClassName[0]);
                    int timeMethodKey = 126 - TextUtils.lastIndexOf("", '0', 0);
                    byte[] timeMethodChars = {};
                    Object[] timeMethodName = new Object[1];
                    decodeCharTable(timeMethodKey, timeMethodChars, null, null, timeMethodName);
                    now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                Class<?> stampHolder = (Class<?>) ReflectionHelper.loadClass(12 - TextUtils.getOffsetAfter("", 0),
                        View.resolveSize(0, 0) + 196, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                byte[] stampTable = encodedTable;
                byte stampOffset = stampTable[17];
                byte stampLength = stampTable[5];
                Object[] stampField = new Object[1];
                decodeByteTable(stampOffset, (byte) stampOffset, stampLength, stampField);
                // The current clock value becomes the stamp, which starts a new 1916-unit reuse
                // window.
                stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // Elements 0 and 1 must each be an int[] with at least one entry; any other shape
            // throws ClassCastException or ArrayIndexOutOfBoundsException, which the outer catch
            // rethrows.
            int callerSdk = ((int[]) fields[1])[0];
            int expectedSdk = ((int[]) fields[0])[0];
            if (expectedSdk != callerSdk) {
                // On mismatch a TamperReport is built from both values and 2, then the attach
                // fails with expectedSdk as the message.
                new TamperReport(expectedSdk, callerSdk, 2);
                throw new RuntimeException(String.valueOf(expectedSdk));
            }
        } catch (Throwable undeclared) {
            // attachBaseContext cannot declare checked exceptions, so every throwable leaves
            // unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showError(String message) {
        String title;
        title = "";
        // Builds an alert with the given message that is marked non-cancelable; its single
        // positive button uses a new DialogDismissListener.
        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
        builder.params.title = title;
        builder.params.message = message;
        builder.params.cancelable = false;
        DialogDismissListener listener = new DialogDismissListener();
        builder.params.positiveButtonText = "";
        builder.params.positiveButtonListener = listener;
        builder.show();
    }

    public static void dismissDialog(DialogInterface dialog) {
          {
            // A null dialog throws NullPointerException here.
            dialog.dismiss();
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and the
        // method never returns normally.
        throw (T) thrown;
    }

}
