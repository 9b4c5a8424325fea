package mobile.banking.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import mob.banking.android.R;

import mobile.banking.activity.EntityDestinationShebaSelectActivity;

import o.ActivityResultListener;
import o.Checks;
import o.NoOpLogger;
import o.ParseResult;
import o.ResultHost;
import o.ShebaData;
import o.ShebaParser;
import o.ShebaSourceBinding;
import o.SourceClickListener;
import o.TextFormatter;

/**
 * Row showing the selected destination Sheba. Clicking it opens the selector, and the result comes
 * back through the host's result listeners.
 */
public final class ShebaSourceComponent extends LinearLayout implements ActivityResultListener {
    public ShebaSourceComponent(Context context) {
        super(context);
        initView(context, (AttributeSet) null, 0);
    }

    public ShebaSourceComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ShebaSourceComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        ShebaSourceBinding inflated = ShebaSourceBinding.inflate(LayoutInflater.from(context), this);
        Checks.checkResult(inflated, "");
        this.binding = inflated;
        // No attribute is read yet; the array is obtained and recycled.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ShebaSourceComponent, defStyleAttr, 0);
        Checks.checkResult(attributes, "");
        setupClickListener();
        attributes.recycle();
    }

    private final void setupClickListener() {
        ShebaSourceBinding sourceBinding1 = this.binding;
        if (sourceBinding1 == null) {
            Checks.checkParam("");
            sourceBinding1 = null;
        }
        sourceBinding1.valueView.setOnClickListener((OnClickListener) new SourceClickListener(this));
        invalidate();
    }

    private ShebaSourceBinding binding;
    public MutableLiveData<ShebaData> dataLiveData = new MutableLiveData<>();

    /**
     * The value view's tag and dataLiveData both carry the shown data. When clearFirst is set, the
     * placeholder is shown first and then the new data.
     */
    private final void showData(final ShebaData shebaData, final boolean clearFirst) {
        try {
            if (clearFirst) {
                showData(null, false);
            }
            ShebaSourceBinding sourceBinding = this.binding;
            if (sourceBinding == null) {
                Checks.checkParam("");
                sourceBinding = null;
            }
            sourceBinding.valueView.setTag(shebaData);
            dataLiveData.postValue(shebaData);
            if (shebaData == null) {
                ShebaSourceBinding sourceBinding1 = this.binding;
                if (sourceBinding1 == null) {
                    Checks.checkParam("");
                } else {
                    sourceBinding = sourceBinding1;
                }
                // Null data shows the placeholder label.
                sourceBinding.valueView.setText((CharSequence) "شبا مقصد" + " (اختیاری)");
                return;
            }
            String ownerName = shebaData.ownerName;
            ParseResult parsed = ShebaParser.parseSheba(shebaData.shebaNumber);
            // A number that fails to parse is shown raw, with no label.
            if (!parsed.valid) {
                ShebaSourceBinding binding1 = this.binding;
                if (binding1 == null) {
                    Checks.checkParam("");
                } else {
                    sourceBinding = binding1;
                }
                sourceBinding.valueView.setText((CharSequence) shebaData.shebaNumber);
                return;
            }
            String label = parsed.label;
            if (label == null) {
                label = "";
            }
            // A non-empty label is wrapped, e.g. "X" becomes " (X)".
            if (!Checks.checkEqual(label, "")) {
                label = " (" + label + ')';
            }
            // With no owner name, or the sentinel name checked below, the number is shown with its
            // label. Otherwise the reshaped owner name is shown.
            if (ownerName == null || ownerName.length()==0) {
                ShebaSourceBinding binding1 = this.binding;
                if (binding1 == null) {
                    Checks.checkParam("");
                } else {
                    sourceBinding = binding1;
                }
                TextView valueView = sourceBinding.valueView;
                valueView.setText((CharSequence) String.format("%s%s", Arrays.copyOf(new Object[]{shebaData.shebaNumber, label}, 2)));
                return;
            } else if (Checks.checkEqual(ownerName, "نامشخص")) {
                ShebaSourceBinding binding1 = this.binding;
                if (binding1 == null) {
                    Checks.checkParam("");
                } else {
                    sourceBinding = binding1;
                }
                TextView valueView = sourceBinding.valueView;
                valueView.setText((CharSequence) String.format("%s%s", Arrays.copyOf(new Object[]{shebaData.shebaNumber, label}, 2)));
                return;
            } else {
                ShebaSourceBinding binding1 = this.binding;
                if (binding1 == null) {
                    Checks.checkParam("");
                } else {
                    sourceBinding = binding1;
                }
                TextView valueView = sourceBinding.valueView;
                valueView.setText((CharSequence) String.format("%s%s", Arrays.copyOf(new Object[]{TextFormatter.reshape(shebaData.ownerName), label}, 2)));
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // The context must implement ResultHost or the cast throws. Detach unregisters, so a
        // detached view stops getting results.
        Checks.checkParam(context);
        ((ResultHost) context).addResultListener((ActivityResultListener) this);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        Checks.checkParam(context);
        ((ResultHost) context).removeResultListener((ActivityResultListener) this);
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        // 1022 must match the request code in launchSelector. The selection is read from the
        // selector's static holder, not from the intent.
        if (requestCode == 1022) {
            try {
                showData(EntityDestinationShebaSelectActivity.shebaSelection.getSelected(), true);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
        }
    }

    /**
     * Null always clears the row. Other data is redisplayed only when it differs from the LiveData
     * value, which can lag behind a pending postValue.
     */
    public final void setDeposit(ShebaData shebaData) {
        try {
            ShebaData value = this.dataLiveData.getValue();
            if (shebaData == null) {
                showData(null, true);
            } else if (!Checks.checkEqual(shebaData, value)) {
                showData(shebaData, true);
            }
            setupClickListener();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    public static void launchSelector(ShebaSourceComponent component) {
        Checks.checkParam(component, "");
        Context context = component.getContext();
        Intent intent = new Intent(context, EntityDestinationShebaSelectActivity.class);
        intent.putExtra("keyShowAddIcon", true);
        // Only starts the selector when an activity resolves the intent. The context must be an
        // Activity.
        if (intent.resolveActivity(component.getContext().getPackageManager()) != null) {
            Context context1 = component.getContext();
            Checks.checkParam(context1);
            ((Activity) context1).startActivityForResult(intent, 1022);
        }
    }
}
