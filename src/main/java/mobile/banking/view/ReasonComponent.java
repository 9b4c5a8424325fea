/*
 * A cheque-reason picker: a submit button showing the chosen reason, plus an optional free-text
 * input row. Each instance loads its reason list from ReasonRepository when constructed. The
 * selected ChequeReason lives in reasonLiveData, and an observer registered only while the view is
 * attached to a window copies its title onto the button. When the input row is enabled, the
 * observer may also copy the title into the text field. requestReason sends the trimmed input text
 * to ReasonRequester with a ReasonComponentResultListener, which posts the chosen reason back into
 * reasonLiveData. A text watcher mirrors every input edit into descriptionLiveData.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.sayyad.SayadReasonModel;

import o.NoOpLogger;
import kotlin.jvm.internal.Intrinsics;
import o.ChequeReason;
import o.ReasonClickListener;
import o.ReasonComponentBinding;
import o.ReasonRepository;
import o.ReasonRequester;

public final class ReasonComponent extends LinearLayout {
    private ReasonComponentBinding binding;
    public MutableLiveData<ChequeReason> reasonLiveData = new MutableLiveData<>();
    public MutableLiveData<String> descriptionLiveData = new MutableLiveData<>();
    /**
     * Loaded once in each constructor. A null or empty list means no reason name ever matches the
     * input text.
     */
    private final ArrayList<SayadReasonModel> reasons;
    /**
     * Read from the styled attributes in initView, defaulting to true. It decides whether the
     * input row is visible and whether the observer writes into it.
     */
    private boolean showInput;

    /**
     * The same lambda is built in each of the three constructors, so any change to it has to be
     * repeated in all three.
     */
    private Observer<ChequeReason> observer;

    public ReasonComponent(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        this.reasons = ReasonRepository.INSTANCE.getReasons();
        observer = reason -> {
            Intrinsics.checkNotNullParameter(this, "");
            binding.submitButton.setText(reason != null ? reason.getTitle() : null);
            if (showInput) {
                EditText editText = binding.reasonRow.binding.inputEditText;
                ArrayList<SayadReasonModel> arrayList = reasons;
                boolean z = false;
                // A null or empty reason list sets z, which skips the name search below and leaves
                // z2 false.
                if (arrayList == null || ((arrayList instanceof Collection) && arrayList.isEmpty())) {
                    z = true;
                }
                boolean z2 = false;
                if (!z) {
                    Iterator<SayadReasonModel> it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Each reason name is compared with the current input text. A match means
                        // the field still holds an earlier auto-filled value rather than the
                        // user's own words.
                        if (Intrinsics.areEqual (it.next().getName(), editText.getText().toString())) {
                            z2 = true;
                            break;
                        }
                    }
                }
                // Only overwrite the input when it is empty or still holds a known reason name
                CharSequence text = editText.getText();
                // Suppose the names are "A" and "B". Input "B" is replaced with the new title, and
                // empty input is filled. Input "my note" matches no name and is not empty, so it
                // is kept.
                if (!(z2) && !(text == null || text.length() == 0)) {
                    return;
                }
                editText.setText(reason != null && reason.getTitle() != null ? reason.getTitle() : null);
                // Moves the cursor to the end of the newly written text.
                editText.setSelection(editText.length());
            }
        };
        initView(context, null, 0);
    }

    public ReasonComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        this.reasons = ReasonRepository.INSTANCE.getReasons();
        observer = reason -> {
            Intrinsics.checkNotNullParameter(this, "");
            binding.submitButton.setText(reason != null ? reason.getTitle() : null);
            if (showInput) {
                EditText editText = binding.reasonRow.binding.inputEditText;
                ArrayList<SayadReasonModel> arrayList = reasons;
                boolean z = false;
                if (arrayList == null || ((arrayList instanceof Collection) && arrayList.isEmpty())) {
                    z = true;
                }
                boolean z2 = false;
                if (!z) {
                    Iterator<SayadReasonModel> it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual (it.next().getName(), editText.getText().toString())) {
                            z2 = true;
                            break;
                        }
                    }
                }
                // Only overwrite the input when it is empty or still holds a known reason name
                CharSequence text = editText.getText();
                if (!(z2) && !(text == null || text.length() == 0)) {
                    return;
                }
                editText.setText(reason != null && reason.getTitle() != null ? reason.getTitle() : null);
                editText.setSelection(editText.length());
            }
        };
        initView(context, attributeSet, 0);
    }

    public ReasonComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        this.reasons = ReasonRepository.INSTANCE.getReasons();
        observer = reason -> {
            Intrinsics.checkNotNullParameter(this, "");
            binding.submitButton.setText(reason != null ? reason.getTitle() : null);
            if (showInput) {
                EditText editText = binding.reasonRow.binding.inputEditText;
                ArrayList<SayadReasonModel> arrayList = reasons;
                boolean z = false;
                if (arrayList == null || ((arrayList instanceof Collection) && arrayList.isEmpty())) {
                    z = true;
                }
                boolean z2 = false;
                if (!z) {
                    Iterator<SayadReasonModel> it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual (it.next().getName(), editText.getText().toString())) {
                            z2 = true;
                            break;
                        }
                    }
                }
                // Only overwrite the input when it is empty or still holds a known reason name
                CharSequence text = editText.getText();
                if (!(z2) && !(text == null || text.length() == 0)) {
                    return;
                }
                editText.setText(reason != null && reason.getTitle() != null ? reason.getTitle() : null);
                editText.setSelection(editText.length());
            }
        };
        initView(context, attributeSet, i);
    }

    /**
     * The binding is inflated with this view as its parent. It must be stored before the attribute
     * read and the helper calls that follow, because they all use it.
     */
    private void initView(Context context, AttributeSet attributeSet, int i) {
        ReasonComponentBinding inflate = ReasonComponentBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ReasonComponent, i, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "");
        try {
            // If this read throws, showInput keeps its field default of false and the input row is
            // hidden.
            this.showInput = obtainStyledAttributes.getBoolean(0, true);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        // This must run after showInput is read, because it sets the row's visibility from that
        // flag.
        setClickListener();
        obtainStyledAttributes.recycle();
        // The watcher is added last. Setting text during setup therefore does not post to
        // descriptionLiveData.
        addTextWatcher();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A View is not a LifecycleOwner, so observeForever is used. It delivers any value already
        // held as soon as the view is attached.
        reasonLiveData.observeForever(observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removing the observer on detach pairs with the registration on attach. It keeps a
        // detached view from still receiving reason updates.
        reasonLiveData.removeObserver(observer);
    }

    /**
     * Beyond setting the click listener, this re-applies the input row's visibility from
     * showInput. It is called again after each reason or description change.
     */
    private void setClickListener() {
        if (showInput) {
            binding.reasonRow.setVisibility(VISIBLE);
        } else {
            binding.reasonRow.setVisibility(GONE);
        }
        binding.submitButton.setOnClickListener(new ReasonClickListener(this));
        invalidate();
    }

    public void setReason(ChequeReason reason) {
        try {
            // The value is posted, so the observer sees it only after the main thread handles the
            // post. Until then getValue returns the old value, and two quick calls with the same
            // reason can both post.
            if (!Intrinsics.areEqual (reason, reasonLiveData.getValue())) {
                reasonLiveData.postValue(reason);
                setClickListener();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    private void addTextWatcher() {
        try {
            binding.reasonRow.binding.inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Every change to the input text, typed or set in code, is posted to
                    // descriptionLiveData as a String.
                    ReasonComponent.getDescriptionLive(ReasonComponent.this).postValue(String.valueOf(editable));
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public void setDescription(String str) {
        try {
            // descriptionLiveData is not written here. Setting the text fires the watcher, which
            // posts the new text.
            if (!Intrinsics.areEqual (str, descriptionLiveData.getValue())) {
                binding.reasonRow.binding.inputEditText.setText(str);
                setClickListener();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public static void requestReason(ReasonComponent reasonComponent) {
        Intrinsics.checkNotNullParameter(reasonComponent, "");
        try {
            // GeneralActivity.currentActivity serves as the context, and the input text is trimmed
            // before sending. The result arrives through a ReasonComponentResultListener bound to
            // this component.
            ReasonRequester.request((Context) GeneralActivity.currentActivity, InputRowComponent.getText(reasonComponent.binding.reasonRow).trim(), (ReasonRequester.Callback) new ReasonComponentResultListener(reasonComponent));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * These static accessors let classes in this package, such as ReasonComponentResultListener,
     * reach the private binding and the two LiveData fields.
     */
    public static final ReasonComponentBinding getBinding(ReasonComponent component) {
        return component.binding;
    }

    public static final MutableLiveData getReasonLive(ReasonComponent reasonComponent) {
        return reasonComponent.reasonLiveData;
    }

    public static final MutableLiveData getDescriptionLive(ReasonComponent reasonComponent) {
        return reasonComponent.descriptionLiveData;
    }
}
