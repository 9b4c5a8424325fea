/*
 * Shows the result of a bail inquiry as a column of labelled rows and, when a context is attached,
 * runs a reflective consistency check. getScreenTitle picks one of two title literals from the
 * "bailType" extra, and onPanelCreated puts that title in a header row. onPanelReady parses the
 * "bailResponse" extra with Gson, copies the fields of its BailInfo into an insertion-ordered map,
 * and turns each entry into a ResponsiveTextRowComponent whose spacing and divider depend on
 * whether it is the last row. attachBaseContext resolves class, method and field names through the
 * three static decode helpers over the static tables and seeds, then reuses or refreshes a cached
 * pair of int arrays and throws when their first elements differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import mobile.banking.view.ResponsiveTextRowComponent;

import support.BailInfo;
import support.BailResponse;
import support.DecodeState;
import o.NoOpLogger;
import support.Reflector;
import kotlin.jvm.internal.Intrinsics;
import o.UiUtils;
import support.MismatchReport;

/**
 * Fills the SimpleReportActivity hooks for a read-only report: no action button, a visible header,
 * an empty menu, and rows built from a single intent extra.
 */
public final class BailInquiryPreviewActivity extends SimpleReportActivity {

    /**
     * Starts as a response built with the byte constructor and is replaced only after the
     * "bailResponse" extra parses to a non-null object in onPanelReady. If the extra is missing or
     * parsing fails, this default stays.
     */
    private BailResponse bailResponse = new BailResponse((byte) 0);

    @Override
    public final boolean hasActionButton() {
        // The screen only displays data, so it declares no action button.
        return false;
    }

    @Override
    protected final String getScreenTitle() {
        // Null, empty and any value other than "currencyType" all keep the default title. Only an
        // exact, case-sensitive match switches to the second literal, so "currencyType" gives the
        // alternate title and "CurrencyType" gives the default.
        String bailType = getIntent().getStringExtra("bailType");
        String title = "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647 \u0631\u06cc\u0627\u0644\u06cc";
        if (bailType == null || bailType.length() == 0) {
            // These Kotlin null checks test constant literals, so they never throw and leave the
            // chosen title unchanged.
            Intrinsics.checkNotNullExpressionValue("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647 \u0631\u06cc\u0627\u0644\u06cc", "");
        }
        else {
            if (Intrinsics.areEqual(bailType, "currencyType")) {
                title = "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647 \u0627\u0631\u0632\u06cc";
            }
            Intrinsics.checkNotNull(title);
        }

        return title;
    }

    protected final boolean isHeaderVisible() {
        return true;
    }

    protected final void setupMenu(LinearLayout menuRootContainer) {
        // Not required in this screen
    }

    @Override
    public final void onPanelCreated(LinearLayout contentRoot) {
        // Adds one header row through UiUtils.addRow, pairing the fixed label with the title from
        // getScreenTitle, so the header also follows the bailType extra.
        UiUtils.addRow(contentRoot, "Sample App", getScreenTitle());
    }

    @Override
    public final void onPanelReady(LinearLayout itemsRoot) {
        // The superclass runs first, so whatever it places in itemsRoot comes before the inquiry
        // rows appended below.
        super.onPanelReady(itemsRoot);

        try {
            // Without the extra, the method returns before touching bailResponse. The presence
            // test uses getSerializableExtra while the read uses getStringExtra; a String extra
            // satisfies both.
            if (getIntent().getSerializableExtra("bailResponse") == null)
                return;

            final String bail = getIntent().getStringExtra("bailResponse");
            if (getIntent() != null) {

                // Gson maps the JSON text onto BailResponse. Malformed text throws, and a null
                // result makes checkNotNullExpressionValue throw a NullPointerException. The catch
                // at the bottom handles both, and the field keeps its previous value.
                final BailResponse response = new Gson().fromJson(bail, BailResponse.class);
                Intrinsics.checkNotNullExpressionValue(response, "");
                this.bailResponse = response;

                // A LinkedHashMap keeps put order, so rows appear in the order of the put calls
                // below. A put with a key already present replaces the value without moving the
                // entry.
                final Map<String, String> parms = new LinkedHashMap<>();

                BailInfo item = this.bailResponse.bailInfo;
                // With no bailInfo the map stays empty, the loop adds nothing and no row is
                // treated as last.
                if (item != null) {
                    Intrinsics.checkNotNullExpressionValue("\u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647", "");
                    parms.put("\u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647", String.valueOf(item.guaranteeAmount));
                    Intrinsics.checkNotNullExpressionValue("\u0634\u0645\u0627\u0631\u0647 \u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647", "");
                    parms.put("\u0634\u0645\u0627\u0631\u0647 \u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647", String.valueOf(item.guaranteeNumber));

                    Intrinsics.checkNotNullExpressionValue("", "");
                    parms.put("", String.valueOf(item.reference));
                    Intrinsics.checkNotNullExpressionValue("\u0627\u0631\u0627\u0626\u0647 \u0628\u0647", "");
                    parms.put("\u0627\u0631\u0627\u0626\u0647 \u0628\u0647", String.valueOf(item.submittedTo));
                    Intrinsics.checkNotNullExpressionValue("\u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", "");
                    parms.put("\u0628\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", String.valueOf(item.requestedBy));
                    Intrinsics.checkNotNullExpressionValue("", "");
                    parms.put("", String.valueOf(item.requestNumber));
                    Intrinsics.checkNotNullExpressionValue("\u062a\u0627\u0631\u06cc\u062e \u0635\u062f\u0648\u0631", "");
                    parms.put("\u062a\u0627\u0631\u06cc\u062e \u0635\u062f\u0648\u0631", String.valueOf(item.issueDate));
                    Intrinsics.checkNotNullExpressionValue("", "");
                    parms.put("", String.valueOf(item.branch));
                    Intrinsics.checkNotNullExpressionValue("", "");
                    parms.put("", String.valueOf(item.account));
                    Intrinsics.checkNotNullExpressionValue("\u062a\u0627\u0631\u06cc\u062e \u0633\u0631\u0631\u0633\u06cc\u062f", "");
                    parms.put("\u062a\u0627\u0631\u06cc\u062e \u0633\u0631\u0631\u0633\u06cc\u062f", String.valueOf(item.expiryDate));
                    Intrinsics.checkNotNullExpressionValue("", "");
                    parms.put("", String.valueOf(item.status));
                }
                // y is both the 1-based view id of a row and its position, and a row is last when
                // y equals the map size. With five entries, the rows get ids 1 to 5 and only row 5
                // takes the last-row branch.
                int y = 1;
                for (Map.Entry<String, String> param : parms.entrySet()) {

                    // Each row gets fresh layout params because the margins of the last row differ
                    // from those of the others.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    final ResponsiveTextRowComponent tableRow = new ResponsiveTextRowComponent(this);

                    tableRow.setId(y);
                    final String key = param.getKey();
                    final String value = param.getValue();
                    tableRow.views.titleView.setText(key);
                    // Only rows whose key equals the compared literal have their value passed
                    // through UiUtils.formatAmount. Every other row shows its String.valueOf text
                    // unchanged.
                    if (param.getKey().equals("")) {
                        tableRow.views.valueView.setText(UiUtils.formatAmount(value));
                    }
                    else {
                        tableRow.views.valueView.setText(value);
                    }

                    final View dividerView = tableRow.views.dividerView;
                    Intrinsics.checkNotNullExpressionValue(dividerView, "");
                    // Margins are converted from dp to pixels with the display density and
                    // truncated to int. On a density-2.0 screen, 11dp becomes 22px and 16dp
                    // becomes 32px. The last row gets a 16dp bottom margin and hides its divider,
                    // so no line trails the list. The other rows get a zero bottom margin and keep
                    // the divider that separates them from the next row.
                    if (y == parms.size()) {
                        Resources leftResources = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(leftResources, "");
                        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0F, leftResources.getDisplayMetrics());
                        Resources topResources = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(topResources, "");
                        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, topResources.getDisplayMetrics());
                        Resources rightResources = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(rightResources, "");
                        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0F, rightResources.getDisplayMetrics());
                        Resources bottomResources = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(bottomResources, "");
                        params.setMargins(left, top, right, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, bottomResources.getDisplayMetrics()));
                        dividerView.setVisibility(View.GONE);
                    } else {
                        Resources leftResources = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(leftResources, "");
                        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0F, leftResources.getDisplayMetrics());
                        Resources topResources = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(topResources, "");
                        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, topResources.getDisplayMetrics());
                        Resources rightResources = this.getResources();
                        Intrinsics.checkNotNullExpressionValue(rightResources, "");
                        params.setMargins(left, top, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0F, rightResources.getDisplayMetrics()), 0);
                        dividerView.setVisibility(View.VISIBLE);
                    }

                    tableRow.setLayoutParams(params);
                    // If itemsRoot is null, the row is still built but never shown. y still
                    // advances, so ids stay aligned with map positions.
                    if (itemsRoot != null) {
                        itemsRoot.addView(tableRow);
                    }

                    y++;

                }

            }
        } catch (Exception e) {
            // Any failure while parsing or building rows lands here and goes to NoOpLogger.log().
            // Rows already added stay on screen and the remaining ones are skipped.
            String message = e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Closes the activity directly with finish(). An exception from it is logged instead
            // of propagating.
            finish();
        } catch (Exception e) {
            String message = e.getMessage();
            NoOpLogger.log();
        }
    }
    /**
     * Decode state shared by the static helpers: decodeStringA reads byteTable, decodeStringC
     * reads keyTable, and decodeStringB reads valueTable or, when that is null, shortTable. The
     * seeds are XOR-ed with one 64-bit constant before use, and decodeStringB applies the same
     * constant to each table entry it reads.
     */
    private static short[] shortTable;
    public static final byte[] byteTable = {};
    public static final int keyOffset = 2;
    private static byte[] keyTable = {};
    public static final int TABLE_LIMIT = 154;
    private static int seedA = 118494427;
    private static byte[] valueTable = {};
    private static int seedB = -1589760674;
    private static int seedC = -473146226;

    /**
     * Builds a string into result[0] one char at a time. The count starts as decoded seedB plus
     * index, and only when that sum is -1 is the count read from the table at decoded seedA plus
     * flags. The first char is decoded seedC plus visibility. Each later char adds ((entry +
     * state) ^ mask) to the previous one, with the read position moving downward. A count of zero
     * or less yields an empty string.
     */
    private static void decodeStringB(int visibility, int flags, int index, short state, byte mask, Object[] result) {
        DecodeState decodeState = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int length = (int) (seedB ^ 0xdd5a343da13e2d1bL) + index;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            // The XOR-ed copy only decides whether valueTable is non-null. All actual reads go
            // back to the raw arrays and apply the XOR themselves.
            byte[] table = valueTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    decoded[position] = (byte) (int) (table[position] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                length = (byte) ((byte) (int) (valueTable[(int) (seedA ^ 0xdd5a343da13e2d1bL) + flags] ^ 0xdd5a343da13e2d1bL)
                        + (int) (seedB ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (seedA ^ 0xdd5a343da13e2d1bL) + flags] ^ 0xdd5a343da13e2d1bL)
                        + (int) (seedB ^ 0xdd5a343da13e2d1bL));
            }
        }

        if (length > 0) {
            decodeState.index = flags + length - 2 + (int) (seedA ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            decodeState.current = (char) ((int) (seedC ^ 0xdd5a343da13e2d1bL) + visibility);
            builder.append(decodeState.current);
            decodeState.previous = decodeState.current;
            byte[] table = valueTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int position = 0; position < tableLength; position++) {
                    decoded[position] = (byte) (int) (table[position] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            // Any non-null valueTable, even an empty one, selects the byte path. Only a null
            // valueTable falls back to shortTable.
            int useByteTable = table != null ? 1 : 0;

            decodeState.counter = 1;
            while (decodeState.counter < length) {
                if (useByteTable != 0) {
                    byte next = (byte) (int) (valueTable[decodeState.index--] ^ 0xdd5a343da13e2d1bL);
                    // For example, with a previous char of 97, an entry of 3, state 2 and mask 1,
                    // the step is (3 + 2) ^ 1 = 4, giving 101.
                    decodeState.current = (char) (decodeState.previous + ((byte) (next + state) ^ mask));
                } else {
                    short next = (short) (int) (shortTable[decodeState.index--] ^ 0xdd5a343da13e2d1bL);
                    decodeState.current = (char) (decodeState.previous + ((short) (next + state) ^ mask));
                }

                builder.append(decodeState.current);
                decodeState.previous = decodeState.current;
                decodeState.counter++;
            }
        }
        result[0] = builder.toString();
    }

    /**
     * Writes 16 - 3*limit bytes, so limit 2 gives 10 and limit 0 gives 16. The first byte is index
     * + 105. Each later byte is the previous one minus keyTable[position] plus 2, with position
     * starting at start*15 + 4 and rising by one per byte. For example, index -100 gives a first
     * byte of 5, and a table entry of 3 then makes the next byte 4.
     */
    private static void decodeStringC(byte index, int start, short limit, Object[] result) {
        int length = 16 - limit * 3;
        int value = index + 105;
        byte[] table = keyTable;
        int position = start * 15 + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int written;
        if (table == null) {
            position++;
            value = last + -value + 2;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            chars[written] = (byte) value;
            if (written == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char holding its low eight bits.
                result[0] = new String(chars, 0);
                return;
            }
            byte next = table[position];
            written++;
            position++;
            value = value + -next + 2;
        }
    }

    /**
     * Uses the same scheme over byteTable. The length is 28 - 2*count, so count 3 gives 22. The
     * first byte is index + 82, and each later byte is the previous one minus the next table entry
     * minus 2. For example, 90 followed by an entry of 4 gives 84.
     */
    private static void decodeStringA(int index, int count, short offset, Object[] result) {
        int length = 28 - count * 2;
        int position = offset + 4;
        int value = index + 82;
        byte[] table = byteTable;
        byte[] chars = new byte[length];
        int written = -1;
        int last = length - 1;
        if (table == null) {
            value = last + -position - 2;
            written = -1;
        }
        while (true) {
            written++;
            chars[written] = (byte) value;
            if (written == last) {
                result[0] = new String(chars, 0);
                return;
            }
            // position is raised before each read, so the first entry used is at offset + 5, not
            // offset + 4.
            position++;
            value = value + -table[position] - 2;
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The superclass attach runs before anything else, so the base context is set even
            // when the check is skipped. byteTable is final with no elements, so this return is
            // taken.
            super.attachBaseContext(context);
            if (byteTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checks;
            // break resolved skips recomputation and goes straight to the comparison using the
            // cached checks. break refresh, or falling out of refresh when the stamp has expired,
            // recomputes checks and stores them with a new stamp.
            resolved: {
                refresh: {
                    long limit;
                    long now;
                    try {
                        Class holderClass = (Class) Reflector.loadClass(11
                                - TextUtils.lastIndexOf("", '0', 0, 0), 196 - Color.argb(0, 0, 0, 0),
                                (char) View.MeasureSpec.getSize(0));
                        byte nameSeed = (byte) byteTable[17];
                        byte nameOffset = (byte) byteTable[14];
                        Object[] fieldName = new Object[1];
                        decodeStringA(nameSeed, (byte) nameSeed, nameOffset, fieldName);
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored stamp of -1 forces a refresh. Otherwise limit is the stamp plus
                        // 1864, compared with now below: with a stamp of 10000, a now of up to
                        // 11864 reuses the cached checks and 11865 refreshes.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        limit = stamp + 1864L;
                        int classChar = TextUtils.lastIndexOf("", '0', 0) - 1123184947;
                        int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1506920000;
                        int classLength = -48 - TextUtils.lastIndexOf("", '0', 0);
                        short classShift = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3);
                        byte classMask = (byte) (-37 - TextUtils.indexOf("", '0', 0));
                        Object[] className = new Object[1];
                        decodeStringB(classChar, classOffset, classLength, classShift, classMask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodChar = -1139962160 - Color.rgb(0, 0, 0);
                        int methodOffset = KeyEvent.getDeadChar(0, 0) + 1506920021;
                        int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 54;
                        short methodShift = (short) (View.resolveSizeAndState(0, 0, 0) + 126);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        byte methodMask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 75);
                        Object[] methodName = new Object[1];
                        decodeStringB(methodChar, methodOffset, methodLength, methodShift, methodMask, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure while reading the stamp or computing now becomes
                        // a plain RuntimeException without its cause.
                        throw new RuntimeException();
                    }
                    if (limit >= now) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holderClass = (Class) Reflector.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 11, 196 - View.MeasureSpec.getMode(0),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte[] table = byteTable;
                        byte nameCount = (byte) table[12];
                        byte nameOffset = (byte) (table[9] - 1);
                        Object[] fieldName = new Object[1];
                        decodeStringA((byte) 29, nameCount, nameOffset, fieldName);
                        // The cached checks array comes from a static field of the loaded class,
                        // and breaking out of resolved skips all recomputation.
                        checks = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // Uses the application context of the passed context. A null context or a null
                // application context ends the method without any comparison, after
                // super.attachBaseContext has already run.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int contextValue;
                try {
                    Object[] arguments = {this};
                    byte classSeed = (byte) keyTable[5];
                    byte classStart = (byte) classSeed;
                    Object[] className = new Object[1];
                    decodeStringC(classSeed, classStart, (byte) (classStart - 1), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (keyTable[5] - 1);
                    byte methodStart = (byte) methodSeed;
                    Object[] methodName = new Object[1];
                    decodeStringC(methodSeed, methodStart, (byte) methodStart, methodName);
                    // Calls a static method that takes one Object, passing this activity, and
                    // unboxes its Integer result. The catch unwraps the cause of a reflective
                    // wrapper so the callee's own exception propagates; a throwable with no cause
                    // is rethrown as is.
                    contextValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] arguments = {752393740};
                    // The int-argument constructor is looked up once and kept in Reflector.cache
                    // under a fixed key, so later attaches reuse it. The method below is cached
                    // the same way under its own key.
                    Object constructor = Reflector.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) Reflector.loadClass(16 - TextUtils.getOffsetAfter("", 0),
                                180 - Color.green(0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                .getDeclaredConstructor(int.class);
                        Reflector.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are filled in reverse but passed in order: the application
                    // context, the int from the first call, 32, and the constructed instance,
                    // matching the (Context, int, int, ...) signature looked up below. The
                    // returned Object[] becomes checks.
                    Object[] arguments = new Object[4];
                    arguments[3] = instance;
                    arguments[2] = 32;
                    arguments[1] = contextValue;
                    arguments[0] = applicationContext;
                    Object method = Reflector.cache.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) Reflector.loadClass(TextUtils.getOffsetBefore("", 0)
                                + 12, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 196,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte nameSeed = (byte) byteTable[41];
                        byte nameCount = (byte) -byteTable[5];
                        Object[] methodName = new Object[1];
                        decodeStringA(nameSeed, nameCount, (byte) (nameCount | 0x10), methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) Reflector.loadClass(Color.alpha(0) + 17,
                                ExpandableListView.getPackedPositionType(0L) + 291,
                                (char) (49338 - KeyEvent.normalizeMetaState(0))));
                        Reflector.cache.put(465804528, method);
                    }
                    checks = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float minVolume = AudioTrack.getMinVolume();
                Class holderClass = (Class) Reflector.loadClass(12
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        196 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                byte[] table = byteTable;
                byte nameCount = (byte) table[12];
                byte nameOffset = (byte) (table[9] - 1);
                Object[] fieldName = new Object[1];
                decodeStringA((byte) 29, nameCount, nameOffset, fieldName);
                // Stores the fresh checks in the same field read on the cached path, so a later
                // attach whose now is within the limit reuses them.
                holderClass.getField((String) fieldName[0]).set(null, checks);
                long now;
                try {
                    int classChar = -1123184948 - View.resolveSize(0, 0);
                    int classOffset = Color.green(0) + 1506920000;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classLength = -46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    short classShift = (short) (4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte classMask = (byte) (-35 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    Object[] className = new Object[1];
                    decodeStringB(classChar, classOffset, classLength, classShift, classMask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodChar = -1123184944 - (android.os.Process.myTid() >> 22);
                    int methodOffset = 1506920020 - TextUtils.lastIndexOf("", '0', 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int methodLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 55;
                    short methodShift = (short) (126 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte methodMask = (byte) (MotionEvent.axisFromString("") + 77);
                    Object[] methodName = new Object[1];
                    decodeStringB(methodChar, methodOffset, methodLength, methodShift, methodMask, methodName);
                    // now is taken after checks has been computed and stored, so the new stamp
                    // records the time of storing, not the start of the attach.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                Class stampClass = (Class) Reflector.loadClass(TextUtils.indexOf("", '0', 0) + 13,
                        Gravity.getAbsoluteGravity(0, 0) + 196, (char) Color.green(0));
                byte[] stampTable = byteTable;
                byte stampSeed = (byte) stampTable[17];
                byte stampOffset = (byte) stampTable[14];
                Object[] stampName = new Object[1];
                decodeStringA(stampSeed, (byte) stampSeed, stampOffset, stampName);
                // Writes now as a boxed Long into the stamp field read at the start. That field
                // and the checks field together form the cache.
                stampClass.getField((String) stampName[0]).set(null, stamp);
            }
            // Both paths end here. checks[0] and checks[1] must be int arrays, and only their
            // first elements are compared. When they differ, a MismatchReport is built with
            // actual, expected and 2, and a RuntimeException carrying actual as its message aborts
            // the attach.
            int expected = ((int[]) checks[1])[0];
            int actual = ((int[]) checks[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers
            // see the original type even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These final overrides only call the superclass and add no behaviour of their own.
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
        // T is inferred as an unchecked type at the call site, so the compiler accepts the throw.
        // The erased cast does nothing at runtime and the original object is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
