/*
 * Shows a screen where the user types a bail number and asks for an inquiry. onViewCreated binds
 * the input row, button and title label and applies fonts. setupViews limits typing to digits and
 * dots and wires the button to onInquiryClick. A click checks the length on the main thread, shows
 * a wait dialog and starts a thread that runs the regex check. That thread posts the result to
 * onValidated on the main thread, which dismisses the dialog and either hands a filled request to
 * the view model or shows an error.
 */
package o;

import common.ErrorLogger;

import hb.BaseFragment2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Pattern;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.ProgressUtil;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.InquiryBailViewModel;
import support.BailRequestModel;

public final class BailNumberFragment extends BaseFragment2<InquiryBailViewModel> {
    /**
     * Nothing in this class changes this flag, so isEnabled returns true.
     */
    private boolean enabled = true;
    private Button inquiryButton;
    private EditText bailNumberInput;
    /**
     * Set only when a click passes the length check; onDestroy interrupts the most recent one.
     */
    private Thread validationThread;
    private InputRowComponent bailNumberRow;
    private TextView labelView;

    @Override // hb.BaseFragment2
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // hb.BaseFragment2
    protected final void setupViews() {
        // The holder lets every click listener call and background thread share one request object
        // created here; each valid inquiry overwrites its fields before sending.
        Ref.ObjectRef requestHolder = new Ref.ObjectRef<>();
        requestHolder.element = new BailRequestModel((byte) 0);
        EditText editText = this.bailNumberInput;
        View clickTarget = null;
        // Lateinit-style guard: throws if onViewCreated has not yet assigned the field, so
        // setupViews depends on onViewCreated having run first.
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            editText = null;
        }
        // Only digits and dots can be typed; isValidBailNumber later checks how they are arranged.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        Button button = this.inquiryButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            clickTarget = button;
        }
        clickTarget.setOnClickListener(v -> onInquiryClick(this, requestHolder));
    }

    public BailNumberFragment() {
        super(mob.banking.android.R.layout.fragment_bail_currency);
    }

    @Override // hb.BaseFragment2
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        View findViewById = view.findViewById(mob.banking.android.R.id.bailNumberView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        this.bailNumberRow = (InputRowComponent) findViewById;
        View findViewById2 = view.findViewById(mob.banking.android.R.id.btnInquiryBail);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        this.inquiryButton = (Button) findViewById2;
        InputRowComponent inputRowComponent = this.bailNumberRow;
        TextView textView = null;
        if (inputRowComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inputRowComponent = null;
        }
        EditText editText = inputRowComponent.binding.inputEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "");
        this.bailNumberInput = editText;
        InputRowComponent inputRowComponent2 = this.bailNumberRow;
        if (inputRowComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inputRowComponent2 = null;
        }
        TextView textView2 = inputRowComponent2.binding.titleTextView;
        Intrinsics.checkNotNullExpressionValue(textView2, "");
        this.labelView = textView2;
        InputRowComponent inputRowComponent3 = this.bailNumberRow;
        if (inputRowComponent3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inputRowComponent3 = null;
        }
        // The font is loaded from the assets of GeneralActivity.currentActivity, so a current
        // activity must be set when the view is created.
        UiUtils.applyTypeface(inputRowComponent3, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        EditText editText2 = this.bailNumberInput;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            editText2 = null;
        }
        UiUtils.applyFont(editText2);
        Button button = this.inquiryButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            textView = button;
        }
        UiUtils.applyFont(textView);
    }

    @Override // hb.BaseFragment2
    protected final void observeViewModel() {
    }

    /**
     * Matches when the first character is not a dot, no two dots are adjacent, only digits and
     * dots follow, and the last character is a digit. For example, "12.345" passes, while ".123",
     * "12." and "1..2" fail. Any exception, such as from a null input, is logged and counts as
     * invalid.
     */
    private static boolean isValidBailNumber(String str) {
        try {
            return Pattern.matches("[^.](?!.*\\.\\.)[\\d.]*\\d", str);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
            return false;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // If no click ever reached the background step, the field is still null, the guard throws,
        // and the catch only logs it.
        try {
            Thread thread = this.validationThread;
            if (thread == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                thread = null;
            }
            thread.interrupt();
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    public final void navigateBack() {
        // Popping with a null name and flag 1 (inclusive) clears the whole back stack of the
        // activity's fragment manager.
        requireActivity().getSupportFragmentManager().popBackStack((String) null, 1);
    }

    public static void onInquiryClick(final BailNumberFragment fragment, final Ref.ObjectRef requestHolder) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(requestHolder, "");
        EditText editText = fragment.bailNumberInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            editText = null;
        }
        // Text shorter than 10 characters is rejected without starting a thread. Empty text gets
        // the "enter bail number" message, and 1 to 9 characters get the "invalid" message.
        if (editText.getText().length() < 10) {
            EditText editText2 = fragment.bailNumberInput;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                editText2 = null;
            }
            Editable text = editText2.getText();
            Intrinsics.checkNotNullExpressionValue(text, "");
            if (text.length() == 0) {
                BailNumberFragment emptyTarget = fragment;
                String string = fragment.getString(mob.banking.android.R.string.enter_bail_number);
                Intrinsics.checkNotNullExpressionValue(string, "");
                emptyTarget.showMessage(string, false);
                return;
            }
            BailNumberFragment invalidTarget = fragment;
            String string2 = fragment.getString(mob.banking.android.R.string.invalid_bail_number);
            Intrinsics.checkNotNullExpressionValue(string2, "");
            invalidTarget.showMessage(string2, false);
            return;
        }
        // The dialog is shown before the thread starts, and onValidated or the error path in
        // validateInBackground dismisses it.
        ProgressUtil.showProgress(GeneralActivity.currentActivity, fragment.getString(mob.banking.android.R.string.waitMessage));
        Thread thread = new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                validateInBackground(fragment, requestHolder);
            }
        });
        // Stored before start so onDestroy can interrupt it; a later click replaces the reference,
        // and earlier threads are no longer tracked.
        fragment.validationThread = thread;
        thread.start();
    }

    private static final void validateInBackground(final BailNumberFragment fragment, final Ref.ObjectRef requestHolder) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(requestHolder, "");
        try {
            EditText editText = fragment.bailNumberInput;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                editText = null;
            }
            // Runs on the background thread and reads the EditText text there.
            final boolean isValid = isValidBailNumber(editText.getText().toString());
            // requireActivity throws if the fragment is detached. That exception is caught and
            // logged below, so no result is posted and the wait dialog is dismissed on the main thread.
            fragment.requireActivity().runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    BailNumberFragment.onValidated(isValid, requestHolder, fragment);
                }
            });
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
            // This code runs on the background thread, so the dismissal is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> ProgressUtil.dismissProgress());
        }
    }

    /**
     * Runs on the main thread via runOnUiThread and dismisses the wait dialog on both outcomes.
     */
    public static final void onValidated(boolean isValid, Ref.ObjectRef requestHolder, BailNumberFragment fragment) {
        Intrinsics.checkNotNullParameter(requestHolder, "");
        Intrinsics.checkNotNullParameter(fragment, "");
        ProgressUtil.dismissProgress();
        if (isValid) {
            BailRequestModel request = (BailRequestModel) requestHolder.element;
            EditText editText = fragment.bailNumberInput;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                editText = null;
            }
            // The text is read again here, so any edit made while the check ran is what gets sent.
            request.guaranteeNo = editText.getText().toString();
            ((BailRequestModel) requestHolder.element).isDefaultCurrency = false;
            InquiryBailViewModel viewModel = fragment.getViewModel();
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModel = null;
            }
            // observeViewModel registers nothing, so this fragment does not itself react to the
            // inquiry result.
            viewModel.inquiryBail((BailRequestModel) requestHolder.element);
            return;
        }
        BailNumberFragment invalidTarget = fragment;
        String string = fragment.getString(mob.banking.android.R.string.invalid_bail_number);
        Intrinsics.checkNotNullExpressionValue(string, "");
        invalidTarget.showMessage(string, false);
    }
}
