/*
 * Shows one account transaction as a receipt panel and checks a pair of checksums before the
 * activity attaches its context. The static invoice and invoiceType must be set before launch.
 * onPanelCreated adds the header titled by getReportTitle, onPanelReady appends the detail rows,
 * and the visibility hooks decide whether the report button or the trace button appears; either
 * button opens a comment screen for the same invoice. attachBaseContext resolves classes, fields
 * and methods through ReflectionCache, using names built by the three private decoders, then
 * throws when the computed checksum differs from the expected one.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.session.Invoice;

import support.AmountColorHelper;
import support.AmountItemCell;
import integrity.CipherState;
import common.ReflectionCache;
import support.IntegrityReport;
import support.InvoiceType;

public class DepositInvoiceReportActivity extends SimpleReportActivity {

    /**
     * Chooses the title and the destination screen; only DepositInvoiceForCard and DepositInvoice
     * are matched, and any other value, null included, gives an empty title and the non-card
     * behaviour.
     */
    public static InvoiceType invoiceType;
    /**
     * Must be non-null before the panel is built, because onPanelReady and both visibility hooks
     * dereference it without a check; onClick hands this same object to the next screen.
     */
    public static Invoice invoice;
    /**
     * Source of the byte deltas read by write, and of the seed bytes attachBaseContext takes from
     * fixed indices.
     */
    public static final byte[] secondaryBytes = {};
    public static final int keyOffset;
    /**
     * Source of the byte deltas read by decodeBytes; attachBaseContext also reads its indices 2
     * and 5 as seeds.
     */
    private static byte[] encodedBytes;
    public static final int keyLength;
    /**
     * Read only by invoke, which XORs it with a fixed constant and keeps the low 16 bits as the
     * table's column count.
     */
    private static char xorSeed;
    /**
     * Key table for invoke; each char is XORed with the same constant as xorSeed before any
     * lookup.
     */
    private static char[] keyChars;

    static {
        keyOffset = 167;
        encodedBytes = new byte[]{};
        keyLength = 9;
        xorSeed = '\u106d';
        keyChars = new char[]{};
    }

    @Override
    public final void onPanelReady(LinearLayout linearLayout) {
        super.onPanelReady(linearLayout);

        // True only when both the total amount and the description are null or empty; it later
        // swaps the description row for an explanatory notice.
        boolean isEmptyTotal = (invoice.getTotalAmount() == null || invoice.getTotalAmount().length() == 0)
                && (invoice.getDescription() == null || invoice.getDescription().length() == 0);

        // Every row passes the current child count as its position, so rows are appended in
        // exactly the order of these calls.
        AmountItemCell.addItem(linearLayout, "",
                String.valueOf(invoice.getRow()),
                linearLayout.getChildCount(), 0, 0, true, false, false);

        // One colour, chosen from the currency and the deposit flag, is shared by the amount row
        // and the total row so the two always match.
        int textColor = AmountColorHelper.getAmountColor(invoice.getCurrency(), invoice.isDeposit());
        AmountItemCell.addItem(linearLayout, ((invoice.isCredit()) ? "" : ""),
                AmountItemCell.formatAmount(invoice.getAmount()),
                linearLayout.getChildCount(), textColor, 0, true, false, false);

        // The total row is added only when a non-empty total exists; otherwise the panel moves
        // straight on to the date.
        if (invoice.getTotalAmount() != null && invoice.getTotalAmount().length() > 0)
            AmountItemCell.addItem(linearLayout, "",
                    AmountItemCell.formatAmount(invoice.getTotalAmount()),
                    linearLayout.getChildCount(), textColor, 0, true, false, false);

        AmountItemCell.addItem(linearLayout, "", invoice.getOnlyDate(),
                linearLayout.getChildCount(), 0, 0, true, false, false);
        AmountItemCell.addItem(linearLayout, "", invoice.getOnlyTime(),
                linearLayout.getChildCount(), 0, 0, true, false, false);
        // Label reads "branch name".
        AmountItemCell.addItem(linearLayout, "نام شعبه",
                invoice.getBranchName(),
                linearLayout.getChildCount(), 0, 0, true, false, false);
        AmountItemCell.addItem(linearLayout, "", invoice.getComment(),
                linearLayout.getChildCount(), 0, 0, true, false, false);
        // Label reads "cheque number".
        AmountItemCell.addItem(linearLayout, "شماره چک", invoice.getChqNumber(),
                linearLayout.getChildCount(), 0, 0, true, false, false);
        // Label reads "document number".
        AmountItemCell.addItem(linearLayout, "شماره سند",
                invoice.getDocNumber(),
                linearLayout.getChildCount(), 0, 0, true, false, false);
        // Label reads "deposit ID".
        AmountItemCell.addItem(linearLayout, "شناسه واریز", invoice.getPaymentID(),
                linearLayout.getChildCount(), 0, 0, true, false, false);

        // Shows the description unless both it and the total are empty; in that case the notice
        // explains that over the SMS channel only the last three transactions are shown, without
        // balance or description.
        if (!isEmptyTotal)
            AmountItemCell.addItem(linearLayout, "", invoice.getDescription(),
                    linearLayout.getChildCount(), 0, 0, true, false, false);
        else {
            AmountItemCell.addItem(linearLayout, "", "هنگام استفاده از بستر SMS تنها سه گردش آخر بدون موجودی و شرح نمایش داده می\u200cشود",
                    linearLayout.getChildCount(), 0, 0, true, false, false);
        }
    }

    // the receipt's title (setupHeader shows it)
    protected final String getReportTitle() {
        // Deposit invoices get the title "deposit transactions" and card invoices get "card
        // transactions".
        if (invoiceType != null) {
            if (invoiceType == InvoiceType.DepositInvoice) {
                return "گردش سپرده";
            } else if (invoiceType == InvoiceType.DepositInvoiceForCard) {
                return "گردش کارت";
            }
        }
        return "";
    }

    // no footer rows
    protected final void setupFooter(LinearLayout linearLayout) {
    }

    @Override
    public final void onPanelCreated(LinearLayout linearLayout) {
        // Header pairs a fixed system name with the title chosen from invoiceType.
        AmountItemCell.addHeader(linearLayout, "سامانه نمونه",
                getReportTitle());
    }

    @Override
    public final boolean isTraceVisible() {
        // Trace button appears only for card invoices whose UID is non-blank; trim makes a
        // whitespace-only UID count as blank.
        return invoice.getInvoiceUID() != null && invoice.getInvoiceUID().trim().length() > 0
                && invoiceType == InvoiceType.DepositInvoiceForCard;
    }

    @Override
    public final boolean isButtonVisible() {
        // Mirror of isTraceVisible: for a non-blank UID exactly one of the two buttons shows, and
        // with a blank UID neither does.
        return invoice.getInvoiceUID() != null && invoice.getInvoiceUID().trim().length() > 0
                && invoiceType != InvoiceType.DepositInvoiceForCard;
    }

    @Override
    public final boolean isShareVisible() {
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both buttons do the same thing, since at most one of them is visible for any invoice.
        if (v == reportButton || v == traceButton) {
            Intent intent = null;
            // Card invoices open DepositInvoiceCommentActivity and all others open the Gen2
            // screen; the invoice is placed in the target's static field before the intent is
            // started.
            if (invoiceType == InvoiceType.DepositInvoiceForCard) {
                DepositInvoiceCommentActivity.invoice = invoice;
                intent = new Intent(this, DepositInvoiceCommentActivity.class);
            } else {
                DepositInvoiceCommentGen2Activity.invoice = invoice;
                intent = new Intent(this, DepositInvoiceCommentGen2Activity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The label text is cleared so the report button shows only its icon.
        reportButton.setText("");
        Drawable img = ContextCompat.getDrawable(this, R.drawable.add_note);
        if (img != null) {
            // setCompoundDrawables does not size drawables, so bounds are set here to a fixed 130
            // by 130 pixels; without them the icon would have no size.
            img.setBounds(0, 0, 130, 130);
        }
        // Keeps whatever drawable already sits in the start slot and puts the note icon in the end
        // slot; if the drawable cannot be loaded, the end slot is cleared.
        reportButton.setCompoundDrawables(reportButton.getCompoundDrawables()[0], null, img, null);
    }

    // Decodes a string from character pairs looked up in a key table.
    private static void invoke(char[] input, int length, byte shift, Object[] result) {
        // Holds the current pair index and the row and column of both characters of the pair.
        CipherState state = new CipherState();
        char[] table = keyChars;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                // The long XOR is narrowed to int and then to char, so only the constant's low 16
                // bits change each table entry.
                decodedTable[index] = (char) (int) (table[index] ^ 0xf45303ce43441068L);
            }
            table = decodedTable;
        }
        // Column count of the square table; a character code c maps to row c / columns and column
        // c % columns.
        char columns = (char) (int) (0xf45303ce43441068L ^ xorSeed);
        char[] output = new char[length];
        int pairLength;
        // With an odd length the last character is not paired; it is only lowered by shift. For
        // example, a length of 7 gives three pairs and index 6 on its own.
        if (length % 2 != 0) {
            pairLength = length - 1;
            output[pairLength] = (char) (input[pairLength] - shift);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            state.index = 0;
            while (state.index < pairLength) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // Two equal characters in a pair are not looked up; each is only lowered by shift.
                if (state.first == state.second) {
                    output[state.index] = (char) (state.first - shift);
                    output[state.index + 1] = (char) (state.second - shift);
                } else {
                    state.firstRow = state.first / columns;
                    state.firstColumn = state.first % columns;
                    state.secondRow = state.second / columns;
                    state.secondColumn = state.second % columns;
                    // Same column: each row steps back one with wraparound. If columns were 5,
                    // codes 7 and 12 give rows 1 and 2 in column 2, which become rows 0 and 1, so
                    // table positions 2 and 7.
                    if (state.firstColumn == state.secondColumn) {
                        state.firstRow = (state.firstRow + columns - 1) % columns;
                        state.secondRow = (state.secondRow + columns - 1) % columns;
                        int firstPosition = state.firstRow * columns + state.firstColumn;
                        int secondPosition = state.secondRow * columns + state.secondColumn;
                        output[state.index] = table[firstPosition];
                        output[state.index + 1] = table[secondPosition];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + columns - 1) % columns;
                        state.secondColumn = (state.secondColumn + columns - 1) % columns;
                        int firstPosition = state.firstRow * columns + state.firstColumn;
                        int secondPosition = state.secondRow * columns + state.secondColumn;
                        output[state.index] = table[firstPosition];
                        output[state.index + 1] = table[secondPosition];
                    } else {
                        // Different row and column: the two characters swap columns. If columns
                        // were 5, codes 6 and 13 give positions 1*5+3=8 and 2*5+1=11.
                        int firstPosition = state.firstRow * columns + state.secondColumn;
                        int secondPosition = state.secondRow * columns + state.firstColumn;
                        output[state.index] = table[firstPosition];
                        output[state.index + 1] = table[secondPosition];
                    }
                }
                state.index += 2;
            }
        }
        for (int index = 0; index < length; index++) {
            // Every output character, including the unpaired last one, is finally XORed with
            // 0x359a.
            output[index] ^= 0x359a;
        }
        result[0] = new String(output);
    }

    // Decodes a string from encodedBytes using running byte deltas.
    private static void decodeBytes(int lengthSeed, int startSeed, short offsetSeed, Object[] result) {
        // Seeds map linearly to the parameters. For example, lengthSeed 3 gives length 16-6=10,
        // startSeed 6 gives a first byte of 100, and offsetSeed 2 starts reading at index 34.
        int offset = offsetSeed * 15 + 4;
        int length = 16 - lengthSeed * 2;
        int start = 106 - startSeed;
        byte[] data = encodedBytes;
        byte[] output = new byte[length];
        int current = length - 1;
        decode: {
            int delta;
            int index;
            int end;
            if (data == null) {
                delta = start;
                index = 0;
                end = current;
            } else {
                index = 0;
                // The first output byte is always the start value itself; a length of 1 stops
                // here.
                output[index] = (byte) start;
                if (index == current) {
                    break decode;
                }
                index++;
                // The delta for byte i+1 is data[offset+i], because offset advances once per loop
                // pass after this first read.
                delta = data[offset];
                end = current;
                current = start;
            }
            while (true) {
                offset++;
                // Each byte equals the previous one minus the delta plus 2; for example, 100
                // followed by a delta of 5 gives 97.
                current = current + -delta + 2;
                output[index] = (byte) current;
                if (index == end) {
                    break;
                }
                index++;
                delta = data[offset];
            }
        }
        // The hibyte constructor turns each byte b into the char b & 0xff, so negative bytes
        // become codes 128 to 255.
        result[0] = new String(output, 0);
    }

    // Decodes a string from secondaryBytes using running byte deltas.
    private static void write(int lengthSeed, short valueSeed, byte offsetSeed, Object[] result) {
        // Example: offsetSeed 8 starts reading at index 30, lengthSeed 10 gives length 8, and
        // valueSeed 20 gives a first byte of 102.
        int offset = 38 - offsetSeed;
        int length = 28 - lengthSeed * 2;
        byte[] data = secondaryBytes;
        int value = valueSeed + 82;
        byte[] output = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            int next = value + offset;
            offset++;
            value = next - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Writes the current value, then returns as soon as the last index has been filled, so
            // exactly length bytes are produced.
            output[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = data[offset];
            offset++;
            // Unlike decodeBytes, the delta is added: 102 followed by a delta of 5 gives 105.
            value = value + delta - 2;
            index = nextIndex;
        }
    }

    // Loads or recomputes the stored integrity values and fails when they do not match.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (secondaryBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            verify: {
                refresh: {
                    long limit;
                    long now;
                    try {
                        // Looks up a class through ReflectionCache, then reads a static long field
                        // on it, named by write, that holds the time of the last checksum run.
                        Class holder = (Class) ReflectionCache.resolve(12
                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                196 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte first = (byte) secondaryBytes[17];
                        byte second = (byte) -secondaryBytes[9];
                        Object[] name = new Object[1];
                        write(first, (byte) first, second, name);
                        long stamp = holder.getField((String) name[0]).getLong(null);
                        // A stored value of -1 means no earlier run, so the checksums are
                        // recomputed.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // Stored checksums stay valid while the clock has advanced by no more than
                        // 2038 units since the stamp.
                        limit = stamp + 2038L;
                        char[] clockChars = {};
                        int clockLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        byte clockShift = (byte) (88 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        Object[] clockName = new Object[1];
                        // Both the clock class name and its no-argument static method name come
                        // from invoke; the method's result is read as a Long.
                        invoke(clockChars, clockLength, clockShift, clockName);
                        Class<?> clock = Class.forName((String) clockName[0]);
                        char[] methodChars = {};
                        int methodLength = 15 - TextUtils.getCapsMode("", 0, 0);
                        byte methodShift = (byte) (KeyEvent.getDeadChar(0, 0) + 72);
                        Object[] methodName = new Object[1];
                        invoke(methodChars, methodLength, methodShift, methodName);
                        now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException, with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    // Inside the window the cached checksum array is read back from a static field
                    // and the recompute block is skipped entirely.
                    if (limit >= now) {
                        Class holder = (Class) ReflectionCache.resolve(11
                                - (byte) KeyEvent.getModifierMetaStateMask(), Color.blue(0) + 196,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte[] data = secondaryBytes;
                        byte first = (byte) data[26];
                        byte second = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        write(first, (byte) (first | 0x14), second, fieldName);
                        checksums = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // With a null context, or one without an application context, the method returns
                // without comparing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    Object[] targetArgs = {this};
                    // The class name and the method name both come from decodeBytes, seeded from
                    // fixed entries of encodedBytes.
                    byte first = (byte) encodedBytes[2];
                    byte second = (byte) encodedBytes[5];
                    Object[] className = new Object[1];
                    decodeBytes(first, (byte) first, second, className);
                    Class<?> target = Class.forName((String) className[0]);
                    byte third = (byte) encodedBytes[2];
                    byte fourth = (byte) encodedBytes[5];
                    byte fifth = (byte) encodedBytes[2];
                    Object[] methodName = new Object[1];
                    decodeBytes(third, fourth, fifth, methodName);
                    // The static method is called with this activity as its only argument and must
                    // return an Integer, which is passed on as a token.
                    token = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, targetArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so its cause is rethrown when
                    // there is one; otherwise the original throwable propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checksumKey;
                try {
                    Object[] keyArgs = {-397899652};
                    // The int constructor is resolved once and kept in ReflectionCache.cache under
                    // a fixed key, so later attaches reuse it.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17;
                        int nameOffset = 179 - TextUtils.lastIndexOf("", '0');
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        constructor = ((Class) ReflectionCache.resolve(nameLength, nameOffset,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checksumKey = ((Constructor) constructor).newInstance(keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the method's parameter list: context, token, the
                    // int 32, then the key object.
                    Object[] computeArgs = new Object[4];
                    computeArgs[3] = checksumKey;
                    computeArgs[2] = 32;
                    computeArgs[1] = token;
                    computeArgs[0] = applicationContext;
                    // The computing Method is also cached under its own fixed key after its first
                    // lookup.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.resolve(12
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 196,
                                (char) (android.os.Process.myTid() >> 22));
                        byte first = (byte) secondaryBytes[5];
                        byte second = (byte) secondaryBytes[30];
                        byte third = (byte) secondaryBytes[7];
                        Object[] methodName = new Object[1];
                        write(first, second, third, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(17
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                291 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (-16727878 - Color.rgb(0, 0, 0))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The result holds two int arrays: index 0 is the computed value and index 1
                    // is the expected value.
                    checksums = (Object[]) ((Method) method).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nameLength = View.MeasureSpec.getSize(0) + 12;
                int nameOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 196;
                float complexValue = TypedValue.complexToFloat(0);
                Class holder = (Class) ReflectionCache.resolve(nameLength, nameOffset,
                        (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                byte[] data = secondaryBytes;
                byte first = (byte) data[26];
                byte second = (byte) data[17];
                Object[] fieldName = new Object[1];
                write(first, (byte) (first | 0x14), second, fieldName);
                // Stores the fresh checksums in the same static field that the in-window path
                // reads.
                holder.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    char[] clockChars = {};
                    int clockLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22;
                    byte clockShift = (byte) (TextUtils.indexOf("", "", 0) + 88);
                    Object[] clockName = new Object[1];
                    invoke(clockChars, clockLength, clockShift, clockName);
                    Class<?> clock = Class.forName((String) clockName[0]);
                    char[] methodChars = {};
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 14;
                    byte methodShift = (byte) (72 - View.resolveSizeAndState(0, 0, 0));
                    Object[] methodName = new Object[1];
                    invoke(methodChars, methodLength, methodShift, methodName);
                    // The current time is read again after computing, so the stored stamp marks
                    // when this run finished.
                    now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stampValue = now;
                Class stampHolder = (Class) ReflectionCache.resolve(12 - View.MeasureSpec.getSize(0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 196,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte[] stampData = secondaryBytes;
                byte stampFirst = (byte) stampData[17];
                byte stampSecond = (byte) -stampData[9];
                Object[] stampName = new Object[1];
                write(stampFirst, (byte) stampFirst, stampSecond, stampName);
                // Saving the stamp lets any attach within the window skip the recompute.
                stampHolder.getField((String) stampName[0]).set(null, stampValue);
            }
            // Only the first element of each array is compared.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // On a mismatch an IntegrityReport is built with both values and code 2, then a
                // RuntimeException carrying the computed value is thrown.
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable can leave a method that
     * declares none; the RuntimeException return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
