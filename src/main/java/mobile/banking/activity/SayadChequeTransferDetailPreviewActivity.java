/*
 * Shows the receipt view of a cheque transfer. It hides the action layout, shows share and close
 * buttons and a fixed title, saves the screenshot target as an image on share, and on close or
 * back finishes the screen and resets the shared view model. Before any of that, attachBaseContext
 * runs a check that gets a pair of checksum arrays through reflection, compares their first ints
 * and throws if they differ. The checksums and a clock reading are kept in static fields of a
 * reflectively loaded class, so a later attach within the reuse window reads them back instead of
 * recomputing. The three decode helpers turn the static tables into the class, field and method
 * names that those reflective calls need.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.viewmodel.SayadChequeTransferPreviewViewModel;

import o.UiUtils;
import common.ErrorLogger;
import mobile.banking.util.ScreenshotUtils;
import mobile.banking.util.AppUtil;
import common.ReflectionHelper;
import common.DecodeState;
import common.IntegrityCheck;

public class SayadChequeTransferDetailPreviewActivity extends SayadChequeTransferPreviewActivity
        implements View.OnClickListener {
    @Override
    public final void initViews() {
        try {
            // Runs the parent's view setup first; every line below then adjusts views on the
            // shared binding.
            super.initViews();
            // Hides the action layout, leaving the share and close buttons below as the only
            // controls this screen wires up.
            binding.actionLayout.setVisibility(View.GONE);

            binding.receiptButtons.shareButton.setVisibility(View.VISIBLE);
            binding.receiptButtons.shareButton.setImageResource(R.drawable.share);
            // Both buttons send their clicks to onClick in this class, which tells them apart by
            // comparing references with the binding's views.
            binding.receiptButtons.shareButton.setOnClickListener(SayadChequeTransferDetailPreviewActivity.this);

            binding.receiptButtons.closeButton.setVisibility(View.VISIBLE);
            binding.receiptButtons.closeButton.setImageResource(R.drawable.config_close);
            binding.receiptButtons.closeButton.setOnClickListener(SayadChequeTransferDetailPreviewActivity.this);

            AppUtil.applyFont(binding.titleText);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(getScreenTitle());
            binding.descriptionText.setText(getText(R.string.chequeTransferDescription));

        } catch (Exception e) {
            e.getMessage();
            // Any exception during setup is only logged, so the activity keeps running with
            // whichever views were already changed.
            ErrorLogger.logError();
        }
    }

    @Override
    public final String getScreenTitle() {
        // Fixed title that initViews puts in titleText; it is not read from resources, so it does
        // not follow the device locale.
        return "رسید انتقال چک";
    }

    @Override
    public void onClick(View view) {
        // The parent's click handling runs first for every view, before the share and close checks
        // below.
        super.onClick(view);
        try {
            if (view == binding.receiptButtons.shareButton) {
                View receiptLayout = binding.screenshotTarget;
                // Renders only the screenshot target view, not the whole window, into an image
                // through ScreenshotUtils.
                ScreenshotUtils.saveViewAsImage(receiptLayout, null, receiptLayout.getContext(), Integer.MAX_VALUE);

            } else if (view == binding.receiptButtons.closeButton) {
                // finish() only schedules the activity to close, so the view model reset on the
                // next line still runs; if viewModel is not a SayadChequeTransferPreviewViewModel,
                // the ClassCastException is caught and logged after finishing.
                finish();

                ((SayadChequeTransferPreviewViewModel) viewModel).resetModel();

            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super.onBackPressed(); it closes and resets the model exactly like
        // the close button, so the two paths must be kept in step.
        try {
            finish();

            ((SayadChequeTransferPreviewViewModel) viewModel).resetModel();

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    /**
     * Seed table for decodeString and for the check in attachBaseContext; when non-empty it is
     * read at indexes up to 27, so it needs at least 28 entries.
     */
    public static final byte[] encryptedData = {};
    public static final int xorKey = 172;
    /**
     * Difference table read by decodeBytes; attachBaseContext also reads its entry 5 as a seed, so
     * when used it needs at least six entries.
     */
    private static byte[] hourlyChartData = new byte[]{};
    public static final int keyOffset = 232;
    /**
     * decodeChars XORs each key with the same long constant and casts the result to char, so only
     * the low 16 bits of each result matter; keyA and keyC mix into block[1], keyB and keyD into
     * block[0].
     */
    private static char keyA = 64975;
    private static char keyB = 52881;
    private static char keyC = 60638;
    private static char keyD = 38796;

    // Block decryption of the char data, two chars per round trip
    private static void decodeChars(int length, char[] data, Object[] result) {
        // Works on data two chars at a time, so data.length must be even or data[index+1]
        // overruns, and length must not exceed data.length when the final String is built.
        DecodeState state = new DecodeState();
        char[] decoded = new char[data.length];
        state.index = 0;
        char[] block = new char[2];
        while (state.index < data.length) {
            block[0] = data[state.index];
            block[1] = data[state.index+1];
            int sum = 58224;
            int round = 0;
            while (round<16) {
                // Sixteen rounds per pair; because + binds tighter than ^, each update is (x +
                // sum) ^ ((x << 4) + k1) ^ ((x >>> 5) + k2), and the compound subtraction on a
                // char wraps modulo 65536.
                block[1] -= block[0] + sum ^ (block[0] << 4)
                        + (char) (int) (SayadChequeTransferDetailPreviewActivity.keyA ^ 0x2f502f9b382f98c2L)
                        ^ (block[0] >>> 5) + (char) (int) (SayadChequeTransferDetailPreviewActivity.keyC ^ 0x2f502f9b382f98c2L);
                block[0] -= block[1] + sum ^ (block[1] << 4)
                        + (char) (int) (SayadChequeTransferDetailPreviewActivity.keyB ^ 0x2f502f9b382f98c2L)
                        ^ (block[1] >>> 5) + (char) (int) (SayadChequeTransferDetailPreviewActivity.keyD ^ 0x2f502f9b382f98c2L);
                // sum starts at 58224 and drops by 40503 each round, so it is 17721 in the second
                // round and -22782 in the third; only its low 16 bits affect the char results.
                sum = (sum-40503);
                round++;
            }
            decoded[state.index] = block[0];
            decoded[state.index+1] = block[1];
            state.index += 2;
        }
        // Only the first length chars become the result; any further decoded chars are dropped.
        result[0] = new String(decoded, 0, length);
    }

    // Builds a string from the running differences stored in hourlyChartData
    private static void decodeBytes(short indexSeed, int lengthSeed, int valueSeed, Object[] result) {
        // Worked case with indexSeed 1, lengthSeed 2 and valueSeed 0: index starts at 3, the
        // output has 10 bytes, byte 0 is 105 and byte 1 is 105 - source[4] + 2, so source[4]
        // through source[12] supply the nine differences.
        int index = 18-(indexSeed*15);
        int value = valueSeed+105;
        byte[] source = hourlyChartData;
        // A lengthSeed above 5 gives a negative size and a NegativeArraySizeException; lengthSeed
        // 5 gives one byte and reads nothing from the table.
        byte[] decoded = new byte[16-(lengthSeed*3)];
        int last = decoded.length-1;
        int position = 0;
        if(source==null) {
            value = (index-last+2);
        }
        while(true) {
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                // The two-argument byte constructor puts 0 in each char's high byte, so each byte
                // becomes a char from 0 to 255 by its unsigned value.
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = (value-source[index]+2);
        }
    }

    // Builds a string from the running differences stored in encryptedData
    private static void decodeString(short indexSeed, short valueSeed, int lengthSeed, Object[] result) {
        // Same running-difference scheme as decodeBytes, but it reads encryptedData from index 38
        // - indexSeed onward; the output has lengthSeed*2+8 bytes, so lengthSeed 0 gives 8 bytes
        // from seven differences and lengthSeed below -4 fails on array size.
        int value = (111-valueSeed);
        int index = (37-indexSeed);
        byte[] source = encryptedData;
        byte[] decoded = new byte[lengthSeed*2+8];
        int last = decoded.length-1;
        int position = 0;
        if(source==null) {
            value = (value+(-last)-2);
        }
        while(true) {
            index++;
            decoded[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            value = (value+(-source[index])-2);
            position = next;
        }
    }

    // Integrity check: the checksums are reused while the stored time stamp is recent, otherwise recomputed
    @Override
    public void attachBaseContext(Context context) {
        // The whole check is wrapped so that any throwable, including checked ones from
        // reflection, leaves through rethrowUnchecked and fails the attach.
        try {
            // The base context is attached before the check, so it is set even when the check then
            // throws.
            super.attachBaseContext(context);
            if (encryptedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // The labeled blocks choose the path: break cached jumps straight to the comparison
            // with stored checksums, while break recompute, or falling out of the recompute block,
            // goes on to compute and store fresh ones.
            cached: {
                recompute: {
                    long expiry;
                    long now;
                    try {
                        int holderNameLength = 12 - TextUtils.indexOf("", "", 0, 0);
                        float zero = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionHelper.loadClass(holderNameLength,
                                196 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                (char) KeyEvent.normalizeMetaState(0));
                        byte indexSeed = (byte) encryptedData[9];
                        byte lengthSeed = (byte) -encryptedData[5];
                        Object[] fieldName = new Object[1];
                        decodeString(indexSeed, (byte) (indexSeed - 5), lengthSeed, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 jumps to recomputation without reading the clock.
                        if (storedTime == -1L) {
                            break recompute;
                        }
                        // Stored values are reused while the clock is at most 1994 units past the
                        // stored time; for example, a stored 10000 gives an expiry of 11994, so a
                        // reading of 11994 reuses them and 11995 recomputes.
                        expiry = storedTime + 1994L;
                        int timeClassLength = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                        char[] timeClassData = {};
                        Object[] timeClassName = new Object[1];
                        decodeChars(timeClassLength, timeClassData, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        int timeMethodLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char[] timeMethodData = {};
                        Object[] timeMethodName = new Object[1];
                        decodeChars(timeMethodLength, timeMethodData, timeMethodName);
                        // Reads the current clock through a reflectively found static no-argument
                        // method that returns a Long; any failure here becomes a RuntimeException
                        // with no message or cause.
                        now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        int holderNameLength = KeyEvent.normalizeMetaState(0) + 12;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float zero = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionHelper.loadClass(holderNameLength,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 197,
                                (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                        byte[] data = encryptedData;
                        byte indexSeed = (byte) data[17];
                        byte lengthSeed = (byte) data[27];
                        Object[] fieldName = new Object[1];
                        decodeString(indexSeed, (byte) indexSeed, lengthSeed, fieldName);
                        // Cached path: the checksum array saved by an earlier recompute is read
                        // back from the static field, and no new clock reading is stored.
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns before any comparison, so the
                // check is not applied to this attach.
                if (applicationContext == null) {
                    return;
                }
                int instanceCode;
                try {
                    Object[] arguments = {this};
                    byte seed = (byte) (hourlyChartData[5] - 1);
                    byte valueSeed = (byte) hourlyChartData[5];
                    Object[] className = new Object[1];
                    decodeBytes(seed, (byte) seed, valueSeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte indexSeed = (byte) hourlyChartData[5];
                    byte otherSeed = (byte) (indexSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeBytes(indexSeed, otherSeed, (byte) otherSeed, methodName);
                    // Calls a static one-argument method with this activity to get the int that
                    // becomes the second argument of the checksum call below.
                    instanceCode = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap the real exception in an InvocationTargetException;
                    // the cause is rethrown when present, so the original error propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] arguments = {-1925019570};
                    // The constructor is looked up once and kept in ReflectionHelper.memberCache
                    // under a fixed key, so later attaches skip the reflective lookup.
                    Object constructor = ReflectionHelper.memberCache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.loadClass(16 - View.getDefaultSize(0, 0),
                                Color.green(0) + 180, (char) TextUtils.getTrimmedLength("")))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the looked-up signature (Context, int, int, key
                    // type): the application context, the instance code, 32 and the key object.
                    Object[] arguments = new Object[4];
                    arguments[3] = keyObject;
                    arguments[2] = 32;
                    arguments[1] = instanceCode;
                    arguments[0] = applicationContext;
                    Object method = ReflectionHelper.memberCache.get(465804528);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0') + 13,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 196, (char) View.resolveSizeAndState(0, 0, 0));
                        byte indexSeed = (byte) -encryptedData[7];
                        byte lengthSeed = (byte) encryptedData[17];
                        Object[] methodName = new Object[1];
                        decodeString(indexSeed, (byte) (indexSeed << 1), lengthSeed, methodName);
                        method = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(Color.alpha(0) + 17,
                                View.combineMeasuredStates(0, 0) + 291, (char) (49337 - ImageFormat.getBitsPerPixel(0))));
                        ReflectionHelper.memberCache.put(465804528, method);
                    }
                    // The result must be an Object[] whose elements 0 and 1 are int arrays,
                    // because the comparison at the end reads them that way.
                    checksums = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderNameLength = Color.red(0) + 12;
                int holderOffset = TextUtils.getCapsMode("", 0, 0) + 196;
                float length = PointF.length(0.0F, 0.0F);
                Class holderClass = (Class) ReflectionHelper.loadClass(holderNameLength, holderOffset,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                byte[] data = encryptedData;
                byte indexSeed = (byte) data[17];
                byte lengthSeed = (byte) data[27];
                Object[] fieldName = new Object[1];
                decodeString(indexSeed, (byte) indexSeed, lengthSeed, fieldName);
                // Stores the fresh checksums in the same static field the cached path reads; the
                // clock reading saved below then starts a new reuse window.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int timeClassLength = KeyEvent.getDeadChar(0, 0) + 22;
                    char[] timeClassData = {};
                    Object[] timeClassName = new Object[1];
                    decodeChars(timeClassLength, timeClassData, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    int timeMethodLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char[] timeMethodData = {};
                    Object[] timeMethodName = new Object[1];
                    decodeChars(timeMethodLength, timeMethodData, timeMethodName);
                    now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The clock value is boxed because Field.set takes an Object; it goes into the
                // field that the first branch reads back with getLong.
                Long timeStamp = now;
                int timeHolderLength = 12 - TextUtils.getCapsMode("", 0, 0);
                int timeHolderOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 196;
                float zero = TypedValue.complexToFloat(0);
                Class timeHolderClass = (Class) ReflectionHelper.loadClass(timeHolderLength, timeHolderOffset,
                        (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                byte[] timeData = encryptedData;
                byte timeIndexSeed = (byte) timeData[9];
                byte timeLengthSeed = (byte) -timeData[5];
                Object[] timeFieldName = new Object[1];
                decodeString(timeIndexSeed, (byte) (timeIndexSeed - 5), timeLengthSeed, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timeStamp);
            }
            // Both paths end here: the first int of checksums[1] is the expected value and the
            // first int of checksums[0] is the actual one.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // On a mismatch an IntegrityCheck is built with both values and the constant 2,
                // then a RuntimeException carrying the actual value as its message stops the
                // attach.
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword here only satisfies the compiler.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This override and the ones below only delegate to the parent and change no behaviour.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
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
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and checked
        // throwables pass through callers that do not declare them.
        throw (T) throwable;
    }
}
