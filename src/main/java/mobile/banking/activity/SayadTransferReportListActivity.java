/*
 * Lists Sayad cheque transfer reports held in the inherited items list, turns each into a
 * TransactionItemModel row that passes the search string, removes reports by id, and supplies the
 * detail class, empty icon and screen title. attachBaseContext runs a reflective check before the
 * activity is used. It reads a stored long and a stored result array from static fields; while a
 * freshly fetched long is within 2048 of the stored one, it reuses the array. Otherwise it calls a
 * checker to build a new array and stores both. In either case, two ints in the array must match
 * or the activity fails with a RuntimeException. The private decode helpers rebuild the class,
 * method and field names from the static tables.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.viewmodel.SayadTransferReportViewModel;

import integrity.CipherState;
import core.IntegrityViolation;
import core.ReflectionCache;
import mobile.banking.model.TransactionItemModel;
import o.ChequeTransferService;
import o.SayadChequeTransferReport;
import o.SingleArgFunction;
import kotlin.text.StringsKt;

public final class SayadTransferReportListActivity extends Hilt_SayadTransferReportListActivity {
    /**
     * XORed with a long constant in decodeChars; the low 16 bits of that give the grid side
     * length.
     */
    private static char tableKey;
    /**
     * Source of the field-name bytes for decodeFieldName and of the key bytes read in
     * attachBaseContext; when it is empty, attachBaseContext returns right after super.
     */
    public static final byte[] encodedBytesTable = {};
    public static final int encodedBytesOffset;
    public static final int decodeSeed;
    /**
     * Source of the bytes for decodeClassName; its element 5 also supplies the keys for the
     * checker class and method names.
     */
    private static byte[] classNameBytes;
    /**
     * Substitution grid for decodeChars; it is read row by row, so a row r and column c map to
     * index r * gridSize + c.
     */
    private static char[] charTable;

    static {
        encodedBytesOffset = 106;
        classNameBytes = new byte[]{};
        decodeSeed = 129;
        tableKey = '\u106d';
        charTable = new char[]{};
    }

    @Override
    public final void openDetail(Object record, Long itemId) {
        // Casts the record to a cheque transfer report and passes it to
        // ChequeTransferService.toModel; itemId is not read.
        new ChequeTransferService(this).toModel((SayadChequeTransferReport) record);
    }

    @Override
    public final ArrayList<SayadChequeTransferReport> loadItems() {
        // Returns the inherited list itself when it is present, so changes made by callers reach
        // items; a new empty list is returned only when items is null, so callers never get null.
        ArrayList<SayadChequeTransferReport> reports = this.items;
        ArrayList<SayadChequeTransferReport> arrayList = reports == null ? new ArrayList<SayadChequeTransferReport>() : reports;

        return arrayList;
    }

    @Override
    public final ArrayList<TransactionItemModel> loadTransactionItems() {
        String str;
        ArrayList<TransactionItemModel> arrayList = new ArrayList();
        ArrayList<SayadChequeTransferReport> reports = this.items;
        if (reports != null) {
            for (SayadChequeTransferReport report : reports) {
                // The title always starts the search text, so a search on part of the Sayad id
                // matches even when date and description are null.
                StringBuilder sb = new StringBuilder("");
                sb.append(buildTitle(report));
                str = sb.toString();
                String subtitle = report.date;
                if (subtitle != null) {
                    sb = new StringBuilder();
                    sb.append(str);
                    sb.append(subtitle);
                    str = sb.toString();
                }
                String description = report.description;
                if (description != null) {
                    sb = new StringBuilder();
                    sb.append(str);
                    sb.append(description);
                    str = sb.toString();
                }
                // The third argument, false, makes the match case-sensitive; for example,
                // searching "99" keeps a report whose Sayad id or description contains "99".
                if (Intrinsics.areEqual(getSearchString(), "") || StringsKt.contains(str, getSearchString(), false)) {
                    String title = buildTitle(report);
                    // The long id is narrowed to int, the same narrowing the id matcher uses when
                    // setTitleRes removes rows.
                    int i = (int) report.id;
                    subtitle = report.date;
                    // Every row gets the success icon, and its last two fields are null.
                    arrayList.add(new TransactionItemModel(i, title, subtitle, report.description, R.drawable.success, null, null));
                }
            }
        }
        return arrayList;
    }

    /**
     * Joins two fixed labels and the Sayad id with single spaces; loadTransactionItems calls it
     * once for the search text and once for the row title.
     */
    private String buildTitle(SayadChequeTransferReport report) {
        StringBuilder sb = new StringBuilder();
        sb.append("انتقال چک");
        sb.append(' ');
        sb.append("به شناسه صیاد");
        sb.append(' ');
        sb.append(report.sayadId);
        return sb.toString();
    }

    @Override
    public final void initViewModel() {
        // A ViewModelProvider built on this activity returns one shared instance for this
        // activity's store instead of creating a new one on each call.
        SayadTransferReportViewModel sayadTransferReportViewModel = new ViewModelProvider(this).get(SayadTransferReportViewModel.class);
        setViewModel(sayadTransferReportViewModel);
    }

    @Override
    protected final String getScreenTitle() {
        return "انتقال چک";
    }

    @Override
    public final void setTitleRes(int i) {
        // Removes from items every report whose id, narrowed to int, equals i; it does nothing
        // when items is null.
        ArrayList<SayadChequeTransferReport> reports = this.items;
        if (reports != null) {
            SingleArgFunction hasId = new SayadTransferReportListActivity$IdMatcher(i);
            // removeIf drops all matches, so several reports that share an id are all removed.
            reports.removeIf(report -> (Boolean) hasId.invoke(report));
        }
    }

    // Pair substitution over the decoded character table, followed by a fixed XOR.
    private static void decodeChars(byte shift, char[] encoded, int length, Object[] out) {
        // Holds the loop index, the current pair and the grid coordinates of that pair.
        CipherState state = new CipherState();
        char[] table = charTable;
        // Decodes a new copy on each call, leaving the static charTable unchanged; only the low 16
        // bits of each XOR survive the cast to char.
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int j = 0; j < tableLength; j++) {
                decodedTable[j] = (char) (int) (table[j] ^ 0xf45303ce43441068L);
            }
            table = decodedTable;
        }
        // Side length of the square grid; each encoded char splits into row = c / gridSize and
        // column = c % gridSize.
        char gridSize = (char) (int) (0xf45303ce43441068L ^ tableKey);
        char[] result = new char[length];
        int pairLength;
        // With an odd length the last char has no partner and only has the shift subtracted; for
        // length 5, pairs (0,1) and (2,3) are substituted and index 4 is shifted.
        if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (encoded[pairLength] - shift);
        } else {
            pairLength = length;
        }
        // A length of 0 or 1 leaves no pair, so only the shift and the final XOR apply.
        if (pairLength > 1) {
            state.index = 0;
            while (state.index < pairLength) {
                state.first = encoded[state.index];
                state.second = encoded[state.index + 1];
                // Two equal chars skip the table and each only has the shift subtracted.
                if (state.first == state.second) {
                    result[state.index] = (char) (state.first - shift);
                    result[state.index + 1] = (char) (state.second - shift);
                } else {
                    state.firstRow = state.first / gridSize;
                    state.firstColumn = state.first % gridSize;
                    state.secondRow = state.second / gridSize;
                    state.secondColumn = state.second % gridSize;
                    // Same column: each char moves up one row with wraparound; adding gridSize - 1
                    // before the modulo avoids a negative result, so with gridSize 5, row 0
                    // becomes (0 + 4) % 5 = 4.
                    if (state.firstColumn == state.secondColumn) {
                        state.firstRow = (state.firstRow + gridSize - 1) % gridSize;
                        state.secondRow = (state.secondRow + gridSize - 1) % gridSize;
                        int firstIndex = state.firstRow * gridSize + state.firstColumn;
                        int secondIndex = state.secondRow * gridSize + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                        state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                        int firstIndex = state.firstRow * gridSize + state.firstColumn;
                        int secondIndex = state.secondRow * gridSize + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else {
                        int firstIndex = state.firstRow * gridSize + state.secondColumn;
                        int secondIndex = state.secondRow * gridSize + state.firstColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                }
                state.index += 2;
            }
        }
        // The XOR covers every position, including the odd tail char, after substitution.
        for (int j = 0; j < length; j++) {
            result[j] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    /**
     * Builds 28 - 2 * lengthKey bytes, so lengthKey must be at most 13; the first byte is valueKey
     * + 82, and each later byte is the previous one minus table[index] minus 2.
     */
    private static void decodeFieldName(short valueKey, byte indexKey, int lengthKey, Object[] out) {
        int index = 37 - indexKey;
        byte[] table = encodedBytesTable;
        int length = 28 - lengthKey * 2;
        // Each byte store keeps only the low 8 bits of this running int.
        int value = valueKey + 82;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = length + -value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // index is advanced before it is read, so the bytes come from table[38 - indexKey]
            // onward; with lengthKey 13 the result has 2 bytes and reads only table[38 -
            // indexKey].
            index++;
            if (next == length) {
                // The zero high byte makes each char equal to its byte's unsigned value, 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -table[index] - 2;
            position = next;
        }
    }

    /**
     * Builds 16 - 2 * lengthKey bytes; the first byte is 106 - valueKey, and each later byte is
     * the previous one minus table[index] plus 2.
     */
    private static void decodeClassName(byte lengthKey, byte valueKey, short indexKey, Object[] out) {
        int value = 106 - valueKey;
        // Reading starts at indexKey * 15 + 4, so indexKey 0 starts at table[4]. Unlike
        // decodeFieldName, the index advances after each read.
        int index = indexKey * 15 + 4;
        byte[] table = classNameBytes;
        int length = 16 - lengthKey * 2;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int difference = length - index;
            index++;
            position = 0;
            value = difference + 2;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte current = table[index];
            index++;
            position = next;
            value = value - current + 2;
        }
    }

    @Override
    public final Class<?> getDetailClass() {
        // Class of the screen opened for a selected report.
        return SayadChequeTransferDetailPreviewActivity.class;
    }

    @Override
    public final int getEmptyIcon() {
        // Icon shown when the list has no rows.
        return R.drawable.ic_sayad_transfer_empty;
    }

    // Runs the integrity check through reflection, reusing a stored result while it is still recent.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The base context is attached before any check runs, so the check cannot run on an
            // activity without a context.
            super.attachBaseContext(context);
            if (encodedBytesTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // break recompute goes to the code that builds a new result at the context check;
            // break resolved skips to the final comparison with the reused result.
            resolved: {
                recompute: {
                    long threshold;
                    long current;
                    try {
                        Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 12, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 196,
                                (char) View.MeasureSpec.getSize(0));
                        byte valueKey = (byte) encodedBytesTable[17];
                        byte indexKey = (byte) encodedBytesTable[9];
                        byte lengthKey = (byte) encodedBytesTable[17];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(valueKey, indexKey, lengthKey, fieldName);
                        // Static long read from the holder class; -1 means nothing is stored yet
                        // and forces a new result.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // The stored result is reused while the current value is at most stored +
                        // 2048; with 10000 stored, 12048 reuses it and 12049 builds a new one.
                        threshold = storedValue + 2048L;
                        byte classShift = (byte) (120 - TextUtils.getCapsMode("", 0, 0));
                        char[] encodedClass = {};
                        int classLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] className = new Object[1];
                        decodeChars(classShift, encodedClass, classLength, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        byte methodShift = (byte) (View.resolveSizeAndState(0, 0, 0) + 23);
                        char[] encodedMethod = {};
                        int methodLength = TextUtils.indexOf("", '0', 0, 0) + 16;
                        Object[] methodName = new Object[1];
                        decodeChars(methodShift, encodedMethod, methodLength, methodName);
                        // Current value comes from a reflectively named static no-argument method;
                        // any failure in this block becomes a RuntimeException with no message or
                        // cause.
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        Class holderClass = (Class) ReflectionCache.loadClass(12
                                - (ViewConfiguration.getEdgeSlop() >> 16), Color.rgb(0, 0, 0) + 16777412,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte[] table = encodedBytesTable;
                        byte indexKey = (byte) table[17];
                        byte lengthKey = (byte) table[12];
                        Object[] fieldName = new Object[1];
                        // Both paths decode this field name with the same keys, so the array read
                        // here is the one written at the end of the new-result path.
                        decodeFieldName((byte) 29, indexKey, lengthKey, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With no context, or no application context, the method returns without building
                // a result or comparing.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkCode;
                try {
                    // The checker receives this activity as its one Object argument and returns an
                    // int code that is passed on to the second reflective call.
                    Object[] callArgs = {this};
                    byte classLengthKey = (byte) (classNameBytes[5] - 1);
                    byte classIndexKey = (byte) classNameBytes[5];
                    Object[] className = new Object[1];
                    // Class name and method name are both decoded from classNameBytes[5]; the
                    // method name starts one block of 15 bytes earlier.
                    decodeClassName(classLengthKey, (byte) classLengthKey, classIndexKey, className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte methodLengthKey = (byte) (classNameBytes[5] - 1);
                    byte methodValueKey = (byte) classNameBytes[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodLengthKey, methodValueKey, (byte) (methodValueKey - 1), methodName);
                    checkCode = (Integer) checkerClass.getMethod((String) methodName[0], Object.class).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap a failure in an exception whose cause holds the real
                    // error; the cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {1339351326};
                    // The int constructor is looked up once and kept in ReflectionCache under this
                    // key; later calls only create a new instance.
                    Object cached = ReflectionCache.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 16,
                                Color.alpha(0) + 180, (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, cached);
                    }
                    checkArgument = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order, context, check code, 32 and the new instance, matches
                    // the parameter types passed to getMethod below.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = checkArgument;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = checkCode;
                    invokeArgs[0] = applicationContext;
                    // The looked-up method is cached under its own key, so the name decode and
                    // lookup run only when the cache has no entry.
                    Object cached = ReflectionCache.cache.get(465804528);
                    if (cached == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class checkClass = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 196,
                                (char) TextUtils.getTrimmedLength(""));
                        byte valueKey = (byte) encodedBytesTable[41];
                        byte indexKey = (byte) -encodedBytesTable[7];
                        byte lengthKey = (byte) -encodedBytesTable[5];
                        Object[] methodName = new Object[1];
                        decodeFieldName(valueKey, indexKey, lengthKey, methodName);
                        cached = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                291 - KeyEvent.normalizeMetaState(0), (char) (49338 - TextUtils.getOffsetAfter("", 0))));
                        ReflectionCache.cache.put(465804528, cached);
                    }
                    // The returned array becomes checkResult; its elements 0 and 1 must be int
                    // arrays for the comparison below.
                    checkResult = (Object[]) ((Method) cached).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass(12
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        196 - ExpandableListView.getPackedPositionGroup(0L), (char) Gravity.getAbsoluteGravity(0, 0));
                byte[] table = encodedBytesTable;
                byte indexKey = (byte) table[17];
                byte lengthKey = (byte) table[12];
                Object[] fieldName = new Object[1];
                decodeFieldName((byte) 29, indexKey, lengthKey, fieldName);
                // Stores the new result where the reuse path reads it, so calls within the window
                // skip the checker.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long current;
                try {
                    byte classShift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 120);
                    char[] encodedClass = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int classLength = 23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decodeChars(classShift, encodedClass, classLength, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    byte methodShift = (byte) (23 - (ViewConfiguration.getScrollBarSize() >> 8));
                    char[] encodedMethod = {};
                    int methodLength = TextUtils.getCapsMode("", 0, 0) + 15;
                    Object[] methodName = new Object[1];
                    decodeChars(methodShift, encodedMethod, methodLength, methodName);
                    // The current value is fetched again after the checker runs, so the window
                    // starts once the new result is stored.
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long currentValue = current;
                Class timeHolderClass = (Class) ReflectionCache.loadClass(12 - (android.os.Process.myTid() >> 22),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196, (char) Gravity.getAbsoluteGravity(0, 0));
                byte[] timeTable = encodedBytesTable;
                byte timeValueKey = (byte) timeTable[17];
                byte timeIndexKey = (byte) timeTable[9];
                byte timeLengthKey = (byte) timeTable[17];
                Object[] timeFieldName = new Object[1];
                decodeFieldName(timeValueKey, timeIndexKey, timeLengthKey, timeFieldName);
                // Written to the same field read at the start, replacing -1 or the old value.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, currentValue);
            }
            // Both paths reach this point; only element 0 of each int array is compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // On a mismatch an IntegrityViolation is built with both values and code 2, and a
                // RuntimeException whose message is the actual value is then thrown.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, including checked ones from reflection, since the
            // method cannot declare them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the same object is thrown as
        // it came in.
        throw (T) thrown;
    }
}
