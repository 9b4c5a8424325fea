/*
 * A labelled input row built on RowComponent. init inflates the binding and registers the row as
 * its own text watcher. initAttributes reads XML attributes for the hint, text, input type,
 * margin, max length and a next view's id. When the typed text reaches the max length, focus moves
 * to that next view, which is looked up once the row is attached. Static helpers read and write
 * the text and hint and forward edits to a data-binding listener, and extra views are added on
 * demand to extraLayout.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import mob.banking.android.R;

import o.PhoneValidator;
import o.FocusHelper;
import o.NoOpLogger;
import support.LayoutInputRowComponentBinding;

public class InputRowComponent extends RowComponent implements TextWatcher {

    public LayoutInputRowComponentBinding binding;
    /**
     * Read from attribute index 7 or set by setNextViewId; 0 means no next view. It is only turned
     * into nextView in onAttachedToWindow.
     */
    private int nextViewId;
    private View nextView;
    /**
     * Set together with the LengthFilter in setMaxLength, so afterTextChanged compares against the
     * same limit the filter enforces.
     */
    private int maxLength;
    private boolean visible=true;

    public InputRowComponent(Context context) {
        super(context);
    }

    public InputRowComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputRowComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void init(Context context, AttributeSet attrs, int defStyle) {
        try {
            binding = LayoutInputRowComponentBinding.inflate(LayoutInflater.from(context), this);
            binding.inputEditText.addTextChangedListener(this);
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
            return;
        }

        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputRowComponent);
            try {
                // Attribute index 4 defaults to true, so the title shows unless the attribute is
                // set to false.
                if (!a.getBoolean(4, true)) {
                    binding.titleTextView.setVisibility(View.GONE);
                } else {
                    binding.titleTextView.setVisibility(View.VISIBLE);
                }
            } finally {
                a.recycle();
            }
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }

        try {
            // Called only after binding is set, so the overrides here, such as titleView and
            // initAttributes, already see the inflated views if the base class calls them.
            super.init(context, attrs, defStyle);
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public final void showInputOnly(){
        try {
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.titleLayout.setVisibility(View.GONE);
            binding.extraLayout.setVisibility(View.GONE);
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void initAttributes() {
        try {
            super.initAttributes();
            // typedArray comes from the base class. Each lookup uses its index in the
            // InputRowComponent styleable, with the second argument as the default.
            boolean isUrdu = typedArray.getBoolean(2, false);

            if (isUrdu) {
                binding.inputEditText.setBackgroundResource(R.drawable.edittext_curve);
            }

            String defaultValue = typedArray.getString(5);
            if (!PhoneValidator.isEmpty(defaultValue)) {
                setHintValue(this, defaultValue);
            }

            String text = typedArray.getString(6);
            if (!PhoneValidator.isEmpty(text)) {
                setTextValue(this, text);
            }

            // 0 means the attribute was absent, so the edit text keeps its existing input type.
            int inputType = typedArray.getInt(1, 0);
            if (inputType != 0) {
                binding.inputEditText.setInputType(inputType);
            }

            // The default is 5 pixels when the attribute is missing, and the cast truncates, so
            // 5.7 becomes 5.
            float topMargin = typedArray.getDimension(3, 5);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.inputEditText.getLayoutParams();
            params.setMargins(params.leftMargin, (int) topMargin, params.rightMargin, params.bottomMargin);
            binding.inputEditText.setLayoutParams(params);

            // Without the attribute, the limit is 500 characters.
            setMaxLength(typedArray.getInteger(0, 500));

            nextViewId = typedArray.getResourceId(7, 0);
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Replaces any filters already on the edit text with this single length filter.
     */
    public void setMaxLength(int maxLength){
        try {
            this.maxLength = maxLength;
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxLength);
            this.binding.inputEditText.setFilters(filterArray);
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final TextView titleView() {
        return binding.titleTextView;
    }

    @Override
    protected final int[] styleableIds() {
        return R.styleable.InputRowComponent;
    }

    @Override
    protected final String getTitle(TypedArray a) {
        return a.getString(8);
    }

    public static void setHintValue(InputRowComponent input, String hint) {
        try {
            // The hint is only replaced when one already exists and differs, so a view with no
            // hint keeps none.
            if (input.binding.inputEditText.getHint() != null
                    && !input.binding.inputEditText.getHint().toString().equals(hint)) {
                input.binding.inputEditText.setHint(hint);
            }
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Returns an empty string if anything in the chain throws, such as a null binding.
     */
    public static String getText(InputRowComponent input) {
        try {
            return input.binding.inputEditText.getText().toString();
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }

    /**
     * Adds a second watcher alongside the row itself. The listener fires after every change,
     * including changes made by setTextValue.
     */
    public static void setListener(InputRowComponent input, final InverseBindingListener listener) {
        if (listener != null) {
            input.binding.inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void afterTextChanged(Editable s) {
                    listener.onChange();
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
        }
    }

    public static void setTextValue(InputRowComponent input, String text) {
        try {
            // Skipping an equal value avoids a setText that would fire the watchers, so a two-way
            // binding that writes back the same text does not loop.
            if (input.binding.inputEditText.getText() != null
                    && !input.binding.inputEditText.getText().toString().equals(text)) {
                input.binding.inputEditText.setText(text);
            }
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /*
        try focus next view after reach to max length
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // With maxLength 4, typing the fourth character makes the length 4 and moves focus. The
        // length filter stops further typing, so the check is for equality.
        try {
            if (binding.inputEditText.getText().toString().length()
                    == maxLength){
                new FocusHelper().focusView(nextView);
            }
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        try {
            if (nextViewId != 0) {
                // Looked up from the root view so the target can be anywhere in the window, and
                // only after attach, when that hierarchy exists. A later setNextViewId takes
                // effect on the next attach.
                nextView = getRootView().findViewById(nextViewId);
            }
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public void setNextViewId(int nextViewId) {
        this.nextViewId = nextViewId;
    }

    /** The image at the row's end (the Sayad id row's scan button): kept in extraLayout, made on first use. */
    public android.widget.ImageView getImageLeft() {
        // The tag lets repeated calls return the same image instead of adding another one.
        android.widget.ImageView image = binding.extraLayout.findViewWithTag("imageLeft");
        if (image == null) {
            image = new android.widget.ImageView(getContext());
            image.setTag("imageLeft");
            binding.extraLayout.addView(image);
        }
        return image;
    }

    /** Shows a progress wheel at the row's end (in extraLayout) while the row's value is being looked up. */
    public void showLoading() {
        android.view.View progress = binding.extraLayout.findViewWithTag("loading");
        if (progress == null) {
            progress = new android.widget.ProgressBar(getContext());
            progress.setTag("loading");
            binding.extraLayout.addView(progress);
        }
        progress.setVisibility(View.VISIBLE);
        // extraLayout itself is made visible too, since showInputOnly hides it.
        binding.extraLayout.setVisibility(View.VISIBLE);
    }
}
