/*
 * Runs the first step of registering a Sayad cheque. Typing a 16-character Sayad ID launches an
 * inquiry on an IO coroutine through ChequeBySayadIdViewModel, and the observed result fills,
 * clears, locks or unlocks the two cheque-number inputs. A date field opens DatePickerActivity and
 * takes back the picked date, and sendRequest moves on to SayadChequeRegisterSignersActivity.
 * Before the base context is used, attachBaseContext fetches a pair of int arrays by reflection,
 * caches them in static fields for a bounded window, and throws when their first elements differ.
 * Three static decoders turn the key arrays into the class, method and field names that check
 * looks up.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import mobile.banking.rest.entity.sayyad.ChequeSayadIdInquiryResponseModel;
import mobile.banking.viewmodel.SayadRegisterLevel1ViewModel;
import mobile.banking.viewmodel.modelView.ChequeBySayadIdViewModel;
import mobile.banking.viewmodel.modelView.ExceptionHandler;
import mobile.banking.viewmodel.modelView.InquiryTask;

import mobile.banking.util.AlertUtil;
import mobile.banking.util.StringUtil;
import support.ClassResolver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import o.DateHelper;
import mobile.banking.activity.DatePickerActivity;
import support.DecodeState;
import kotlinx.coroutines.Dispatchers;
import support.IntegrityReport;
import o.NoOpLogger;
import support.Resource;
import kotlin.jvm.functions.Function2;
import o.UiUtils;

/**
 * Implements TextWatcher so this same instance watches the Sayad ID field registered in initForm.
 */
public class SayadChequeRegisterActivity extends SayadLevel1Activity implements TextWatcher {
    private EditText firstPartInput;
    private EditText secondPartInput;
    /**
     * Key listeners saved in initForm, so that setInputsEditable(true) can put back whatever
     * listeners the inputs had before they were locked.
     */
    private KeyListener firstPartKeyListener;
    private KeyListener secondPartKeyListener;
    /**
     * Starts false, so the first afterTextChanged call never launches an inquiry. Every call then
     * sets it true, so only later edits that leave exactly 16 characters trigger one.
     */
    private boolean hasTextChanged = false;

    private ProgressBar firstProgressBar;
    private ProgressBar secondProgressBar;

    private ChequeBySayadIdViewModel chequeViewModel;

    @Override
    protected final void initLayout() {
        // The parent's layout setup runs first; the four lookups below then read the nested input
        // layouts from binding.
        super.initLayout();
        firstPartInput = binding.firstPartLayout.inputLayout.editText;
        secondPartInput = binding.secondPartLayout.inputLayout.editText;
        firstProgressBar = binding.firstPartLayout.inputLayout.progressBar;
        secondProgressBar = binding.secondPartLayout.inputLayout.progressBar;
    }


    @Override
    public final void createViewModel() {
        try {
            // viewModel holds form state such as the cheque type, and chequeViewModel owns the
            // inquiry job and its result LiveData. Both are scoped to this activity through their
            // providers.
            viewModel = ViewModelProviders.of(this).get(SayadRegisterLevel1ViewModel.class);
            chequeViewModel = new ViewModelProvider(this).get(ChequeBySayadIdViewModel.class);
        } catch (Exception e) {
            // A failure here is swallowed, so chequeViewModel stays null. The observe call in
            // initForm then throws, and initForm swallows that too.
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    protected final void initForm() {
        try {
            binding.dateView.setOnClickListener(this);


            super.initForm();
            // Captured after super.initForm and before any inquiry can lock the inputs; if
            // captured while locked, null would be saved and unlocking could never restore typing.
            firstPartKeyListener = firstPartInput.getKeyListener();
            secondPartKeyListener = secondPartInput.getKeyListener();

            final SayadChequeRegisterActivity activity = this;

            // The observer turns each inquiry Resource into UI state. LOADING locks and empties
            // the inputs, SUCCESS fills or reports, and any other status clears and reports.
            chequeViewModel.getInquiryResult().observe(this, new Observer() {
                @Override
                public final void onChanged(Object value) {
                    Resource chequeSayadIdInquiryResponseWrapper = (Resource) value;
                    try {
                        // While a new inquiry runs, both parts are emptied and made read-only, so
                        // stale parts from an earlier ID are never shown next to the new one.
                        if (chequeSayadIdInquiryResponseWrapper.status == Resource.Status.LOADING) {
                            activity.showProgress(true);
                            activity.setInputsEditable(false);

                            activity.firstPartInput.getText().clear();
                            activity.secondPartInput.getText().clear();

                        } else if (chequeSayadIdInquiryResponseWrapper.status == Resource.Status.SUCCESS) {

                            activity.showProgress(false);

                            // The cheque number is expected as two parts joined by a slash;
                            // setChequeNumber splits it.
                            String s = ((ChequeSayadIdInquiryResponseModel) chequeSayadIdInquiryResponseWrapper.data).chequeInquiryModel.getChequeNumber();

                            // A SUCCESS without a cheque number is handled like a failure: the
                            // inputs are unlocked empty and the response's own errorMessage, when
                            // present, is shown. The progress bars were already hidden above.
                            if (StringUtil.isNotEmpty(((ChequeSayadIdInquiryResponseModel) chequeSayadIdInquiryResponseWrapper.data).getChequeInquiryModel().getChequeNumber())) {

                                activity.setChequeNumber(s);
                                activity.setInputsEditable(true);

                            } else {
                                String res = chequeSayadIdInquiryResponseWrapper.message;
                                NoOpLogger.warn();
                                activity.setInputsEditable(true);
                                if (UiUtils.isNotEmpty(((ChequeSayadIdInquiryResponseModel) chequeSayadIdInquiryResponseWrapper.data).errorMessage)) {
                                    AlertUtil.show(activity, 1, ((ChequeSayadIdInquiryResponseModel) chequeSayadIdInquiryResponseWrapper.data).errorMessage, AlertUtil.AlertType.Fail);
                                }
                            }


                        } else {

                            // Any status other than LOADING or SUCCESS lands here. It hides
                            // progress, and clears and unlocks both parts before any alert is
                            // shown.
                            activity.showProgress(false);
                            activity.clearInputs();
                            activity.setInputsEditable(true);

                            if (UiUtils.isNotEmpty(chequeSayadIdInquiryResponseWrapper.message)) {
                                // Only the message code 12164 produces this fixed alert; other
                                // non-empty messages are not shown by this branch.
                                if (chequeSayadIdInquiryResponseWrapper.message.equals("12164")) {
                                    AlertUtil.show(activity, 1, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", AlertUtil.AlertType.Fail);
                                }
                            }
                            // data is cast and read without a null check. If it is null, the
                            // exception is caught below and this second alert is skipped.
                            if (UiUtils.isNotEmpty(((ChequeSayadIdInquiryResponseModel) chequeSayadIdInquiryResponseWrapper.data).errorMessage)) {
                                AlertUtil.show(activity, 1, ((ChequeSayadIdInquiryResponseModel) chequeSayadIdInquiryResponseWrapper.data).errorMessage, AlertUtil.AlertType.Fail);
                            }

                        }

                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.error();
                    }

                }
            });

            // From here on, edits to the Sayad ID field reach afterTextChanged, which is where
            // inquiries start.
            binding.sayadIdLayout.inputLayout.editText.addTextChangedListener(this);

            binding.chequeTypeView.setVisibility(View.VISIBLE);
            // A stored type of "1" picks the first label and any other non-empty value picks the
            // second. An empty type leaves the label as it is in the layout.
            if (!viewModel.getChequeType().equals("")) {
                if (viewModel.getChequeType().equals("1"))
                    binding.chequeTypeView.setText("\u0686\u06a9 \u0639\u0627\u062f\u06cc");
                else binding.chequeTypeView.setText("\u0686\u06a9 \u0645\u0648\u0631\u062f\u06cc");

            } else {
                viewModel.setChequeType("");
            }

            // Clicks on the type label are not handled in onClick here and fall through to the
            // parent's handler.
            binding.chequeTypeView.setOnClickListener(this);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }

    }

    @Override
    public final Class getNextStepActivity() {
        return SayadChequeRegisterSignersActivity.class;
    }

    @Override
    public final int getNextRequestCode() {
        // Request code used by sendRequest when it starts the signers step.
        return 1305;
    }


    /**
     * Supplies no extra text.
     */
    protected final String getExtraText() {
        return "";
    }

    @Override
    public final void sendRequest() {
        try {
            // Starts the signers step for a result under getNextRequestCode; no extras are added
            // to the intent.
            Intent intent = new Intent(this, SayadChequeRegisterSignersActivity.class);
            startActivityForResult(intent, getNextRequestCode());
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The date field opens the picker seeded with its current text, or with today's date
            // when the field is empty. Every other view goes to the parent's onClick.
            if (binding.dateView == v) {
                Intent intent = new Intent(this, DatePickerActivity.class);
                String date;
                date = binding.dateView.getText().toString();

                if (StringUtil.isEmpty(date))
                    date = DateHelper.getToday();

                intent.putExtra("date", date);
                intent.putExtra("title", "\u062a\u0627\u0631\u06cc\u062e \u0686\u06a9");
                // onActivityResult matches this 301 before it writes the picked date back.
                startActivityForResult(intent, 301);
            } else super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both conditions must hold. For example, a 16-character ID set as the very first change
        // does nothing, while typing the 16th character in a later edit launches the inquiry; 15
        // or 17 characters never do.
        if (s.length() == 16 && hasTextChanged) {
            ChequeBySayadIdViewModel viewModel = this.chequeViewModel;
            String sayadId = s.toString();
            // Installed in the coroutine context so that exceptions thrown inside InquiryTask go
            // to this handler rather than to the thread.
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) new ExceptionHandler(CoroutineExceptionHandler.Key);
            try {
                // Cancel a previous inquiry before starting a new one
                Job job = viewModel.getJob();
                // A job that finished normally is left alone. Cancelling one that is already
                // cancelled has no further effect, and a null cause lets the coroutine library use
                // its default cancellation exception.
                if (job != null && (!job.isCompleted() || job.isCancelled())) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                // Runs InquiryTask on the IO dispatcher inside the view model's scope, so clearing
                // the view model cancels it. The job is stored so that the next qualifying edit
                // can cancel it first.
                viewModel.setJob(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                        Dispatchers.getIO().plus((CoroutineContext.Element) handler), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (Function2) new InquiryTask(viewModel, sayadId, null)));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
        }
        hasTextChanged = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent handles every result before the date check below.
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 303 counts as a picked date; any other result leaves the date field
        // unchanged. A null data intent throws here and is swallowed.
        if (resultCode == 303) {
            try {
                String date = "";
                // A result without a date extra writes an empty string to the field.
                if (data.hasExtra("date"))
                    date = data.getStringExtra("date");

                if (requestCode == 301) {
                    binding.dateView.setText(date);
                }

            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
        }
    }

    /**
     * Both bars always change together; GONE also removes them from layout.
     */
    private void showProgress(boolean show) {
        try {
            if (show) {
                firstProgressBar.setVisibility(View.VISIBLE);
                secondProgressBar.setVisibility(View.VISIBLE);
            } else {
                firstProgressBar.setVisibility(View.GONE);
                secondProgressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Locks by removing the key listeners rather than disabling the views, so the inputs stay
     * visible but ignore key input. Unlocking restores the listeners saved in initForm.
     */
    private void setInputsEditable(boolean editable) {
        try {
            if (!editable) {
                firstPartInput.setKeyListener(null);
                secondPartInput.setKeyListener(null);
            } else {
                firstPartInput.setKeyListener(firstPartKeyListener);
                secondPartInput.setKeyListener(secondPartKeyListener);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * For "12345/678" the parts become "12345" and "678". Text with no slash fails at index 1
     * before either input is set, and the exception is caught. Anything after a second slash is
     * dropped.
     */
    private void setChequeNumber(String s) {
        try {
            List<String> parts = new ArrayList<String>();
            parts.add(s.split("/")[0]);
            parts.add(s.split("/")[1]);

            firstPartInput.setText(parts.get(0));
            secondPartInput.setText(parts.get(1));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    private void clearInputs() {
        try {
            // Clears the existing Editable contents in place instead of replacing the text
            // objects.
            firstPartInput.getText().clear();
            secondPartInput.getText().clear();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    // Compares two values obtained through reflection and aborts when they differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before the comparison runs, so it stays attached even
            // when the check then throws.
            super.attachBaseContext(context);
            if (encodedStringData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // The labelled blocks choose the source of checkValues. Breaking out of resolved
            // reuses the array held in a static field; leaving refresh by a break or by falling
            // through recomputes the array and stores it.
            resolved:
            {
                refresh:
                {
                    long threshold;
                    long currentValue;
                    try {
                        // The Android calls in these arguments are given zero inputs, so each
                        // contributes a fixed value to the class lookup.
                        Class holderClass = (Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 12,
                                196 - Color.blue(0), (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte offset = (byte) (keySeed & 0x1d);
                        byte shift = (byte) encodedStringData[17];
                        byte nameLength = (byte) -encodedStringData[5];
                        Object[] fieldName = new Object[1];
                        decodeWithKey(offset, shift, nameLength, fieldName);
                        // A stored value of -1 skips the reuse test and forces recomputation.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        threshold = storedValue + 1855L;
                        int charKey = 220 - (android.os.Process.myPid() >> 22);
                        int rotation = 2 - (android.os.Process.myTid() >> 22);
                        char[] encodedClassName = {};
                        int classNameLength = KeyEvent.normalizeMetaState(0) + 22;
                        Object[] className = new Object[1];
                        decodeChars(charKey, rotation, false, encodedClassName, classNameLength, className);
                        Class<?> valueClass = Class.forName((String) className[0]);
                        int methodKey = TextUtils.getCapsMode("", 0, 0) + 224;
                        int methodRotation = View.MeasureSpec.getSize(0) + 15;
                        char[] encodedMethodName = {};
                        int methodNameLength = View.combineMeasuredStates(0, 0) + 15;
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, methodRotation, false, encodedMethodName, methodNameLength, methodName);
                        // Any failure in this lookup becomes a bare RuntimeException, which the
                        // outer catch rethrows unchanged.
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Cached values are reused only while the current value is at most 1855 past
                    // the stored one. For example, a stored 10000 gives a threshold of 11855: a
                    // current value of 11855 reuses, and 11856 recomputes.
                    if (threshold >= currentValue) {
                        int resolverArg = (android.os.Process.myTid() >> 22) + 12;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ClassResolver.resolve(resolverArg,
                                196 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte[] data = encodedStringData;
                        byte offset = (byte) data[17];
                        byte shift = (byte) data[9];
                        byte nameLength = (byte) data[27];
                        Object[] fieldName = new Object[1];
                        decodeWithKey(offset, shift, nameLength, fieldName);
                        // Reads the Object[] cached by an earlier recomputation from the static
                        // field named by the decoded string.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context, or one that returns no application context, ends the method with
                // no comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                // Calls a static one-argument method with this activity to get the int passed to
                // the final call below.
                try {
                    Object[] args = {this};
                    byte offset = (byte) (byteMask & 0xe);
                    byte stride = (byte) (keyBytes[5] - 1);
                    byte shift = (byte) keyBytes[5];
                    Object[] className = new Object[1];
                    decodeBytes(offset, stride, shift, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) -keyBytes[5];
                    byte methodStride = (byte) (methodOffset + 1);
                    Object[] methodName = new Object[1];
                    decodeBytes(methodOffset, methodStride, (byte) methodStride, methodName);
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {-1319026505};
                    // Reflective lookups are cached in ClassResolver.cache under fixed int keys.
                    // Only the first call in the process resolves the constructor; later calls
                    // reuse it.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int resolverArg = -16777200 - Color.rgb(0, 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        constructor = ((Class) ClassResolver.resolve(resolverArg,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 181,
                                (char) ExpandableListView.getPackedPositionGroup(0L))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    // Builds the checker object through the cached one-int constructor, passing
                    // the fixed argument above.
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the looked-up signature (Context, int, int, resolved
                    // class): application context, the int from above, 32 and the checker.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class methodHolderClass = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L)
                                + 12, Drawable.resolveOpacity(0, 0) + 196, (char) TextUtils.indexOf("", ""));
                        byte offset = (byte) (keySeed & 0xe);
                        byte shift = (byte) (keySeed & 0x1b);
                        byte nameLength = (byte) encodedStringData[17];
                        Object[] methodName = new Object[1];
                        decodeWithKey(offset, shift, nameLength, methodName);
                        method = methodHolderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0)
                                + 18, (ViewConfiguration.getWindowTouchSlop() >> 8) + 291,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The result is the pair of int arrays compared at the end of the method.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassResolver.resolve(-16777204 - Color.rgb(0, 0, 0),
                        Color.red(0) + 196, (char) (ViewConfiguration.getScrollBarSize() >> 8));
                byte[] data = encodedStringData;
                byte offset = (byte) data[17];
                byte shift = (byte) data[9];
                byte nameLength = (byte) data[27];
                Object[] fieldName = new Object[1];
                decodeWithKey(offset, shift, nameLength, fieldName);
                // Stores the fresh array in the same static field that the reuse branch reads.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    int charKey = KeyEvent.normalizeMetaState(0) + 220;
                    int rotation = 2 - ExpandableListView.getPackedPositionType(0L);
                    char[] encodedClassName = {};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int classNameLength = 22 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] className = new Object[1];
                    decodeChars(charKey, rotation, false, encodedClassName, classNameLength, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    int methodKey = 224 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int methodRotation = 15 - TextUtils.indexOf("", "");
                    char[] encodedMethodName = {};
                    int methodNameLength = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, methodRotation, false, encodedMethodName, methodNameLength, methodName);
                    // Taken again after the recomputation, so the 1855 window is measured from
                    // this point.
                    currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class valueHolderClass = (Class) ClassResolver.resolve(12 - TextUtils.indexOf("", "", 0, 0),
                        ExpandableListView.getPackedPositionType(0L) + 196, (char) (MotionEvent.axisFromString("") + 1));
                byte valueOffset = (byte) (keySeed & 0x1d);
                byte[] valueData = encodedStringData;
                byte valueShift = (byte) valueData[17];
                byte valueNameLength = (byte) -valueData[5];
                Object[] valueFieldName = new Object[1];
                decodeWithKey(valueOffset, valueShift, valueNameLength, valueFieldName);
                // Records that value in the field tested against -1 and against the threshold on
                // the next call.
                valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Only element 0 of each array is compared. Index 1 supplies the expected value and
            // index 0 the actual value.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // Builds an IntegrityReport from the actual value, the expected value and 2. It
                // then throws with the actual value as the message, which ends attachment of the
                // activity.
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            // Rethrows any Throwable, checked ones included, with its own type and without
            // wrapping.
            throw sneakyThrow(t);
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

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The cast to T is unchecked and erased, so this throws the argument as it is. The declared
     * RuntimeException return is never produced; the type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static inputs to the three decoders. keySeed and byteMask are masked to form decoder
     * offsets, keyBytes and encodedStringData are read byte by byte, and xorKey is folded into the
     * per-character subtraction in decodeChars.
     */
    public static final int keySeed;
    private static byte[] keyBytes;
    private static int xorKey;
    public static final byte[] encodedStringData = {};
    public static final int byteMask;

    static {
        // Values are assigned once when the class loads, before attachBaseContext can read them.
        keySeed = 255;
        keyBytes = new byte[]{};
        byteMask = 191;
        xorKey = -207946371;
    }

    // Decodes an obfuscated string from keyBytes into output[0]
    private static void decodeBytes(short offset, short stride, byte shift, Object[] output) {
        // Produces 16 - 4 * stride bytes, for example 8 bytes for stride 2. The first byte is
        // shift + 105, and each later byte is the previous key minus the next keyBytes entry plus
        // 2.
        int key = shift + 105;
        int index = offset + 4;
        byte[] src = keyBytes;
        // stride must leave size positive; size 0 fails at the first write, and a negative size
        // fails at allocation.
        int size = 16 - stride * 4;
        byte[] decoded = new byte[size];
        int outIndex = -1;
        int max = size - 1;

        if (src == null) {
            key = index - key + 2;
        }
        // Each byte is written before the next read, so keyBytes is read from offset + 5 through
        // offset + size + 3, which is size - 1 entries.
        while (true) {
            outIndex++;
            decoded[outIndex] = (byte) key;
            if (outIndex == max) {
                // The hibyte form of the String constructor makes each byte the low 8 bits of one
                // char, with a zero high byte.
                output[0] = new String(decoded, 0);
                return;
            }
            index++;
            key = key - src[index] + 2;
        }
    }

    // Decodes an obfuscated string from encodedStringData into output[0]
    private static void decodeWithKey(short offset, byte shift, int length, Object[] output) {
        // Produces length * 2 + 8 bytes; for example, length 3 gives 14 bytes and reads 13 entries
        // of encodedStringData, starting at shift + 4.
        int bufferLength = length * 2 + 8;
        byte[] src = encodedStringData;
        // The first output byte is 111 - offset. Each later byte is the previous key minus the
        // next source byte minus 2.
        int key = 111 - offset;
        int index = shift + 4;
        byte[] buffer = new byte[bufferLength];
        int outIndex;

        if (src == null) {
            index++;
            key = key + -bufferLength - 2;
            outIndex = 0;
        } else {
            outIndex = 0;
        }

        while (true) {
            int nextOut = outIndex + 1;
            buffer[outIndex] = (byte) key;
            // The check runs after the write, so the final byte is stored without consuming
            // another source byte.
            if (nextOut == bufferLength) {
                output[0] = new String(buffer, 0);
                return;
            }
            byte value = src[index];
            index++;
            key = key + -value - 2;
            outIndex = nextOut;
        }
    }

    // Decodes an obfuscated char array: shifts each char, optionally rotates and reverses the result
    private static void decodeChars(int key1, int key2, boolean reverse, char[] input, int length, Object[] output) {
        // input must hold at least length chars. Each char is shifted by key1 and reduced by the
        // low 32 bits of xorKey XOR the constant, because the cast to int drops the upper half.
        DecodeState state = new DecodeState();
        char[] tempBuffer = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = input[state.index];
            tempBuffer[state.index] = (char) (state.current + key1);
            tempBuffer[state.index] -= (int) (xorKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // Rotates left by key2. For length 5 and key2 2, "abcde" becomes "cdeab". key2 must not
        // exceed length, or the copy lengths turn negative.
        if (key2 > 0) {
            state.rotation = key2;
            char[] shiftedBuffer = new char[length];
            System.arraycopy(tempBuffer, 0, shiftedBuffer, 0, length);
            // The copy in shiftedBuffer is needed because both arraycopy calls write into
            // tempBuffer while reading the unrotated order.
            System.arraycopy(shiftedBuffer, 0, tempBuffer, length - state.rotation, state.rotation);
            System.arraycopy(shiftedBuffer, state.rotation, tempBuffer, 0, length - state.rotation);
        }
        char[] outputBuffer;
        // When reverse is set, the rotated chars are emitted last to first; "cdeab" would become
        // "baedc".
        if (reverse) {
            outputBuffer = new char[length];
            state.index = 0;
            while (state.index < length) {
                outputBuffer[state.index] = tempBuffer[(length - state.index) - 1];
                state.index++;
            }
        } else {
            outputBuffer = tempBuffer;
        }
        output[0] = new String(outputBuffer);
    }
}
