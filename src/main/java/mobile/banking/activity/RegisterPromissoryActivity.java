/*
 * Hosts the promissory-note flow. initViews reads an integer action from the launching intent,
 * inflates a navigation graph into the host fragment and picks the graph's start screen from that
 * action. The public fields hold binding and note data that the hosted screens share. Android
 * calls attachBaseContext before onCreate, and it runs a startup check: it reads a cached pair of
 * check values and a stored clock reading through reflection. It reloads both when the reading is
 * unset or too old, writes them back, and aborts the activity when the pair's two values differ.
 * The static helpers rebuild, from the static tables, the class and member names those reflective
 * lookups use.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import mobile.banking.application.MobileApplication;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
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

import o.UiUtils;
import support.ActivityRegisterPromissoryBinding;
import support.ReflectionCache;
import enums.PromissoryAction;
import support.VersionCheck;
import support.IndexHolder;
import kotlin.NoWhenBranchMatchedException;

public final class RegisterPromissoryActivity extends Hilt_RegisterPromissoryActivity {
    /**
     * Assigned only at the end of initViews, so it stays null when the host fragment is not found.
     */
    private NavController navController;
    /**
     * Code taken from the "promissoryDestination" extra and mapped through
     * PromissoryAction.fromCode; it keeps its default of 0 when the intent has no extras.
     */
    public int promissoryDestination;
    /**
     * Set in initViews from the data-binding layout; the null checks that follow guard reads of
     * this field.
     */
    public ActivityRegisterPromissoryBinding binding;
    public String title;
    /** The signed document (Base64) of the note issued or guaranteed, which its result step saves. */
    public String pdfContent;
    /** The new note's digest as signed on its preview (Base64), which its payment sends. */
    public String signedDigest;
    /** The new note's digest as text (decoded from the answer's Base64), as o.PromissoryPreviewFragment's next step keeps it. */
    public String digest;

    /** Where the app goes once a note's payment screen is done: the cheque menu that offers the promissory rows. */
    public android.content.Intent getIntentForNavigationManager() {
        return new android.content.Intent(this, ChequeSettingListActivity.class);
    }

    @Override
    protected final String getScreenTitle() {
        // Returns one fixed title whichever action started the screen; the null check cannot fail
        // on a literal.
        String screenTitle = "اطلاعات اولیه";
        Intrinsics.checkNotNull(screenTitle, "");
        return screenTitle;
    }

    @Override
    protected final void initViews() {
        ViewDataBinding viewBinding;
        Bundle extras = this.getIntent().getExtras();
        // The size check skips the lookup for an empty bundle, so the field is read only when some
        // extra is present.
        if(extras != null && extras.size() > 0) {
            this.promissoryDestination = extras.getInt("promissoryDestination");
        }

        // Sets the content view and returns its generated binding in one call, which is then cast
        // to the layout's concrete binding type.
        viewBinding = DataBindingUtil.setContentView((Activity) this, R.layout.activity_register_promissory);
        Intrinsics.checkNotNull(viewBinding, "");
        ActivityRegisterPromissoryBinding registerBinding = (ActivityRegisterPromissoryBinding)viewBinding;
        Intrinsics.checkNotNullParameter(registerBinding, "");
        this.binding = registerBinding;
        Integer startDestination = null;
        if(registerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            registerBinding = null;
        }

        // bringToFront moves the header to the end of its parent's child list, so it draws above
        // the navigation host's screens.
        registerBinding.header.bringToFront();
        viewBinding = this.binding;
        if(viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }

        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        // Applies a typeface loaded from the application's assets to every view under the root,
        // including those inside nested groups.
        UiUtils.applyTypeface(((ViewGroup)root),
                Typeface.createFromAsset(MobileApplication.appContext.getAssets(), ""));
        // Without the host fragment there is no controller to configure, so the method ends here
        // and no graph is set.
        NavHostFragment hostFragment = ((NavHostFragment)this.getSupportFragmentManager().findFragmentById(R.id.navHostPromissory));
        if(hostFragment == null) {
            return;
        }

        NavController controller = hostFragment.getNavController();
        // The graph is inflated by hand rather than taken from the layout, so its start
        // destination can be changed before it is attached.
        NavGraph graph = controller.getNavInflater().inflate(R.navigation.promissory_nav);
        // Issue starts at the amount entry screen, Guarantee at the inquiry screen and List at the
        // list screen. Undefined leaves startDestination null, so the graph keeps the start screen
        // declared in its own resource.
        switch(PromissoryAction.fromCode(this.promissoryDestination)) {
            case Undefined: {
                break;
            }
            case Issue: {
                startDestination = R.id.registerPromissoryAmountFragment;
                break;
            }
            case Guarantee: {
                startDestination = R.id.promissoryInquiryFragment;
                break;
            }
            case List: {
                startDestination = R.id.registerPromissoryListFragment;
                break;
            }
            default: {
                // Reached only by an enum constant not listed above.
                throw new NoWhenBranchMatchedException();
            }
        }

        if(startDestination != null) {
            graph.setStartDestination(startDestination.intValue());
        }

        // Setting the graph navigates to its start destination, which is why the start must be
        // chosen before this call.
        controller.setGraph(graph);
        this.navController = controller;
    }

    @Override
    public final boolean hasActionButton() {
        // The header shows no action button on any of the flow's screens.
        return false;
    }

    // Rebuilds a string from a slice of the masked character table.
    private static void decodeString(byte[] flags, int[] params, boolean reversed, Object[] out) {
        // A mutable index shared by the three loops below, each of which resets it to 0 first.
        IndexHolder holder = new IndexHolder();
        // params holds, in order, the slice start, the slice length, a per-character shift and a
        // rotation count.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = RegisterPromissoryActivity.charTable;
        if(table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            // Each table entry is XORed with the long constant and the char cast keeps only the
            // low 16 bits. The whole table is unmasked before the slice is cut.
            for(int index = 0; index < tableLength; index++){
                unmasked[index] = (char) (table[index] ^ 0xB49E0666B27D149EL);
            }
            table = unmasked;
        }
        char[] chars = new char[length];
        // Copies length characters from start; the slice must lie inside the table or arraycopy
        // throws.
        System.arraycopy(table, start, chars, 0, length);
        if(flags != null) {
            char[] decoded = new char[length];
            holder.value = 0;
            char previous = '\0';
            // Each output is twice the input character, plus one when its flag is 1, minus the
            // previous output, which starts at 0. Example: inputs {5, 7} with flags {1, 0} give
            // 5*2+1-0 = 11, then 7*2-11 = 3.
            while(holder.value < length){
                if(flags[holder.value] == 1) {
                    decoded[holder.value] = (char) (chars[holder.value] * 2 + 1 - previous);
                }
                else {
                    decoded[holder.value] = (char) (chars[holder.value] * 2 - previous);
                }

                previous = decoded[holder.value];
                holder.value++;
            }

            chars = decoded;
        }

        // Moves the first rotation characters to the end. Example: "abcde" with rotation 2 gives
        // split 3, so "ab" goes to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab".
        if(rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }

        // Reversal runs after rotation, so the order of these steps changes the result.
        if(reversed) {
            char[] reversedChars = new char[length];
            holder.value = 0;
            while(holder.value < length){
                reversedChars[holder.value] = chars[length - holder.value - 1];
                holder.value++;
            }

            chars = reversedChars;
        }

        // The shift is subtracted last, from every character of the reversed and rotated text.
        if(shift > 0) {
            holder.value = 0;
            while(holder.value < length){
                chars[holder.value] = (char) (chars[holder.value] - params[2]);
                holder.value++;
            }
        }

        out[0] = new String(chars);
    }

    static {
        byteTable = new byte[0];
        baseOffset = 123;
        seed = 228;
        charTable = new char[0];
        nameTable = new byte[0];
    }

    private static void decodeName(int index, int start, byte offset, Object[] out) {
        byte[] table = RegisterPromissoryActivity.byteTable;
        // The first byte is start plus 82, and each later byte is the previous one plus a table
        // entry minus 2. The table is read from 38 minus offset onward, and the result has 28
        // minus twice index bytes, so index must stay below 14.
        int value = start + 82;
        int position = 38 - offset;
        int length = 28 - index * 2;
        byte[] result = new byte[length];
        done: {
            int delta;
            int written;
            if(table == null) {
                delta = position;
                written = 0;
            }
            else {
                // The first byte is written before any table entry is read, so a one-byte result
                // never touches the table.
                int current = 0;
                written = current + 1;
                result[current] = (byte) value;
                if(written == length) {
                    break done;
                }
                delta = table[position];
            }
            while(true){
                position++;
                // Example: start 0 with table entries 4 and 3 at the first two positions gives the
                // bytes 82, 84 and 85.
                value = value + delta - 2;
                int current = written;
                written = current + 1;
                result[current] = (byte) value;
                if(written == length) {
                    break;
                }
                delta = table[position];
            }
        }

        // The high-byte constructor places each byte in the low half of a char with a zero high
        // half, so bytes map one-to-one to characters.
        out[0] = new String(result, 0);
    }

    private static void decodeIdentifier(short base, int index, int offset, Object[] out) {
        // The start position falls by 15 for each step of offset, and the length by 2 for each
        // step of index.
        int position = 18 - offset * 15;
        int length = 16 - index * 2;
        byte[] table = RegisterPromissoryActivity.nameTable;
        int value = base + 105;
        byte[] result = new byte[length];
        int written;
        if(table == null) {
            value = position - value + 2;
            written = 0;
        }
        else {
            written = 0;
        }
        // Position is advanced before each read, so the first entry used is one past the computed
        // start. Each new byte is the previous one minus the entry plus 2. Example: base 0 with
        // entry 7 at the first read gives 105, then 100.
        while(true){
            position++;
            int next = written + 1;
            result[written] = (byte) value;
            if(next == length) {
                out[0] = new String(result, 0);
                return;
            }

            value = value - table[position] + 2;
            written = next;
        }
    }

    // Loads two check values via reflection (refreshing them when stale) and fails when they differ.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The superclass runs first, so the base context is attached even when the check below
            // returns early or throws.
            super.attachBaseContext(context);
            if (byteTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            resolved: {
                reload: {
                    long expiry;
                    long now;
                    try {
                        // Each argument combines a constant with a framework call on constant
                        // inputs, and ReflectionCache.resolveClass turns the three into the class
                        // that holds the stored clock reading.
                        int classIndex = View.resolveSizeAndState(0, 0, 0) + 12;
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) ReflectionCache.resolveClass(classIndex,
                                (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 196,
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) byteTable[17];
                        byte second = (byte) -byteTable[9];
                        Object[] nameOut = new Object[1];
                        decodeName(first, (byte) first, second, nameOut);
                        // The stored reading is a static long field; -1 marks that no reading has
                        // been saved yet, which forces a reload.
                        long stored = holderClass.getField((String) nameOut[0]).getLong(null);
                        if(stored == -1L) {
                            break reload;
                        }
                        // Cached values stay valid until the clock passes the stored reading by
                        // 1994. Example: stored 1000 gives expiry 2994, so the cache is used at a
                        // reading of 2500 and reloaded at 3000.
                        expiry = stored + 1994L;
                        byte[] classFlags = {};
                        int[] classParams = {};
                        Object[] classNameOut = new Object[1];
                        decodeString(classFlags, classParams, false, classNameOut);
                        Class<?> clockClass = Class.forName((String) classNameOut[0]);
                        byte[] methodFlags = {};
                        int[] methodParams = {};
                        Object[] methodNameOut = new Object[1];
                        decodeString(methodFlags, methodParams, false, methodNameOut);
                        // The current reading comes from a static no-argument method found by
                        // name, and its Long result is unboxed.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                    } catch(Exception e) {
                        // Any reflective failure becomes an unchecked exception without a cause.
                        throw new RuntimeException();
                    }
                    if(expiry >= now) {
                        Class holderClass = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0,
                                0) + 13, 196 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte[] table = byteTable;
                        byte first = (byte) table[26];
                        byte second = (byte) table[17];
                        Object[] nameOut = new Object[1];
                        decodeName(first, (byte) (first | 0x14), second, nameOut);
                        // Reuses the check values already stored in a static Object[] field,
                        // skipping the reload below.
                        checkValues = (Object[]) holderClass.getField((String) nameOut[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With no application context the method returns, and no values are loaded or
                // compared.
                if(context != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = context;
                }
                if(applicationContext == null) {
                    return;
                }
                int callerValue;
                try {
                    Object[] callArgs = {this};
                    byte first = (byte) nameTable[5];
                    byte second = (byte) (first - 1);
                    Object[] classNameOut = new Object[1];
                    decodeIdentifier(first, second, (byte) second, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    byte third = (byte) (nameTable[5] - 1);
                    byte fourth = (byte) nameTable[5];
                    Object[] methodNameOut = new Object[1];
                    decodeIdentifier(third, (byte) third, fourth, methodNameOut);
                    // Calls a static one-argument method with this activity; its int result is one
                    // of the inputs to the reload call.
                    callerValue = (Integer) targetClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, callArgs);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {1594512353};
                    // The constructor is looked up once and then kept in ReflectionCache.members
                    // under a fixed key, so later checks skip the class and constructor
                    // resolution.
                    Object cached = ReflectionCache.members.get(694964191);
                    if(cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 16,
                                180 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) Drawable.resolveOpacity(0, 0))).getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, cached);
                    }
                    checkArgument = ((Constructor) cached).newInstance(constructorArgs);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The reload method takes the application context, the value from the call
                    // above, the constant 32 and the object just built, and returns the Object[]
                    // of check values.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = checkArgument;
                    callArgs[2] = 32;
                    callArgs[1] = callerValue;
                    callArgs[0] = applicationContext;
                    Object cached = ReflectionCache.members.get(465804528);
                    if(cached == null) {
                        Class holderClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0)
                                + 13, 196 - Color.red(0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte first = (byte) byteTable[5];
                        byte second = (byte) byteTable[30];
                        byte third = (byte) byteTable[7];
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, third, nameOut);
                        cached = holderClass.getMethod((String) nameOut[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(View.getDefaultSize(0, 0) + 17,
                                291 - View.combineMeasuredStates(0, 0),
                                (char) (49338 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))));
                        ReflectionCache.members.put(465804528, cached);
                    }
                    checkValues = (Object[]) ((Method) cached).invoke(null, callArgs);
                } catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classIndex = KeyEvent.getDeadChar(0, 0) + 12;
                int classOffset = 196 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class holderClass = (Class) ReflectionCache.resolveClass(classIndex, classOffset,
                        (char) (-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)));
                byte[] table = byteTable;
                byte first = (byte) table[26];
                byte second = (byte) table[17];
                Object[] nameOut = new Object[1];
                decodeName(first, (byte) (first | 0x14), second, nameOut);
                // Writes the fresh values into the same static field the cached branch reads, so a
                // later check inside the window can skip the reload.
                holderClass.getField((String) nameOut[0]).set(null, checkValues);
                long now;
                try {
                    byte[] classFlags = {};
                    int[] classParams = {};
                    Object[] classNameOut = new Object[1];
                    decodeString(classFlags, classParams, false, classNameOut);
                    Class<?> clockClass = Class.forName((String) classNameOut[0]);
                    byte[] methodFlags = {};
                    int[] methodParams = {};
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodFlags, methodParams, false, methodNameOut);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                } catch(Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int stampClassIndex = KeyEvent.keyCodeFromString("") + 12;
                long packedChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class stampClass = (Class) ReflectionCache.resolveClass(stampClassIndex,
                        (packedChildAgain < 0L ? -1 : packedChildAgain == 0L ? 0 : 1) + 197,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                byte[] stampTable = byteTable;
                byte stampFirst = (byte) stampTable[17];
                byte stampSecond = (byte) -stampTable[9];
                Object[] stampNameOut = new Object[1];
                decodeName(stampFirst, (byte) stampFirst, stampSecond, stampNameOut);
                // Saves the current reading as the new stored time; this starts a new validity
                // window and replaces any -1 marker.
                stampClass.getField((String) stampNameOut[0]).set(null, timestamp);
            }
            // Each of the first two elements is an int array, and only their first entries are
            // compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if(actual != expected) {
                // Builds a VersionCheck from both values and the constant 2, then aborts with the
                // mismatching value as the message.
                new VersionCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch(Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged; sneakyThrow never
            // returns, so the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Context getApplicationContext() {
        // These overrides only delegate to the superclass and add no behaviour.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is and no
        // checked exception has to be declared.
        throw (T) thrown;
    }

    /**
     * Read by decodeIdentifier as running differences, and indexed directly at position 5 in
     * attachBaseContext.
     */
    private static byte[] nameTable;
    /**
     * Unmasked in full by decodeString on every call before a slice is taken.
     */
    private static char[] charTable;
    public static final int seed;
    public static final int baseOffset;
    /**
     * Read by decodeName as running differences and indexed directly by attachBaseContext; when it
     * is empty, the check returns before any index is read.
     */
    public static final byte[] byteTable;
}
