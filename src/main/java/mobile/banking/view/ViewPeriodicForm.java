/*
 * Builds a periodic-payment form from a data-binding layout with amount, count and description
 * inputs and a start-date picker. Label texts can be overridden by attributes of the
 * ViewPeriodicForm styleable. These are read once in initView and applied by bindAttributes before
 * the TypedArray is recycled. The getters read straight from the bound widgets; only getAmount
 * transforms its text, stripping commas and converting to the server format.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

import support.ViewPeriodicFormBinding;
import o.UiUtils;
import support.AmountFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPeriodicForm extends LinearLayout {
    public ViewPeriodicFormBinding binding;

    public ViewPeriodicForm(Context context) {
        super(context);
        // Intrinsics throws at once if context is null, before any inflation.
        Intrinsics.checkNotNullParameter(context, "");
        initView(context,null,0);
    }
    public ViewPeriodicForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "");
        initView(context,attrs,0);
    }


    public ViewPeriodicForm(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
        Intrinsics.checkNotNullParameter(context, "");
        initView(context,attrs,defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_periodic_form,
                this,
                true
        );
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "");
        binding = (ViewPeriodicFormBinding) viewDataBinding;
        // attrs is null when the view is built from code. The array is still obtained, and
        // bindAttributes skips any index whose string is empty or null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPeriodicForm, defStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "");

        DueDateComponent dueDateComponent = binding.dueDate;
        String string = "تاریخ شروع";
        Intrinsics.checkNotNullExpressionValue(string, "");
        // The start-date title is set before bindAttributes, so a non-empty attribute at index 1
        // replaces it.
        dueDateComponent.setTitle(string);
        bindAttributes(typedArray);
        // The initial date comes from m5.DateUtil.addDays(1). It is set after the attributes, so
        // no attribute changes it.
        binding.dueDate.setDate(m5.DateUtil.addDays(1));

        // Recycling comes last because bindAttributes must first read every index; a recycled
        // TypedArray must not be read again.
        typedArray.recycle();

    }

    /**
     * Indexes are positions in the R.styleable.ViewPeriodicForm array. Each label is replaced only
     * when its attribute is non-empty and otherwise keeps its layout text.
     */
    private void bindAttributes(TypedArray typedArray) {
        String text;
        if (UiUtils.isNotEmpty(text = typedArray.getString(0))) {
            binding.firstLabel.setText(text);
        }

        // a custom due date title skips the remaining attributes
        if (UiUtils.isNotEmpty(text = typedArray.getString(1))) {
            binding.dueDate.setTitle(String.valueOf(text));
            // For example, if XML sets both a due-date title and a second label, the second, third
            // and fourth labels are not applied.
            return;
        }

        if (UiUtils.isNotEmpty(text = typedArray.getString(2))) {
            binding.secondLabel.setText(text);
        }
        // Index 4 is read before index 3. Each sets a different label, so the order does not
        // change the result.
        if (UiUtils.isNotEmpty(text = typedArray.getString(4))) {
            binding.fourthLabel.setText(text);
        }
        if (UiUtils.isNotEmpty(text = typedArray.getString(3))) {
            binding.thirdLabel.setText(text);
        }


    }

    /**
     * If binding is unset, Intrinsics throws, so the null assignment after it does not run.
     * Example: typed "1,250,000" becomes "1250000" before AmountFormatter.toServerFormat, and its
     * result is checked for non-null.
     */
    public final String getAmount() {
        ViewPeriodicFormBinding binder = binding;
        if (binder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binder = null;
        }
        Editable editableText = binder.amountInput.editText.getText();
        String phoneNumber = editableText.toString();
        char[] charArray = new char[1];
        charArray[0] = ',';
        String str = UiUtils.removeChars(phoneNumber,charArray);
        String serverFormat = AmountFormatter.toServerFormat(str);
        Intrinsics.checkNotNullExpressionValue(serverFormat, "");
        return serverFormat;
    }

    /** The amount without its grouping commas, as getAmount reads it (MCIBillConfirmFragment's request). */
    public final String getAmountNumberWithoutSeparator() {
        return getAmount();
    }

    /** The number of payments as typed. */
    public final String getCount() {
        return binding.countInput.getText().toString();
    }

    /** The first payment's date, as the date picker holds it (yyyy/MM/dd). */
    public final String getStartDate() {
        return binding.dueDate.date.getValue();
    }

    /** The order's description as typed. */
    public final String getDescription() {
        return binding.descriptionInput.getText().toString();
    }
}
