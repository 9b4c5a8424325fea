/*
 * Base screen for transactions on one deposit. It reads the deposit from intent extras and shows
 * its number, balance and currency icon. It can also let the user pick another deposit through a
 * selection screen, whose result comes back in onActivityResult. Before that, attachBaseContext
 * reads a timestamp and cached check values from static fields found by reflection, recomputes the
 * values when no time is stored or the stored time is too old, writes back values and time, and
 * throws if two integers in the values differ. The private static decoders build the class, field
 * and method names that check uses from seeds and tables.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;

import o.DepositType;
import support.DepositListItem;
import o.UiUtils;
import support.CurrencyUtils;
import o.StringTagPrefix;
import support.ReflectionHelper;
import support.IntegrityCheck;
import o.StringCodec;
import common.DepositCache;
import support.DecodeState;

public abstract class DepositTransactionActivity extends SourceTransactionActivity {

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The parent is called first, so the base context is attached even when the check
            // below returns early or throws.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // The labelled blocks pick the path: "break checked" goes straight to the comparison
            // with cached values, and "break refresh" skips to recomputing them.
            checked: {
                refresh: {
                    long storedTime;
                    long currentTime;
                    try {
                        Class holderClass = (Class) ReflectionHelper.resolve(MotionEvent.axisFromString("")
                                + 13, 196 - Drawable.resolveOpacity(0, 0),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        byte first = encodedBytes2[17];
                        byte second = first;
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, (byte) (second | 0x1d), fieldName);
                        // The stored time is read as a static long; -1 means nothing is stored
                        // yet, so the freshness test is skipped and the values are recomputed.
                        long lastTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastTime == -1L) {
                            break refresh;
                        }
                        // Cached values stay valid while lastTime + 2002 is at least the current
                        // reading. For example, a stored 1000 gives 3002, so a current reading of
                        // 3002 reuses the cache and 3003 recomputes.
                        storedTime = lastTime + 2002L;
                        int offset = 257 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int shift = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
                        char[] chars = {};
                        int length = 22 - Color.blue(0);
                        Object[] className = new Object[1];
                        decodeChars(offset, shift, false, chars, length, className);
                        Class<?> ownerClass = Class.forName((String) className[0]);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodOffset = 263 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int methodShift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
                        char[] methodChars = {};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodLength = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodShift, true, methodChars, methodLength, methodName);
                        // The decoded name is a static no-argument method, and its Long result is
                        // unboxed as the current time compared above.
                        currentTime = ((Long) ownerClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Fresh path: the values array is read from the same static field that the
                    // refresh path writes, then control jumps to the comparison.
                    if (storedTime >= currentTime) {
                        Class holderClass = (Class) ReflectionHelper.resolve(View.MeasureSpec.getMode(0) + 12,
                                ExpandableListView.getPackedPositionChild(0L) + 197,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte[] data = encodedBytes2;
                        byte first = data[26];
                        byte second = (byte) -data[9];
                        byte third = data[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, third, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                }
                Context applicationContext;
                // With a null context, or one with no application context, the method returns
                // without comparing or storing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkInput;
                try {
                    Object[] args = {this};
                    byte first = (byte) (encodedBytes[5] - 1);
                    byte second = encodedBytes[5];
                    Object[] className = new Object[1];
                    decodeString2(first, second, second, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodFirst = (byte) (encodedBytes[5] - 1);
                    byte methodSecond = methodFirst;
                    Object[] methodName = new Object[1];
                    decodeString2(methodFirst, methodSecond, methodSecond, methodName);
                    // The helper is a static method that takes this activity as its only argument,
                    // and its Integer result becomes the second argument of the call further down.
                    checkInput = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a target's exception, so its cause is rethrown when present
                    // so that callers see the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkObject;
                try {
                    Object[] args = {1707574719};
                    // The int constructor is looked up once, stored in ReflectionHelper.cache
                    // under a fixed key, and reused on later calls.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cached = ((Class) ReflectionHelper.resolve(16
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                180 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    checkObject = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order matches the lookup below: Context, int, int, then the
                    // object just built.
                    Object[] args = new Object[4];
                    args[3] = checkObject;
                    args[2] = 32;
                    args[1] = checkInput;
                    args[0] = applicationContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        int classOffset = TextUtils.indexOf("", "") + 12;
                        int classId = Color.red(0) + 196;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionHelper.resolve(classOffset, classId,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte first = encodedBytes2[5];
                        byte third = (byte) (encodedBytes2[30] - 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(first, (byte) (first | 0x11), third, methodName);
                        // The four-parameter method is also found once and cached under its own
                        // key; its last parameter type is resolved separately.
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolve(17 - TextUtils.indexOf("", ""),
                                291 - Drawable.resolveOpacity(0, 0), (char) (TextUtils.indexOf("", '0', 0) + 49339)));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The result is an Object[] whose entries 0 and 1 must be int arrays, because
                    // the comparison at the end reads both.
                    checkValues = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionHelper.resolve(12
                        - (ViewConfiguration.getJumpTapTimeout() >> 16), 195 - android.os.Process.getGidForName(""),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                byte[] data = encodedBytes2;
                byte first = data[26];
                byte second = (byte) -data[9];
                byte third = data[17];
                Object[] valuesFieldName = new Object[1];
                decodeBytes(first, second, third, valuesFieldName);
                // The new values go into the field that the fresh path reads, so calls inside the
                // time window reuse them.
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long currentTime;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classOffset = 259 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int classShift = 17 - (android.os.Process.myPid() >> 22);
                    char[] classChars = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classLength = 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] className = new Object[1];
                    decodeChars(classOffset, classShift, false, classChars, classLength, className);
                    Class<?> ownerClass = Class.forName((String) className[0]);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int methodOffset = 263 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int methodShift = 9 - Color.blue(0);
                    char[] methodChars = {};
                    int methodLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodShift, true, methodChars, methodLength, methodName);
                    // The time is read again after the expensive call, so the freshness window
                    // starts once the values are ready.
                    currentTime = ((Long) ownerClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timeValue = currentTime;
                int holderOffset = TextUtils.indexOf("", "", 0) + 12;
                int holderId = 195 - TextUtils.lastIndexOf("", '0', 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class timeHolderClass = (Class) ReflectionHelper.resolve(holderOffset, holderId,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                byte timeFirst = encodedBytes2[17];
                byte timeSecond = timeFirst;
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeFirst, timeSecond, (byte) (timeSecond | 0x1d), timeFieldName);
                // The stored Long goes into the field read at the top, so it replaces the -1
                // "nothing stored" state.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timeValue);
            }
            // Both paths reach here with checkValues set. Only the first element of each array is
            // compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // On a mismatch an IntegrityCheck is built from both values and 2, and then a
                // RuntimeException carrying the actual value as its message is thrown.
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls pass out unchanged even though the
            // method declares none; sneakyThrow never returns, so this throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These lifecycle and context overrides only delegate to the parent.
     */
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Stays null when the extras carry neither a deposit nor a non-empty deposit number; several
     * methods below dereference it without checking.
     */
    public Deposit deposit;
    /**
     * Holds the "depositNumber" extra, and an empty string when that extra is missing.
     */
    protected String hourlyChartData;
    private boolean correction;
    protected Button sourceButton;
    /**
     * Set only from the "showSourceButton" extra; false leaves the fixed account layout in place
     * of the picker button.
     */
    boolean showSourceButton = false;

    /**
     * Sent to the selection screen as the "depositType" extra, so subclasses can narrow the
     * deposits offered.
     */
    protected DepositType getDepositType() {
        return DepositType.All;
    }

    @Override
    protected void setupForm() {
        // The layout is set and the views bound before the extras are loaded, because
        // updateDepositViews writes into those views.
        setContentView(R.layout.activity_deposit_transaction);
        bindViews();

        //get transaction intent extras
        loadDepositExtras();

        // The default label is set before updateDepositViews so that a real alias can replace it.
        accountTitleTextView.setText("شماره سپرده");

        /*----- sourceButton -----*/
        this.sourceButton = findViewById(R.id.depositSourceButton);
        sourceButton.setOnClickListener(this);

        //updateDepositViews change view based on deposit properties
        updateDepositViews();
        // Picker mode shows the current deposit on the button and hides the static source-info
        // layout.
        if (showSourceButton) {
            setDeposit(deposit);
            sourceButton.setVisibility(View.VISIBLE);
            accountSourceInfoLayout.setVisibility(View.GONE);
            ArrayList<DepositListItem> depositItems = new ArrayList<>();
            int position = 0;
            if (DepositCache.getDeposits().size() > 0) {
                Enumeration<Deposit> e = DepositCache.getDeposits().elements();
                while (e.hasMoreElements()) {
                    Deposit deposit = e.nextElement();
                    // && binds tighter than ||, so a deposit is listed if it has both withdraw
                    // access and withdraw possibility, or if its satchel is active.
                    if (deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility()
                            || deposit.isSatchelActive()) {
                        depositItems.add(new DepositListItem(position,
                                deposit.getDepositKind(), deposit.getNumber(), 0, 0, deposit));
                        // The position only advances for listed deposits, so items are numbered 0
                        // to n-1 with no gaps.
                        ++position;
                    }
                }
            }
        } else {
            sourceButton.setVisibility(View.GONE);
            accountSourceInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void loadDepositExtras() {
        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its default: deposit null and showSourceButton false.
        if (extras != null) {

            if (extras.containsKey("showSourceButton"))
                this.showSourceButton = extras.getBoolean("showSourceButton", false);

            //get deposit from extras
            this.deposit = (Deposit) extras.get("deposit");
            this.hourlyChartData = extras.getString("depositNumber", "");
            // A Deposit extra wins. Otherwise a non-empty number builds a Deposit with only the
            // number set: "123" gives a Deposit numbered 123, while "" leaves deposit null.
            if (deposit == null && hourlyChartData.length() > 0) {
                deposit = new Deposit();
                deposit.setNumber(hourlyChartData);
            }

            this.correction = extras.getBoolean("correction", false);
        }
    }

    @Override
    protected String getScreenTitle() {
        // With no deposit, the title becomes a fixed "no deposit selected" message instead of the
        // parent's title.
        return (deposit != null) ? super.getScreenTitle() : "سپرده انتخاب نشده است";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == sourceButton) {
            Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", getDepositType());
            // Request code 1023 must match the code checked in onActivityResult.
            startActivityForResult(intent, 1023);
        }
    }

    protected void setDeposit(Deposit deposit) {
        // A null deposit is ignored, so the button keeps its previous text, tag and deposit.
        if (deposit != null) {
            this.sourceButton.setText(deposit.getAliasORNumber());
            // The deposit is also stored as the button's tag, alongside the field.
            this.sourceButton.setTag(deposit);
            this.deposit = deposit;
        }
    }

    //change view based on deposit properties
    protected void updateDepositViews() {
        // Does nothing when no deposit is set, so the views keep their layout defaults.
        if (deposit != null) {
            accountIdTextView.setText(deposit.getAliasORNumber());
            lastInvoice.setText(UiUtils.formatAmount(deposit.getAmount()));
            if (accountBalanceImageView != null) {
                // A positive value is taken as a drawable resource id; otherwise the image view is
                // hidden.
                if (CurrencyUtils.getCurrencyIcon(deposit.getCurrency()) > 0)
                    accountBalanceImageView.setImageResource(CurrencyUtils.getCurrencyIcon(deposit.getCurrency()));
                else
                    accountBalanceImageView.setVisibility(View.GONE);
            }
            // The label switches to "deposit name" only when the alias is non-null, non-empty and
            // not the literal text "null".
            if (deposit.getAlias() != null && deposit.getAlias().length() > 0 && !deposit.getAlias().equals("null"))
                accountTitleTextView.setText("نام سپرده");
        }
    }

    @Override
    public void fillRequest() {
        ((StringTagPrefix) (super.request)).hourlyChartData = StringCodec.encode(deposit.getNumber());
        super.fillRequest();
    }

    /**
     * Throws NullPointerException when no deposit is set; the same holds for getDepositCurrency.
     */
    protected final String getDepositNumber() {
        return deposit.getNumber();
    }

    protected final String getDepositCurrency() {
        return deposit.getCurrency();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //if source selected successfully store it to deposit for use it
        if (resultCode == RESULT_OK && requestCode == 1023) {
            // The selection screen hands the choice over through a static field, which is cleared
            // after use so a later result cannot pick up an old choice.
            setDeposit(EntitySourceDepositSelectActivity.selectedDeposit.clone());
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    public static final int MARKER_VALUE = 100;
    public static final byte[] encodedBytes2 = {};
    public static final int keyLength = 37;
    /**
     * In decodeChars this is XORed with a 64-bit constant and narrowed to int, giving the amount
     * subtracted from every decoded char.
     */
    private static int decodeKey = -207946341;

    /**
     * Produces a string of 28 - 2*lengthSeed bytes. The first byte is 111 - valueSeed, and each
     * later byte adds source[index] - 2 to the previous one, with index starting at indexSeed + 4.
     * For example, lengthSeed 12 gives four bytes: v0 = 111 - valueSeed, and v1 = v0 +
     * source[indexSeed+4] - 2. A lengthSeed above 14 gives a negative array size.
     */
    private static void decodeBytes(int lengthSeed, int indexSeed, int valueSeed, Object[] result) {
        byte[] source = encodedBytes2;
        int index = indexSeed + 4;
        int value = 111 - valueSeed;
        int length = 28 - lengthSeed * 2;
        byte[] output = new byte[length];
        int position;
        if (source == null) {
            int start = index;
            position = 0;
            index++;
            value = length + start - 2;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            if (++position == length) {
                // The constructor with a high byte of 0 maps each byte to the char with that low
                // byte, so the bytes become chars one to one.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value = value + delta - 2;
        }
    }

    private static byte[] encodedBytes = {};

    /**
     * Produces 4*lengthSeed + 16 bytes. The first byte is valueSeed + 105, and each later byte
     * subtracts source[index] and adds 2, with index starting at indexSeed*15 + 4. For example,
     * lengthSeed -3 gives four bytes: v1 = v0 - source[i] + 2, then v2 = v1 - source[i+1] + 2.
     */
    private static void decodeString2(short lengthSeed, byte indexSeed, byte valueSeed, Object[] result) {
        int length = lengthSeed * 4 + 16;
        int value = valueSeed + 105;
        int index = indexSeed * 15 + 4;
        byte[] source = encodedBytes;
        byte[] output = new byte[length];
        int position = -1;
        int current = length - 1;
        decode: {
            int delta;
            int end;
            if (source == null) {
                delta = index;
                end = current;
            } else {
                position++;
                output[position] = (byte) value;
                // A one-byte result stops right after the first byte, before any table entry is
                // read.
                if (position == current) {
                    break decode;
                }
                delta = source[index];
                end = current;
                current = value;
            }
            while (true) {
                index++;
                current = current + -delta + 2;
                position++;
                output[position] = (byte) current;
                if (position == end) {
                    break;
                }
                delta = source[index];
            }
        }
        result[0] = new String(output, 0);
    }

    /**
     * Each char of source up to length is offset and key-adjusted, then optionally rotated and
     * reversed. source must hold at least length chars, and shift must not exceed length.
     */
    private static void decodeChars(int offset, int shift, boolean reverse, char[] source, int length, Object[] result) {
        DecodeState decodeState = new DecodeState();
        char[] decoded = new char[length];
        decodeState.index = 0;
        while (decodeState.index < length) {
            decodeState.charValue = source[decodeState.index];
            decoded[decodeState.index] = (char) (decodeState.charValue + offset);
            decoded[decodeState.index] -= (int) (decodeKey ^ 0xbcebdb14f39afd04L);
            ++decodeState.index;
        }
        // A positive shift rotates left: with length 5 and shift 2, "abcde" becomes "cdeab". The
        // copy keeps the overlapping arraycopy calls from reading chars that were already moved.
        if (shift > 0) {
            decodeState.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - decodeState.shift, decodeState.shift);
            System.arraycopy(copy, decodeState.shift, decoded, 0, length - decodeState.shift);
        }
        char[] output = decoded;
        // Reversal runs after the rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            output = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                output[decodeState.index] = decoded[(length - decodeState.index) - 1];
                ++decodeState.index;
            }
        }
        result[0] = new String(output);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no runtime check, so the original throwable is thrown as is, whatever
        // its type. The declared return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
