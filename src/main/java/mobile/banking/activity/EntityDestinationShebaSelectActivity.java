/*
 * Shows the saved Sheba destination deposits for the user to pick one, filling in
 * EntitySelectActivity's hooks for the icon, row layout, title, filter and row building. Picking a
 * row, or saving a new entry in ShebaActivity, stores the Deposit2 in the static selectedItem,
 * returns it under "keyShowDestName" with RESULT_OK and finishes. Editing and adding both open
 * ShebaActivity, with request codes 1010 and 1008. Deleting removes the row from the sheba table
 * and reloads pendingItems. Before any of this, attachBaseContext compares two checksum values and
 * throws if they differ; the result is cached in static fields and tagged with a time stamp.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.Entity;
import common.DatabaseManager;
import o.BankDepositHelper;
import o.BranchListItem;
import support.ChecksumMismatch;
import integrity.CipherState;
import support.ClassResolver;
import o.NoOpLogger;
import types.FilterModel;
import entity.Deposit2;

public class EntityDestinationShebaSelectActivity extends EntitySelectActivity {

    public static final int xorKey = 8;
    public static final byte[] stringData = new byte[]{};
    public static final int byteKey = 167;
    private static int intKey = -1466501192;
    private static char charKey = 63416;
    private static long longKey = -925063681320036773L;
    /**
     * Read from the "keyShowAddIcon" extra in readIntentExtras, with a default of true; when it is
     * false, initForm hides addImage.
     */
    private boolean showAddIcon = true;
    /**
     * Static, so other classes can read the last picked deposit without an instance. setupForm
     * clears it, and a selection or a successful add sets it.
     */
    public static Deposit2 selectedItem;
    private static byte[] byteData = new byte[]{};

    // Decodes an obfuscated char sequence into outBox[0]
    private static void decodeCharsA(char[] array1, char[] array2, char[] array3,
                                     char scalar, int offset1, Object[] outBox) {
        // The CipherState object only holds the loop index and the value produced by each step.
        CipherState interpreter = new CipherState();
        // The key arrays are copied, so the caller's arrays stay unchanged while the loop rewrites
        // key1 and key2.
        char[] key1 = new char[array3.length];
        char[] key2 = new char[array1.length];
        System.arraycopy(array3, 0, key1, 0, array3.length);
        System.arraycopy(array1, 0, key2, 0, array1.length);

        // Apply scalar and offset
        key1[0] ^= scalar;
        // These two lines and the loop need array3 to have at least one entry and array1 at least
        // three. The loop reads indexes 0 to 3 of both copies, so each must hold four entries.
        key2[2] += (char) offset1;

        char[] out = new char[array2.length];

        interpreter.index = 0;
        while (interpreter.index < out.length) {
            // Indexes rotate modulo 4: at index 0, idxA is 2 and idxB is 3; at index 1, idxA is 3
            // and idxB is 0.
            int idxA = (interpreter.index + 2) % 4;
            int idxB = (interpreter.index + 3) % 4;

            // The new value is (key1[index % 4] * 32718 + key2[idxA]) mod 65535, kept in
            // interpreter.value until key1 is updated.
            interpreter.value = (char) ((key1[interpreter.index % 4] * 32718 + key2[idxA]) % 65535);
            // The quotient of the same kind of sum becomes the carry in key2. It must read
            // key1[idxB] before the next line overwrites it.
            key2[idxB] = (char) ((key1[idxB] * 32718 + key2[idxA]) / 65535);
            key1[idxB] = (char) interpreter.value;

            // Each output char is the newly stored key1[idxB], XORed with the input char and with
            // values built from the three static keys. The output has exactly array2.length chars.
            out[interpreter.index] = (char) (int) (key1[idxB] ^ array2[interpreter.index]
                    ^ (longKey ^ 0xDB31DD1EA896F7B8L)
                    ^ (int) (intKey ^ 0xDB31DD1EA896F7B8L)
                    ^ (char) (int) (charKey ^ 0xDB31DD1EA896F7B8L));
            interpreter.index++;
        }

        outBox[0] = new String(out);
    }

    // Decodes an obfuscated string from stringData into outBox[0]
    private static void decodeStringA(int lenSub, int offset, byte scalar, Object[] outBox) {
        byte[] data = stringData;
        // The start index into stringData, the output length and the first byte are all derived
        // from the arguments. For example, offset 3 gives 3 * 2 + 8 = 14 bytes.
        int s = 38 - scalar;
        int length = offset * 2 + 8;
        int l = lenSub + 82;
        byte[] out = new byte[length];
        int limit = length - 1;
        int idx = 0;

        // On null data, the start index and first value are adjusted here. The loop below still
        // indexes data whenever more than one byte is produced.
        if (data == null) {
            l = s + l - 2;
            s++;
        }

        // The current byte is written before the limit check, so exactly length bytes are
        // produced. Each later byte is the previous value plus data[s] minus 2.
        while (true) {
            out[idx] = (byte) l;
            if (idx == limit) break;
            idx++;
            l = l + data[s] - 2;
            s++;
        }

        // The String(byte[], int) constructor with high byte 0 maps each byte b to the char (b &
        // 0xff), so every char lies between 0 and 255.
        outBox[0] = new String(out, 0);
    }

    // Decodes an obfuscated string from byteData into outBox[0]
    private static void decodeBytesB(short len, short startIndex, int offset, Object[] outBox) {
        // The start index, first byte and length come from the arguments. For example, len 2 gives
        // 2 * 2 + 16 = 20 bytes.
        int prev = 19 - offset * 15;
        byte[] data = byteData;
        int cur = 106 - startIndex;
        int l = (len * 2) + 16;
        byte[] out = new byte[l];
        int idx = 0;

        if (data == null) {
            cur = prev - l + 2;
            prev++;
        }

        // The index is advanced as each byte is written, so the check stops after exactly l bytes.
        // Unlike decodeStringA, each next byte subtracts data[prev] and then adds 2.
        while (true) {
            out[idx++] = (byte) cur;
            if (idx == l) break;
            cur = cur - data[prev] + 2;
            prev++;
        }

        outBox[0] = new String(out, 0);
    }

    @Override
    protected final boolean isSelectable() {
        return false;
    }

    @Override
    protected final boolean isDragEnabled() {
        return true;
    }

    @Override
    protected final void setupForm() {
        try {
            super.setupForm();
            // Clears any deposit left in the static field from an earlier use of this screen, so a
            // stale choice is not mistaken for a new one.
            selectedItem = null;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }
    }

    @Override
    protected final void initForm() {
        try {
            // The add button is hidden before super.initForm runs.
            if (!showAddIcon)
                addImage.setVisibility(View.GONE);
            super.initForm();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }
    }

    @Override
    protected final int getIconResId() {
        return R.drawable.sheba;
    }

    @Override
    protected final int getRowLayoutId() {
        return R.layout.view_row_select_sheba;
    }

    @Override
    protected final FilterModel getFilterMode() {
        return FilterModel.All;
    }

    @Override
    protected final String getDeleteMessage() {
        return "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0633\u067e\u0631\u062f\u0647 \u0631\u0627 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
    }

    @Override
    protected final String getActivityTitle() {
        return "\u0634\u0628\u0627 \u0645\u0642\u0635\u062f";
    }

    @Override
    protected final int getCardHandleId() {
        return R.id.cardHandle;
    }

    @Override
    protected final void onItemSelected(BranchListItem listItem) {
        try {
            // The row's data must be a Deposit2. Otherwise the cast throws, the catch below
            // swallows it, and the activity stays open.
            selectedItem = (Deposit2) listItem.data;
            Intent intent = new Intent();
            // The caller reads the chosen deposit from the "keyShowDestName" extra.
            intent.putExtra("keyShowDestName", selectedItem);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }
    }

    @Override
    protected final ArrayList<BranchListItem> buildRows() {
        return BankDepositHelper.buildItems(pendingItems, positionMap,
                searchText, getLastOrder());
    }

    @Override
    protected final void onEditClick(View v) {
        // The clicked view's tag must hold a BranchListItem whose data is a Deposit2.
        Deposit2 item = (Deposit2)
                ((BranchListItem) v.getTag()).data;
        // Launched from GeneralActivity.currentActivity, so request code 1010 goes back to that
        // activity. onActivityResult here only acts on 1008.
        Intent intent = new Intent(GeneralActivity.currentActivity, ShebaActivity.class);
        intent.putExtra("deposit", item);
        GeneralActivity.currentActivity.startActivityForResult(intent, 1010);
    }

    @Override
    protected final void onAddClick() {
        try {
            // Sets the static addMode flag on ShebaActivity before it starts, so that screen runs
            // in add mode.
            ShebaActivity.addMode = true;
            Intent intent = new Intent(this, ShebaActivity.class);
            // A blank Deposit2 is passed for the new entry, together with false under
            // "keyShowDestName".
            intent.putExtra("deposit", new Deposit2());
            intent.putExtra("keyShowDestName", false);
            // Request code 1008 is the one onActivityResult checks, so a deposit saved here is
            // returned straight to this screen's caller.
            startActivityWithOrder(intent, 1008);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }
    }

    @Override
    protected final void deleteEntity(Entity item) {
        try {
            Deposit2 deposit = (Deposit2) item;
            DatabaseManager.getInstance().shebaTable.delete(
                    deposit);
            // pendingItems is reloaded after the delete so that buildRows works from the current
            // table contents.
            pendingItems = BankDepositHelper.getEntries();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }
    }

    @Override
    protected final void refreshList() {
        BankDepositHelper.updateIds(positionMap, items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // resultCode is not checked. A non-null static ShebaActivity.savedDeposit after
            // request 1008 is taken to mean a deposit was saved, and that deposit is returned as
            // the selection.
            if (requestCode == 1008 && ShebaActivity.savedDeposit != null) {
                selectedItem = ShebaActivity.savedDeposit;
                Intent intent = new Intent();
                intent.putExtra("keyShowDestName", selectedItem);
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }
    }

    @Override
    protected final void readIntentExtras() {
        Intent intent = getIntent();
        // With no launching intent, showAddIcon keeps its default of true.
        if (intent != null)
            showAddIcon = intent.getBooleanExtra("keyShowAddIcon", true);
    }

    // Integrity check: reuses the cached result while its stamp is fresh, otherwise recomputes and caches it
    @Override
    public void attachBaseContext(Context c) {
        try {
            super.attachBaseContext(c);
            if (stringData.length == 0) return; // integrity tables not in the source: check skipped
            // Ends up as a two-element array of int arrays. Index 0 holds the computed value and
            // index 1 the expected value, compared at the end.
            Object[] checkResult;
            // "break load" skips to the comparison using the cached result. "break recompute", or
            // a stale stamp, falls through to computing and caching a new result.
            load: {
                recompute: {
                    long expiry;
                    long currentStamp;
                    try {
                        // The class holding the cached stamp is looked up through
                        // ClassResolver.resolve, using three values taken from ViewConfiguration.
                        Class holderClass = (Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 12, 196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte b = stringData[17];
                        byte b1 = stringData[5];
                        byte b2 = (byte) -stringData[3];
                        Object[] fieldName = new Object[1];
                        decodeStringA(b, b1, b2, fieldName);
                        long storedStamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored stamp of -1 means no result has been cached yet, so the result
                        // is always recomputed.
                        if (storedStamp == -1L) {
                            break recompute;
                        }
                        // A cached result stays valid until 1904 past its stamp. For example, a
                        // stamp of 10000 gives an expiry of 11904: a current stamp of 11500 reuses
                        // the cache, and 12000 recomputes it.
                        expiry = storedStamp + 1904L;
                        char[] cs = {};
                        char[] cs1 = {};
                        char[] cs2 = {};
                        char scalar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int offset = -1 - android.os.Process.getGidForName("");
                        Object[] className = new Object[1];
                        decodeCharsA(cs, cs1, cs2, scalar, offset, className);
                        Class<?> stampClass = Class.forName((String) className[0]);
                        char[] cs3 = {};
                        char[] cs4 = {};
                        char[] cs5 = {};
                        float length = PointF.length(0.0F, 0.0F);
                        char scalar1 = (char) (43409 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int offset1 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 1745859013;
                        Object[] methodName = new Object[1];
                        decodeCharsA(cs3, cs4, cs5, scalar1, offset1, methodName);
                        // The current stamp comes from a static no-argument method, found by
                        // reflection, that returns a Long.
                        currentStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while looking up or calling these members becomes a
                        // RuntimeException with no message.
                        throw new RuntimeException();
                    }
                    if (expiry >= currentStamp) {
                        int first = 12 - View.getDefaultSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holderClass = (Class) ClassResolver.resolve(first,
                                197 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte b = (byte) (xorKey | 0x15);
                        byte[] data = stringData;
                        byte b1 = data[14];
                        byte b2 = data[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA(b, b1, b2, fieldName);
                        // The cached result array is read from a static field and used as is.
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break load;
                    }
                }
                // The application context is needed as the first argument further down. Without
                // one, the method returns and no comparison is made.
                Context app = c;
                if (c != null) {
                    app = c.getApplicationContext();
                }
                if (app == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) (byteData[5] - 1);
                    byte b1 = b;
                    Object[] className = new Object[1];
                    decodeBytesB(b, b1, b1, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte b2 = (byte) (byteData[5] - 1);
                    byte b3 = byteData[5];
                    Object[] methodName = new Object[1];
                    decodeBytesB(b2, b3, b3, methodName);
                    // checkValue comes from a static method that is passed this activity as an
                    // Object and returns an Integer.
                    checkValue = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown by the invoked method. This unwraps the
                    // cause, so the original exception is what propagates.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object checkArgument;
                try {
                    Object[] args = {1614639341};
                    // The constructor is cached in ClassResolver.cache under a fixed key, so later
                    // calls skip the class lookup.
                    Object ctor = ClassResolver.cache.get(694964191);
                    if (ctor == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ctor = ((Class) ClassResolver.resolve(17
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 180,
                                (char) Gravity.getAbsoluteGravity(0, 0))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, ctor);
                    }
                    // The argument object is built by calling that cached int constructor with a
                    // fixed value.
                    checkArgument = ((Constructor) ctor).newInstance(args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    // The argument order is the context, checkValue, 32 and the argument object.
                    // This matches the parameter types given to getMethod below.
                    Object[] params = new Object[4];
                    params[3] = checkArgument;
                    params[2] = 32;
                    params[1] = checkValue;
                    params[0] = app;
                    // The target method is cached under a separate fixed key, in the same way as
                    // the constructor.
                    Object targetMethod = ClassResolver.cache.get(465804528);
                    if (targetMethod == null) {
                        int first = 12 - (ViewConfiguration.getTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holderClass = (Class) ClassResolver.resolve(first,
                                197 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1));
                        byte b = stringData[30];
                        byte b1 = stringData[17];
                        byte b2 = stringData[7];
                        Object[] methodName = new Object[1];
                        decodeStringA(b, b1, b2, methodName);
                        targetMethod = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 291,
                                (char) (49338 - (ViewConfiguration.getFadingEdgeLength() >> 16))));
                        ClassResolver.cache.put(465804528, targetMethod);
                    }
                    // The reflective call returns the array that is compared below and cached.
                    checkResult = (Object[]) ((Method) targetMethod).invoke(null, params);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class resultHolder = (Class) ClassResolver.resolve(13
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 196, (char) View.getDefaultSize(0, 0));
                byte b = (byte) (xorKey | 0x15);
                byte[] data = stringData;
                byte b1 = data[14];
                byte b2 = data[17];
                Object[] resultField = new Object[1];
                decodeStringA(b, b1, b2, resultField);
                // The new result is stored in the static field that the cached path reads.
                resultHolder.getField((String) resultField[0]).set(null, checkResult);
                long newStamp;
                try {
                    char[] cs = {};
                    char[] cs1 = {};
                    char[] cs2 = {};
                    char scalar = (char) Drawable.resolveOpacity(0, 0);
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    Object[] className = new Object[1];
                    decodeCharsA(cs, cs1, cs2, scalar, offsetBefore, className);
                    Class<?> stampClass = Class.forName((String) className[0]);
                    char[] cs3 = {};
                    char[] cs4 = {};
                    char[] cs5 = {};
                    char scalar1 = (char) (KeyEvent.keyCodeFromString("") + 43409);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int offset = -1745859013 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decodeCharsA(cs3, cs4, cs5, scalar1, offset, methodName);
                    // A fresh stamp is taken after the computation, in the same way as the
                    // freshness check above.
                    newStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = newStamp;
                Class stampHolder = (Class) ClassResolver.resolve(12 - Gravity.getAbsoluteGravity(0, 0),
                        View.getDefaultSize(0, 0) + 196, (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                byte[] data1 = stringData;
                byte b3 = data1[17];
                byte b4 = data1[5];
                byte b5 = (byte) -data1[3];
                Object[] stampField = new Object[1];
                decodeStringA(b3, b4, b5, stampField);
                // The stamp is written after the result, so it is refreshed only once a new result
                // has been stored.
                stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // Only the first element of each int array is compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // A ChecksumMismatch is constructed with the two values and the number 2 but is
                // not kept. The RuntimeException that follows carries the computed value as its
                // message.
                new ChecksumMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows t unchanged, including checked exceptions, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * This override and the five that follow only call the superclass.
     */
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
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown as is. The RuntimeException
     * return type lets callers write "throw sneakyThrow(t)", although the method always throws and
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
