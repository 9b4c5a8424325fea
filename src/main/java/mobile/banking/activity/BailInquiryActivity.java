/*
 * Runs the bail inquiry screen. The "bailType" intent extra picks which inquiry fragment is added
 * and which of two titles is shown, and the view model's LiveData is observed through
 * ResultObserver. That observer calls the static showLoading, openPreview and handleError methods,
 * which show progress, open the preview activity with the serialized response, or show the error.
 * The view model comes from a ViewModelLazy built in the constructor from the three provider
 * objects and is first resolved in initForm. Before that, attachBaseContext runs a reflective
 * integrity check that caches a result array with a timestamp and throws when the array's two
 * entries disagree.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelLazy;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.viewmodel.InquiryBailViewModel;

import common.ClassLoaderHelper;
import common.DecryptState;
import o.BailNumberFragment;
import o.InquiryBailFragment;
import mobile.banking.util.ProgressUtil;
import o.MessageBox;
import support.BailResponse;
import support.Resource;
import common.TamperReport;
import mobile.banking.util.AlertUtil;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class BailInquiryActivity extends Hilt_BailInquiryActivity {

	/**
	 * XORed with a fixed constant inside decodeChars, so changing it alters every string that
	 * method produces.
	 */
	private static long keyMask = 4420937308900565145L;
	/**
	 * Source bytes for decodeBytes. attachBaseContext also reads it directly at fixed indices up
	 * to 41.
	 */
	public static final byte[] byteTable = {};
	public static final int byteTableSeed = 9;
	/**
	 * Source bytes for decodeStringC; attachBaseContext reads index 5 to derive that method's
	 * arguments.
	 */
	private static byte[] keyTable;
	public static final int retryLimit;

	static {
		keyTable = new byte[] {};
        retryLimit = 215;
    }

    /**
     * Set from the "bailType" extra by initForm and getActivityTitle. openPreview forwards it, and
     * the observer that calls openPreview is registered only after initForm has set it.
     */
    private String bailType;
	/**
	 * Resolved on the first getValue from the store, factory and extras that the three provider
	 * objects supply.
	 */
	private final Lazy viewModel;

	public BailInquiryActivity() {
        super();

        Function0 factoryPromise = new BailInquiryActivity$FactoryProvider(this);
        Function0 storePromise = new BailInquiryActivity$StoreProvider(this);
        // A null delegate makes this provider fall back to the activity's default creation extras.
        Function0 extrasPromise = new BailInquiryActivity$ExtrasProvider(null, this);

        // Nothing is created here; the lazy builds or fetches InquiryBailViewModel on the first
        // getValue, in initForm.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(InquiryBailViewModel.class),
                storePromise, factoryPromise, extrasPromise);
    }

    @Override
    protected final void initLayout() {
        super.initLayout();
        // initForm's fragment transactions target R.id.container_fragment, so this layout must
        // contain that view.
        setContentView(R.layout.activity_bail_inquiry);
    }

    @Override
	protected final void initForm() {
        super.initForm();
        // A missing "bailType" extra throws at the checkNotNull on the next line.
        bailType = getIntent().getStringExtra("bailType");
        Intrinsics.checkNotNull((Object) bailType);
        CharSequence charSequence = bailType;
        if (charSequence == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            charSequence = null;
        }

        // An empty bailType skips both the fragment and the LiveData observer, so that screen gets
        // no form and no result handling.
        if (charSequence.length() != 0) {
            charSequence = bailType;
            if (charSequence == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                charSequence = null;
            }
            // "currencyType" adds BailNumberFragment and "rialType" adds InquiryBailFragment. Any
            // other non-empty value adds no fragment but still registers the observer below.
            if (Intrinsics.areEqual(charSequence, "currencyType")) {
                BailNumberFragment inquiryBailCurrencyFragment = new BailNumberFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.container_fragment,
                        inquiryBailCurrencyFragment).commit();
            } else {
                charSequence = bailType;
                if (charSequence == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    charSequence = null;
                }
                if (Intrinsics.areEqual(charSequence, "rialType")) {
                    InquiryBailFragment inquiryBailRialFragment = new InquiryBailFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.container_fragment,
                            inquiryBailRialFragment).commit();
                }
            }
            ((InquiryBailViewModel) viewModel.getValue()).getLiveData().observe(this,
                    new BailInquiryActivity$ResultObserver(this));
        }
    }

    @Override
	protected final String getActivityTitle() {
        String charSequence;

        // Reads the extra again instead of relying on initForm, so the title does not depend on
        // which of the two methods runs first.
        bailType = getIntent().getStringExtra("bailType");
        Intrinsics.checkNotNull((Object) bailType);
        if (bailType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        CharSequence charSequence2 = bailType;
        if (charSequence2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            charSequence2 = null;
        }
        // This first title is the default for empty and non-currency values; only "currencyType"
        // swaps in the other string in the branch below.
        charSequence = "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647 \u0631\u06cc\u0627\u0644\u06cc";
        if (charSequence2.length() != 0) {
            charSequence2 = bailType;
            if (charSequence2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                charSequence2 = null;
            }
            if (Intrinsics.areEqual(charSequence2, "currencyType")) {
                charSequence = "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647 \u0627\u0631\u0632\u06cc";
            }
            Intrinsics.checkNotNull((Object) charSequence);
        } else {
            Intrinsics.checkNotNullExpressionValue("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0636\u0645\u0627\u0646\u062a \u0646\u0627\u0645\u0647 \u0631\u06cc\u0627\u0644\u06cc", "");
        }
        return charSequence;
    }

    @Override
    public final void showError(String message) {
        // Builds a non-cancelable message box with an empty title and empty button text. The
        // positive listener is the shared NoOpListener, so pressing the button triggers no
        // handling in this activity.
        MessageBox.Builder builder = new MessageBox.Builder(this);
        builder.params.title = "";
        builder.params.message = message;
        builder.params.cancelable = false;
        NoOpListener listener = NoOpListener.INSTANCE;
        builder.params.positiveText = "";
        builder.params.positiveListener = listener;
        builder.show();
    }

    public static void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    // Integrity check done through reflection: the result is cached in static fields together
    // with a timestamp, and its two entries have to match.
    @Override
	public final void attachBaseContext(Context c) {
        // Every throwable from the check, including the causes rethrown below, leaves through
        // sneakyThrow, so checked exceptions propagate without a throws clause.
        try {
            super.attachBaseContext(c);
            if (byteTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] result;
            cached: {
                refresh: {
                    long validUntil;
                    long now;
                    try {
                        // Fast path: load a class and read a long timestamp field from it, using a
                        // field name decoded from byteTable.
                        Class declaredClass = (Class) ClassLoaderHelper.loadClass(12
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                196 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        Object[] objArr = new Object[1];
                        decodeBytes(byteTable[17], byteTable[14], (byte) -byteTable[5], objArr);
                        long timestamp = declaredClass.getField((String) objArr[0]).getLong(null);
                        // A stored -1 breaks to the refresh block, which skips the freshness test
                        // and recomputes the result.
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // The cached result counts as fresh while the current clock reading is at
                        // most 1960 past the stored value. For example, a stored 10000 stays fresh
                        // up to a reading of 11960.
                        validUntil = timestamp + 1960L;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int key = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5821;
                        char[] chars = {};
                        Object[] objArr2 = new Object[1];
                        decodeChars(key, chars, objArr2);
                        Class<?> clockClass = Class.forName((String) objArr2[0]);
                        int methodKey = 6311 - View.combineMeasuredStates(0, 0);
                        char[] methodChars = {};
                        Object[] objArr3 = new Object[1];
                        decodeChars(methodKey, methodChars, objArr3);
                        // The current time comes from a method looked up by name on a class whose
                        // name is decoded at run time. Any failure in this block becomes a bare
                        // RuntimeException.
                        now = ((Long) clockClass.getDeclaredMethod((String) objArr3[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // When the cache is fresh, reuse the result array from a static field and jump
                    // to the comparison at the end.
                    if (validUntil >= now) {
                        Class resultClass = (Class) ClassLoaderHelper.loadClass(12
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16), 195 - MotionEvent.axisFromString(""),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte[] table = byteTable;
                        byte b = table[0];
                        byte b1 = table[27];
                        Object[] objArr = new Object[1];
                        decodeBytes(b, (byte) (b + 4), b1, objArr);
                        result = (Object[]) resultClass.getField((String) objArr[0]).get(null);
                        break cached;
                    }
                }
                Context c1;
                // Refresh path: use the application context of c, and return without checking when
                // there is none.
                if (c != null) {
                    c1 = c.getApplicationContext();
                } else {
                    c1 = c;
                }
                if (c1 == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) (keyTable[5] - 1);
                    byte b1 = b;
                    Object[] objArr = new Object[1];
                    decodeStringC(b, b1, b1, objArr);
                    Class<?> helperClass = Class.forName((String) objArr[0]);
                    byte b2 = keyTable[5];
                    byte b3 = b2;
                    Object[] objArr2 = new Object[1];
                    decodeStringC(b2, b3, (byte) (b3 - 1), objArr2);
                    // An int from a reflected static helper called with this activity; it becomes
                    // the second argument of the main check call.
                    intValue = (Integer) helperClass.getMethod((String) objArr2[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps failures, so the underlying cause is rethrown when there is
                    // one.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object instance;
                try {
                    Object[] args = {1496786296};
                    // The constructor and method lookups are memoized in ClassLoaderHelper.cache
                    // under fixed keys, so the reflective search runs only on a cache miss.
                    Object constructor = ClassLoaderHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassLoaderHelper.loadClass((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 16, 180 - TextUtils.getOffsetBefore("", 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getDeclaredConstructor(int.class);
                        ClassLoaderHelper.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // The arguments are the application context, the helper int, 32 and the
                    // constructed instance, in the order of the Context, int, int, class parameter
                    // list used in the lookup below.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = c1;
                    Object method = ClassLoaderHelper.cache.get(465804528);
                    if (method == null) {
                        Class helperClass = (Class) ClassLoaderHelper.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 12, TextUtils.lastIndexOf("", '0', 0) + 197, (char) Color.alpha(0));
                        byte b = byteTable[41];
                        byte b1 = byteTable[17];
                        Object[] objArr = new Object[1];
                        decodeBytes(b, (byte) 26, b1, objArr);
                        method = helperClass.getMethod((String) objArr[0], Context.class, int.class, int.class,
                                (Class) ClassLoaderHelper.loadClass(TextUtils.lastIndexOf("", '0', 0,
                                0) + 18, ExpandableListView.getPackedPositionGroup(0L) + 291,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 49338)));
                        ClassLoaderHelper.cache.put(465804528, method);
                    }
                    // The result holds int arrays at entries 0 and 1; their first elements are
                    // compared at the end.
                    result = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                float length = PointF.length(0.0F, 0.0F);
                Class resultClass = (Class) ClassLoaderHelper.loadClass(classId,
                        196 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (android.os.Process.getGidForName("") + 1));
                byte[] table = byteTable;
                byte b = table[0];
                byte b1 = table[27];
                Object[] objArr = new Object[1];
                decodeBytes(b, (byte) (b + 4), b1, objArr);
                // Stores the fresh result in the field the fast path reads, then records the
                // current time in the timestamp field, so a call within the window reuses it.
                resultClass.getField((String) objArr[0]).set(null, result);
                long now;
                try {
                    int key = TextUtils.lastIndexOf("", '0', 0, 0) + 5822;
                    char[] chars = {};
                    Object[] objArr2 = new Object[1];
                    decodeChars(key, chars, objArr2);
                    Class<?> clockClass = Class.forName((String) objArr2[0]);
                    int methodKey = 6311 - View.combineMeasuredStates(0, 0);
                    char[] methodChars = {};
                    Object[] objArr3 = new Object[1];
                    decodeChars(methodKey, methodChars, objArr3);
                    now = ((Long) clockClass.getDeclaredMethod((String) objArr3[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long l = now;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class timestampClass = (Class) ClassLoaderHelper.loadClass(13
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        View.MeasureSpec.getSize(0) + 196, (char) TextUtils.indexOf("", ""));
                byte[] table2 = byteTable;
                byte b2 = table2[17];
                byte b3 = table2[14];
                byte b4 = (byte) -table2[5];
                Object[] objArr4 = new Object[1];
                decodeBytes(b2, b3, b4, objArr4);
                timestampClass.getField((String) objArr4[0]).set(null, l);
            }
            // Both paths arrive here with result. Equal first elements pass silently; a mismatch
            // creates a TamperReport and throws with entry 0's value as the message.
            int i = ((int[]) result[1])[0];
            int i2 = ((int[]) result[0])[0];
            if (i2 != i) {
                new TamperReport(i2, i, 2);
                throw new RuntimeException(String.valueOf(i2));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    // Decodes a string from the given chars, keyed by the index and keyMask.
    private static void decodeChars(int key, char[] chars, Object[] objArr) {
        DecryptState state = new DecryptState();
        state.key = key;
        int length = chars.length;
        long[] values = new long[length];
        state.index = 0;
        // Each value is the input char XORed with index times key and with keyMask XORed by a
        // fixed constant. The cast in the second loop keeps only the low 16 bits. An empty chars
        // array yields an empty string.
        while (state.index < chars.length) {
            values[state.index] = chars[state.index] ^ (long) state.index * state.key
                    ^ (keyMask ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < chars.length) {
            decoded[state.index] = (char) (int) values[state.index];
            state.index++;
        }
        objArr[0] = new String(decoded);
    }

    // Decodes a string from byteTable.
    private static void decodeBytes(byte b, int i, short s, Object[] objArr) {
        // The output length is s*2+8, so s=0 gives 8 bytes. The first byte is b+82, and each later
        // byte is the previous one minus the table byte and minus 2. Because index is bumped
        // before each read, the first read is at i+5.
        int index = i + 4;
        int length = s * 2 + 8;
        int value = b + 82;
        byte[] bArr = byteTable;
        byte[] bArr2 = new byte[length];
        int position = -1;
        int last = length - 1;
        if (bArr == null) {
            value = last + -value - 2;
            position = -1;
        }
        while (true) {
            position++;
            bArr2[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte constructor builds each char from a zero high byte and the byte's low
                // 8 bits, so every byte maps to a char from 0 to 255 without a charset.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            value = value + -bArr[index] - 2;
        }
    }

    // Decodes a string from keyTable.
    private static void decodeStringC(short s, int i, short s2, Object[] objArr) {
        // The output length is 16 - s2*4, so s2=2 gives 8 bytes. The first byte is 106 - s, each
        // later byte subtracts the next keyTable byte and adds 2, and the first read is at index
        // 19 - i*15.
        int length = 16 - s2 * 4;
        int value = 106 - s;
        int index = 18 - i * 15;
        byte[] bArr = keyTable;
        byte[] bArr2 = new byte[length];
        int position;
        if (bArr == null) {
            value = index - length + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bArr2[position] = (byte) value;
            if (++position == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            index++;
            value = value - bArr[index] + 2;
        }
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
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

    public static final void showLoading(BailInquiryActivity bailInquiryActivity) {
        // Ignores its argument and shows progress on GeneralActivity.currentActivity, whichever
        // activity that static field holds when the update arrives.
        ProgressUtil.show(GeneralActivity.currentActivity,
                "\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f ...");
    }

    public static final void handleError(BailInquiryActivity bailInquiryActivity, Resource apiResponseState) {
        // Hides progress first. A message equal to the fixed string below, compared
        // case-sensitively, becomes a failure alert on the current activity. Any other value goes
        // to showError, and a null data or message arrives there as the text "null".
        ProgressUtil.hide();
        BailResponse responseMessage = (BailResponse) apiResponseState.data;
        if (StringsKt.equals(responseMessage != null ? responseMessage.message : null,
                "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f",
                false)) {
            Context context = GeneralActivity.currentActivity;
            Object data = apiResponseState.data;
            Intrinsics.checkNotNull(data);
            AlertUtil.show(context, 1, String.valueOf(((BailResponse) data).message),
                    AlertUtil.AlertType.Fail);
            return;
        }
        BailResponse errorMessage = (BailResponse) apiResponseState.data;
        bailInquiryActivity.showError(String.valueOf(errorMessage != null ? errorMessage.message : null));
    }

    public static final void openPreview(BailInquiryActivity bailInquiryActivity, Resource apiResponseState) {
        // Serializes the response data with Gson into the "bailResponse" extra and passes bailType
        // along. This activity is finished before the preview starts, so back navigation does not
        // return here.
        Intent intent = new Intent(GeneralActivity.currentActivity, BailInquiryPreviewActivity.class);
        intent.putExtra("bailResponse", new Gson().toJson(apiResponseState.data));
        String bailType = bailInquiryActivity.bailType;
        if (bailType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            bailType = null;
        }
        intent.putExtra("bailType", bailType);
        ProgressUtil.hide();
        bailInquiryActivity.finish();
        bailInquiryActivity.startActivity(intent);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is, checked or not. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
