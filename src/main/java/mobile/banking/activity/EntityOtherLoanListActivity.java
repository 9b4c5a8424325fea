/*
 * Supplies the loan-specific parts of a list screen built on EntityBaseListActivity: the texts,
 * the row layout, the filtering of pendingItems through SplitCodeHelper, and the handling of tap,
 * edit, add, drag and delete. Tapping a row either toggles its selection or opens
 * LoanInfoActivity. Add and edit open AddLoanActivity under request code 1029, and a result with
 * that code triggers refreshList. Deletions go through LoanStore.delete, both for selected rows
 * and, in onBackgroundWork, for every Loan read from DatabaseManager. While attaching its base
 * context, the activity can also run a reflective check that compares two stored values and throws
 * when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;

import common.CharDecodeState;
import types.FilterModel;
import support.PreferenceHolder;
import o.BranchListItem;
import o.SplitCodeHelper;
import o.NoOpLogger;
import common.ClassLoaderHelper;
import common.LoanStore;
import common.MismatchReport;
import common.DatabaseManager;
import mobile.banking.entity.Entity;
import common.Loan;

/**
 * Displays the list of other people's loans.
 */
public class EntityOtherLoanListActivity extends EntityBaseListActivity {
    /**
     * Byte source read by decodeName; attachBaseContext also takes several of its entries as
     * decodeName arguments and checks its length before doing anything else.
     */
    public static final byte[] nameTable = {};
    public static final int nameSeed;
    /**
     * Byte source read by decodeClassName, starting one past the computed position;
     * attachBaseContext derives decodeClassName arguments from its entry 5.
     */
    private static byte[] classTable;
    public static final int classSeed;
    /**
     * Mixed into every character decoded by decodeChars, after being XORed with a fixed constant.
     */
    private static long charKey;
    private String tag = "EntityOtherLoanListActivity";

    static {
        nameSeed = 235;
        classTable = new byte[]{};
        classSeed = 239;
        charKey = -3690323120044293424L;
    }

    /**
     * Uses request code 1029, the same code onActivityResult checks, so a return from the add
     * screen reloads the list; any exception is caught and the screen stays as it is.
     */
    @Override
    protected final void onAddClick() {
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, AddLoanActivity.class);
            startActivityWithOrder(intent, 1029);
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final String getDeleteMessage() {
        return "آیا می‌خواهید تسهیلات را حذف نمایید؟";
    }

    @Override
    protected final String getScreenTitle() {
        return "تسهیلات دیگران";
    }

    @Override
    protected final FilterModel getFilterMode() {
        return FilterModel.All;
    }

    @Override
    protected final ArrayList<BranchListItem> getAllItems() {
        // Same call as buildRows except that the search text is empty rather than searchText, with
        // the same pendingItems, positionMap and last order.
        return SplitCodeHelper.filterByText(pendingItems, positionMap, "", getLastOrder());
    }

    @Override
    protected final ArrayList<BranchListItem> buildRows() {
        // Rows for the current search text; pendingItems and positionMap are passed through
        // together with getLastOrder(), so the result follows the stored order.
        return SplitCodeHelper.filterByText(pendingItems, positionMap, this.searchText, getLastOrder());
    }

    @Override
    protected final void onDeselectAll() {
        final EntityOtherLoanListActivity activity = this;
        // Asks the user to confirm deleting every loan saved in the book; nothing changes unless
        // the listener below is triggered.
        showConfirmDialog("حذف همه تسهیلات‌های دفترچه",
                "آیا از حذف همه تسهیلات‌های ذخیره شده در دفترچه خود اطمینان دارید؟",
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Starts the activity's loadTask with a new placeholder Object as its only
                        // argument.
                        activity.loadTask.execute(new Object());
                    }
                }
        );
    }

    @Override
    protected final void onSelectAll() {
        final EntityOtherLoanListActivity activity = this;
        showConfirmDialog("حذف تسهیلات‌های دفترچه",
                new StringBuilder("آیا از حذف ")
                        .append(selectedMap.size()).append(" تسهیلات‌")
                        .append(" انتخاب شده در دفترچه خود اطمینان دارید؟")
                        .toString(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // With no adapter nothing is deleted.
                        if (activity.adapter != null) {
                            try {
                                if (activity.selectedMap != null) {
                                    // Keys are copied into a new list first, so removing entries
                                    // from selectedMap inside the loop does not disturb the
                                    // iteration.
                                    List keys = new ArrayList<>(activity.selectedMap.keySet());
                                    for (int index = 0; index < keys.size(); index++) {
                                        BranchListItem item = activity.selectedMap.get(keys.get(index));
                                        // Each selected loan is removed from LoanStore, from items
                                        // and from selectedMap, and the adapter is told after each
                                        // one; an exception stops the loop and leaves the
                                        // remaining selections in place.
                                        LoanStore.delete((Loan) item.data);
                                        activity.items.remove(item);
                                        activity.selectedMap.remove(keys.get(index));
                                        activity.adapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception x) {
                                x.getMessage();
                                NoOpLogger.log();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the add/edit request code triggers a reload, whatever the result code, so a
        // cancelled edit still refreshes the list.
        if (requestCode == 1029) {
            refreshList();
        }
    }

    @Override
    protected final void onItemSelected(BranchListItem entity) {
        try {
            if (this.adapter.selectionMode) {
                // Called before the flag flips below, so onItemSelectChanged still sees the row's
                // old selected state.
                onItemSelectChanged(entity);
                // Keeps the adapter's count in step with the flip: with 2 rows selected, tapping
                // one that is already selected brings the count to 1.
                if (entity.selected)
                    this.adapter.selectedCount--;
                else
                    this.adapter.selectedCount++;
                entity.selected = !entity.selected;
                // Runs after both the flip and the count update, so it sees the new selection
                // state.
                onSelectAllState();
                this.adapter.notifyDataSetChanged();
            } else {
                // The row's data must be a Loan; any other type makes the cast throw, and the
                // exception is caught below without opening anything.
                Loan loan = (Loan) entity.data;
                Intent intent = new Intent(GeneralActivity.currentActivity, LoanInfoActivity.class);
                intent.putExtra("loan", loan);
                startActivity(intent);
            }
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void onItemMoved() {
        // After a drag, positionMap is rebuilt from the current order of items, so later filtering
        // keeps the order the user chose.
        SplitCodeHelper.assignKeys(this.positionMap, this.items);
    }

    @Override
    protected final void onBackgroundWork() {
        try {
            // Creates the shared DatabaseManager on first use if nothing has created it yet.
            if (DatabaseManager.instance == null)
                DatabaseManager.instance = new DatabaseManager();
            // Passing null as the second argument to select, then deleting each Loan returned; an
            // exception ends the loop and leaves the remaining rows stored.
            Entity[] loans = DatabaseManager.instance.entityTable.select(Loan.class, null);
            for (Entity entity : loans)
                LoanStore.delete((Loan) entity);
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void deleteEntity(Entity entity) {
        try {
            LoanStore.delete((Loan) entity);
            // lastOrder is updated only when the delete succeeds, because a throw from
            // LoanStore.delete skips this line.
            this.lastOrder = SplitCodeHelper.getMax();
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final int getIconResId() {
        return 0;
    }

    @Override
    protected final boolean isDragEnabled() {
        return true;
    }

    @Override
    protected final boolean isSelectable() {
        return true;
    }

    @Override
    protected final int getCardHandleId() {
        return R.id.cardHandle;
    }

    @Override
    protected final void onEditClick(View view) {
        // The clicked view's tag must be a BranchListItem whose data is a Loan.
        Loan loan = (Loan) ((BranchListItem) view.getTag()).data;
        Intent intent = new Intent(GeneralActivity.currentActivity, AddLoanActivity.class);
        intent.putExtra("loan", loan);
        // Started from GeneralActivity.currentActivity, so the 1029 result is delivered to
        // whichever activity that field holds.
        GeneralActivity.currentActivity.startActivityForResult(intent, 1029);
    }

    //Stored time of the last insert sync of the loan list, or a placeholder if none is stored
    @Override
    public final String getInsertDefaultText() {
        // The key depends on LoanStore.getSyncKeySuffix(), so each suffix reads its own stored
        // value.
        String newKeyValue = "insert_loans_sync" + LoanStore.getSyncKeySuffix();
        // Opens the shared "mb_pref_name" preferences in private mode the first time any caller
        // needs them, and keeps them in PreferenceHolder.preferences for later calls.
        if (PreferenceHolder.preferences == null) {
            PreferenceHolder.preferences = MobileApplication.getInstance()
                    .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        String getValue = PreferenceHolder.preferences.getString(newKeyValue, null);
        if (getValue == null)
            getValue = "-- / -- / -- -- : -- : --";
        return getValue;
    }

    //Stored time of the last delete sync of the loan list, or a placeholder if none is stored
    @Override
    public final String getDeleteDefaultText() {
        // Same steps as getInsertDefaultText, using the "delete_loans_sync" prefix instead.
        String newKeyValue = "delete_loans_sync" + LoanStore.getSyncKeySuffix();
        if (PreferenceHolder.preferences == null) {
            PreferenceHolder.preferences = MobileApplication.getInstance()
                    .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        String getValue = PreferenceHolder.preferences.getString(newKeyValue, null);
        if (getValue == null)
            getValue = "-- / -- / -- -- : -- : --";
        return getValue;
    }

    @Override
    protected final int getRowLayoutId() {
        return R.layout.view_row_select_loan;
    }


    @Override
    protected final void setupViews() {
        super.setupViews();
    }

    // Decodes a string from encoded chars with the given key
    private static void decodeChars(int key, char[] encoded, Object[] result) {
        // The state object carries the key and the loop index across both passes.
        CharDecodeState state = new CharDecodeState();
        state.key = key;
        int length = encoded.length;
        long[] values = new long[length];
        state.index = 0;
        while (state.index < encoded.length) {
            // Each value is the input char XOR the index times the key XOR the mixed charKey; the
            // index term makes the same input char give different outputs at different positions.
            values[state.index] = encoded[state.index] ^ (long) state.index * state.key
                    ^ (charKey ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < encoded.length) {
            // Casting through int to char keeps only the low 16 bits of each long value.
            decoded[state.index] = (char) (int) values[state.index];
            state.index++;
        }
        result[0] = new String(decoded);
    }

    // Decodes a string from nameTable starting at the given offset
    private static void decodeName(short base, byte offset, int lengthKey, Object[] result) {
        // The output length is derived from lengthKey: lengthKey 3 gives 22 bytes and lengthKey 5
        // gives 18.
        int length = 28 - lengthKey * 2;
        int position = 37 - offset;
        // The first output byte is always base + 82; each later byte is the previous one minus the
        // next table entry minus 2.
        int current = base + 82;
        byte[] table = nameTable;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            current = current + -last - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // The byte is written before the end check, so exactly length bytes are produced, and
            // the table is read only between bytes.
            decoded[index] = (byte) current;
            if (index == last) {
                // The two-argument String(byte[], int) constructor uses the int as the high byte,
                // so each char is the byte's low 8 bits with a zero high byte.
                result[0] = new String(decoded, 0);
                return;
            }
            // position is increased before this read, so the first entry used is at 38 - offset.
            byte next = table[position];
            index++;
            current = current + -next - 2;
        }
    }

    // Decodes a string from classTable starting at the given offset
    private static void decodeClassName(byte base, int lengthKey, int offsetKey, Object[] result) {
        // With offsetKey 1 the start position is 3, and the first table entry read is at index 4.
        int position = 18 - offsetKey * 15;
        // lengthKey 2 gives 10 output bytes; the first is base + 105 and each later one adds the
        // next table entry plus 2.
        int length = 16 - lengthKey * 3;
        byte[] table = classTable;
        int current = base + 105;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            current = current + position + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) current;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            position++;
            current = current + table[position] + 2;
        }
    }

    // Integrity check: loads two values through reflection and aborts when they differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass attach runs first, so the base context is set even when the check
            // below returns early or throws.
            super.attachBaseContext(context);
            if (nameTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            // "break refresh" jumps to the recompute block that follows the inner label; "break
            // verify" skips straight to the final comparison with values already loaded.
            verify: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holderClass = (Class) ClassLoaderHelper.loadClass(13
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                196 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte first = (byte) nameTable[17];
                        byte second = (byte) nameTable[9];
                        byte third = (byte) nameTable[17];
                        Object[] nameResult = new Object[1];
                        decodeName(first, second, third, nameResult);
                        long storedValue = holderClass.getField((String) nameResult[0]).getLong(null);
                        // A stored value of -1 forces the recompute path.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored long plus 2020 is compared against a long returned by a
                        // static method looked up by reflection.
                        threshold = storedValue + 2020L;
                        int classKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47903;
                        char[] encodedClass = {};
                        Object[] classResult = new Object[1];
                        decodeChars(classKey, encodedClass, classResult);
                        Class<?> sourceClass = Class.forName((String) classResult[0]);
                        int methodKey = 36973 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char[] encodedMethod = {};
                        Object[] methodResult = new Object[1];
                        decodeChars(methodKey, encodedMethod, methodResult);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // While the current value has not passed the threshold, the values array
                    // already kept in a static field is reused and the recompute is skipped.
                    if (threshold >= currentValue) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classId = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11;
                        int classOffset = 196 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holderClass = (Class) ClassLoaderHelper.loadClass(classId, classOffset,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                        byte[] table = nameTable;
                        byte second = (byte) table[17];
                        byte third = (byte) table[12];
                        Object[] nameResult = new Object[1];
                        decodeName((byte) 29, second, third, nameResult);
                        values = (Object[]) holderClass.getField((String) nameResult[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // The recompute needs the application context; with a null context, or one whose
                // application context is null, the method returns without comparing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int hashValue;
                try {
                    Object[] arguments = {this};
                    // Both decodeClassName calls derive their arguments from entry 5 of
                    // classTable.
                    byte first = (byte) -classTable[5];
                    byte second = (byte) (first - 1);
                    Object[] classResult = new Object[1];
                    decodeClassName(first, second, (byte) second, classResult);
                    Class<?> targetClass = Class.forName((String) classResult[0]);
                    byte methodFirst = (byte) (classTable[5] + 1);
                    byte methodThird = (byte) -classTable[5];
                    Object[] methodResult = new Object[1];
                    decodeClassName(methodFirst, (byte) methodFirst, methodThird, methodResult);
                    // A static method that takes this activity as an Object returns the int passed
                    // on as the second argument below.
                    hashValue = (Integer) targetClass.getMethod((String) methodResult[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap thrown exceptions, so the underlying cause is rethrown
                    // when present, and the original throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] arguments = {258101872};
                    // The constructor is looked up once and kept in ClassLoaderHelper.cache under
                    // a fixed int key, so later attaches skip the lookup.
                    Object cached = ClassLoaderHelper.cache.get(694964191);
                    if (cached == null) {
                        int classId = 16 - TextUtils.getCapsMode("", 0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        cached = ((Class) ClassLoaderHelper.loadClass(classId,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 179,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassLoaderHelper.cache.put(694964191, cached);
                    }
                    instance = ((Constructor) cached).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the reflected method's parameters: application
                    // context, the hash from above, 32, and the new instance.
                    Object[] arguments = new Object[4];
                    arguments[3] = instance;
                    arguments[2] = 32;
                    arguments[1] = hashValue;
                    arguments[0] = applicationContext;
                    // The method found here is also cached under its own key after the first
                    // lookup.
                    Object cached = ClassLoaderHelper.cache.get(465804528);
                    if (cached == null) {
                        Class targetClass = (Class) ClassLoaderHelper.loadClass(KeyEvent.getDeadChar(0, 0) + 12,
                                196 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte first = (byte) nameTable[41];
                        byte second = (byte) -nameTable[7];
                        byte third = (byte) -nameTable[5];
                        Object[] nameResult = new Object[1];
                        decodeName(first, second, third, nameResult);
                        cached = targetClass.getMethod((String) nameResult[0], Context.class, int.class, int.class,
                                (Class) ClassLoaderHelper.loadClass(Color.blue(0) + 17,
                                        View.MeasureSpec.getSize(0) + 291,
                                        (char) (49337 - android.os.Process.getGidForName(""))));
                        ClassLoaderHelper.cache.put(465804528, cached);
                    }
                    // The returned array is expected to hold int arrays at indexes 0 and 1, which
                    // are compared at the end.
                    values = (Object[]) ((Method) cached).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classId = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                float maxVolume = AudioTrack.getMaxVolume();
                Class holderClass = (Class) ClassLoaderHelper.loadClass(classId,
                        196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                byte[] table = nameTable;
                byte second = (byte) table[17];
                byte third = (byte) table[12];
                Object[] nameResult = new Object[1];
                decodeName((byte) 29, second, third, nameResult);
                // The fresh values are stored back into the same static field that the reuse path
                // reads.
                holderClass.getField((String) nameResult[0]).set(null, values);
                long currentValue;
                try {
                    int classKey = -16729313 - Color.rgb(0, 0, 0);
                    char[] encodedClass = {};
                    Object[] classResult = new Object[1];
                    decodeChars(classKey, encodedClass, classResult);
                    Class<?> sourceClass = Class.forName((String) classResult[0]);
                    int methodKey = 36973 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char[] encodedMethod = {};
                    Object[] methodResult = new Object[1];
                    decodeChars(methodKey, encodedMethod, methodResult);
                    // The current long is read again by the same reflective route used earlier in
                    // the method.
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class storeClass = (Class) ClassLoaderHelper.loadClass(TextUtils.indexOf("", '0', 0) + 13,
                        KeyEvent.getDeadChar(0, 0) + 196, (char) (Color.rgb(0, 0, 0) + 16777216));
                byte[] storeTable = nameTable;
                byte storeFirst = (byte) storeTable[17];
                byte storeSecond = (byte) storeTable[9];
                byte storeThird = (byte) storeTable[17];
                Object[] storeResult = new Object[1];
                decodeName(storeFirst, storeSecond, storeThird, storeResult);
                // Saving the current long into the stored field means a later attach can take the
                // reuse path until the value passes the stored value plus 2020.
                storeClass.getField((String) storeResult[0]).set(null, boxedValue);
            }
            // Only the first element of each int array is compared.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                // A MismatchReport is built with the actual value, the expected value and 2, and
                // then a RuntimeException carrying the actual value ends the attach.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves attachBaseContext unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and because of erasure it does not check the type at run
        // time, so the original throwable propagates as it is; the RuntimeException return type
        // only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
