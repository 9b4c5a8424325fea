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
import o.NullChecks;
import o.Reason;
import o.ReasonClickListener;
import o.ReasonComponentBinding;
import o.ReasonRepository;
import o.ReasonRequester;

/**
 * Reason picker: the title shows the selected reason, and an optional input row mirrors its text
 * into descriptionLiveData.
 */
public final class ReasonComponent extends LinearLayout {
    private ReasonComponentBinding binding;
    public MutableLiveData<Reason> reasonLiveData = new MutableLiveData<>();
    public MutableLiveData<String> descriptionLiveData = new MutableLiveData<>();
    /**
     * Read once when the view is built; when it is null or empty, no typed text counts as a known
     * reason name.
     */
    private final ArrayList<SayadReasonModel> reasons;
    private boolean showInput;

    private Observer<Reason> observer;

    public ReasonComponent(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
        this.reasons = ReasonRepository.INSTANCE.getReasons();
        // A null reason clears the title. The input box is synced only when showInput is set.
        observer = reason -> {
            NullChecks.checkNotNullParameter(this, "");
            binding.titleView.setText(reason != null ? reason.title : null);
            if (showInput) {
                EditText editText = binding.inputRow.binding.editText;
                ArrayList<SayadReasonModel> arrayList = reasons;
                boolean z = false;
                // z marks that there are no known names to compare against.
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
                        // Whole-text, exact comparison with no trimming, so a name with an extra
                        // trailing space does not match.
                        if (NullChecks.areEqual (it.next().getName(), editText.getText().toString())) {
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
                editText.setText(reason != null && reason.title != null ? reason.title.toString() : null);
                // Puts the cursor after the text that was just written.
                editText.setSelection(editText.length());
            }
        };
        initView(context, null, 0);
    }

    public ReasonComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "");
        this.reasons = ReasonRepository.INSTANCE.getReasons();
        // Same observer as in the single-argument constructor.
        observer = reason -> {
            NullChecks.checkNotNullParameter(this, "");
            binding.titleView.setText(reason != null ? reason.title : null);
            if (showInput) {
                EditText editText = binding.inputRow.binding.editText;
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
                        if (NullChecks.areEqual (it.next().getName(), editText.getText().toString())) {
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
                editText.setText(reason != null && reason.title != null ? reason.title.toString() : null);
                editText.setSelection(editText.length());
            }
        };
        initView(context, attributeSet, 0);
    }

    public ReasonComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        NullChecks.checkNotNullParameter(context, "");
        this.reasons = ReasonRepository.INSTANCE.getReasons();
        // Same observer as in the single-argument constructor.
        observer = reason -> {
            NullChecks.checkNotNullParameter(this, "");
            binding.titleView.setText(reason != null ? reason.title : null);
            if (showInput) {
                EditText editText = binding.inputRow.binding.editText;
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
                        if (NullChecks.areEqual (it.next().getName(), editText.getText().toString())) {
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
                editText.setText(reason != null && reason.title != null ? reason.title.toString() : null);
                editText.setSelection(editText.length());
            }
        };
        initView(context, attributeSet, i);
    }

    private void initView(Context context, AttributeSet attributeSet, int i) {
        ReasonComponentBinding inflate = ReasonComponentBinding.inflate(LayoutInflater.from(context), this);
        NullChecks.checkNotNullExpressionValue(inflate, "");
        this.binding = inflate;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ReasonComponent, i, 0);
        NullChecks.checkNotNullExpressionValue(obtainStyledAttributes, "");
        try {
            // Defaults to true when the attribute is absent; if the read throws, the field stays
            // false and the input row is hidden.
            this.showInput = obtainStyledAttributes.getBoolean(0, true);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        setClickListener();
        obtainStyledAttributes.recycle();
        // Added after inflation, so every later edit, including setText calls from this class,
        // reaches descriptionLiveData.
        addTextWatcher();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // observeForever is not bound to a lifecycle, so it must be paired with the removal on
        // detach. While detached, posted values are not seen until the view is attached again,
        // when the latest value is delivered.
        reasonLiveData.observeForever(observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        reasonLiveData.removeObserver(observer);
    }

    /**
     * Besides setting the click listener, this applies showInput to the input row. It is rerun
     * after setReason and setDescription and replaces the previous listener each time.
     */
    private void setClickListener() {
        if (showInput) {
            binding.inputRow.setVisibility(VISIBLE);
        } else {
            binding.inputRow.setVisibility(GONE);
        }
        binding.titleView.setOnClickListener(new ReasonClickListener(this));
        invalidate();
    }

    public void setReason(Reason reason) {
        try {
            // postValue delivers later on the main thread, so the title changes after this method
            // returns, and getValue may not yet reflect an earlier post.
            if (!NullChecks.areEqual (reason, reasonLiveData.getValue())) {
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
            binding.inputRow.binding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Fires for every change, so the posted description follows the box exactly,
                    // including text the observer writes.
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
            // Setting the text fires the watcher, which posts str into descriptionLiveData.
            if (!NullChecks.areEqual (str, descriptionLiveData.getValue())) {
                binding.inputRow.binding.editText.setText(str);
                setClickListener();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public static void requestReason(ReasonComponent reasonComponent) {
        NullChecks.checkNotNullParameter(reasonComponent, "");
        try {
            // The query is the trimmed input text. The result comes back through
            // ReasonComponentResultListener, and any exception is swallowed.
            ReasonRequester.request((Context) GeneralActivity.currentActivity, InputRowComponent.getInputText(reasonComponent.binding.inputRow).trim(), (ReasonRequester.Callback) new ReasonComponentResultListener(reasonComponent));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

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
