/*
 * Shows the user's saved destination deposits as a selectable, draggable list and starts a
 * transfer, edit, add or delete from it. A tap in selection mode toggles the row; otherwise a
 * callback opens either the deposit-transfer compose screen or the card-transfer screen, after
 * fingerprint authentication when that is enabled for deposit transfers. Deletions go through
 * DepositManager against the lazily created DatabaseManager singleton, and list state
 * (pendingItems, positionMap, selectedMap, items, adapter) is shared with the base list activity.
 * Before any lifecycle callback, attachBaseContext runs a reflection-driven check that compares
 * two stored int values and throws when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

import mobile.banking.entity.Entity;
import o.BranchListItem;
import support.ComposeDestination;
import common.DatabaseManager;
import support.DepositListHelper;
import support.DepositManager;
import entity.Deposit2;
import support.ItemAdapter;
import types.FilterModel;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import o.IntHolder;
import mobile.banking.util.AppUtil;
import support.IntegrityViolation;
import o.NoOpLogger;
import support.PreferenceStore;
import support.ReflectionCache;
import support.TransactionType;

/**
 * Supplies the deposit-specific hooks that EntityBaseListActivity calls: row building, selection,
 * deletion, add/edit navigation and sync-time labels.
 */
public class EntityDestinationDepositListActivity extends EntityBaseListActivity {
    /**
     * Byte table that decodeName walks and that attachBaseContext indexes to derive the arguments
     * for decodeName.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodingSeed;
    /**
     * Byte table that decodeShortName walks and that attachBaseContext indexes at position 5.
     */
    private static byte[] deleteFromDatabase;
    public static final int decodingSeed;
    /**
     * Char table that doInBackground reads, starting at the caller's offset.
     */
    private static char[] getSQLiteOpenHelper;
    /**
     * Mixed into the per-index term of doInBackground, so every output char also depends on this
     * value.
     */
    private static long insertIntoDatabase;

    static {
        encodingSeed = 26;
        deleteFromDatabase = new byte[]{};
        decodingSeed = 42;
        getSQLiteOpenHelper = new char[]{};
        insertIntoDatabase = 3288268661460179257L;
    }

    @Override
    public final void initViews() {
        super.initViews();
    }

    @Override
    public final void onItemSelected(BranchListItem item) {
        // Has two outcomes: in selection mode the tap only changes the selection; otherwise it
        // builds and runs the transfer callback.
        try {
            if (this.adapter.selectionMode) {
                onItemSelectChanged(item);
                ItemAdapter adapter = this.adapter;
                // The count moves before the flag flips, so it is adjusted against the old state;
                // with selectedCount 2 and a selected row tapped, the count becomes 1 and the row
                // becomes unselected.
                if (item.selected) {
                    adapter.selectedCount--;
                } else {
                    adapter.selectedCount++;
                }
                // XOR with true inverts the flag in place.
                item.selected ^= true;
                // Runs after both the count and the flag change, so it sees the new selection.
                onSelectAllState();
                this.adapter.notifyDataSetChanged();
                // Returning here keeps a tap in selection mode from starting a transfer.
                return;
            }
            // Holds the transfer launch, so the same code runs whether authentication is required
            // or skipped.
            IFingerPrintServiceCallback callback = new IFingerPrintServiceCallback() {
                @Override
                public final void onSuccess(String s) {
                    try {
                        Deposit2 deposit = (Deposit2) item.data;
                        // Only the exact string "1" selects card transfer; any other value,
                        // including null, goes to the deposit-transfer compose screen.
                        boolean cardTransfer = "1".equals(DepositManager.transferMode);
                        if (cardTransfer) {
                            NoOpLogger.logCardTransfer();
                        } else {
                            NoOpLogger.logDepositTransfer();
                        }
                        if (!cardTransfer) {
                            // The compose screen gets its start destination by enum name, plus the
                            // chosen deposit and a flag to show the source button.
                            Intent intent = new Intent(GeneralActivity.currentActivity, ComposeActivity.class);
                            intent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
                            intent.putExtra("key_transfer_deposit", deposit);
                            intent.putExtra("showSourceButton", true);
                            GeneralActivity.currentActivity.startActivity(intent);
                            return;
                        }
                        // Card transfer gets the same deposit and source-button extras but no
                        // start destination.
                        Intent intent = new Intent(GeneralActivity.currentActivity, CardTransferActivity.class);
                        intent.putExtra("key_transfer_deposit", deposit);
                        intent.putExtra("showSourceButton", true);
                        GeneralActivity.currentActivity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logException();
                        return;
                    }
                }

                @Override
                public final void onFailure(String s) {}
            };
            // The callback is stored in the shared static slot before authentication starts.
            IFingerPrintServiceCallback.instance = callback;
            // The setting is read per profile: secondary and primary profiles each keep their own
            // fingerprint choice for TransferDeposit.
            if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.TransferDeposit)) {
                FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity,
                        TransactionType.TransferDeposit, callback);
                return;
            }
            // Without fingerprint, the callback runs at once; its string argument is never read,
            // so null is fine.
            callback.onSuccess(null);
            return;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return;
        }
    }

    @Override
    public final ArrayList<BranchListItem> getAllItems() {
        // Rebuilds the rows from pendingItems using the current search text and saved order.
        return DepositListHelper.buildItems(pendingItems, positionMap, searchText, getLastOrder());
    }

    @Override
    public final void onEditClick(View view) {
        // The clicked view's tag must be a BranchListItem holding a Deposit2; otherwise the cast
        // throws, and nothing here catches it.
        Deposit2 deposit = (Deposit2) ((BranchListItem) view.getTag()).data;
        Intent intent = new Intent(GeneralActivity.currentActivity, DepositDestActivity.class);
        intent.putExtra("deposit", deposit);
        // Request code 1009 is also used by onAddClick, so the result cannot tell add from edit by
        // code alone.
        GeneralActivity.currentActivity.startActivityForResult(intent, 1009);
    }

    @Override
    public final void deleteEntity(Entity entity) {
        try {
            Deposit2 deposit = (Deposit2) entity;
            // Creates the shared DatabaseManager on first use; the same guard appears before every
            // store access in this class.
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            DepositManager.delete(deposit, DatabaseManager.instance.depositStore);
            // Reloading pendingItems after the delete makes the next getAllItems or buildRows
            // leave out the removed deposit.
            pendingItems = DepositListHelper.loadDeposits();
            return;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return;
        }
    }

    @Override
    public final void onSelectAll() {
        // Despite its name, this asks to confirm deletion of the selected rows; the message
        // includes the count from selectedMap.size().
        EntityDestinationDepositListActivity activity = this;
        showConfirmDialog("\u062d\u0630\u0641 \u0633\u067e\u0631\u062f\u0647\u200c\u0647\u0627\u06cc \u062f\u0641\u062a\u0631\u0686\u0647",
                new StringBuilder("\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641").append(" ")
                .append(selectedMap.size()).append("")
                .append(" \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u062f\u0631 \u062f\u0641\u062a\u0631\u0686\u0647 \u062e\u0648\u062f \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f")
                .toString(), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                try {
                    if (activity.selectedMap != null) {
                        // Iterates over a copy of the keys so the entries removed inside the loop
                        // don't disturb the iteration.
                        List keys = new ArrayList<>(activity.selectedMap.keySet());
                        for (int index = 0; index < keys.size(); index++) {
                            // Each selected row is deleted from the store, then dropped from items
                            // and selectedMap, and the adapter is refreshed.
                            BranchListItem listItem = activity.selectedMap.get(keys.get(index));
                            Deposit2 deposit = (Deposit2) listItem.data;
                            if (DatabaseManager.instance == null) {
                                DatabaseManager.instance = new DatabaseManager();
                            }
                            DepositManager.delete(deposit,
                                    DatabaseManager.instance.depositStore);
                            activity.items.remove(listItem);
                            activity.selectedMap.remove(keys.get(index));
                            activity.adapter.notifyDataSetChanged();
                        }
                        // Selection mode ends only after all rows are handled; if selectedMap is
                        // null, the dialog closes with nothing changed.
                        activity.adapter.selectionMode = false;
                        activity.showNormalState();
                        activity.onItemMoved();
                        return;
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logException();
                }
            }
        });
    }

    @Override
    public final void onDeselectAll() {
        EntityDestinationDepositListActivity activity = this;
        // Confirms deleting every saved deposit, not just the selected ones.
        showConfirmDialog("\u062d\u0630\u0641 \u0647\u0645\u0647 \u0633\u067e\u0631\u062f\u0647\u200c\u0647\u0627\u06cc \u062f\u0641\u062a\u0631\u0686\u0647",
                "\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0647\u0645\u0647 \u0633\u067e\u0631\u062f\u0647\u200c\u0647\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u062f\u0631 \u062f\u0641\u062a\u0631\u0686\u0647 \u062e\u0648\u062f \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f",
                new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The deletion itself is left to loadTask; the Object passed is only a placeholder
                // argument.
                activity.loadTask.execute(new Object());
            }
        });
    }

    @Override
    public final void onBackgroundWork() {
        try {
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            // Loads every stored Deposit2 (null second argument) and deletes them one by one; an
            // exception ends the loop with the rest still stored.
            Entity[] storedEntities = DatabaseManager.instance.depositStore.loadAll(Deposit2.class,
                    null);
            int length = storedEntities.length;
            for (int i = 0; i < length; i++) {
                Deposit2 deposit = (Deposit2) storedEntities[i];
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager();
                }
                DepositManager.delete(deposit,
                        DatabaseManager.instance.depositStore);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    public final void onAddClick() {
        try {
            Intent intent = new Intent(getApplicationContext(), DepositDestActivity.class);
            // A fresh, empty Deposit2 tells DepositDestActivity to create an entry, and
            // keyShowDestName asks it to show the destination name field.
            intent.putExtra("deposit", new Deposit2());
            intent.putExtra("keyShowDestName", true);
            startActivityWithOrder(intent, 1009);
            return;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
            return;
        }
    }

    @Override
    public final void resetFilter() {
        // Saves the current row order from items into positionMap.
        DepositListHelper.saveOrder(positionMap, items);
    }

    @Override
    public final FilterModel getFilterMode() {
        // This list offers no filter.
        return FilterModel.Nothing;
    }

    @Override
    public final ArrayList<BranchListItem> buildRows() {
        // Same as getAllItems but with an empty search string, so every pending deposit appears in
        // the saved order.
        return DepositListHelper.buildItems(pendingItems,
                positionMap, "", getLastOrder());
    }

    @Override
    public final String getDeleteDefaultText() {
        // The key is suffixed with the user key, so each user has a separate last-delete-sync
        // time.
        String key = new StringBuilder("delete_deposits_sync")
                .append(DepositManager.getUserKey()).toString();
        // Opens the private "mb_pref_name" preferences on first use and keeps them in the shared
        // static.
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getContext()
                    .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        String value = PreferenceStore.preferences.getString(key, null);
        // When no time has been stored yet, a fixed dash placeholder is shown instead.
        return value == null ? "-- / -- / -- -- : -- : --" : value;
    }

    @Override
    public final String getInsertDefaultText() {
        // Same lookup as getDeleteDefaultText, under the per-user insert-sync key.
        String key = new StringBuilder("insert_deposits_sync")
                .append(DepositManager.getUserKey()).toString();
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getContext()
                    .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        String value = PreferenceStore.preferences.getString(key, null);
        return value == null ? "-- / -- / -- -- : -- : --" : value;
    }

    // Decodes an obfuscated string into out[0].
    private static void doInBackground(char key, int offset, int length, Object[] out) {
        // Two passes: the first builds each value from table entry offset+i XOR the constant, XOR
        // i times (constant XOR insertIntoDatabase), XOR key; the second narrows each value to a
        // char. offset+length must stay within getSQLiteOpenHelper.
        IntHolder counter = new IntHolder();
        long[] values = new long[length];
        counter.value = 0;
        while (counter.value < length) {
            values[counter.value] = (char) (int) (getSQLiteOpenHelper[counter.value
                    + offset] ^ 0x4c4d299dc16f831fL) ^ counter.value * (0x4c4d299dc16f831fL ^ insertIntoDatabase)
                    ^ key;
            counter.value++;
        }
        char[] chars = new char[length];
        counter.value = 0;
        while (counter.value < length) {
            chars[counter.value] = (char) (int) values[counter.value];
            counter.value++;
        }
        out[0] = new String(chars);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeName(int lengthKey, byte valueKey, byte indexKey, Object[] out) {
        // Start index, first value and length all come from the keys; for example lengthKey 3
        // gives 28-6 = 22 output bytes. lengthKey must keep the length at least 1.
        int index = 38 - indexKey;
        byte[] source = encodedBytes;
        int value = 111 - valueKey;
        int length = 28 - lengthKey * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = index++ + -value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each next byte is the previous one minus the table byte at index minus 2, with index
            // advancing by one per byte.
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor with 0 turns each byte into a char with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value = value + -delta - 2;
            position = next;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeShortName(byte valueKey, byte indexKey, int lengthKey, Object[] out) {
        // Mirrors decodeName with different derivations: length 16-4*lengthKey (lengthKey 2 gives
        // 8), start index 15*indexKey+4.
        int value = valueKey + 105;
        int length = 16 - lengthKey * 4;
        int index = indexKey * 15 + 4;
        byte[] source = EntityDestinationDepositListActivity.deleteFromDatabase;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = last - index + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            position = next;
            // Unlike decodeName, the table byte is subtracted and 2 is added.
            value = value - delta + 2;
        }
    }

    @Override
    public final int getIconResId() {
        return 0;
    }

    @Override
    public final int getRowLayoutId() {
        // Rows use the select-card layout, whose drag handle getCardHandleId supplies.
        return R.layout.view_row_select_card;
    }

    @Override
    public final boolean isSelectable() {
        // Turns on row selection, which onItemSelected relies on.
        return true;
    }

    @Override
    public final boolean isDragEnabled() {
        // Turns on drag reordering; resetFilter saves the resulting order.
        return true;
    }

    @Override
    public final int getCardHandleId() {
        return R.id.cardHandle;
    }

    @Override
    public final String getDeleteMessage() {
        return "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0633\u067e\u0631\u062f\u0647 \u0631\u0627 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
    }

    @Override
    public final String getScreenTitle() {
        return "\u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f";
    }

    // Integrity check: compares two stored values and aborts when they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before the check, so the check runs with the context
            // already in place.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Breaking out of resolved reuses a cached array; breaking out of refresh, or falling
            // through it, recomputes and stores a new array and time.
            resolved: {
                refresh: {
                    long validUntil;
                    long currentTime;
                    try {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionCache.resolveClass((zeroLength > 0.0F ? 1
                                : zeroLength == 0.0F ? 0 : -1) + 12, TextUtils.lastIndexOf("", '0', 0, 0) + 197,
                                (char) (TextUtils.indexOf("", '0', 0) + 1));
                        byte first = (byte) encodedBytes[17];
                        byte second = (byte) encodedBytes[9];
                        Object[] fieldName = new Object[1];
                        decodeName(first, (byte) (first | 0x1d), second, fieldName);
                        // Reads the last stored time from a static long field; -1 means nothing is
                        // stored yet, so the array is recomputed.
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // The cached array stays valid for 1880 units of the clock read below
                        // after the stored time.
                        validUntil = lastCheck + 1880L;
                        char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31396);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                        int length = KeyEvent.keyCodeFromString("") + 22;
                        Object[] className = new Object[1];
                        doInBackground(key, offset, length, className);
                        // The clock is a static no-argument method looked up by name; any
                        // reflection failure becomes a RuntimeException with no cause.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char methodKey = (char) (1217 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodOffset = 22
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int methodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
                        Object[] methodName = new Object[1];
                        doInBackground(methodKey, methodOffset, methodLength, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Within the window, the array saved on the last refresh is read back from its
                    // static field, and the helper calls below are skipped.
                    if (validUntil >= currentTime) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float floatValue = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionCache.resolveClass(12
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 196,
                                (char) (android.os.Process.myPid() >> 22));
                        byte[] source = encodedBytes;
                        byte first = (byte) source[12];
                        byte second = (byte) source[17];
                        Object[] fieldName = new Object[1];
                        decodeName(first, second, (byte) second, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With no context, or no application context, the method returns without comparing
                // anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int identifier;
                try {
                    Object[] args = {this};
                    byte first = (byte) deleteFromDatabase[5];
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeShortName(first, second, (byte) (second - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodFirst = (byte) (deleteFromDatabase[5] - 1);
                    byte methodSecond = (byte) methodFirst;
                    Object[] methodName = new Object[1];
                    decodeShortName(methodFirst, methodSecond, (byte) methodSecond, methodName);
                    // The identifier comes from a static one-argument helper called with this
                    // activity.
                    identifier = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors in InvocationTargetException, so the cause is
                    // rethrown when present so the real error surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] args = {1957449774};
                    // The constructor is cached in ReflectionCache.members under a fixed key, so
                    // it is looked up once per process.
                    Object constructor = ReflectionCache.members.get(694964191);
                    if (constructor == null) {
                        int classId = 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int classOffset = 179 - ExpandableListView.getPackedPositionChild(0L);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        constructor = ((Class) ReflectionCache.resolveClass(classId, classOffset,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The helper takes the application context, the identifier, 32 and the
                    // constructed object, in that order.
                    Object[] args = new Object[4];
                    args[3] = checkArgument;
                    args[2] = 32;
                    args[1] = identifier;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.members.get(465804528);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0)
                                + 12, 196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte first = (byte) -encodedBytes[5];
                        byte second = (byte) -encodedBytes[7];
                        Object[] methodName = new Object[1];
                        decodeName(first, (byte) (first + 4), second, methodName);
                        method = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0)
                                + 17, 291 - View.MeasureSpec.getSize(0),
                                (char) (49338 - ExpandableListView.getPackedPositionGroup(0L))));
                        ReflectionCache.members.put(465804528, method);
                    }
                    // The array returned here is the one compared below.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classId = View.getDefaultSize(0, 0) + 12;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float floatValue = TypedValue.complexToFloat(0);
                Class holderClass = (Class) ReflectionCache.resolveClass(classId,
                        196 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
                byte[] source = encodedBytes;
                byte first = (byte) source[12];
                byte second = (byte) source[17];
                Object[] fieldName = new Object[1];
                decodeName(first, second, (byte) second, fieldName);
                // Stores the new array in the same field read on the cached path, so later calls
                // within the window reuse it.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentTime;
                try {
                    char key = (char) (31396 - Color.argb(0, 0, 0, 0));
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    int offset = zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1;
                    int length = ExpandableListView.getPackedPositionType(0L) + 22;
                    Object[] className = new Object[1];
                    doInBackground(key, offset, length, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char methodKey = (char) (1217 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int methodOffset = AndroidCharacter.getMirror('0') - 26;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int methodLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15;
                    Object[] methodName = new Object[1];
                    doInBackground(methodKey, methodOffset, methodLength, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = currentTime;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class timeHolderClass = (Class) ReflectionCache.resolveClass((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 11, 195 - TextUtils.indexOf("", '0', 0),
                        (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                byte[] timeSource = encodedBytes;
                byte timeFirst = (byte) timeSource[17];
                byte timeSecond = (byte) timeSource[9];
                Object[] timeFieldName = new Object[1];
                decodeName(timeFirst, (byte) (timeFirst | 0x1d), timeSecond, timeFieldName);
                // Records the refresh time in the field checked at the top, which restarts the
                // validity window.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Compares element 0 of the int arrays at index 1 and index 0; any difference builds
            // an IntegrityViolation and throws with the actual value as the message.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Any Throwable leaves unchanged through rethrow, even checked ones this method does
            // not declare.
            throw rethrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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
     * The cast to T is erased at run time, so the original throwable propagates without being
     * wrapped; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
