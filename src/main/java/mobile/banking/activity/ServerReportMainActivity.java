/*
 * Builds the menu of server report entries for a list screen, opens the matching activity when an
 * entry is clicked, and runs a check when the base context is attached. createSections fills the
 * list only outside demo mode, and onListItemClick maps the clicked item's id, not its position,
 * to an Intent. attachBaseContext either reuses check values cached in a static field of a
 * reflectively loaded class, while a stored number is within 2007 of a number read from a
 * reflectively called method, or recomputes them through reflective calls and writes both the
 * values and the new number back. A mismatch between the first ints of the two check arrays is
 * reported and thrown.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.request.CardListRequest;

import support.DecodeState;
import o.CardOperation;
import o.DepositType;
import o.ReportListItem;
import mobile.banking.util.ClipboardUtils;
import support.ErrorLogger;
import support.ReflectionCache;
import common.SessionData;
import support.IntegrityReport;
import mobile.banking.adapter.ActionItem;
import selection.SelectionItem;

/**
 * List screen that supplies its own sections and click handling; its static fields feed the
 * string-decoding helpers used by attachBaseContext.
 */
public class ServerReportMainActivity extends AbstractListActivity {



    @Override
    public final ArrayList<SelectionItem> createSections() {
        // Demo mode is on only when SessionData.demoMode equals exactly "1"; calling equals on the
        // literal means a null field counts as standard mode instead of throwing.
        boolean demoMode = "1".equals(SessionData.demoMode);
        if (demoMode)
            ErrorLogger.logDemoMode();
        else
            ErrorLogger.logStandardMode();

        // In demo mode the returned list is empty rather than null, so the screen shows no
        // entries.
        ArrayList<SelectionItem> itemList = new ArrayList<>();
        if (!demoMode) {
            // The first SelectionItem argument is the id that onListItemClick switches on; ids are
            // added as 1, 2, 3, 8, 4, 5, 6, 7, 11, so list position and id differ (the fourth
            // entry has id 8).
            itemList.add(new SelectionItem(1, "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0645\u0633\u062a\u0645\u0631", R.drawable.periodic_transfer, null));
            itemList.add(new SelectionItem(2, "\u067e\u0627\u06cc\u0627\u06cc \u0645\u0633\u062a\u0645\u0631", R.drawable.periodic_paya, null));
            itemList.add(new SelectionItem(3, "\u0633\u0627\u062a\u0646\u0627\u06cc \u0645\u0633\u062a\u0645\u0631", R.drawable.periodic_satna, null));
            itemList.add(new SelectionItem(8, "\u0642\u0628\u0636 \u0645\u0633\u062a\u0645\u0631 \u0647\u0645\u0631\u0627\u0647 \u0627\u0648\u0644", R.drawable.periodic_bill_payment, null));


            itemList.add(new SelectionItem(4, "\u0686\u06a9\u200c\u0647\u0627\u06cc \u0648\u0627\u06af\u0630\u0627\u0631 \u0634\u062f\u0647", R.drawable.submitted_cheque, null));

            // Entry 5 is added only when at least one ChequeServices deposit exists; without it
            // every later entry moves up one position, which is why clicks resolve by id.
            if (ClipboardUtils.getDepositsByType(DepositType.ChequeServices).size() > 0) {
                itemList.add(new SelectionItem(5, "\u0686\u06a9\u200c\u0647\u0627\u06cc \u0635\u0627\u062f\u0631 \u0634\u062f\u0647", R.drawable.issued_cheque, null));
            }

            itemList.add(new SelectionItem(6, "\u0644\u06cc\u0633\u062a \u067e\u0627\u06cc\u0627", R.drawable.paya_list, null));
            itemList.add(new SelectionItem(7, "\u0644\u06cc\u0633\u062a \u0633\u0627\u062a\u0646\u0627", R.drawable.satna_list, null));
            itemList.add(new SelectionItem(11, "\u0644\u06cc\u0633\u062a \u067e\u0644", R.drawable.pol_list, null));
        }
        return itemList;
    }
    @Override
    public final void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // Reads the id from the adapter's item at the clicked position, so the right screen opens
        // whichever entries createSections left out.
        int itemId = adapter.getItem(position).id;
        new View(GeneralActivity.currentActivity).setTag("");
        // An id with no case leaves intent null, and nothing is started.
        switch (itemId) {

            case 1:
                intent = new Intent(this, PeriodicListTransferActivity.class);
                break;


            case 2:
                intent = new Intent(this, PeriodicListPayaActivity.class);
                break;

            case 3:
                intent = new Intent(this, PeriodicListSatnaActivity.class);
                break;


            case 4:
                intent = new Intent(this, SubmittedChequeActivity.class);
                break;

            case 5:
                intent = new Intent(this, IssuedChequeActivity.class);
                break;

            case 6:
                intent = new Intent(this, PayaListActivity.class);
                break;


            case 7:
                intent = new Intent(this, SatnaListActivity.class);
                break;

            case 8:
                intent = new Intent(this, ReportPeriodicBillPaymentActivity.class);
                break;

            case 9:
                // With no cached cards (null or empty), a card list request for ChargeReport is
                // sent instead of opening a screen, and intent stays null; the null test comes
                // first so size() is never called on null.
                if (null == SessionData.getCards()||SessionData.getCards().size()<=0)
                    new CardListRequest(CardOperation.ChargeReport).send();//get list of cards from server
                else
                    intent = new Intent(this, ChargeReportMBSActivity.class);
                break;

            case 10:
                intent = new Intent(this, ChargeReportIPGActivity.class);
                break;

            case 11:
                intent = new Intent(this, PolListActivity.class);
                break;
        }

        // Guards both the unmatched-id case and the card-request branch, where no activity is
        // started now.
        if (null != intent) {
            startActivity(intent);
        }
    }

    @Override
    public final boolean isActionEnabled() {
        return true;
    }
    @Override
    public final ArrayList<ActionItem> createItems() {
        return null;
    }

    @Override
    protected final String getActivityTitle() {
        return "";
    }
    /**
     * attachBaseContext reads indexes 2, 9, 12 and 17 of this table and decodeEncodedString reads
     * from offset + 4 onward, so the check runs only when the table is non-empty.
     */
    public static final byte[] encodedData = new byte[]{};

    /**
     * Source table for decodeEncodedStringAlt, read from offset * 15 + 4 onward, so offsets that
     * differ by one start 15 bytes apart.
     */
    private static byte[] encodedDataAlt = new byte[]{};

    /**
     * keyChar, seedB and keyLong are each XORed with the same 64-bit mask inside decodeChars and
     * combined into a value XORed into every decoded char.
     */
    private static char keyChar = (char) 63416;
    public static final int decodeSeed = 197;

    /**
     * attachBaseContext passes seedA (1) as offset and start value for the class-name decode and
     * seedA - 1 (0) for the method-name decode.
     */
    public static final int seedA = 1;
    private static int seedB = 1983676599;
    private static long keyLong = -2652095581797288008L;

    // Decodes an obfuscated char sequence into result[0]
    private static void decodeChars(char[] seedChars, char key, char[] encoded, char[] keyChars, int offset, Object[] result) {
        DecodeState state = new DecodeState();
        // Works on copies so the caller's arrays are not altered; keyChars and seedChars must each
        // hold at least four chars, since slots 0 to 3 are read and written.
        char[] keyState = new char[keyChars.length];
        char[] seedState = new char[seedChars.length];
        System.arraycopy(keyChars, 0, keyState, 0, keyState.length);
        System.arraycopy(seedChars, 0, seedState, 0, seedState.length);
        // The key is folded into the first key slot and the offset added to the third seed slot,
        // so the same tables give different output for different key and offset arguments.
        keyState[0] = (char) (keyState[0] ^ key);
        seedState[2] = (char) (((char) offset) + seedState[2]);
        char[] decoded = new char[encoded.length];
        state.index = 0;
        while (state.index < decoded.length) {
            int next = (state.index + 2) % 4;
            int target = (state.index + 3) % 4;
            state.value = (char) (((keyState[state.index % 4] * 32718) + seedState[next]) % 65535);
            seedState[target] = (char) (((keyState[target] * 32718) + seedState[next]) / 65535);
            keyState[target] = (char) state.value;
            int position = state.index;
            char encodedChar = encoded[state.index];
            // The output char is the freshly updated key slot XOR the encoded char XOR the
            // constant mask built from the three static fields.
            decoded[position] = (char) (int) (keyState[target] ^ encodedChar ^ (keyLong ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (seedB ^ 0xdb31dd1ea896f7b8L) ^ (char) (int) (keyChar ^ 0xdb31dd1ea896f7b8L));
            state.index++;
        }
        result[0] = new String(decoded);
    }


    // Decodes an obfuscated byte sequence from encodedData into result[0]
    private static void decodeEncodedString(int offset, short lengthSeed, int startValue, Object[] result) {
        // Output length is 28 - 2 * lengthSeed, e.g. lengthSeed 5 gives 18 bytes, so lengthSeed
        // must stay below 14. The first byte is 111 - startValue and each next byte is the
        // previous minus the table byte minus 2; startValue 11 and a table byte 3 give 100 then
        // 95.
        int length = 28 - lengthSeed * 2;
        byte[] source = encodedData;
        int sourceIndex = offset + 4;
        int value = 111 - startValue;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            sourceIndex++;
            index = 0;
            value = value + -last - 2;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            // Stops right after writing the last byte, so the table is read length - 1 times;
            // String(byte[], 0) turns each byte into a char with a zero high byte, giving chars 0
            // to 255.
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[sourceIndex];
            index++;
            sourceIndex++;
            value = value + -delta - 2;
        }
    }

    // Decodes an obfuscated byte sequence from encodedDataAlt into result[0]
    private static void decodeEncodedStringAlt(int offset, byte startValue, short lengthSeed, Object[] result) {
        // Output length is 16 - 2 * lengthSeed and the first byte is startValue + 105; each next
        // byte is the previous minus the table byte plus 2, e.g. start 106 and table byte 4 give
        // 104.
        int length = 16 - lengthSeed * 2;
        int value = startValue + 105;
        int sourceIndex = offset * 15 + 4;
        byte[] source = encodedDataAlt;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            int shifted = value - sourceIndex;
            sourceIndex++;
            value = shifted + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            // Same termination as decodeEncodedString: the last byte is written before returning,
            // and the result uses the zero-high-byte String constructor.
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            value = value - delta + 2;
        }
    }

    /**
     * This and the following lifecycle and context overrides only delegate to the superclass, so
     * behaviour stays as inherited.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    // Integrity check: loads the check values reflectively and compares them
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The context is attached before any check work, so it stays attached even if the
            // check later throws.
            super.attachBaseContext(newBase);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Breaking out of recompute skips the cached branch and runs the recomputation;
            // breaking out of resolved jumps straight to the final comparison.
            resolved: {
                recompute: {
                    long threshold;
                    long currentValue;
                    try {
                        // Every loadClass call in this method passes 12, 196 and char 0 once the
                        // platform calls are evaluated, e.g. -16777204 - Color.rgb(0, 0, 0) is
                        // -16777204 + 16777216 = 12, so all of them address one class.
                        Class holderClass = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 12, 196 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) TextUtils.getTrimmedLength(""));
                        byte first = (byte) encodedData[17];
                        byte second = (byte) first;
                        Object[] fieldName = new Object[1];
                        // encodedData[17] serves as both offset and lengthSeed, with startValue
                        // that byte OR 0x1d; the write-back at the end repeats this call, so the
                        // stamp is read from and written to one field.
                        decodeEncodedString(first, second, (byte) (second | 0x1d), fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored stamp of -1 means no stamp yet, forcing recomputation.
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // Cached values stay valid while the current value is at most stamp +
                        // 2007: a stamp of 10000 accepts up to 12007, and 12008 triggers
                        // recomputation.
                        threshold = storedValue + 2007L;
                        char[] seedChars = {};
                        char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char[] encodedChars = {};
                        char[] keyChars = {};
                        int offset = ExpandableListView.getPackedPositionType(0L);
                        Object[] className = new Object[1];
                        decodeChars(seedChars, key, encodedChars, keyChars, offset, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] methodSeedChars = {};
                        char methodKey = (char) (36377 - (KeyEvent.getMaxKeyCode() >> 16));
                        char[] methodEncodedChars = {};
                        char[] methodKeyChars = {};
                        int methodOffset = (KeyEvent.getMaxKeyCode() >> 16) - 350795466;
                        Object[] methodName = new Object[1];
                        decodeChars(methodSeedChars, methodKey, methodEncodedChars, methodKeyChars, methodOffset, methodName);
                        // The current value comes from a no-argument static method whose result is
                        // cast to Long; any lookup or call failure becomes a RuntimeException
                        // without a cause.
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Stored check values are reused while the threshold has not been passed
                    if (threshold >= currentValue) {
                        // The field named from bytes 9, 12 and 17 is the same one the
                        // recomputation writes, so cached and fresh values share it.
                        Class holderClass = (Class) ReflectionCache.loadClass(-16777204 - Color.rgb(0, 0, 0), Color.rgb(0, 0, 0) + 16777412, (char) TextUtils.indexOf("", "", 0, 0));
                        byte[] data = encodedData;
                        byte first = (byte) data[9];
                        byte second = (byte) data[12];
                        byte third = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeEncodedString(first, second, third, fieldName);
                        // The field must hold an Object[] whose elements 0 and 1 are int arrays,
                        // as the final comparison reads them.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null newBase, or a null application context, ends the method without any check
                // and without an exception.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkKey;
                try {
                    // Passes this activity as the single Object argument; the Integer result is
                    // unboxed, so a null result throws.
                    Object[] args = {this};
                    byte first = (byte) seedA;
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeEncodedStringAlt(first, second, (byte) (second - 1), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodFirst = (byte) (seedA - 1);
                    byte methodSecond = (byte) methodFirst;
                    Object[] methodName = new Object[1];
                    decodeEncodedStringAlt(methodFirst, methodSecond, (byte) methodSecond, methodName);
                    checkKey = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object flagObject;
                try {
                    Object[] args = {-321092255};
                    // The constructor is cached in ReflectionCache.members under a fixed key, so
                    // later calls skip the lookup while the map keeps it.
                    Object constructor = ReflectionCache.members.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 16, 180 - Color.red(0), (char) Color.argb(0, 0, 0, 0))).getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, constructor);
                    }
                    flagObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments match the looked-up signature (Context, int, int, loaded class):
                    // application context, checkKey, 32, then the flag object.
                    Object[] args = new Object[4];
                    args[3] = flagObject;
                    args[2] = 32;
                    args[1] = checkKey;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.members.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(12 - Color.red(0), TextUtils.indexOf("", "") + 196, (char) View.resolveSizeAndState(0, 0, 0));
                        // Decodes the method name from offset 27, lengthSeed equal to the negated
                        // encodedData[2], and startValue lengthSeed + 4; the Method is then cached
                        // under its own key.
                        byte lengthSeed = (byte) -encodedData[2];
                        Object[] methodName = new Object[1];
                        decodeEncodedString((byte) 27, lengthSeed, (byte) (lengthSeed + 4), methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class, (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 17, (ViewConfiguration.getWindowTouchSlop() >> 8) + 291, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 49338)));
                        ReflectionCache.members.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                // With a positive thread time the sign is 1, so the first argument is 13 - 1 = 12,
                // matching the other loadClass calls.
                Class holderClass = (Class) ReflectionCache.loadClass(13 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), Color.argb(0, 0, 0, 0) + 196, (char) KeyEvent.getDeadChar(0, 0));
                byte[] data = encodedData;
                byte first = (byte) data[9];
                byte second = (byte) data[12];
                byte third = (byte) data[17];
                Object[] fieldName = new Object[1];
                decodeEncodedString(first, second, third, fieldName);
                // Stores the fresh values so later attachments inside the 2007 window reuse them
                // instead of recomputing.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    char[] seedChars = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The key is the sign of the scroll friction minus 1, which is 0 for positive
                    // friction.
                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    char[] encodedChars = {};
                    char[] keyChars = {};
                    int offset = ViewConfiguration.getScrollBarSize() >> 8;
                    Object[] className = new Object[1];
                    decodeChars(seedChars, key, encodedChars, keyChars, offset, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    char[] methodSeedChars = {};
                    char methodKey = (char) (36377 - View.combineMeasuredStates(0, 0));
                    char[] methodEncodedChars = {};
                    char[] methodKeyChars = {};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) is 0.0, so the offset is -350795466 and, with
                    // combineMeasuredStates(0, 0) being 0, the method key is 36377: the same
                    // arguments as the cached path when getMaxKeyCode() >> 16 is 0.
                    int methodOffset = -350795466 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] methodName = new Object[1];
                    decodeChars(methodSeedChars, methodKey, methodEncodedChars, methodKeyChars, methodOffset, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The new stamp is the value just read, so the next 2007 window is measured from
                // now.
                Long storedValue = currentValue;
                int classSeed = TextUtils.indexOf("", "") + 12;
                long uptime = SystemClock.uptimeMillis();
                Class stampClass = (Class) ReflectionCache.loadClass(classSeed, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 195, (char) TextUtils.getOffsetAfter("", 0));
                byte stampFirst = (byte) encodedData[17];
                byte stampSecond = (byte) stampFirst;
                Object[] stampFieldName = new Object[1];
                decodeEncodedString(stampFirst, stampSecond, (byte) (stampSecond | 0x1d), stampFieldName);
                stampClass.getField((String) stampFieldName[0]).set(null, storedValue);
            }
            // Element 1 supplies the expected int and element 0 the actual one; a mismatch builds
            // an IntegrityReport with code 2 and throws with the actual value as message.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            // Every Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrow$(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }


}
