/*
 * Amount-entry view: a text watcher turns each edit of the input into a BigDecimal posted to the
 * amount LiveData, optionally checks it against a min/max range to show or clear an error label,
 * and after a pause in typing fills a second label with words for the amount. Binding adapters
 * keep the input text in two-way sync with a bound String. Limits, messages, length cap and anchor
 * id are read from XML attributes once in init; the anchor is looked up on attach and gets focus
 * when the input is full, and the debounce timer is cancelled on detach.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;

import o.PhoneValidator;
import o.NoOpLogger;
import o.UiUtils;
import o.FocusHelper;
import o.PersianNumberWords;

public class AmountLayout extends LinearLayout {

    public EditText valueInput;
    TextView amountText;
    private TextView errorText;
    private Context context;
    private boolean curved = false;
    boolean validateRange = false;
    private boolean enabled = true;
    /**
     * A value of 0 means no bound on that side in the range check, so both start at 0 in every
     * constructor before init may overwrite them.
     */
    Long minValue, maxValue;
    public String minText = "";
    public String maxText = "";
    /**
     * Holds the parsed input, or null when the input is empty; values are posted, so observers see
     * them on the main thread.
     */
    public final MutableLiveData<BigDecimal> amount = new MutableLiveData<>();
    View anchorView;
    private int anchorViewId;
    int maxLength ;
    /**
     * Replaced by a fresh Timer on every edit, because a cancelled java.util.Timer cannot schedule
     * new tasks.
     */
    Timer timer = new Timer();
    private final long delayMs=350;

    public AmountLayout(Context context) {
        super(context);
        minValue = maxValue = 0L;
        init(context, null, 0);
    }

    public AmountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        minValue = maxValue = 0L;
        init(context, attrs, 0);


    }

    public AmountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minValue = maxValue = 0L;
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Attributes are read by index in the styleable array; indices 2 to 6 are only read when
        // index 3 turns range validation on.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AmountLayout, defStyleAttr, 0);
        curved = styledAttributes.getBoolean(1, false);
        validateRange = styledAttributes.getBoolean(3, false);

        LinearLayout layout;
        if (!curved) {
            layout = (LinearLayout) inflater.inflate(R.layout.layout_amount, this);
        } else {
            layout = (LinearLayout) inflater.inflate(R.layout.layout_amount_curved, this);
        }
        valueInput = layout.findViewById(R.id.transfer_amount_value);
        amountText = layout.findViewById(R.id.text_amount);
         errorText = layout.findViewById(R.id.error_text);
         // Defaults to 11 characters, counting separators, when the attribute is absent; the same
         // value later decides when focus moves to the anchor.
         maxLength=styledAttributes.getInteger(7,11);
        // If need some constraint for EditText input
        setMaxLength(maxLength);

        anchorViewId = styledAttributes.getResourceId(8, 0);

        valueInput.addTextChangedListener(textWatcher);

        // Without range validation the input is put straight into its normal, error-free look for
        // the chosen layout.
        if (validateRange) {
            minText = styledAttributes.getString(2);
            maxText = styledAttributes.getString(4);
            String minValueStr = styledAttributes.getString(6);
            String maxValueStr = styledAttributes.getString(5);
            // A missing or non-numeric attribute becomes 0, which the range check treats as no
            // bound.
            minValue = parseLongOrZero(minValueStr);
            maxValue = parseLongOrZero(maxValueStr);
        } else {
            resetBackground();
        }
        styledAttributes.recycle();
    }

    public void setMaxLength(int maxLength) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        valueInput.setFilters(filters);
    }

    /**
     * Lets two-way binding read the raw text, commas included, back after the listener below
     * reports a change.
     */
    @InverseBindingAdapter(attribute = "android:text")
    public static String getValueText(AmountLayout amountLayout) {
        return amountLayout.valueInput.getText().toString();
    }

    @BindingAdapter("android:text")
    public static void setTextValue(AmountLayout amountLayout, String newValue) {
        try {
            // Skipping identical text stops a binding loop in which setText fires the watchers,
            // which tell the binding to push the same value again.
            if (amountLayout.valueInput.getText() != null && !amountLayout.valueInput.getText().toString().equals(newValue)) {
                amountLayout.valueInput.setText(newValue);
            }
        }
        catch (Exception x){
            x.getMessage();
            NoOpLogger.logError();
        }
    }

    @BindingAdapter(value = "android:textAttrChanged")
    public static void setListener(AmountLayout amountLayout, final InverseBindingListener listener) {

        if (listener != null) {
            // Binds the listener from passed view(activity) to the binding adapter.
            TextWatcher textWatcherTwoWay = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    listener.onChange();
                }
            };
            amountLayout.valueInput.addTextChangedListener(textWatcherTwoWay);
        }
    }

    public void setMinValue(Long minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(Long maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (anchorViewId != 0)
                anchorView = getRootView().findViewById(anchorViewId);
            try {
                // The cast throws when the context is not a LifecycleOwner; that failure is caught
                // and logged here.
                amount.observe((LifecycleOwner) context, new Observer<BigDecimal>() {
                    @Override
                    public void onChanged(BigDecimal amount) {
                    }
                });
            }
           catch (Exception x){
                x.getMessage();
                NoOpLogger.logError();
            }

        }
        catch (Exception x){
            x.getMessage();
            NoOpLogger.logError();
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending words update and the timer's background thread once the view leaves
        // the window.
        timer.cancel();
        super.onDetachedFromWindow();
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){

        }

        @Override
        public void afterTextChanged(final Editable s) {

            try {

                String val = "";
                if (s != null && s.toString().length() > 0) {
                    // Commas are added and then removed, so the BigDecimal gets plain digits; if
                    // the helper returns empty text, new BigDecimal("") throws and the outer catch
                    // skips the timer, range check and focus step for this edit.
                    String strCash = UiUtils.formatWithSeparator(s.toString(), ',');
                    if (!PhoneValidator.isEmpty(strCash))
                        val = strCash.replace(",", "");
                    val = val.replace(",", "");
                    amount.postValue(new BigDecimal(val));
                } else {
                    amount.postValue(null);
                }
                // Debounce: each keystroke cancels the previous task, so the words label updates
                // only 350 ms after the last edit.
                timer.cancel();
                timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // The task runs on the timer thread, so the label change is posted to
                            // the current activity's UI thread; with no current activity the
                            // update is dropped.
                            if (GeneralActivity.currentActivity != null) {
                                GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String val = "";
                                            if (s != null && s.toString().length() > 0) {

                                                String strCash = UiUtils.removeChars(s.toString(), new char[]{','});
                                                // The words come from PersianNumberWords.spellRial
                                                // with double spaces collapsed; a value too large
                                                // for Long throws and only logs a warning.
                                                val = PersianNumberWords.spellRial(Long.parseLong(strCash)).replace("  ", " ").trim();
                                                amountText.setText(val);
                                                amountText.setVisibility(VISIBLE);
                                            } else {
                                                amountText.setText("");
                                                amountText.setVisibility(GONE);

                                            }
                                        } catch (Exception x) {
                                            x.getMessage();
                                            NoOpLogger.logWarning();
                                        }
                                    }
                                });
                            }
                        } catch (Exception x) {
                            x.getMessage();
                            NoOpLogger.logWarning();
                        }
                    }
                }, delayMs);

                if (validateRange) {
                    val = s.toString();

                    try {
                        String strCash = UiUtils.removeChars(val, new char[]{','});

                        Long value = Long.parseLong(strCash);

                        Long first = minValue;
                        Long last = maxValue;
                        boolean isInside = false;
                        // Example with min 1000 and max 50000: typing 500 fails both sides and
                        // shows minText, since 1000 >= 500; typing 60,000 parses to 60000 and
                        // shows maxText; with max 0, only the lower bound is checked.
                        if (first > 0 && last > 0) {
                            isInside = value >= first && last >= value;
                        } else if (first > 0) {
                            isInside = value >= first;
                        } else if (last > 0) {
                            isInside = last >= value;
                        } else {
                            isInside = true;
                        }
                        if (isInside) {
                            resetBackground();
                        } else if (minValue >= value) {
                            setErrorText(minText);
                        } else if (value >= maxValue) {
                            setErrorText(maxText);
                        }
                    } catch (Exception x) {
                        x.getMessage();
                        NoOpLogger.logError();
                        if (val.length() > 0) {
                            resetBackground();
                        } else {
                            setErrorText(minText);
                        }
                    }
                }


                // Once the input reaches the length cap, focus moves on to the anchor view.
                if (s.length() == maxLength)
                    new FocusHelper().focusView(anchorView);
            } catch (Exception x) {
                x.getMessage();
                NoOpLogger.logError();
            }
        }
    };

    public void setAmount(BigDecimal amount) {
        try {
            // A null argument throws a NullPointerException here, which is caught and logged, so
            // null never reaches the LiveData this way.
            if (!amount.equals(this.amount.getValue())) {
                this.amount.postValue(amount);
            }
        }
        catch (Exception x){
            x.getMessage();
            NoOpLogger.logError();
        }
    }

    public void setErrorText(String errorMessage) {
        try {
            // An empty message leaves the current look unchanged rather than showing an empty
            // error.
            if (UiUtils.isNotEmpty(errorMessage)) {
                errorText.setVisibility(VISIBLE);
                errorText.setText(errorMessage);
                valueInput.setBackground(ContextCompat.getDrawable(context, R.drawable.edittext_curve_error_style));
            }
        }
    catch (Exception x){
        x.getMessage();
        NoOpLogger.logError();
    }
    }

    /**
     * Picks the normal background matching the layout chosen in init, so curved and plain inputs
     * keep their own styles.
     */
    void resetBackground() {
        try {
            errorText.setVisibility(GONE);
            if (curved)
                valueInput.setBackground(ContextCompat.getDrawable(context, R.drawable.edittext_curve));
            else
                valueInput.setBackground(ContextCompat.getDrawable(context, R.drawable.edittext_selector));

        }
        catch (Exception ex){
            ex.getMessage();
            NoOpLogger.logError();
        }

    }

    /**
     * Returns 0 for null or non-numeric text instead of throwing, matching the no-bound meaning of
     * 0.
     */
    private static Long parseLongOrZero(String s) {
        Long l = 0L;
        try {
           l= Long.parseLong(s);
            }
        catch (Exception ex){
            ex.getMessage();
            NoOpLogger.logError();
        }
         return l;
    }

}
