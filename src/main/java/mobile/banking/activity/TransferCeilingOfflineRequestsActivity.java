/*
 * Shows a list of transfer-ceiling increase requests and lets the user cancel one or open its
 * details. initForm binds the layout, wraps the shared requests list in a CeilingAdapter, and
 * registers observers on the view model's ceilingRequests, cancelResult and errorMessage streams.
 * Only after that does it call loadOfflineRequests, so every result reaches an observer that is
 * already attached. selectedPosition is written by the click listener and read by the cancel and
 * error observers, so they can refresh the row the user touched. attachBaseContext runs a
 * reflective check that reuses a stored result while a stored time is recent, recomputes it
 * otherwise, and throws when two values in the result differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingIncreaseOfflineRequestModel;
import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.view.LayoutEmptyView;
import mobile.banking.viewholder.TransferCeilingOfflineViewHolder;
import mobile.banking.viewmodel.TransferCeilingViewModel;

import recycler.CeilingAdapter;
import core.ClassResolver;
import m5.DateUtil;
import core.IndexHolder;
import o.InstallmentListBinding;
import core.IntegrityReport;
import o.MessageBox;
import o.NoOpLogger;
import o.PhoneValidator;

public class TransferCeilingOfflineRequestsActivity extends GeneralActivity {


    /**
     * Set in initForm from the activity_transfer_ceiling layout; the observers later reach
     * headerLayout, recyclerView, contentLayout and emptyView through it.
     */
    InstallmentListBinding binding;
    TransferCeilingViewModel viewModel;
    /**
     * Created in the constructor, so it is non-null before initForm runs. The same instance is
     * handed to the adapter and to cancelRequestId. The list observer only appends to it and never
     * clears it.
     */
    ArrayList<CeilingTransferRequestModel> requests;
    CeilingAdapter adapter;
    LayoutEmptyView emptyView;

    /**
     * Stays -1 until an item is clicked. A cancel result or error that arrives before any click
     * therefore calls notifyItemChanged(-1).
     */
    int selectedPosition = -1;

    public TransferCeilingOfflineRequestsActivity() {
        requests = new ArrayList<>();
    }

    @Override
    protected void initForm() {
        // The whole setup runs in one try block. If any step throws, the rest is skipped and the
        // screen keeps whatever state it reached, for example the loading view.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_ceiling);
            viewModel = ViewModelProviders.of(TransferCeilingOfflineRequestsActivity.this).get(TransferCeilingViewModel.class);
            CeilingIncreaseOfflineRequestModel ceilingIncreaseOfflineRequestModel;
            // A filter passed under key_offline_request is used as it is. It is cast from
            // extras.get, so an extra of another type throws ClassCastException, the outer catch
            // takes it, and nothing is loaded.
            if (getIntent() != null && getIntent().hasExtra("key_offline_request")) {
                Bundle extras = getIntent().getExtras();
                ceilingIncreaseOfflineRequestModel = (CeilingIncreaseOfflineRequestModel) extras.get("key_offline_request");
            } else {
                ceilingIncreaseOfflineRequestModel = new CeilingIncreaseOfflineRequestModel();
                // The default filter passes the relative offsets -6 and 0 to
                // DateUtil.getRelativeDate for the from and to dates, and uses status 0.
                ceilingIncreaseOfflineRequestModel.setFromDate(DateUtil.getRelativeDate(-6));
                ceilingIncreaseOfflineRequestModel.setToDate(DateUtil.getRelativeDate(0));
                ceilingIncreaseOfflineRequestModel.setStatus(0);
            }

            // The header is hidden, and the empty view shows its loading state until the first
            // ceilingRequests value arrives.
            binding.headerLayout.setVisibility(View.GONE);
            emptyView = binding.emptyView;
            emptyView.showLoading();

            // The adapter gets the requests list itself, not a copy, so the observer's addAll
            // followed by notifyDataSetChanged is enough to update the rows. The int array gives
            // the cell layout.
            adapter = new CeilingAdapter(currentActivity, requests, TransferCeilingOfflineViewHolder.class, new CeilingAdapter.CeilingClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    try {
                        // The position is saved before branching, because the dialog callback and
                        // the observers read selectedPosition later rather than pos.
                        selectedPosition = pos;
                        // Only a click on the deleteImage view starts a cancel. A click on any
                        // other view of the row opens the detail screen.
                        if (view.getId() == R.id.deleteImage) {

                            // The model is captured here, so the confirm callback cancels the
                            // request that was shown when the dialog opened.
                            final CeilingTransferRequestModel model = requests.get(pos);

                            try {
                                MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
                                builder.params.title = "";
                                builder.params.message = builder.params.context.getText(R.string.ceiling_cancel_confirm);
                                builder.params.cancelable = true;

                                DialogInterface.OnClickListener onConfirm = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // The shared requests list is passed along with the
                                            // position, so the view model receives both the target
                                            // request and its row.
                                            viewModel.cancelRequestId(model.getRequestId(), selectedPosition, requests);
                                        } catch (Exception ex) {
                                            ex.getMessage();
                                            NoOpLogger.trace();
                                        }
                                    }
                                };

                                builder.params.positiveText = builder.params.context.getText(R.string.cmd_Ok);
                                builder.params.positiveListener = onConfirm;
                                builder.params.negativeText = builder.params.context.getText(R.string.cmd_Cancel);
                                // With no negative listener, the cancel button only closes the
                                // dialog and no request is sent.
                                builder.params.negativeListener = null;
                                builder.show();
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.log();
                            }

                        } else {
                            try {
                                Intent intent = new Intent(TransferCeilingOfflineRequestsActivity.this, TransferCeilingOfflineDetailRequestActivity.class);
                                // The whole request model travels as the
                                // key_ceiling_request_detail extra, so the detail screen needs no
                                // further lookup.
                                intent.putExtra("key_ceiling_request_detail", requests.get(pos));
                                startActivity(intent);
                            } catch (Exception ex) {
                                ex.getMessage();
                                NoOpLogger.log();
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            }, new int[]{R.layout.view_transfer_ceiling_offline_cell});
            LinearLayoutManager manager = new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);

            viewModel.ceilingRequests.observe(this, new Observer<ArrayList<CeilingTransferRequestModel>>() {
                @Override
                public void onChanged(ArrayList<CeilingTransferRequestModel> response) {
                    try {
                        // A null or empty response shows the empty view with its spinner hidden
                        // and a fixed message. A non-empty response hides the empty view, appends
                        // the items and reveals the content layout.
                        if (response != null && response.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            emptyView.progressView.setVisibility(View.INVISIBLE);
                            emptyView.getContext();
                            emptyView.setTextValue("\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
                        }
                        if (response != null && response.size() > 0) {
                            // Each non-empty emission is appended to what is already in the list.
                            requests.addAll(response);
                            adapter.notifyDataSetChanged();
                            binding.contentLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            });

            viewModel.cancelResult.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    try {
                        // The emitted string is ignored. Only the selected row is redrawn, so it
                        // can show its updated state.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyItemChanged(selectedPosition);
                            }
                        });
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            });

            viewModel.errorMessage.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String error) {
                    try {
                        // With nothing loaded, the whole empty view is hidden, including its
                        // spinner, so a failed first load does not leave the loading indicator
                        // running.
                        if (requests == null || requests.size() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    emptyView.setVisibility(View.GONE);
                                }
                            });
                        }
                        // The error is shown only when PhoneValidator.isValid accepts the string.
                        // The row refresh below runs either way.
                        if (PhoneValidator.isValid(error)) {
                            showError(error);
                        }
                        adapter.notifyItemChanged(selectedPosition);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            });

            // Loading starts last, after all three observers are registered.
            viewModel.loadOfflineRequests(ceilingIncreaseOfflineRequestModel);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected String getActivityTitle() {
        // The title is a fixed string and is not read from resources.
        return "\u06af\u0632\u0627\u0631\u0634 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0633\u0642\u0641";
    }


    @Override
    public boolean hasActionButton() {
        return false;
    }

    /**
     * This is the table decodeBytes reads from. attachBaseContext indexes entries 5, 9, 17 and 27
     * of it, and its first test returns early when the table is empty.
     */
    public static final byte[] encodedStrings = {};
    /**
     * Added to small constants to form the startIndex argument of decodeBytes.
     */
    public static final int keyOffset = 24;

    // Reflective integrity check: obtains two result values and aborts when they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first, so the base context is attached even when the method returns
            // early.
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Two labeled blocks choose the path. "break checked" skips straight to the comparison
            // using the stored result. "break recheck", or a stored time that is too old, falls
            // through to a fresh computation.
            checked:
            {
                recheck:
                {
                    long nextCheckTime;
                    long currentTime;
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class stateClass = (Class) ClassResolver.resolveClass(13
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        Object[] fieldName = new Object[1];
                        decodeBytes((byte) -encodedStrings[5], (byte) (keyOffset + 5), (byte) encodedStrings[17], fieldName);
                        // A stored time of -1 means no earlier result exists, so a fresh
                        // computation is forced.
                        long lastCheckTime = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheckTime == -1L) {
                            break recheck;
                        }
                        // A stored result is reused while currentTime is at most lastCheckTime +
                        // 1914. For example, with a stored time of 10000 it is reused up to a
                        // current time of 11914 and recomputed at 11915.
                        nextCheckTime = lastCheckTime + 1914L;
                        Object[] className = new Object[1];
                        decodeChars((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22, new char[]{}, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeChars(Color.red(0) + 15, new char[]{}, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Every failure while reading the stored time or the clock becomes a
                        // RuntimeException with no message.
                        throw new RuntimeException();
                    }
                    if (nextCheckTime >= currentTime) {
                        Class resultClass = (Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("", '0') + 13,
                                Color.rgb(0, 0, 0) + 16777412,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        Object[] fieldName = new Object[1];
                        decodeBytes((byte) encodedStrings[27], (byte) encodedStrings[17], (byte) encodedStrings[9], fieldName);
                        checkResult = (Object[]) resultClass.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                }

                Context applicationContext;
                // A null context leaves applicationContext null, and the method then returns
                // without checking.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }

                int processValue;
                try {
                    Object[] className = new Object[1];
                    decodeBytesWithKey((byte) -keyBytes[1], (byte) (keyBytes[5] - 1), (byte) keyBytes[5], className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte seed = (byte) -keyBytes[5];
                    byte nameLength = (byte) (seed + 1);
                    Object[] methodName = new Object[1];
                    decodeBytesWithKey(seed, nameLength, nameLength, methodName);
                    // A static one-argument method on the resolved class is called with this
                    // activity. Its result is unboxed as an Integer and becomes one input of the
                    // check.
                    processValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure, so its cause is rethrown when
                    // present and the wrapper otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object checkArgument;
                try {
                    // The constructor lookup is cached in ClassResolver.cache under a fixed key,
                    // so resolution runs once and later calls reuse it. The method at the next
                    // step is cached the same way.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int classIndex = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        constructor = ((Class) ClassResolver.resolveClass(classIndex,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 180,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    // The check argument is built with that int constructor from a fixed int
                    // value.
                    checkArgument = ((Constructor) constructor).newInstance(new Object[]{1040276864});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class checkerClass = (Class) ClassResolver.resolveClass(KeyEvent.keyCodeFromString("") + 12,
                                196 - View.resolveSize(0, 0),
                                (char) (-1 - MotionEvent.axisFromString("")));
                        byte nameLength = (byte) encodedStrings[17];
                        byte nameOffset = (byte) (keyOffset + 3);
                        Object[] methodName = new Object[1];
                        decodeBytes(nameLength, (byte) (nameLength | 0xe), nameOffset, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolveClass(17 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        290 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The checker receives the application context, processValue, 32 and the check
                    // argument. Its Object[] result must hold int arrays at indices 0 and 1, which
                    // the comparison at the end reads.
                    checkResult = (Object[]) ((Method) method).invoke(null, new Object[]{applicationContext, processValue, 32, checkArgument});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int resultClassIndex = -16777204 - Color.rgb(0, 0, 0);
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class resultClass = (Class) ClassResolver.resolveClass(resultClassIndex,
                        (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 196,
                        (char) Color.green(0));
                Object[] resultFieldName = new Object[1];
                decodeBytes((byte) encodedStrings[27], (byte) encodedStrings[17], (byte) encodedStrings[9], resultFieldName);
                // The fresh result is stored in a static field before the time is stored. A later
                // call inside the time window then finds a matching result.
                resultClass.getField((String) resultFieldName[0]).set(null, checkResult);

                long now;
                try {
                    Object[] className = new Object[1];
                    decodeChars(22 - Color.red(0), new char[]{}, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeChars(14 - TextUtils.indexOf("", '0', 0), new char[]{}, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = now;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                double quartSecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Class timeClass = (Class) ClassResolver.resolveClass(13
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        196 - (quartSecDegrees2 > 0.0 ? 1 : quartSecDegrees2 == 0.0 ? 0 : -1),
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                Object[] timeFieldName = new Object[1];
                decodeBytes((byte) -encodedStrings[5], (byte) (keyOffset + 5), (byte) encodedStrings[17], timeFieldName);
                // Storing the current time as a boxed Long opens the window during which the next
                // call reuses the stored result.
                timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }

            // The two values compared are the first elements of the arrays at indices 1 and 0. On
            // a mismatch, an IntegrityReport is created with both values and 2, and a
            // RuntimeException carrying the index-0 value is thrown.
            int intValue = ((int[]) checkResult[1])[0];
            int intValue2 = ((int[]) checkResult[0])[0];
            if (intValue2 != intValue) {
                new IntegrityReport(intValue2, intValue, 2);
                throw new RuntimeException(String.valueOf(intValue2));
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, is rethrown unchanged. The throw keyword
            // only lets the catch block end in a throw statement, because sneakyThrow itself
            // always throws.
            throw sneakyThrow(thrown);
        }
    }


            /**
             * These overrides only delegate to super and change no behavior.
             */
            @Override
            public Context getApplicationContext() {
            return super.getApplicationContext();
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

        @Override
        public Context getBaseContext() {
            return super.getBaseContext();
        }

        @Override
        public Resources getResources() {
            return super.getResources();
        }



    // Decodes an obfuscated char array in pairs and stores the first length chars as a String in outArr[0].
    private static void decodeChars(int length, char[] chars, Object[] outArr) {
        // The loop reads chars two at a time and writes the pair back to the same positions in
        // output. chars must have an even length, and length must not exceed chars.length, or an
        // index exception follows.
        IndexHolder holder = new IndexHolder();
        char[] output = new char[chars.length];
        holder.index = 0;
        char[] len = new char[2];
        while (holder.index < chars.length) {
            len[0] = chars[holder.index];
            len[1] = chars[holder.index + 1];
            int sum = 58224;
            // Each pair goes through 16 rounds. In each round the second char is adjusted from the
            // first, then the first from the second. The mixing uses the running sum and the four
            // static key chars, each XORed with one long constant and cut to 16 bits.
            for (int i = 0; i < 16; i++) {
                len[1] -= len[0] + sum
                        ^ (len[0] << 4) + (char) (int) (keyAValue ^ 0x2f502f9b382f98c2L)
                        ^ (len[0] >>> 5) + (char) (int) (hourlyChartDataValue ^ 0x2f502f9b382f98c2L);
                len[0] -= len[1] + sum
                        ^ (len[1] << 4) + (char) (int) (keyBValue ^ 0x2f502f9b382f98c2L)
                        ^ (len[1] >>> 5) + (char) (int) (keyCValue ^ 0x2f502f9b382f98c2L);
                // The sum is kept as an int. Starting at 58224, it becomes 17721 after the first
                // round and then keeps falling by 40503 each round.
                sum -= 40503;
            }
            output[holder.index] = len[0];
            output[holder.index + 1] = len[1];
            holder.index += 2;
        }
        outArr[0] = String.valueOf(output, 0, length);
    }

    // Decodes a String from encodedStrings into out[0].
    private static void decodeBytes(byte len, int startIndex, short offset, Object[] out) {
        byte[] encoded = encodedStrings;
        // The output length is len * 2 + 8, so len 1 gives 10 bytes. The first byte is 111 -
        // startIndex. Each following byte is the previous value minus the next table entry minus
        // 2, reading the table forward from offset + 4.
        int value = 111 - startIndex;
        int index = offset + 4;
        int bufLen = len * 2 + 8;
        byte[] buf = new byte[bufLen];
        int count = 0;
        int step;

        if (encoded == null) {
            step = bufLen;
        } else {
            buf[count++] = (byte) value;
            if (count == bufLen) {
                // The String(byte[], int) constructor gives each byte its own char with a high
                // byte of 0.
                out[0] = new String(buf, 0);
                return;
            }
            step = encoded[index];
        }

        while (true) {
            index++;
            value = value - step - 2;
            buf[count++] = (byte) value;
            if (count == bufLen) {
                break;
            }
            step = encoded[index];
        }
        out[0] = new String(buf, 0);
    }

    public static final int keyLength = 50;
    /**
     * This is the table decodeBytesWithKey reads from. The check's fresh-computation path indexes
     * its entries 1 and 5.
     */
    private static byte[] keyBytes = new byte[]{};


    // Decodes a String from keyBytes into out[0].
    private static void decodeBytesWithKey(short startIndex, short halfLength, byte lenKey, Object[] out) {
        // The output length is halfLength * 2 + 16. The first byte is lenKey + 105. Each following
        // byte is the previous value minus keyBytes[i] plus 2, where i starts at startIndex + 5 on
        // the first read and goes up by one per byte.
        int i = startIndex + 4;
        byte[] key = keyBytes;
        int value = lenKey + 105;
        byte[] buf = new byte[(halfLength * 2) + 16];
        int last = buf.length - 1;
        int pos = -1;

        if (key == null) {
            value = value - last + 2;
        }

        while (true) {
            pos++;
            i++;
            buf[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(buf, 0);
                return;
            }
            value = value - key[i] + 2;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These four chars are the key parts decodeChars mixes in. Each is XORed with the same long
     * constant and truncated to a char at use.
     */
    private static char keyAValue = 54326;
    private static char keyBValue = 53158;
    private static char hourlyChartDataValue = 18315;
    private static char keyCValue = 13316;


}
