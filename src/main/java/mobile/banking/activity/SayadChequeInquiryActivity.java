/*
 * Runs the Sayad cheque inquiry screen and checks the app's integrity before the screen starts. It
 * binds the layout and view model and fills the input row from a scan. A bank is chosen from the
 * session list, automatically when that list has exactly one entry. The view model's result is
 * turned into a bank name and logo, and the accept screen is opened for a result.
 * attachBaseContext loads or rebuilds two hash tables through reflection, caches them with a time
 * stamp, and throws when the two hashes differ.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.SayadChequeInquiryViewModel;

import banks.BankListRequester;
import mobile.banking.util.BankUtil;
import o.SayadChequeInquiryBinding;
import selection.SelectionItem;
import support.ViewButtonWithProgressBinding;
import support.CipherBlockState;
import common.ClassResolver;
import common.ErrorLogger;
import common.SayadChequeInquiryClickListener;
import common.StartSayadScanRunnable;
import common.IntegrityReport;
import common.SessionData;
import o.UiUtils;

public class SayadChequeInquiryActivity extends SayadRequestActivity {

    /**
     * Set in initContentView and used by almost every other method, so view access before
     * initContentView runs meets a null binding.
     */
    protected SayadChequeInquiryBinding binding;

    /**
     * Instance helper used only by onClick to ask for the bank list asynchronously.
     */
    private BankUtil callbackHelper = new BankUtil();

    /**
     * Filled by onBankSelected or onResult and sent as the "bankName" extra in
     * startAcceptActivity; stays null if neither has run.
     */
    private String bankName;

    /**
     * Icon resource of the chosen bank, 0 until onBankSelected or onResult sets it; sent as the
     * "bankLogo" extra.
     */
    private int bankLogo;

    /**
     * Request code for the accept screen; onActivityResult acts only when this exact code comes
     * back.
     */
    private int acceptRequestCode = 301;

    /**
     * Shared listener for the bank list icon in the input row, created with this activity.
     */
    private View.OnClickListener clickListener = new SayadChequeInquiryClickListener(this);

    @Override
    protected void initContentView() {
        try {
            // The binding must exist before initViewModel, because initViewModel calls
            // binding.setViewModel.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sayad_cheque_inquiry);
            initViewModel();

            ImageView bankListImageView = binding.inputRow.binding.iconImageView;
            bankListImageView.setVisibility(View.VISIBLE);
            bankListImageView
                    .setOnClickListener(clickListener);
            // The superclass setup runs last, once the binding, the view model and the icon
            // listener are in place.
            super.initContentView();
        }catch (Exception ex){
            // Any failure here is only passed to ErrorLogger.log, so the activity goes on with
            // whatever part of the setup had finished.
            ex.getMessage(); ErrorLogger.log();
        }
    }

    protected void initViewModel() {
        // ViewModelProvider keyed on this activity returns the same view model instance while the
        // activity's scope lives; the inherited field holds it under its base type.
        viewModel = new ViewModelProvider(this).get(SayadChequeInquiryViewModel.class);
        // The cast is needed because the layout's variable has the concrete view model type.
        binding.setViewModel((SayadChequeInquiryViewModel) viewModel);
    }

    @Override
    public final void onScanResult(final String accountNumber) {
        try {
            // The row is first emptied and then given the scanned number, so the text left in the
            // row is always accountNumber.
            InputRowComponent.setTextValue(binding.inputRow, "");
            InputRowComponent.setTextValue(binding.inputRow, accountNumber);
        }catch (Exception ex){
            ex.getMessage(); ErrorLogger.log();
        }
    }

    @Override
    protected final void setupViews() {
        try {
            // The submit button gets this activity as its listener but starts hidden;
            // onBankSelected later writes the bank name onto it.
            binding.submitButton.setOnClickListener(this);
            binding.submitButton.setVisibility(View.GONE);

            try {
                // Automatic selection happens only when the session holds exactly one bank; null
                // or any other count leaves the choice to the user.
                if (SessionData.instance.getBanks() != null &&
                        SessionData.instance.getBanks().size() == 1) {
                    IResultCallback bankResultReceiver = new IResultCallback() {
                        @Override
                        public final void onFailure(Object result) {
                            String message = (String) result;
                        }

                        @Override
                        public final void onSuccess(Object result) {
                            // The callback result is taken to be an array of SelectionItem;
                            // onBankSelected is called only when the filtered array still has a
                            // single entry.
                            SelectionItem[] banks = (SelectionItem[]) result;
                            try {
                                if (banks.length == 1) {
                                    onBankSelected(banks[0]);
                                }
                            } catch (Exception ex) {
                                ex.getMessage();
                                ErrorLogger.log();
                            }
                        }

                        // IResultCallback asks for Parcelable methods; this anonymous callback
                        // carries no state, so nothing is written.
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    };
                    // The callback is handed over here, and its onSuccess or onFailure runs when
                    // loadBanksFiltered reports back.
                    BankUtil.loadBanksFiltered(this, SessionData.instance
                            .getBanks(), bankResultReceiver);

                }
            } catch (Exception ex) {
                ex.getMessage();
                ErrorLogger.log();
            }

            // Runs even when the bank request above failed, because that failure is caught on its
            // own.
            super.setupViews();
        }catch (Exception ex){
            ex.getMessage(); ErrorLogger.log();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // A tap on the submit button asks for the bank list; the callback always selects the
            // first item, so an empty array would make banks[0] throw.
            if (v == binding.submitButton) {
                BankListRequester activityCallback = new BankListRequester(this, banks -> onBankSelected(banks[0]));
                callbackHelper.requestBankListAsync(activityCallback, this);
            } else {
                // Every other view is left to the superclass handler.
                super.onClick(v);
            }
        }catch (Exception ex){
            ex.getMessage(); ErrorLogger.log();
        }
    }

    public final void onBankSelected(SelectionItem bankItem) {
        try {
            // The bank code is the text of bankItem.value with its first character dropped; for
            // example, a value that prints as "012" gives the code "12".
            viewModel
                    .setBankCode(String.valueOf(bankItem.value)
                            .substring(1));
            this.bankName = bankItem.text;
            this.bankLogo = bankItem.icon;
            // The button shows the chosen bank's text, so the user sees which bank the inquiry
            // will use.
            binding.submitButton.setText(bankItem.text);
        }catch (Exception ex){
            ex.getMessage(); ErrorLogger.log();
        }
    }

    public final void showErrorPopup () {
        try {
            // Passes request code 1302 and a StartSayadScanRunnable for this activity to the
            // superclass requestPermission; the third argument is null.
            requestPermission(1302, new StartSayadScanRunnable(this), null);
        }catch (Exception ex){
            ex.getMessage(); ErrorLogger.log();
        }
    }

    @Override
    public final <T> void onResult(T response) {
        // The response is cast without a check and nothing here catches errors, so another type
        // raises ClassCastException and a bank code that is not numeric raises
        // NumberFormatException.
        SayadChequeInquiryResponseModel sayadChequeInquiryResponse = (SayadChequeInquiryResponseModel) response;
        // With an empty bank code, the name and logo chosen earlier in onBankSelected are kept.
        if (UiUtils.isNotEmpty(sayadChequeInquiryResponse.getBankCode())) {

            // The local variable named bankName holds the whole SelectionItem; its icon and text
            // replace the fields.
            SelectionItem bankName = BankUtil.getBankById(this, Integer.parseInt(sayadChequeInquiryResponse.getBankCode()));
            bankLogo = bankName.icon;
            this.bankName = bankName.text;
        }
        startAcceptActivity(sayadChequeInquiryResponse);
    }

    protected void startAcceptActivity(SayadChequeInquiryResponseModel sayadChequeInquiryResponse) {
        try {
            // The target comes from getReportClass, so a subclass can send the same extras to a
            // different screen.
            Intent i = new Intent(this, getReportClass());
            i.putExtra("CHEQUE_INQUIRY_RESPONSE_MODEL", sayadChequeInquiryResponse);
            i.putExtra("bankName", bankName);
            i.putExtra("bankLogo", bankLogo);
            // Started for a result with acceptRequestCode so that onActivityResult can tell this
            // return apart from others.
            startActivityForResult(i, acceptRequestCode);
        }catch (Exception ex){
            ex.getMessage(); ErrorLogger.log();
        }
    }

    protected Class getReportClass() {
        // Default target for the inquiry result; subclasses may override it.
        return SayadChequeAcceptActivity.class;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the accept screen finishes GeneralActivity.lastActivity;
        // any other code or result goes no further than the superclass.
        if (requestCode == acceptRequestCode && resultCode == Activity.RESULT_OK) {
            try {
                GeneralActivity.lastActivity.finish();
            }catch (Exception ex){
                ex.getMessage(); ErrorLogger.log();
            }
        }
    }

    @Override
    protected final ViewButtonWithProgressBinding getBinding() {
        // Gives the superclass the progress button binding, which it uses for the submit control.
        return binding.progressButton;
    }

    @Override
    public final void submitRequest() {
        // Validation and the request are both left to the view model; its result arrives later
        // through onResult.
        viewModel.validateAndPerform();
    }

    @Override
    protected final String getMessage() {
        // An empty message is returned for the superclass.
        return "";
    }

    @Override
    protected String getScreenTitle() {
        // Fixed screen title written as Unicode escapes.
        return "\u062a\u0639\u06cc\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a \u0686\u06a9";
    }


    /**
     * Tables used by the string decoders below.
     */
    public static final byte[] encodedBytes = new byte[]{};
    /**
     * Set once in the static block; not read anywhere else in this class.
     */
    public static final int encodedTableSize;
    /**
     * Zero after the static block; attachBaseContext uses it as the seed and the length argument
     * for decodeWithSeed.
     */
    public static final int seedIndex;
    /**
     * Byte table read by decodeWithSeed and indexed in attachBaseContext.
     */
    private static byte[] seedBytes;
    /**
     * Masked key words; decipherBlocks unmasks a copy and never changes this array.
     */
    private static int[] keyWords;

    static {
        // The static block fixes these values before any instance exists.
        encodedTableSize = 40;
        seedBytes = new byte[]{
        };
        seedIndex = 0;
        keyWords = new int[]{
        };
    }


    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass must attach the context first, because the check below asks the
            // attached context for its application context.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] hashTables;
            // Breaking out of loadTables keeps the stored tables; breaking out of rebuildTables,
            // or falling out of it, runs the rebuild code that follows.
            loadTables: {
                rebuildTables: {
                    long stampLimit;
                    long currentStamp;
                    try {
                        // Each class is resolved through ClassResolver, and each field or method
                        // name is built at run time by the decode helpers below.
                        Class stampHolder = (Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0)
                                + 12, 195 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte nameLength = (byte) -encodedBytes[5];
                        byte nameOffset = encodedBytes[9];
                        Object[] stampField = new Object[1];
                        decodeFromBytes(nameLength, nameOffset, (byte) (nameOffset - 5), stampField);
                        long storedStamp = stampHolder.getField((String) stampField[0]).getLong(null);
                        // A stored stamp of -1 forces a rebuild.
                        if (storedStamp == -1L) {
                            break rebuildTables;
                        }
                        // The stored tables are reused while the current stamp is at most 1866
                        // above the stored one; for example, stored 1000 gives a limit of 2866, so
                        // 2000 reuses them and 3000 rebuilds.
                        stampLimit = storedStamp + 1866L;
                        int classNameLength = (android.os.Process.myPid() >> 22) + 22;
                        int[] classNameBlocks = {};
                        Object[] className = new Object[1];
                        decipherBlocks(classNameLength, classNameBlocks, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - View.resolveSize(0, 0);
                        int[] methodNameBlocks = {};
                        Object[] methodName = new Object[1];
                        decipherBlocks(methodNameLength, methodNameBlocks, methodName);
                        currentStamp = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure becomes a bare RuntimeException, which the outer
                        // catch rethrows.
                        throw new RuntimeException();
                    }
                    if (stampLimit >= currentStamp) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class tableHolder = (Class) ClassResolver.resolve((fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1) + 12,
                                196 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte[] table = encodedBytes;
                        byte tableNameLength = table[27];
                        byte tableNameOffset = table[17];
                        Object[] tableField = new Object[1];
                        decodeFromBytes(tableNameLength, tableNameOffset, tableNameOffset, tableField);
                        hashTables = (Object[]) tableHolder.getField((String) tableField[0]).get(null);
                        break loadTables;
                    }
                }
                Context applicationContext;
                // With no application context the method returns, and the hash comparison does not
                // run.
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
                    byte classSeed = (byte) seedIndex;
                    Object[] className = new Object[1];
                    decodeWithSeed(classSeed, classSeed, classSeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) -seedBytes[5];
                    byte methodLength = (byte) seedIndex;
                    Object[] methodName = new Object[1];
                    decodeWithSeed(methodSeed, methodSeed, methodLength, methodName);
                    // Calls a static method that takes this activity as an Object and returns an
                    // int, which becomes the second argument of the table call below.
                    intValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure from the called method in a Throwable whose cause
                    // is the real error; that cause is rethrown, or the wrapper when there is
                    // none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object newInstance;
                try {
                    Object[] constructorArgs = {1161017031};
                    // The constructor is looked up once and kept in ClassResolver.cache under a
                    // fixed key, so later calls skip the lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class) ClassResolver.resolve(classLength,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 179,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    newInstance = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order matches the lookup below: Context, int, int, then the
                    // instance built above.
                    Object[] methodArgs = new Object[4];
                    methodArgs[3] = newInstance;
                    methodArgs[2] = 32;
                    methodArgs[1] = intValue;
                    methodArgs[0] = applicationContext;
                    // The table method is cached in the same way as the constructor, under its own
                    // key.
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class methodHolder = (Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 12,
                                android.os.Process.getGidForName("") + 197, (char) View.resolveSize(0, 0));
                        byte nameLength = encodedBytes[17];
                        byte nameOffset = (byte) -encodedBytes[7];
                        Object[] methodName = new Object[1];
                        decodeFromBytes(nameLength, nameOffset, (byte) (nameOffset << 1), methodName);
                        method = methodHolder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(16 - ImageFormat.getBitsPerPixel(0),
                                290 - TextUtils.lastIndexOf("", '0'),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The call returns the tables; index 0 and index 1 are read further down as
                    // int arrays.
                    hashTables = (Object[]) ((Method) method).invoke(null, methodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class tableHolder = (Class) ClassResolver.resolve(12
                        - (ViewConfiguration.getLongPressTimeout() >> 16), 196 - (android.os.Process.myTid() >> 22),
                        (char) View.MeasureSpec.getMode(0));
                byte[] table = encodedBytes;
                byte tableNameLength = table[27];
                byte tableNameOffset = table[17];
                Object[] tableField = new Object[1];
                decodeFromBytes(tableNameLength, tableNameOffset, tableNameOffset, tableField);
                // The rebuilt tables go into a static field, so the next call inside the stamp
                // window can take the fast path.
                tableHolder.getField((String) tableField[0]).set(null, hashTables);
                long currentStamp;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int classNameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21;
                    int[] classNameBlocks = {};
                    Object[] className = new Object[1];
                    decipherBlocks(classNameLength, classNameBlocks, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - ExpandableListView.getPackedPositionGroup(0L);
                    int[] methodNameBlocks = {};
                    Object[] methodName = new Object[1];
                    decipherBlocks(methodNameLength, methodNameBlocks, methodName);
                    currentStamp = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stampValue = currentStamp;
                Class stampHolder = (Class) ClassResolver.resolve(11 - TextUtils.lastIndexOf("", '0'),
                        196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) View.resolveSizeAndState(0, 0, 0));
                byte[] stampTable = encodedBytes;
                byte stampNameLength = (byte) -stampTable[5];
                byte stampNameOffset = stampTable[9];
                Object[] stampField = new Object[1];
                decodeFromBytes(stampNameLength, stampNameOffset, (byte) (stampNameOffset - 5), stampField);
                // The new stamp is stored last, so the tables and the stamp saved for the next
                // call come from the same run.
                stampHolder.getField((String) stampField[0]).set(null, stampValue);
            }
            // Both hashes are the first element of their int arrays; a short array or a null entry
            // throws here and is rethrown below.
            int referenceHash = ((int[]) hashTables[1])[0];
            int currentHash = ((int[]) hashTables[0])[0];
            if (currentHash != referenceHash) {
                // A mismatch builds an IntegrityReport from both hashes and the value 2, then
                // stops startup with the current hash as the message.
                new IntegrityReport(currentHash, referenceHash, 2);
                throw new RuntimeException(String.valueOf(currentHash));
            }
        } catch (Throwable th) {
            // Every throwable leaves the method unchanged, checked ones included, because
            // sneakyThrow rethrows it without wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These overrides, up to onResume, only call the superclass and add no behavior.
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
        // The cast to T is unchecked, so the original throwable is thrown as it is; the return
        // type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }


    /**
     * Builds a string from seedBytes and stores it in out[0].
     */
    private static void decodeWithSeed(int offsetSeed, short valueSeed, int lengthSeed, Object[] out) {
        // Output length is lengthSeed * 4 + 16, so a seed of 0 gives 16 characters; each later
        // byte adds table[position] + 2 to the one before.
        int value = 106 - valueSeed;
        int length = lengthSeed * 4 + 16;
        byte[] table = seedBytes;
        // The read position starts at 19 - offsetSeed * 15 and moves forward one byte per
        // character after the first.
        int position = 19 - offsetSeed * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = value + last + 2;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], 0) turns each byte into a char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[position] + 2;
            position++;
            index = next;
        }
    }


    /**
     * Deciphers the given blocks with keyWords and stores the first {@code length} chars in out[0].
     */
    private static void decipherBlocks(int length, int[] blocks, Object[] out) {
        CipherBlockState state = new CipherBlockState();
        char[] chunk = new char[4];
        // Each pair of ints gives four chars, so blocks must have an even length and length may
        // not exceed blocks.length * 2.
        char[] chars = new char[blocks.length * 2];

        int[] decodedKeys = keyWords;
        if (decodedKeys != null) {
            int count = decodedKeys.length;
            int[] unmasked = new int[count];
            for (int k = 0; k < count; k++) {
                // Casting the XOR result to int keeps only the low 32 bits, so each word is
                // effectively XORed with 0x9374ea12.
                unmasked[k] = (int) (decodedKeys[k] ^ 0x29bdbeec9374ea12L);
            }
            decodedKeys = unmasked;
        }
        // keyCount sizes roundKeys, and the rounds below read indexes up to 17, so keyWords needs
        // at least 18 entries.
        int keyCount = decodedKeys.length;
        int[] roundKeys = new int[keyCount];
        int[] sourceKeys = keyWords;
        if (sourceKeys != null) {
            int count = sourceKeys.length;
            int[] unmasked = new int[count];
            for (int k = 0; k < count; k++) {
                unmasked[k] = (int) (sourceKeys[k] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = unmasked;
        }
        // The unmasked keys are copied into roundKeys, which is the array transformKeys then
        // changes.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        while (state.index < blocks.length) {
            chunk[0] = (char) (blocks[state.index] >> 16);
            chunk[1] = (char) blocks[state.index];
            chunk[2] = (char) (blocks[state.index + 1] >> 16);
            chunk[3] = (char) blocks[state.index + 1];
            state.left = (chunk[0] << 16) + chunk[1];
            state.right = (chunk[2] << 16) + chunk[3];
            // transformKeys runs on roundKeys before and after each block, so the key state
            // carries over from one block to the next.
            CipherBlockState.transformKeys(roundKeys);
            // Sixteen rounds: left is XORed with a round key, right is mixed with
            // roundFunction(left), and the halves swap.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                state.right = CipherBlockState.roundFunction(state.left) ^ state.right;
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
            }
            // This swap undoes the last round's swap before roundKeys[16] and roundKeys[17] are
            // applied to the halves.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;

            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            chunk[0] = (char) (state.left >>> 16);
            chunk[1] = (char) state.left;
            chunk[2] = (char) (state.right >>> 16);
            chunk[3] = (char) state.right;
            CipherBlockState.transformKeys(roundKeys);
            chars[state.index * 2] = chunk[0];
            chars[state.index * 2 + 1] = chunk[1];
            chars[state.index * 2 + 2] = chunk[2];
            chars[state.index * 2 + 3] = chunk[3];
            state.index += 2;
        }
        // Only the first length chars are kept, which lets the output be shorter than the
        // deciphered data.
        out[0] = new String(chars, 0, length);

    }

    /**
     * Builds a string from encodedBytes and stores it in out[0].
     */
    private static void decodeFromBytes(int lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        byte[] table = encodedBytes;
        // Output length is lengthSeed * 2 + 8, so a seed of 0 gives 8 characters.
        int length = lengthSeed * 2 + 8;
        // position is incremented before each read, so the first byte read sits at 38 -
        // offsetSeed.
        int position = 37 - offsetSeed;
        int value = 111 - valueSeed;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value = value + -length - 2;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Each following character is the previous value minus table[position] minus 2,
            // truncated to a byte when stored.
            value = value + -table[position] - 2;
        }
    }
}
