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

import o.DueDateOption;
import o.ViewPeriodicFormBinding;
import o.UiUtils;
import o.AmountFormatter;
import o.NullChecks;

/**
 * Periodic form with up to four labels, a start-date picker and an amount input. The labels can be
 * set from the ViewPeriodicForm styleable attributes.
 */
public final class ViewPeriodicForm extends LinearLayout {
    public ViewPeriodicFormBinding binding;

    public ViewPeriodicForm(Context context) {
        super(context);
        NullChecks.checkParameterNotNull(context, "");
        initView(context,null,0);
    }
    public ViewPeriodicForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkParameterNotNull(context, "");
        initView(context,attrs,0);
    }


    public ViewPeriodicForm(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
        NullChecks.checkParameterNotNull(context, "");
        initView(context,attrs,defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_periodic_form,
                this,
                true
        );
        NullChecks.checkExpressionNotNull(viewDataBinding, "");
        binding = (ViewPeriodicFormBinding) viewDataBinding;
        // This is recycled at the end of initView, so bindAttributes must finish reading it before
        // that.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPeriodicForm, defStyle, 0);
        NullChecks.checkExpressionNotNull(typedArray, "");
        bindAttributes(typedArray);

        DueDateComponent dueDateComponent = binding.dueDate;
        String string = "تاریخ شروع";
        NullChecks.checkExpressionNotNull(string, "");
        dueDateComponent.setTitle(string);
        // The start date defaults to tomorrow.
        binding.dueDate.setDate(DueDateOption.TOMORROW);

        typedArray.recycle();

    }

    /**
     * Indexes are positions in the ViewPeriodicForm styleable. Each label keeps its layout text
     * when its attribute is empty. Reading index 4 before 3 has no effect because each index sets
     * a different label.
     */
    private void bindAttributes(TypedArray typedArray) {
        String text;
        if (UiUtils.isNotEmpty(text = typedArray.getString(0))) {
            binding.firstLabel.setText(text);
        }

        // a custom due date title skips the remaining attributes
        if (UiUtils.isNotEmpty(text = typedArray.getString(1))) {
            binding.dueDate.setTitle(String.valueOf(text));
            return;
        }

        if (UiUtils.isNotEmpty(text = typedArray.getString(2))) {
            binding.secondLabel.setText(text);
        }
        if (UiUtils.isNotEmpty(text = typedArray.getString(4))) {
            binding.fourthLabel.setText(text);
        }
        if (UiUtils.isNotEmpty(text = typedArray.getString(3))) {
            binding.thirdLabel.setText(text);
        }


    }

    /**
     * Returns the amount in server format after removing grouping commas. For example, "1,250,000"
     * becomes "1250000" before toServerFormat. If the binding is null, throwUninitialized is
     * called.
     */
    public final String getAmount() {
        ViewPeriodicFormBinding binder = binding;
        if (binder == null) {
            NullChecks.throwUninitialized("");
            binder = null;
        }
        Editable editableText = binder.amountInput.editText.getText();
        String phoneNumber = editableText.toString();
        char[] charArray = new char[1];
        charArray[0] = ',';
        String str = UiUtils.removeChars(phoneNumber,charArray);
        String serverFormat = AmountFormatter.toServerFormat(str);
        NullChecks.checkExpressionNotNull(serverFormat, "");
        return serverFormat;
    }

}
