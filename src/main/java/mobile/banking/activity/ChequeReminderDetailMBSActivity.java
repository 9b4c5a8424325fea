/*
 * Shows the details of one cheque and its reminders. read() takes a ChequeBookInfo parcel from the
 * launching intent. onPanelCreated adds a fixed header. onPanelReady uses the stored cheque to
 * append bank, date, number, amount, currency, direction and description rows, then adds one
 * inflated item per alert to a separate content panel. attachBaseContext runs a reflective check
 * that reuses a stored Object[] result while a stored time is recent, or fetches and stores a new
 * one. It throws when the result's two int values differ, using the three private decoders to
 * build the names it looks up.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.session.AlertInfoModel;
import mobile.banking.session.ChequeBookInfo;

import common.ChequeType;
import enums.ReminderType;
import mobile.banking.util.AppUtil;
import o.BankDepositHelper;
import o.BankInfo;
import support.DecodeState;
import o.NoOpLogger;
import support.ReflectionHelper;
import o.UiUtils;
import support.ValueMismatch;

public class ChequeReminderDetailMBSActivity extends SimpleReportActivity {
    /**
     * Key table read by decodeStringFromKey and indexed directly in attachBaseContext at positions
     * 5, 14, 17, 27 and 41; its length also decides whether that check runs at all.
     */
    public static final byte[] encodedData = {};
    public static final int byteKey = 98;
    public static final int keyOffset = 217;
    /**
     * Sole int argument to the constructor that attachBaseContext looks up and caches under key
     * 694964191.
     */
    private static final int reflectionKey = -820822885;
    
    /**
     * Cheque being shown, set by read() from the intent extra; every row and alert item in
     * onPanelReady is built from it.
     */
    private ChequeBookInfo chequeBookInfo;
    
    @Override
    protected final void read() {
        super.read();
        // Without the extra the field keeps its earlier value, which is null on a fresh activity;
        // onPanelReady then fails on its first access and the catch there ends the fill.
        if (getIntent() != null && getIntent().hasExtra("cheque_book_info")) {
            chequeBookInfo = getIntent().getExtras().getParcelable("cheque_book_info");
        }
    }
    
    @Override
    public final void onPanelCreated(LinearLayout layout) {
        try {
            // Header text is fixed literal text and does not depend on the cheque being shown.
            String number = "همراه نمونه";
            String description = "رسید پرداخت قبض";
            UiUtils.addHeader(layout, number, description);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
    
    @Override
    public final void onPanelReady(LinearLayout layout) {
        // Base-class panel setup runs before any rows are appended here.
        super.onPanelReady(layout);
        try {
            // The alert panel is found through the parent of layout, not inside layout itself. It
            // is made visible and emptied first, so a second call does not stack a second set of
            // alert items.
            LinearLayout contentPanel = (LinearLayout) ((View) layout.getParent()).findViewById(R.id.contentPanelBillReport);
            contentPanel.setVisibility(View.VISIBLE);
            contentPanel.removeAllViews();

            // The bank row is added only when the code resolves to a BankInfo; an unknown code
            // just leaves that row out, and the remaining rows still follow.
            BankInfo accountInfo = BankDepositHelper.getBankByCode(chequeBookInfo.bankCode);
            if (accountInfo != null) {
                String mName = accountInfo.name;
                int mLogoResource = accountInfo.logo;
                // Passing layout.getChildCount() as the position appends each row after the ones
                // already present, so rows appear in call order.
                UiUtils.addRow(layout, "نام بانک", mName, layout.getChildCount(), mLogoResource, 0, true, false, false);
            }

            UiUtils.addRow(layout, "تاریخ وصول", chequeBookInfo.date, layout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(layout, "شماره چک", chequeBookInfo.number, layout.getChildCount(), 0, 0, true, false, false);

            // Defaults are used for any type other than Pardakhti; a Pardakhti cheque swaps both,
            // showing red_rial on the amount row and up_arrow_with_padding on the direction row.
            int amountIcon = R.drawable.rial;
            int typeIcon = R.drawable.down_arrow_with_padding;
            if (chequeBookInfo.type == ChequeType.Pardakhti) {
                amountIcon = R.drawable.red_rial;
                typeIcon = R.drawable.up_arrow_with_padding;
            }

            UiUtils.addRow(layout, "مبلغ چک", UiUtils.formatAmount(chequeBookInfo.amount), layout.getChildCount(), amountIcon, 0, true, false, false);
            // Currency and the direction icon each get their own row with an empty title, placed
            // right under the amount.
            UiUtils.addRow(layout, "", chequeBookInfo.currency, layout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(layout, "", "", layout.getChildCount(), typeIcon, 0, true, false, false);

            UiUtils.addRow(layout, "", chequeBookInfo.description, layout.getChildCount(), 0, 0, true, false, false);

            // Items are numbered by list position, so a null entry is skipped but still uses up
            // its number: alerts [a, null, b] give items numbered 1 and 3.
            List<AlertInfoModel> alerts = chequeBookInfo.alerts;
            for (int i = 0; i < alerts.size(); i++) {
                AlertInfoModel alert = alerts.get(i);
                if (alert == null) {
                    continue;
                }

                // Inflated without a parent, so the item has no layout params until they are set
                // explicitly before it is added to contentPanel.
                LinearLayout alertView = (LinearLayout) getLayoutInflater().inflate(R.layout.view_cheque_reminder_alert_report_item_mbs, null);
                ImageView image = alertView.findViewById(R.id.imageChequeReminderInfo);
                ImageView image1 = alertView.findViewById(R.id.imageChequeReminderState);
                TextView label = alertView.findViewById(R.id.textChequeReminderInfo);
                LinearLayout topPanel = alertView.findViewById(R.id.linearChequeReminderTop);
                LinearLayout bottomPanel = alertView.findViewById(R.id.linearChequeReminderBottom);
                // Both halves of the item are forced visible, so the detail rows in bottomPanel
                // show without any click.
                topPanel.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.VISIBLE);
                label.setText("یادآور چک " + (i + 1));
                AppUtil.applyFont(label);
                
                topPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                    }
                });
                // Both views carry the zero-based alert index as a string tag, e.g. "0" for the
                // first alert and "2" for the third.
                alertView.setTag(String.valueOf(i));
                topPanel.setTag(String.valueOf(i));
                alertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                UiUtils.addRow(bottomPanel, "تاریخ یادآوری", alert.date, bottomPanel.getChildCount(), 0, 0, true, false, false);

                // The time row is added only for Sms reminders; other types show just the date and
                // channel rows.
                if (alert.type == ReminderType.Sms) {
                    UiUtils.addRow(bottomPanel, "ساعت یادآوری", alert.time, bottomPanel.getChildCount(), 0, 0, true, false, false);
                }
                // The channel row is always added. Dashboard and Email get their own labels, while
                // Sms and any other type leave the value empty.
                String label1 = "";
                if (alert.type == ReminderType.Dashboard) {
                    label1 = "اینترنت بانک";
                } else if (alert.type == ReminderType.Sms) {
                    label1 = "";
                } else if (alert.type == ReminderType.Email) {
                    label1 = "پست الکترونیک";
                }
                UiUtils.addRow(bottomPanel, "از طریق", label1, bottomPanel.getChildCount(), 0, 0, true, false, false);

                contentPanel.addView(alertView);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
    
    // Decodes an obfuscated char sequence and stores the resulting string in editText[0].
    private static void decodeChars(char[] layout, char[] encoded, char[] secret, char seed, int mode, Object[] editText) {
        // Works on copies of secret and layout, so the caller's arrays are left unchanged. seed is
        // XORed into the first secret char and mode is added to the third layout char before the
        // loop.
        DecodeState state = new DecodeState();
        
        // secret and layout must each hold at least four chars, because the loop indexes both
        // modulo 4 and the setup writes index 2.
        int secretLength = secret.length;
        char[] secretCopy = new char[secretLength];
        
        int layoutLength = layout.length;
        char[] layoutCopy = new char[layoutLength];
        
        System.arraycopy(secret, 0, secretCopy, 0, secretLength);
        System.arraycopy(layout, 0, layoutCopy, 0, layoutLength);
        
        secretCopy[0] ^= seed;
        layoutCopy[2] += (char) mode;
        
        int encodedLength = encoded.length;
        char[] result = new char[encodedLength];
        
        state.index = 0;
        while (state.index < encodedLength) {
            // x and y are the slots two and three ahead of the current one: index 0 uses x=2, y=3;
            // index 1 uses x=3, y=0.
            int x = (state.index + 2) % 4;
            int y = (state.index + 3) % 4;
            
            // The next state is the secret slot times 32718 plus layout[x], reduced modulo 65535.
            // The quotient of the same kind of sum is carried into layout[y], and the new state
            // replaces secret[y].
            state.value = (char)
                    ((secretCopy[state.index % 4] * 32718 + layoutCopy[x]) % 65535);
            
            layoutCopy[y] = (char)
                    ((secretCopy[y] * 32718 + layoutCopy[x]) / 65535);
            
            secretCopy[y] = (char) state.value;
            
            // Each output char is the updated secret slot XORed with the encoded char and the
            // three static keys, each key first XORed with the same 64-bit constant. The char cast
            // keeps only the low 16 bits of the long result.
            result[state.index] = (char) (
                    secretCopy[y] ^
                            encoded[state.index] ^ (xorKeyC ^ 0xdb31dd1ea896f7b8L) ^
                            (int) (xorKeyA ^ 0xdb31dd1ea896f7b8L) ^
                            (char) (xorKeyB ^ 0xdb31dd1ea896f7b8L)
            );
            
            state.index++;
        }
        
        editText[0] = new String(result);
    }
    
    // Builds a string from the encodedData table and stores it in editText[0].
    private static void decodeStringFromKey(byte length, byte index, int base, Object[] editText) {
        // For a length L the output has 2L+8 bytes, e.g. L=3 gives 14. Because position is
        // incremented before each read, table reads start at encodedData[index+5].
        int size = length * 2 + 8;
        int position = index + 4;
        // The first output byte is base+82. Each later byte is the previous value minus the next
        // table byte minus 2, narrowed to a byte.
        int value = base + 82;
        
        byte[] keyData = encodedData;
        byte[] outputBuffer = new byte[size];
        int bufferIndex = -1;
        int bufferThreshold = size - 1;
        
        if (keyData == null) {
            bufferIndex = -1;
            value = value + (-bufferThreshold) - 2;
        }
        
        while (true) {
            bufferIndex++;
            position++;
            outputBuffer[bufferIndex] = (byte) value;
            
            // The test comes after the write, so exactly size bytes are filled and the table is
            // read size-1 times.
            if (bufferIndex == bufferThreshold) {
                break;
            }
            
            value = value + (-keyData[position]) - 2;
        }
        
        // The two-argument String(byte[], int) constructor takes the int as the high byte of every
        // char. With 0, each char is its byte read as an unsigned value from 0 to 255.
        editText[0] = new String(outputBuffer, 0);
    }
    
    /**
     * Table read by decodeBytes; attachBaseContext also takes its element 5 as the source of the
     * decodeBytes arguments.
     */
    private static byte[] secondaryKey = new byte[]{};
    
    // Builds a string from the secondaryKey table and stores it in editText[0].
    private static void decodeBytes(int index, byte length, byte key, Object[] editText) {
        byte[] secret = secondaryKey;
        
        // index picks the start, e.g. index 1 gives position 4, which is also the first table slot
        // read. key picks the size, e.g. key 3 gives 10 bytes, and length+105 is the first output
        // byte.
        int position = 19 - index * 15;
        int currentKey = length + 105;
        int size = 16 - key * 2;
        
        byte[] output = new byte[size];
        int lastIndex = size - 1;
        int currentIndex;
        
        if (secret == null) {
            int start = position;
            position++;
            currentKey = start + (-lastIndex) + 2;
            currentIndex = 0;
        } else {
            currentIndex = 0;
        }
        
        // Same scheme as decodeStringFromKey: each later byte is the previous value minus the next
        // table byte plus 2. Here the index advances before the read instead of after.
        for (;;) {
            output[currentIndex] = (byte) currentKey;
            if (currentIndex == lastIndex) {
                break;
            }
            currentIndex++;
            byte secretValue = secret[position];
            position++;
            currentKey = currentKey + (-secretValue) + 2;
        }
        
        editText[0] = new String(output, 0);
    }
    
    /**
     * Keys mixed into every char that decodeChars produces, each XORed with the same 64-bit
     * constant before use.
     */
    private static int xorKeyA = -1466501192;
    private static char xorKeyB = '\u26fa';
    private static long xorKeyC = -2652095581797288008L;
    
    @Override
    protected final String getScreenTitle() {
        return "جزییات یادآوری چک";
    }
    
    /**
     * An empty body adds nothing to the footer area for this screen.
     */
    protected final void fillFooter(LinearLayout linearLayout) {
    }
    
    // Runs the reflective integrity check; throws when the two computed values differ.
    @Override
    public void attachBaseContext(Context context) {
        // super.attachBaseContext runs first, so the base context is attached even when the check
        // below is skipped or throws.
        try {
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // The two labelled blocks choose where checkResult comes from. Breaking out of cached
            // reuses a stored result. Breaking out of refresh, or falling out of it when the
            // stored time is stale, runs the code that fetches a new result and stores it with a
            // new time.
            cached:
            {
                refresh:
                {
                    long nextCheck;
                    long now;
                    try {
                        Class holder = (Class) ReflectionHelper.classFor(View.combineMeasuredStates(0, 0) + 12,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 197, (char) View.resolveSize(0, 0));
                        byte lengthKey = (byte) -encodedData[5];
                        byte indexKey = encodedData[14];
                        byte baseKey = encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeStringFromKey(lengthKey, indexKey, baseKey, fieldName);
                        long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means nothing has been stored yet, so the fetch path
                        // is taken.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // A stored result stays valid for 1922 units of the clock read below. With
                        // a stored time of 1000 and a current reading of 2500, nextCheck is 2922
                        // and the stored result is reused.
                        nextCheck = lastCheck + 1922L;
                        char[] layoutChars = {};
                        char[] encodedChars = {};
                        char[] secretChars = {};
                        char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // One minus the sign of elapsedRealtime, which is 0 whenever uptime is
                        // positive.
                        int mode = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] className = new Object[1];
                        decodeChars(layoutChars, encodedChars, secretChars, seed, mode, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] layoutChars1 = {};
                        char[] encodedChars1 = {};
                        char[] secretChars1 = {};
                        char seed1 = (char) (ExpandableListView.getPackedPositionType(0L) + 44906);
                        int mode1 = View.combineMeasuredStates(0, 0) - 130811974;
                        Object[] methodName = new Object[1];
                        decodeChars(layoutChars1, encodedChars1, secretChars1, seed1, mode1, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (nextCheck >= now) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ReflectionHelper.classFor((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 11, Color.red(0) + 196,
                                (char) (android.os.Process.myPid() >> 22));
                        byte lengthKey = encodedData[27];
                        // The same lengthKey, lengthKey|0x20 and minus-4 arguments are used again
                        // further down, so this reads the field that the fetch path writes the new
                        // result into.
                        byte indexKey = (byte) (lengthKey | 0x20);
                        Object[] fieldName = new Object[1];
                        decodeStringFromKey(lengthKey, indexKey, (byte) (indexKey - 4), fieldName);
                        checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null context, or one without an application context, ends the method quietly
                // with no check performed.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    // Both decodeBytes calls take their arguments from secondaryKey[5] (k): the
                    // class name uses k-1, k, k-1 and the method name uses k, k-1, k-1.
                    byte first = (byte) (secondaryKey[5] - 1);
                    byte second = secondaryKey[5];
                    Object[] className = new Object[1];
                    decodeBytes(first, second, (byte) (second - 1), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte third = secondaryKey[5];
                    byte fourth = (byte) (third - 1);
                    Object[] methodName = new Object[1];
                    decodeBytes(third, fourth, fourth, methodName);
                    // The looked-up method is static, takes one Object (this activity) and returns
                    // an Integer that is passed on below.
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable cause) {
                    // Reflection wraps failures from the called method. Rethrowing the cause
                    // surfaces the real exception, and the outer catch passes it on through
                    // rethrow.
                    Throwable unwrap = cause.getCause();
                    if (unwrap != null) {
                        throw unwrap;
                    }
                    throw cause;
                }
                Object instance;
                try {
                    Object[] args = {reflectionKey};
                    // The constructor is looked up once and kept in ReflectionHelper.cache under a
                    // fixed int key, so later calls skip the reflective search.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.classFor(16 - View.MeasureSpec.getMode(0),
                                180 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(args);
                } catch (Throwable cause) {
                    Throwable unwrap = cause.getCause();
                    if (unwrap != null) {
                        throw unwrap;
                    }
                    throw cause;
                }
                try {
                    // The cached static method gets the application context, the Integer from
                    // above, 32 and the new instance. It returns the Object[] whose two int arrays
                    // are compared at the end.
                    Object[] args = {applicationContext, intValue, 32, instance};
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class clazz = (Class) ReflectionHelper.classFor(KeyEvent.getDeadChar(0, 0) + 12,
                                View.combineMeasuredStates(0, 0) + 196,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte lengthKey = encodedData[17];
                        byte baseKey = encodedData[41];
                        Object[] methodName = new Object[1];
                        decodeStringFromKey(lengthKey, (byte) (lengthKey | 0x1a), baseKey, methodName);
                        method = clazz.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.classFor(16 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        -16776925 - Color.rgb(0, 0, 0),
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 49338)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    Throwable unwrap = cause.getCause();
                    if (unwrap != null) {
                        throw unwrap;
                    }
                    throw cause;
                }
                long l8 = SystemClock.elapsedRealtimeNanos();
                long l9 = SystemClock.elapsedRealtimeNanos();
                // With positive readings the signs add 1, giving classFor(12, 196, ...), the same
                // arguments used for the holder class at the top of refresh.
                Class targetClass = (Class) ReflectionHelper.classFor((l8 < 0L ? -1 : l8 == 0L ? 0 : 1) + 11,
                        (l9 < 0L ? -1 : l9 == 0L ? 0 : 1) + 195,
                        (char) TextUtils.getTrimmedLength(""));
                byte encoded = encodedData[27];
                byte key30 = (byte) (encoded | 0x20);
                Object[] buffer = new Object[1];
                decodeStringFromKey(encoded, key30, (byte) (key30 - 4), buffer);
                // Stores the new result in the field that the cached branch reads.
                targetClass.getField((String) buffer[0]).set(null, checkResult);
                long invokeResult;
                try {
                    char[] layoutChars = {};
                    char[] encodedChars = {};
                    char[] secretChars = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char firstChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    float length = PointF.length(0.0F, 0.0F);
                    int mode = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                    Object[] className = new Object[1];
                    decodeChars(layoutChars, encodedChars, secretChars, firstChar, mode, className);
                    Class<?> resultClass = Class.forName((String) className[0]);
                    char[] layoutChars1 = {};
                    char[] encodedChars1 = {};
                    char[] secretChars1 = {};
                    char firstChar2 = (char) (TextUtils.indexOf("", '0') + 44907);
                    int mode1 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 130811974;
                    Object[] methodName = new Object[1];
                    decodeChars(layoutChars1, encodedChars1, secretChars1, firstChar2, mode1, methodName);
                    // The same kind of static clock call as in refresh supplies the time stored
                    // with the new result.
                    invokeResult = ((Long) resultClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long invokeResultLong = invokeResult;
                int classKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
                double convertedValue = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class finalClass = (Class) ReflectionHelper.classFor(classKey,
                        196 - (convertedValue > 0.0 ? 1 : convertedValue == 0.0 ? 0 : -1),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                byte[] keyData = encodedData;
                byte lengthKey = (byte) -keyData[5];
                byte indexKey = keyData[14];
                byte baseKey = keyData[17];
                Object[] fieldNameHolder = new Object[1];
                // These arguments match the first field lookup, so the new time lands in the field
                // tested against -1 and the 1922 window.
                decodeStringFromKey(lengthKey, indexKey, baseKey, fieldNameHolder);
                finalClass.getField((String) fieldNameHolder[0]).set(null, invokeResultLong);
            }
            // checkResult[0] and checkResult[1] must both be int arrays; only their first elements
            // are compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                // The exception message is the actual value turned into text.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing it as a throw lets any Throwable, checked
            // ones included, leave this method, which declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public Resources getResources() {
        // The getter and lifecycle overrides below only delegate to the superclass and add no
        // behavior.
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

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure means this cast does no check at run time, so the original
        // Throwable is thrown unchanged. At the call site T is inferred as RuntimeException, so no
        // throws clause is needed there.
        throw (T) thrown;
    }
}
