/*
 * Lets the user enter or correct the first and last name of a transfer's destination Sheba
 * account, then sends the transfer on to the confirmation screen for its transaction type.
 * onCreate reads the transfer record and flags from the intent, onResume prefills the names from a
 * saved deposit entry found by destination number, and getValidationError checks the fields before
 * sendRequest runs. sendRequest writes the name into the record and the saved entry, then starts
 * the matching confirm activity. Cancel and back both mark the record cancelled and close the
 * screen. attachBaseContext adds a reflective check, built on the static helpers below, that runs
 * before any of this.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;

import mob.banking.android.R;

import support.ArrayMismatch;
import encoding.ByteEncoder;
import common.CipherBlock;
import o.NoOpLogger;
import o.PhoneValidator;
import support.ReflectionCache;
import mobile.banking.util.AppUtil;
import entity.Deposit2;
import o.BankDepositHelper;
import o.DepositStore;
import service.TransactionService;
import service.ServiceLocator;
import exception.ServiceException;
import mobile.banking.util.AlertUtil;
import entity.AccountType;

public class ShebaCorrectionActivity extends GeneralActivity {


    private EditText first_name, last_name;
    private Button cancelButton;

    /**
     * Transfer record shared by every step: it comes from the "transferReport" extra, is changed
     * and saved by cancelTransfer and sendRequest, and is handed to the confirm screen under the
     * same key.
     */
    private AccountType transferReport;
    /**
     * Read with getInt, so it is 0 when the extra is missing; sendRequest uses it to pick the
     * confirm activity.
     */
    private int transactionType;
    /**
     * Never read here; it is passed unchanged to the confirm screen under "need_to_factor".
     */
    private boolean needToFactor;

    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);
        Bundle extras = getIntent().getExtras();
        // With no extras all three fields keep their defaults: null, 0 and false.
        if (!(extras == null)) {
            transferReport = (AccountType) (extras.get("transferReport"));
            transactionType = extras.getInt("transactionType");
            needToFactor = extras.getBoolean("need_to_factor");
        }
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.activity_sheba_correction);

        // actionButton is the inherited OK button; its clicks fall through to super.onClick in
        // onClick below.
        actionButton = (Button) findViewById(R.id.buttonOK);

    }

    @Override
    protected final void initForm() {
        super.initForm();
        cancelButton = (Button) findViewById(R.id.buttonCancel);
        first_name = (EditText) findViewById(R.id.shebaFirstName);
        last_name = (EditText) findViewById(R.id.shebaLastName);

        // Cancel is routed through this activity's onClick so it reaches cancelTransfer instead of
        // the inherited handling.
        cancelButton.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Prefilling runs only while both fields are empty, so text the user typed before a pause
        // is not overwritten on resume.
        if (first_name.getText().toString().length() != 0 ||
                last_name.getText().toString().length() != 0)
            return;

        // The lookup key is built from the destination number: its bytes go through
        // ByteEncoder.decode, are read as a signed big-endian BigInteger, and that decimal string
        // is passed to AppUtil.toNumberString. sendRequest builds the same key, so it updates the
        // entry read here.
        Deposit2 rawEntry = BankDepositHelper.findEntry(AppUtil
                .toNumberString(new BigInteger(ByteEncoder.decode(transferReport
                        .destinationNumber.getBytes())).toString()));
        if (rawEntry != null && (rawEntry.name != null)
                && !rawEntry.name.equals("")) {
            // split(" ") drops trailing empty strings. For "A B C" the first name is "A" and the
            // last name is "B C". For "A " only "A" is set. For " A B" split[0] is empty and the
            // last name becomes "A B".
            String[] split = rawEntry.name.split(" ");
            if (split.length > 0) {
                first_name.setText(split[0].trim());
                if (split.length > 1) {
                    // Taking the substring from the first space keeps every word after the first,
                    // with its inner spacing, as the last name.
                    last_name.setText(rawEntry.name.substring(rawEntry.name
                            .indexOf(' ')).trim());
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Cancel is handled here and returns early. Every other view, including OK, goes to the
        // superclass handler.
        if (view == cancelButton) {
            cancelTransfer();
            return;
        }

        super.onClick(view);

    }

    @Override
    public void onBackPressed() {
        // Back counts as a cancel, so the record is still saved with the cancelled status before
        // the screen closes.
        cancelTransfer();
    }

    private void cancelTransfer() {

        // The status and error text are cleared and statusCode is set to "101" before saving, so
        // the stored record shows this transfer as cancelled by the user.
        transferReport.status = "";
        transferReport.statusCode = "101";
        transferReport.errorMessage = "";
        try {
            // A ServiceException from save is swallowed. The alert and finish below run whether or
            // not the save worked.
            ServiceLocator.getInstance().transactionService.save(transferReport);
        } catch (ServiceException e) {

        }

        // A warning alert tells the user the money transfer was cancelled.
        AlertUtil.showAlert(ShebaCorrectionActivity.this, 0,
                "عملیات انتقال وجه لغو شد!", AlertUtil.AlertType.Warning);

        finish();
    }

    @Override
    protected final String getActivityTitle() {

        return "اطلاعات شبا مقصد";
    }

    @Override
    protected final String getValidationError() {

        // Checks run in order and the first failure's message is returned: first name, then last
        // name, then commas in either one. Only when all pass is the superclass validation
        // consulted.
        if (!PhoneValidator.check(first_name.getText().toString().trim())) {
            return "نام را وارد نمایید";
        } else if (!PhoneValidator
                .check(last_name.getText().toString().trim())) {
            return "نام خانوادگی را وارد نمایید";
        } else if (first_name.getText().toString().trim().contains(",")
                || last_name.getText().toString().trim().contains(",")) {
            // The format call puts the quoted comma into a message saying that character cannot be
            // used.
            return String.format("امکان استفاده از کاراکتر %s وجود ندارد", "','");
        } else {
            return super.getValidationError();
        }
    }

    @Override
    public final void sendRequest() {
        TransactionService store = ServiceLocator.getInstance().transactionService;
        try {
            // Both trimmed parts are joined with one space. Any comma is turned into a space,
            // which matches the comma rule in getValidationError.
            transferReport.destinationName = (first_name.getText().toString().trim()
                    + " " + last_name.getText().toString().trim())
                    .replace(",", " ");
            store.save(transferReport);
            Deposit2 rawEntry = BankDepositHelper.findEntry(AppUtil
                    .toNumberString(new BigInteger(ByteEncoder
                            .decode(transferReport.destinationNumber.getBytes())).toString()));
            if (rawEntry != null) {
                // The saved entry gets the same two trimmed parts joined by a space and is passed
                // to DepositStore.stamp. When no entry matches, only the transfer record carries
                // the name.
                rawEntry.name = first_name.getText().toString().trim() + " "
                        + last_name.getText().toString().trim();
                DepositStore.stamp(rawEntry);
            }

            Intent intent = null;
            // The transaction type selects the confirm screen: 25 Paya, 23 Satna, 37 the combined
            // Paya/Satna screen, 8 periodic, and 54 or 55 the Pol screen.
            switch (transactionType) {
                case 25:
                    intent = new Intent(currentActivity,
                            PayaTransferConfirmActivity.class);
                    break;
                case 23:
                    intent = new Intent(currentActivity,
                            SatnaTransferConfirmActivity.class);
                    break;
                case 37:
                    if (transactionType == 37)
                        intent = new Intent(currentActivity,
                                SatchelPayaSatnaTransferConfirmActivity.class);
                    break;
                case 8:
                    intent = new Intent(currentActivity,
                            PeriodicTransferConfirmActivity.class);
                    break;
                case 54:
                case 55:
                    intent = new Intent(currentActivity,
                            PolTransferConfirmActivity.class);
                    break;
            }


            intent.putExtra("transferReport", transferReport);
            intent.putExtra("need_to_factor", needToFactor);
            // finish is called before startActivity. Both still run, and this screen leaves the
            // back stack, so back on the confirm screen does not return here.
            finish();
            currentActivity.startActivity(intent);
        } catch (ServiceException e) {
            // If saving the record fails, NoOpLogger.log is called and no confirm screen is
            // opened, so the user stays on this form.
            NoOpLogger.log();
        }
    }

    /**
     * attachBaseContext returns at once while this table is empty. decodeLookupName reads its
     * bytes as step values.
     */
    public static final byte[] encodedData = {};

    public static final int maskConstant = 234;

    /**
     * Used as dataSeed + 3, which is 29, for the valueSeed in two field-name lookups.
     */
    public static final int dataSeed = 26;

    /**
     * Step table read by decodeFallbackName and indexed at [5] in attachBaseContext.
     */
    private static byte[] fallbackBytes = {};

    // Builds a lookup name from fallbackBytes, each byte derived from the previous one.
    private static void decodeFallbackName(short valueSeed, byte offsetSeed, int lengthSeed, Object[] result) {
        byte[] data = fallbackBytes;
        // For offsetSeed 0 reading starts at index 4, and for offsetSeed 1 at index 19. The output
        // length is lengthSeed * 2 + 16, so lengthSeed 1 gives 18 bytes.
        int step = offsetSeed * 15 + 4;
        int length = lengthSeed * 2 + 16;
        int start = valueSeed + 105;
        byte[] decoded = new byte[length];
        int value = length - 1;
        decode:
        {
            int offset;
            int index;
            int lastIndex;
            if (data == null) {
                offset = step;
                index = 0;
                lastIndex = value;
            } else {
                int current = 0;
                // The first output byte is valueSeed + 105, kept to its low 8 bits. When the
                // output length is 1 the loop is skipped.
                decoded[current] = (byte) start;
                index = current + 1;
                if (current == value) {
                    break decode;
                }
                byte next = data[step];
                lastIndex = value;
                value = start;
                offset = step;
                step = next;
            }
            while (true) {
                offset++;
                int current = index;
                // Each later byte is the previous value minus the current step plus 2. If the
                // previous value is 110 and the step is 5, the next byte is 107. The next step is
                // then read from the following index.
                value = value + -step + 2;
                decoded[current] = (byte) value;
                index = current + 1;
                if (current == lastIndex) {
                    break;
                }
                step = data[offset];
            }
        }
        // The String(byte[], int) constructor with high byte 0 maps each byte to a char from 0 to
        // 255, with no charset involved.
        result[0] = new String(decoded, 0);
    }

    /**
     * Masked key words for decodeString. Each is unmasked by XOR with a long constant and then cut
     * to int, so only that constant's low 32 bits affect the result.
     */
    private static int[] keyWords = {

    };

    // Decrypts packed character data with the block cipher keyed by keyWords.
    private static void decodeString(int length, int[] data, Object[] result) {

        CipherBlock cipher = new CipherBlock();

        char[] block = new char[4];

        // Each int of data holds two 16-bit chars, high half first. The output has room for
        // data.length * 2 chars and is cut to length chars at the end.
        char[] decoded = new char[data.length * 2];
        int[] key = keyWords;

        if (key != null) {

            int keyLength = key.length;

            // The unmasked copy replaces the local key only. keyWords itself is never changed, so
            // every call starts from the same masked words.
            int[] unmasked = new int[keyLength];

            for (int i = 0; i < keyLength; i++) {

                unmasked[i] = (int) (key[i] ^ 0x29bdbeec9374ea12L);
            }
            key = unmasked;
        }

        int keyLength = key.length;

        int[] roundKeys = new int[keyLength];

        int[] source = keyWords;

        if (source != null) {

            int sourceLength = source.length;

            int[] unmasked = new int[sourceLength];

            for (int i = 0; i < sourceLength; i++) {

                unmasked[i] = (int) (source[i] ^ 0x29bdbeec9374ea12L);
            }
            source = unmasked;
        }

        // roundKeys is filled from a second unmasked copy of keyWords. The loop reads roundKeys[0]
        // to roundKeys[17], so at least 18 key words are needed.
        System.arraycopy(source, 0, roundKeys, 0, keyLength);

        cipher.index = 0;

        // Each pass takes two ints, which is one 64-bit block, and writes four chars. For example,
        // with 12 data ints there are 6 passes and 24 chars, and a length of 21 keeps the first
        // 21.
        while (cipher.index < data.length) {

            block[0] = (char) (data[cipher.index] >> 16);

            block[1] = (char) data[cipher.index];

            block[2] = (char) (data[cipher.index + 1] >> 16);

            block[3] = (char) data[cipher.index + 1];


            cipher.left = (block[0] << 16) + block[1];
            cipher.right = (block[2] << 16) + block[3];


            // The same roundKeys array goes to CipherBlock.expandKey before and after each block,
            // so any change it makes carries into the next block.
            CipherBlock.expandKey(roundKeys);

            // 16 rounds
            for (int i = 0; i < 16; i++) {

                // Each round XORs the left half with one round key, mixes
                // CipherBlock.roundFunction of it into the right half, then swaps the halves. The
                // swap after the loop undoes the last one before the final two keys are applied.
                cipher.left ^= roundKeys[i];
                cipher.right = CipherBlock.roundFunction(cipher.left) ^ cipher.right;
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
            }

            // swap left, right
            int swap = cipher.left;
            cipher.left = cipher.right;
            cipher.right = swap;
            cipher.right ^= roundKeys[16];
            cipher.left ^= roundKeys[17];


            // The unsigned shifts split each 32-bit half back into a high and a low char,
            // mirroring how the halves were packed above.
            block[0] = (char) (cipher.left >>> 16);
            block[1] = (char) cipher.left;
            block[2] = (char) (cipher.right >>> 16);
            block[3] = (char) cipher.right;


            CipherBlock.expandKey(roundKeys);


            decoded[cipher.index * 2] = block[0];
            decoded[cipher.index * 2 + 1] = block[1];
            decoded[cipher.index * 2 + 2] = block[2];
            decoded[cipher.index * 2 + 3] = block[3];


            cipher.index += 2;


        }


        result[0] = new String(decoded, 0, length);
    }

    // Builds a lookup name from encodedData, each byte derived from the previous one.
    private static void decodeLookupName(byte valueSeed, byte lengthSeed, byte offsetSeed, Object[] result) {
        // Reading starts at offsetSeed + 4, the first byte is valueSeed + 82, and the length is
        // lengthSeed * 2 + 8. With lengthSeed 0 there are 8 bytes and 7 table reads.
        int offset = offsetSeed + 4;
        byte[] data = encodedData;
        int value = valueSeed + 82;
        int length = lengthSeed * 2 + 8;
        byte[] decoded = new byte[length];
        int index = -1;
        int lastIndex = length - 1;

        if (data == null) {
            value = value + -offset - 2;
            offset++;
            index = -1;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                result[0] = new String(decoded, 0);
                return;
            }
            // Each later byte is the previous value minus the table byte minus 2, and the offset
            // then moves forward one. The value runs on as an int, and only its low 8 bits are
            // stored.
            value = value + -data[offset] - 2;
            offset++;
        }
    }

    // Runs a reflective consistency check and aborts when the two results differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass context must be attached first, because everything after it uses this
            // activity as a context or an argument.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            resolved:
            {
                refresh:
                {
                    long threshold;
                    long currentValue;
                    try {
                        int classSeed = ExpandableListView.getPackedPositionType(0L) + 12;
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectionCache.loadClass(classSeed,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 196,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte valueSeed = (byte) encodedData[17];
                        byte lengthSeed = (byte) -encodedData[5];
                        byte offsetSeed = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeLookupName(valueSeed, lengthSeed, offsetSeed, fieldName);
                        // A static long field on the loaded holder class caches the time of the
                        // last check. The value -1 means there is no cached result, so the refresh
                        // path below runs.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The cached result is reused while the current value, returned by a
                        // reflectively invoked static no-argument method, is at most 1922 more
                        // than the stored one. Otherwise the result is computed again.
                        threshold = storedValue + 1922L;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classNameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        decodeString(classNameLength, classNameData, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - Color.red(0);
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodNameLength, methodNameData, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no cause,
                        // which stops the activity from attaching.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ReflectionCache.loadClass(12
                                        - Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte valueSeed = (byte) (dataSeed + 3);
                        byte[] data = encodedData;
                        byte lengthSeed = (byte) data[27];
                        byte offsetSeed = (byte) data[9];
                        Object[] fieldName = new Object[1];
                        decodeLookupName(valueSeed, lengthSeed, offsetSeed, fieldName);
                        // Reuse path: the cached Object[] is read from the field named by these
                        // seeds, and the refresh block is skipped.
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null context, or one with no application context, ends the check quietly
                // without comparing anything.
                if (applicationContext == null) {
                    return;
                }
                int checkCode;
                try {
                    Object[] args = {this};
                    byte seed = (byte) fallbackBytes[5];
                    byte offsetSeed = (byte) seed;
                    Object[] className = new Object[1];
                    decodeFallbackName(seed, offsetSeed, (byte) (offsetSeed - 1), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (fallbackBytes[5] - 1);
                    byte methodOffsetSeed = (byte) methodSeed;
                    Object[] methodName = new Object[1];
                    decodeFallbackName(methodSeed, methodOffsetSeed, (byte) methodOffsetSeed, methodName);
                    // A static method, found by two names built from fallbackBytes, is called with
                    // this activity and returns the int code passed to the checker below.
                    checkCode = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Invocation failures are unwrapped so the target's own exception is rethrown,
                    // not the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {-2070409338};
                    // The int constructor is looked up once and stored in ReflectionCache.cache
                    // under a fixed key, so later attaches skip the reflection search.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 16,
                                View.resolveSize(0, 0) + 180, (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = keyObject;
                    args[2] = 32;
                    args[1] = checkCode;
                    // The checker is called with the application context, the code from above, the
                    // constant 32 and the constructed key object, in that parameter order, and
                    // returns the Object[] result.
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class checkerClass = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 12, View.resolveSize(0, 0) + 196,
                                (char) View.getDefaultSize(0, 0));
                        byte valueSeed = (byte) encodedData[2];
                        byte lengthSeed = (byte) encodedData[17];
                        byte offsetSeed = (byte) -encodedData[1];
                        Object[] methodName = new Object[1];
                        decodeLookupName(valueSeed, lengthSeed, offsetSeed, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 18,
                                        TextUtils.indexOf("", "", 0, 0) + 291,
                                        (char) (View.combineMeasuredStates(0, 0) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 12,
                        Color.red(0) + 196, (char) TextUtils.indexOf("", ""));
                byte valueSeed = (byte) (dataSeed + 3);
                byte[] data = encodedData;
                byte lengthSeed = (byte) data[27];
                byte offsetSeed = (byte) data[9];
                Object[] fieldName = new Object[1];
                decodeLookupName(valueSeed, lengthSeed, offsetSeed, fieldName);
                // The fresh result is stored in the same field the reuse path reads, because the
                // lookup seeds match, so the next attach inside the window can reuse it.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long currentValue;
                try {
                    int classNameLength = TextUtils.getOffsetAfter("", 0) + 22;
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decodeString(classNameLength, classNameData, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodNameLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodNameLength, methodNameData, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class timeHolderClass = (Class) ReflectionCache.loadClass(11 - TextUtils.indexOf("", '0'),
                        196 - View.MeasureSpec.getMode(0), (char) (Color.rgb(0, 0, 0) + 16777216));
                byte[] timeData = encodedData;
                byte timeValueSeed = (byte) timeData[17];
                byte timeLengthSeed = (byte) -timeData[5];
                byte timeOffsetSeed = (byte) timeData[17];
                Object[] timeFieldName = new Object[1];
                decodeLookupName(timeValueSeed, timeLengthSeed, timeOffsetSeed, timeFieldName);
                // The current value is saved as a boxed Long into the field read at the top,
                // because its seeds are the same, which restarts the reuse window.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, boxedValue);
            }
            // Both parts of the result are int arrays, and only element 0 of each is compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // The ArrayMismatch instance is created and then dropped. The thrown
                // RuntimeException carries the actual value as its message.
                new ArrayMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged, so
            // attachBaseContext needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides, like onPause below, only call the superclass and add no behaviour of their
     * own.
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
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }


}
