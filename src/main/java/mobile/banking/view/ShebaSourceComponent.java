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

import entity.Deposit2;
import kotlin.jvm.internal.Intrinsics;
import listener.ResultListener;
import listener.ResultListenerHost;
import o.DestDeposit;
import o.DestShebaSheetBindingBase;
import o.NoOpLogger;
import o.ParseResult;
import o.ShebaParser;
import o.SourceClickListener;
import o.TextFormatter;

/**
 * Row that shows the chosen destination Sheba and lets the user pick one. initView inflates the
 * binding and attaches a SourceClickListener to its button. launchSelector starts the selection
 * activity with request code 1022, and onActivityResult reads that activity's static selectedItem
 * and renders it. While attached, the component registers with its context as a result listener,
 * so the context must implement ResultListenerHost, and it must be an Activity for launchSelector.
 * Each value shown is stored as the button's tag and posted to dataLiveData.
 */
public final class ShebaSourceComponent extends LinearLayout implements ResultListener {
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

    /**
     * defStyleAttr only feeds the styled-attribute lookup; no attribute is read before the array
     * is recycled.
     */
    private final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        DestShebaSheetBindingBase inflated = DestShebaSheetBindingBase.inflate(LayoutInflater.from(context), this);
        // Throws if inflation returned null, before binding is assigned.
        Intrinsics.checkNotNullExpressionValue(inflated, "");
        this.binding = inflated;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ShebaSourceComponent, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "");
        setupClickListener();
        attributes.recycle();
    }

    private final void setupClickListener() {
        DestShebaSheetBindingBase sourceBinding1 = this.binding;
        // binding is assigned in initView before this runs; the throw call never returns, so the
        // null assignment is not reached.
        if (sourceBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            sourceBinding1 = null;
        }
        sourceBinding1.buttonDestSheba.setOnClickListener((OnClickListener) new SourceClickListener(this));
        invalidate();
    }

    private DestShebaSheetBindingBase binding;
    /**
     * postValue delivers on the main thread later, so getValue, as used by setDeposit, can still
     * return the previous value right after a post.
     */
    public MutableLiveData<DestDeposit> dataLiveData = new MutableLiveData<>();

    /**
     * With clearFirst, a null pass runs first, resetting the tag, posting null and showing the
     * placeholder, so observers see null before the new value. Text chosen: null gives the
     * placeholder; a number that fails parsing is shown raw; otherwise the number or the reshaped
     * owner name, plus the parsed label.
     */
    private final void showData(final DestDeposit destDeposit, final boolean clearFirst) {
        try {
            if (clearFirst) {
                showData(null, false);
            }
            DestShebaSheetBindingBase sourceBinding = this.binding;
            if (sourceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                sourceBinding = null;
            }
            sourceBinding.buttonDestSheba.setTag(destDeposit);
            dataLiveData.postValue(destDeposit);
            if (destDeposit == null) {
                DestShebaSheetBindingBase sourceBinding1 = this.binding;
                if (sourceBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    sourceBinding = sourceBinding1;
                }
                // Fixed placeholder text shown when no destination is set.
                sourceBinding.buttonDestSheba.setText((CharSequence) "شبا مقصد" + " (اختیاری)");
                return;
            }
            String ownerName = destDeposit.ownerName;
            ParseResult parsed = ShebaParser.parseSheba(destDeposit.number);
            // An unparseable number is shown as given, without owner name or label.
            if (!parsed.valid) {
                DestShebaSheetBindingBase binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    sourceBinding = binding1;
                }
                sourceBinding.buttonDestSheba.setText((CharSequence) destDeposit.number);
                return;
            }
            String label = parsed.label;
            if (label == null) {
                label = "";
            }
            // For example, label X becomes " (X)" appended after the number or name; an empty or
            // null label adds nothing.
            if (!Intrinsics.areEqual(label, "")) {
                label = " (" + label + ')';
            }
            // A missing or empty owner, and the literal unknown-owner value on the next branch,
            // both fall back to showing the number.
            if (ownerName == null || ownerName.length()==0) {
                DestShebaSheetBindingBase binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    sourceBinding = binding1;
                }
                TextView valueView = sourceBinding.buttonDestSheba;
                valueView.setText((CharSequence) String.format("%s%s", Arrays.copyOf(new Object[]{destDeposit.number, label}, 2)));
                return;
            } else if (Intrinsics.areEqual(ownerName, "نامشخص")) {
                DestShebaSheetBindingBase binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    sourceBinding = binding1;
                }
                TextView valueView = sourceBinding.buttonDestSheba;
                valueView.setText((CharSequence) String.format("%s%s", Arrays.copyOf(new Object[]{destDeposit.number, label}, 2)));
                return;
            } else {
                DestShebaSheetBindingBase binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    sourceBinding = binding1;
                }
                TextView valueView = sourceBinding.buttonDestSheba;
                // Only a real owner name replaces the number, after TextFormatter.reshape.
                valueView.setText((CharSequence) String.format("%s%s", Arrays.copyOf(new Object[]{TextFormatter.reshape(destDeposit.ownerName), label}, 2)));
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
        // The cast throws ClassCastException if the context, for example a wrapper context, does
        // not implement ResultListenerHost.
        Intrinsics.checkNotNull(context);
        ((ResultListenerHost) context).addResultListener((ResultListener) this);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        // Pairs with the add in onAttachedToWindow so a detached view stops receiving results.
        Intrinsics.checkNotNull(context);
        ((ResultListenerHost) context).removeResultListener((ResultListener) this);
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        // The result code is not checked: whatever selectedItem holds at this point is shown, and
        // null clears the display.
        if (requestCode == 1022) {
            try {
                Deposit2 selected = EntityDestinationShebaSelectActivity.selectedItem;
                // shebaNumber becomes the number and name becomes the owner name that showData
                // formats.
                showData(selected == null ? null : new DestDeposit(selected.shebaNumber, selected.name), true);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
        }
    }

    /**
     * null always clears; a non-null value is shown only when it is not equal to the current
     * LiveData value; the click listener is set again either way.
     */
    public final void setDeposit(DestDeposit destDeposit) {
        try {
            DestDeposit value = this.dataLiveData.getValue();
            if (destDeposit == null) {
                showData(null, true);
            } else if (!Intrinsics.areEqual(destDeposit, value)) {
                showData(destDeposit, true);
            }
            setupClickListener();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * The request code 1022 must match the check in onActivityResult. When no activity resolves
     * the intent, nothing happens; otherwise the context must be an Activity.
     */
    public static void launchSelector(ShebaSourceComponent component) {
        Intrinsics.checkNotNullParameter(component, "");
        Context context = component.getContext();
        Intent intent = new Intent(context, EntityDestinationShebaSelectActivity.class);
        intent.putExtra("keyShowAddIcon", true);
        if (intent.resolveActivity(component.getContext().getPackageManager()) != null) {
            Context context1 = component.getContext();
            Intrinsics.checkNotNull(context1);
            ((Activity) context1).startActivityForResult(intent, 1022);
        }
    }
}
