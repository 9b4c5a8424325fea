/*
 * A due-date input field that stores the picked date in the public `date` LiveData and shows it in
 * `tvDueDate`, with an optional clear icon. `init` inflates the binding and reads the hint and
 * clear-button flag from XML attributes, then wires the views. The date picker is launched through
 * the host activity by `openPicker`, and its result returns through `onActivityResult`. That route
 * works only while the component is attached, because attach registers this view with the host and
 * starts observing `date`, and detach undoes both. `pickerOpen` links the launch to the result, so
 * a request-code-1033 result reaches `date` only after this view started the picker.
 */
package mobile.banking.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import mob.banking.android.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.Intrinsics;
import listener.ResultListener;
import common.DateDefaults;
import common.DateFieldUpdater;
import common.DateValue;
import mobile.banking.activity.DatePickerActivity;
import o.DueDateAltClickHandler;
import o.ViewDueDateBinding;
import o.DueDateClickHandler;
import o.NoOpLogger;
import listener.ResultListenerHost;
import o.UiUtils;

public final class DueDateComponent extends LinearLayout implements ResultListener {
    public ViewDueDateBinding binding;
    private String hint;
    private boolean showClearButton;
    private final Context hostContext;
    private String title;
    /**
     * Set only after `openPicker` has found an activity to handle the intent, and cleared by the
     * first request-1033 result that arrives.
     */
    private boolean pickerOpen;
    public MutableLiveData<String> date = new MutableLiveData<>();
    /**
     * Runs on each `date` change while attached. It shows the clear icon when the new date is
     * non-empty and `showClearButton` is set. It never hides the icon; only `clear` does that.
     */
    private Observer<String> dateObserver = date -> {
        DateFieldUpdater.update(binding.tvDueDate, date);
        if (UiUtils.isNotEmpty(date) && showClearButton) {
            binding.imageView.setVisibility(VISIBLE);
        }
    };

    public DueDateComponent(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        // Under Hilt a fragment-hosted view gets a FragmentContextWrapper, so the base context is
        // unwrapped here. That lets the later casts to ResultListenerHost and Activity reach the
        // host itself.
        hostContext = getContext() instanceof ViewComponentManager.FragmentContextWrapper ?
                ((ViewComponentManager.FragmentContextWrapper) getContext()).getBaseContext() :
                getContext();
        init(context, null, 0);
    }

    public DueDateComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "");
        hostContext = getContext() instanceof ViewComponentManager.FragmentContextWrapper ?
                ((ViewComponentManager.FragmentContextWrapper) getContext()).getBaseContext() :
                getContext();
        init(context, attrs, 0);
    }

    public DueDateComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        hostContext = getContext() instanceof ViewComponentManager.FragmentContextWrapper ?
                ((ViewComponentManager.FragmentContextWrapper) getContext()).getBaseContext() :
                getContext();
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            ViewDueDateBinding inflate =
                    ViewDueDateBinding.inflate(LayoutInflater.from(context), this);
            Intrinsics.checkNotNullExpressionValue(inflate, "");
            binding = inflate;
            TypedArray attributes =
                    context.obtainStyledAttributes(attrs, R.styleable.DueDateComponent, defStyleAttr, 0);
            Intrinsics.checkNotNullExpressionValue(attributes, "");
            try {
                // Attribute indexes are positions in `R.styleable.DueDateComponent`: index 0 is
                // the hint, and index 3 is the clear-button flag, which defaults to false.
                hint = attributes.getString(0);
                showClearButton = attributes.getBoolean(3, false);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
            // Runs after the attributes are read so that `setupViews` can apply the hint. If
            // inflation throws, the outer catch logs it, and `binding` and the listeners stay
            // unset.
            setupViews();
            attributes.recycle();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }

    }

    @Override
    protected final void onAttachedToWindow() {
        try {
            // If the host does not implement ResultListenerHost, the cast throws and the observer
            // below is never added, so dates no longer reach the text field.
            super.onAttachedToWindow();
            Context context = hostContext;
            Intrinsics.checkNotNull(context);
            ((ResultListenerHost) context).addResultListener((ResultListener) this);
            date.observeForever(dateObserver);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
            Context context = hostContext;
            Intrinsics.checkNotNull(context);
            ((ResultListenerHost) context).removeResultListener((ResultListener) this);
            // Mirrors attach, so a detached view receives no picker results and holds no observer
            // on `date`.
            date.removeObserver(dateObserver);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result of the picker this component opened is handled, and only result code
        // 303 with a non-null intent sets the date.
        if (requestCode != 1033 || !pickerOpen) {
            return;
        }
        // Cleared before the result code is checked, so a cancelled or failed picker also ends the
        // wait, and a later 1033 result is ignored.
        pickerOpen = false;
        if (resultCode == 303 && data != null) {
            try {
                String stringExtra = data.getStringExtra("date");
                if (stringExtra != null) {
                    date.postValue(stringExtra);
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
        }
    }

    private void setupViews() {
        binding.tvDueDate.setOnClickListener(new DueDateClickHandler(this));
        binding.imageView.setOnClickListener(new DueDateAltClickHandler(this));
        binding.tvDueDate.setHint(hint);
        invalidate();
    }

    /**
     * A null argument is ignored, and a date equal to the current value is not posted again. For
     * example, `setDate("x")` while `date` already holds "x" does nothing.
     */
    public final void setDate(String date) {
        try {
            if (!Intrinsics.areEqual(date, this.date.getValue()) && date != null) {
                this.date.postValue(date);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Unlike the String overload, this one posts the DateValue's date even when it is null.
     */
    public final void setDate(DateValue dateValue) {
        Intrinsics.checkNotNullParameter(dateValue, "");
        try {
            String date = dateValue.getDate();
            if (!Intrinsics.areEqual(date, this.date.getValue())) {
                this.date.postValue(date);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
        binding.tvFooter.setText(title);
    }

    /**
     * `setValue` updates `date` at once, so this must run on the main thread. Clearing the text
     * brings the configured hint back into view, and the clear icon is hidden.
     */
    public static void clear(DueDateComponent component) {
        Intrinsics.checkNotNullParameter(component, "");
        // The date LiveData is reset along with the field.
        component.date.setValue(null);
        component.binding.tvDueDate.setText(null);
        component.binding.tvDueDate.setHint(component.hint);
        component.binding.imageView.setVisibility(GONE);
    }

    public static void openPicker(DueDateComponent component) {
        Intrinsics.checkNotNullParameter(component, "");
        Context context = component.hostContext;
        Intent intent = new Intent(context, DatePickerActivity.class);
        // The field's current text is handed to the picker as its starting date. An empty field
        // falls back to `DateDefaults.formatOffset(0)`.
        if (component.binding.tvDueDate.getText().length() > 0) {
            intent.putExtra("date", component.binding.tvDueDate.getText().toString());
        } else {
            intent.putExtra("date", DateDefaults.formatOffset(0));
        }
        String title = component.title;
        if (title != null) {
            intent.putExtra("title", title);
        }
        // The picker starts only when an activity resolves the intent. `pickerOpen` is raised just
        // before launch, so a failed resolve leaves it false. `hostContext` must be an Activity
        // for the cast below.
        if (intent.resolveActivity(component.hostContext.getPackageManager()) != null) {
            Context hostContext = component.hostContext;
            Intrinsics.checkNotNull(hostContext);
            component.pickerOpen = true;
            ((Activity) hostContext).startActivityForResult(intent, 1033);
        }
    }
}
