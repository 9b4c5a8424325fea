/*
 * Drives a receivers screen: it shows the SayadReceiverModel list held by SayadLevel3ViewModel, an
 * ID-code input and, when a subclass turns on one of two inquiry modes, a search button that fills
 * the name and Shahab rows from view-model results. initViews wires the input listener, the button
 * and four view-model observers. The loading observer, onSearchClicked and onSearchReset all pass
 * through resetSearchState, which restores the button and hides the rows' extra layouts. Before
 * any of that, attachBaseContext runs a reflective check that reuses or recomputes a cached pair
 * of values and throws when the two differ. Most UI steps swallow exceptions and log through
 * NoOpLogger, while the check rethrows everything.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewholder.SayadReceiverViewHolder;
import mobile.banking.viewmodel.SayadLevel3ViewModel;

import common.DecodeState;
import o.NoOpLogger;
import o.PhoneValidator;
import recycler.CeilingAdapter;
import common.ReceiverSelector;
import common.ReceiversObserver;
import common.ReflectionHelper;
import common.SearchClickListener;
import common.SearchEditorActionListener;
import common.ValueMismatchReport;

public abstract class SayadLevel3Activity extends SayadChequeParentActivity {
    /**
     * Empty here, so attachBaseContext returns right after super.attachBaseContext; its later
     * reads use indexes as high as 41.
     */
    public static final byte[] DECODE_TABLE = {};
    public static final int DECODE_SEED;
    private static byte[] altDecodeTable;
    public static final int DECODE_OFFSET;
    /**
     * Four 16-bit keys read only by decryptString; each is XORed with the same long constant and
     * narrowed back to char before use, so only the low 16 bits of that constant matter.
     */
    private static char teaKey2;
    private static char teaKey0;
    private static char teaKey3;
    private static char teaKey1;

    /**
     * Created once per activity and attached to the search button by showSearchButton.
     */
    private View.OnClickListener onSearchClick = new SearchClickListener(this);

    static {
        DECODE_SEED = 92;
        altDecodeTable = new byte[]{};
        DECODE_OFFSET = 27;
        teaKey2 = '\u8b53';
        teaKey0 = '\u2d64';
        teaKey3 = '\u3c27';
        teaKey1 = '\u2d46';
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sayad_cheque_parent;
    }

    protected int getLevel() {
        return 3;
    }

    @Override
    public String getHeaderText() {
        return "دریافت کنندگان";
    }

    /**
     * Confirmation text asking whether the receiver should be deleted; setupAdapter passes
     * deleteClickListener to each row.
     */
    @Override
    public String getDialogMessage2() {
        return "آیا دریافت کننده حذف شود؟";
    }

    @Override
    public void initViews() {
        try {
            super.initViews();

            // The inquiry layout is shown in every mode; only the search button below depends on
            // the mode.
            binding.inquiryLayout.getRoot().setVisibility(View.VISIBLE);

            binding.idCodeInput.setOnEditorActionListener(new SearchEditorActionListener(this));

            // Both mode checks return false in this class, so the button stays gone unless a
            // subclass overrides one; if both return true the national-number label wins because
            // it is checked first.
            if (isNationalNumberSearch()) {
                showSearchButton("استعلام نام");
            } else if (isShahabSearch()) {
                showSearchButton("استعلام کد شهاب");
            } else {
                binding.searchButton.setVisibility(View.GONE);
            }

            ((SayadLevel3ViewModel) viewModel).inquiryError.observe(this, new ReceiversObserver(this));

            ((SayadLevel3ViewModel) viewModel).loading.observe(this, networkConnectionState -> {
                try {
                    // resetSearchState re-enables the button first and handleNetworkState then
                    // disables it while loading is TRUE; swapping the two calls would leave the
                    // button enabled during a request.
                    resetSearchState();
                    handleNetworkState(networkConnectionState);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            });

            ((SayadLevel3ViewModel) viewModel).receiversInquiryResult.observe(this, inquiryResponseModel -> {
                // Only the first receiver's name from the response is shown.
                InputRowComponent.setTextValue(binding.inquiryLayout.nameRow, inquiryResponseModel.getReceiversList().get(0).getReceiverName());
            });

            ((SayadLevel3ViewModel) viewModel).shahabInquiryResult.observe(this, receiversInquiryModel -> {
                try {
                    String nationalNumberInEditText = binding.idCodeInput.getText()
                            .toString();
                    // The result is applied only when its national number equals the text typed
                    // now, so a late response for an earlier input does not overwrite the rows; a
                    // null result is skipped.
                    if (receiversInquiryModel != null && receiversInquiryModel.getNationalNumber().equals(nationalNumberInEditText)) {
                        InputRowComponent.setTextValue(binding.inquiryLayout.nameRow, receiversInquiryModel.getFullName());
                        InputRowComponent.setTextValue(binding.inquiryLayout.shahabRow, receiversInquiryModel.getShahab());
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }


    /**
     * For IME_ACTION_NEXT, moves the selection to the name row through ReceiverSelector and
     * returns true; any other action code, or a failure while selecting, returns false.
     */
    public final boolean handleRequest(int idAction) {
        if (idAction == EditorInfo.IME_ACTION_NEXT) {
            try {
                new ReceiverSelector().select(binding.inquiryLayout.nameRow);
                return true;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
                return false;
            }
        }
        return false;
    }

    /**
     * Empty hook called on onSearchClicked's non-inquiry path before the search state is reset;
     * subclasses can override it.
     */
    protected void onReceiversLoaded() {

    }

    @Override
    public final void setupAdapter() {
        try {
            // The adapter and getItems both take their list from the view model's getReceivers(),
            // and each row is bound through SayadReceiverViewHolder with the shared delete
            // listener.
            recyclerAdapter = new CeilingAdapter(this,
                    ((SayadLevel3ViewModel) viewModel).getReceivers(),
                    SayadReceiverViewHolder.class,
                    deleteClickListener,
                    new int[]{R.layout.layout_sayad_receiver_row});
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final ArrayList<SayadReceiverModel> getItems() {
        return ((SayadLevel3ViewModel) viewModel).getReceivers();
    }

    @Override
    public void resetCodeFields() {
        try {
            // Clears the parent's code fields first, then empties the name and Shahab rows and the
            // Shahab hint so a new code starts without a leftover inquiry result.
            super.resetCodeFields();
            InputRowComponent.setTextValue(binding.inquiryLayout.nameRow, "");
            InputRowComponent.setTextValue(binding.inquiryLayout.shahabRow, "");
            InputRowComponent.setHintValue(binding.inquiryLayout.shahabRow, "");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public final void onSearchClicked() {
        try {
            // When PhoneValidator accepts the view model's idNumber, the inquiry is sent with the
            // Sayad ID and nothing else here runs; otherwise the button is disabled, loading is
            // shown on the mode's rows, and then the hook, resetSearchState and showError run in
            // that order, so the button is enabled again before the validation error appears.
            if (PhoneValidator.isValid(((SayadLevel3ViewModel) viewModel).idNumber)) {
                ((SayadLevel3ViewModel) viewModel).sendInquiry(viewModel.getSayadId());
                return;
            }
            try {
                try {
                    // Its own try keeps a failure here from skipping the loading indicators below.
                    binding.searchButton.setEnabled(false);
                    binding.searchButton.setSelected(false);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }

                // Shahab mode puts loading on both rows, national-number mode only on the name
                // row; with neither mode no row changes.
                if (isShahabSearch()) {
                    binding.inquiryLayout.nameRow.showLoading();
                    binding.inquiryLayout.shahabRow.showLoading();
                } else if (isNationalNumberSearch()) {
                    binding.inquiryLayout.nameRow.showLoading();
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }

            onReceiversLoaded();
            resetSearchState();
            showError(((SayadLevel3ViewModel) viewModel).validateSayadId());
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Public entry that only restores the search state.
     */
    public final void onSearchReset() {
        resetSearchState();
    }

    /**
     * The button calls sit in their own try so the extra layouts are still hidden if enabling
     * fails.
     */
    private void resetSearchState() {
        try {
            try {
                binding.searchButton.setEnabled(true);
                binding.searchButton.setSelected(true);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }

            // Mirrors onSearchClicked's row choice: the rows given loading there are the rows
            // whose extra layouts are hidden here.
            if (isShahabSearch()) {
                binding.inquiryLayout.nameRow.binding.extraLayout.setVisibility(View.GONE);
                binding.inquiryLayout.shahabRow.binding.extraLayout.setVisibility(View.GONE);
            } else if (isNationalNumberSearch()) {
                binding.inquiryLayout.nameRow.binding.extraLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Both modes default to false; subclasses choose the mode, and initViews, onSearchClicked and
     * resetSearchState all branch on them.
     */
    protected boolean isShahabSearch() {
        return false;
    }

    protected boolean isNationalNumberSearch() {
        return false;
    }

    private void showSearchButton(String text) {
        binding.searchButton.setVisibility(
                View.VISIBLE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        binding.searchButton.setOnClickListener(onSearchClick);
        binding.searchButton.setText(text);
        // Posted so adjustPadding runs after the next layout pass; before layout getWidth()
        // returns 0 and the padding would be 0.
        binding.searchButton.post(this::adjustPadding);
    }

    public final void adjustPadding() {
        try {
            // Example: a 240-pixel-wide button gives the input 240 pixels of right padding, so
            // typed text stops before the button.
            int searchPadding = binding.searchButton.getWidth();
            binding.idCodeInput.setPadding(0, 0, searchPadding, 0);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    // TEA-style decryption of an encrypted char array into a string of the given length.
    private static void decryptString(int length, char[] data, Object[] out) {
        // For each pair of chars, undoes 16 rounds of a Feistel-style mix whose int sum starts at
        // 58224 and drops by 40503 per round. The compound -= on a char narrows to 16 bits, so
        // block values wrap modulo 65536. data must have an even length, and length must not
        // exceed data.length because new String(result, 0, length) checks bounds.
        DecodeState state = new DecodeState();
        char[] result = new char[data.length];
        state.index = 0;
        char[] block = new char[2];
        while (state.index < data.length) {
            block[0] = data[state.index];
            block[1] = data[state.index + 1];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // Since + binds tighter than ^, this subtracts (block[0] + sum) ^ ((block[0] << 4)
                // + k2) ^ ((block[0] >>> 5) + k3), where k2 and k3 are the XORed keys cut to char;
                // the next line does the same for block[0].
                block[1] -= block[0] + sum ^ (block[0] << 4)
                        + (char) (int) (teaKey2 ^ 0x2f502f9b382f98c2L)
                        ^ (block[0] >>> 5) + (char) (int) (teaKey3 ^ 0x2f502f9b382f98c2L);
                block[0] -= block[1] + sum ^ (block[1] << 4) + (char) (int) (teaKey0 ^ 0x2f502f9b382f98c2L)
                        ^ (block[1] >>> 5) + (char) (int) (teaKey1 ^ 0x2f502f9b382f98c2L);
                sum -= 40503;
            }
            result[state.index] = block[0];
            result[state.index + 1] = block[1];
            // Moves on by one two-char block.
            state.index += 2;
        }
        out[0] = new String(result, 0, length);
    }

    // Builds a string from running differences over DECODE_TABLE.
    private static void decodeString(byte valueKey, byte indexKey, byte lengthKey, Object[] out) {
        // Starting state: length = 28 - 2 * lengthKey, first table index = 38 - indexKey and first
        // byte = 111 - valueKey. Example: keys 0, 0 and 12 give a 4-byte string that starts with
        // byte 111 and reads table[38] for its second byte.
        byte[] table = DECODE_TABLE;
        int length = 28 - lengthKey * 2;
        int index = 38 - indexKey;
        int value = 111 - valueKey;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + -last - 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Each later byte is the previous value minus the current table entry minus 2, e.g. 111
        // then 111 - 3 - 2 = 106 when the entry is 3; the byte cast keeps only the low 8 bits.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // of its unsigned value, 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[index];
            position++;
            value = value + -step - 2;
            index++;
        }
    }

    // Builds a string from running differences over altDecodeTable.
    private static void decodeAltString(byte valueKey, short indexKey, byte lengthKey, Object[] out) {
        // Same running-difference scheme with other constants: length = 16 - 4 * lengthKey, first
        // byte = 106 - valueKey, and each step subtracts the table entry and adds 2. Because index
        // is incremented before use, the second byte comes from altDecodeTable[indexKey + 5].
        // Example: lengthKey 3 gives 4 bytes.
        int value = 106 - valueKey;
        int length = 16 - lengthKey * 4;
        int index = indexKey + 4;
        byte[] table = SayadLevel3Activity.altDecodeTable;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = last - value + 2;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value - table[index] + 2;
        }
    }

    // Reuses a cached check result while it is still valid, otherwise recomputes it through reflection,
    // then fails if the two values in the result differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (DECODE_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            verify: {
                byte longFieldKey;
                reload: {
                    long limit;
                    long referenceValue;
                    try {
                        // Reads a cached long from a static field of a class resolved by
                        // ReflectionHelper; the value -1 leaves the reload block and goes straight
                        // to the recompute path.
                        Class holderClass = (Class) ReflectionHelper.resolveClass((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 12, 196 - (android.os.Process.myTid() >> 22),
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        // longFieldKey is kept for the write at the end of the recompute path, so
                        // the long is read from and written to the same field name.
                        longFieldKey = (byte) 29;
                        byte indexKey = (byte) DECODE_TABLE[9];
                        byte lengthKey = (byte) DECODE_TABLE[17];
                        Object[] fieldName = new Object[1];
                        decodeString(longFieldKey, indexKey, lengthKey, fieldName);
                        long cachedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (cachedValue == -1L) {
                            break reload;
                        }
                        // The stored result is reused only while the value from the reflected
                        // no-arg static method is at most cached + 1907; e.g. a cached 1000 is
                        // reused up to 2907 and recomputed at 2908.
                        limit = cachedValue + 1907L;
                        int classNameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
                        char[] classNameData = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, classNameData, className);
                        Class<?> referenceClass = Class.forName((String) className[0]);
                        int methodNameLength = TextUtils.indexOf("", "", 0) + 15;
                        char[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, methodNameData, methodName);
                        referenceValue = ((Long) referenceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= referenceValue) {
                        // Reuse path: reads the stored Object[] from the field named by table
                        // entries 17 and 12, the same name the recompute path writes, then jumps
                        // to the comparison.
                        Class holderClass = (Class) ReflectionHelper.resolveClass(TextUtils.indexOf("", "", 0, 0)
                                + 12, 196 - (KeyEvent.getMaxKeyCode() >> 16), (char) View.MeasureSpec.getMode(0));
                        byte[] table = DECODE_TABLE;
                        byte valueKey = (byte) table[17];
                        byte lengthKey = (byte) table[12];
                        Object[] fieldName = new Object[1];
                        decodeString(valueKey, (byte) valueKey, lengthKey, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                // Recompute path; a null context or a null application context returns with no
                // comparison.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                // Computes an int through a static method that takes this activity as its only
                // Object argument; the class and method names come from decodeAltString.
                try {
                    Object[] invokeArgs = {this};
                    byte valueKey = (byte) (altDecodeTable[5] - 1);
                    byte lengthKey = (byte) (altDecodeTable[5] - 1);
                    Object[] className = new Object[1];
                    decodeAltString(valueKey, (byte) (valueKey | 0xe), lengthKey, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodValueKey = (byte) altDecodeTable[5];
                    byte methodIndexKey = (byte) -methodValueKey;
                    Object[] methodName = new Object[1];
                    decodeAltString(methodValueKey, methodIndexKey, (byte) (methodIndexKey + 1), methodName);
                    checkValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                // The one-int constructor lookup is cached in ReflectionHelper.cache under
                // 694964191, while a new instance is built with 1156996560 on every pass.
                try {
                    Object[] constructorArgs = {1156996560};
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.resolveClass(16
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                180 - TextUtils.getOffsetBefore("", 0), (char) (-1 - MotionEvent.axisFromString(""))))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Filled from last to first but passed in index order: application context,
                    // the computed int, 32 and the new instance. The Method is cached under
                    // 465804528, and the Object[] it returns becomes checkResult.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = checker;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = checkValue;
                    invokeArgs[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class ownerClass = (Class) ReflectionHelper.resolveClass(12
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16), -16777020 - Color.rgb(0, 0, 0),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte valueKey = (byte) (DECODE_TABLE[41] - 1);
                        byte indexKey = (byte) -DECODE_TABLE[7];
                        byte lengthKey = (byte) -DECODE_TABLE[5];
                        Object[] methodName = new Object[1];
                        decodeString(valueKey, indexKey, lengthKey, methodName);
                        method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolveClass(KeyEvent.getDeadChar(0, 0) + 17,
                                TextUtils.lastIndexOf("", '0', 0) + 292,
                                (char) (49338 - KeyEvent.normalizeMetaState(0))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderNameLength = View.getDefaultSize(0, 0) + 12;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class holderClass = (Class) ReflectionHelper.resolveClass(holderNameLength,
                        197 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte[] table = DECODE_TABLE;
                byte valueKey = (byte) table[17];
                byte lengthKey = (byte) table[12];
                Object[] fieldName = new Object[1];
                decodeString(valueKey, (byte) valueKey, lengthKey, fieldName);
                // Stores the fresh result in the same field the reuse path reads.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long latestValue;
                // Reads the reference value again after the new result exists and stores it
                // through the field named with longFieldKey, so the next call compares against
                // latestValue + 1907.
                try {
                    int classNameLength = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char[] classNameData = {};
                    Object[] className = new Object[1];
                    decryptString(classNameLength, classNameData, className);
                    Class<?> referenceClass = Class.forName((String) className[0]);
                    int methodNameLength = Color.alpha(0) + 15;
                    char[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, methodNameData, methodName);
                    latestValue = ((Long) referenceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = latestValue;
                int longHolderNameLength = AndroidCharacter.getMirror('0') - 36;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class longHolderClass = (Class) ReflectionHelper.resolveClass(longHolderNameLength,
                        197 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1));
                byte[] longTable = DECODE_TABLE;
                byte longIndexKey = (byte) longTable[9];
                byte longLengthKey = (byte) longTable[17];
                Object[] longFieldName = new Object[1];
                decodeString(longFieldKey, longIndexKey, longLengthKey, longFieldName);
                longHolderClass.getField((String) longFieldName[0]).set(null, boxedValue);
            }
            // Both paths end here: checkResult must hold an int[] at indexes 0 and 1, their first
            // elements are compared, and a mismatch builds a ValueMismatchReport and throws with
            // the actual value as the message.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new ValueMismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // The throwable leaves attachBaseContext with its own type, checked or not, so a
            // failed check reaches whatever called attachBaseContext.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behavior.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // members that the receiver steps use
    @Override
    public int getSpacing() {
        // Fixed value 2, overriding the parent's getSpacing.
        return 2;
    }

    /** While the receiver inquiry runs, its search button stays off. */
    private void handleNetworkState(Object loading) {
        // Boolean.TRUE.equals treats null or any non-Boolean value as not loading, so the button
        // is enabled in those cases.
        binding.searchButton.setEnabled(!Boolean.TRUE.equals(loading));
    }
}
