/*
 * Lays out four text fields that together hold one number and wires this view in as the text
 * watcher, clipboard listener and key listener for each of them. Keystrokes, text edits and pastes
 * in a focused field go to static CardNumberHelper routines, which get the four fields and the
 * next view from the optional NextViewProvider. After a paste that the helper reports as complete,
 * the CardNumberInputHelper is notified. Copy joins the fields into one string and posts it to the
 * clipboard on the current activity's UI thread. setCardNumber fills the fields from a dashed
 * string while the watchers are detached.
 */
package mobile.banking.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;

import o.ClipboardCopyTask;
import o.CardNumberInputHelper;
import o.CardNumberHelper;
import o.NoOpLogger;
import common.ClipCommandListener;

public class BailNumberCustomView extends LinearLayout implements TextWatcher, ClipCommandListener, View.OnKeyListener {
    private ImageView bankIcon;
    /**
     * The four fields hold consecutive groups of the number: getCardNumber joins them in order 1
     * to 4, and setCardNumber fills them from dash groups 0 to 3.
     */
    private MonitoringEditText cardNumber1, cardNumber2, cardNumber3, cardNumber4;
    private CardNumberInputHelper inputHelper;
    private ProgressBar progressBar;
    private TextView bankName, cardNumberTitle, cardOwner;
    private ExtraTextWatcher extraTextWatcher;
    /**
     * While this stays null, the key and text handlers pass null as the next view to
     * CardNumberHelper.
     */
    private NextViewProvider nextViewProvider = null;
    private SearchListener searchListener;

    public BailNumberCustomView(Context context) {
        super(context);
        initViews();
    }

    public BailNumberCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BailNumberCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    public interface ExtraTextWatcher {
    }
    public interface NextViewProvider {
        View getNextView();
    }

    public interface SearchListener {
    }
    public void setNextViewInterface(NextViewProvider nextViewProvider) {
        this.nextViewProvider = nextViewProvider;
    }
    public void setSearchInterface(SearchListener nextViewProvider) {
        this.searchListener = nextViewProvider;
    }

    private void initViews() {
        try {
            // attachToRoot is true, so the inflated children are added to this layout and the
            // findViewById calls below, made on this view, can find them.
            LayoutInflater.from(getContext()).inflate(R.layout.layout_bail_number, this, true);

            // findViewById cardNumber.
            cardNumber1 = (MonitoringEditText) findViewById(R.id.cardNumber1);
            cardNumber2 = (MonitoringEditText) findViewById(R.id.cardNumber2);
            cardNumber3 = (MonitoringEditText) findViewById(R.id.cardNumber3);
            cardNumber4 = (MonitoringEditText) findViewById(R.id.cardNumber4);

            // findViewById other views.
            cardNumberTitle = (TextView) findViewById(R.id.textViewCardNumberTitle);
            bankIcon = (ImageView) findViewById(R.id.imageViewBankIcon);
            cardOwner = (TextView) findViewById(R.id.textViewCardOwner);
            progressBar = (ProgressBar) findViewById(R.id.progressBarCardNumber);
            bankName = (TextView) findViewById(R.id.textViewBankName);

            // At construction the view has no parent yet, so getRootView() returns this layout
            // itself. The activity passed is whatever GeneralActivity.currentActivity holds at
            // that moment.
            inputHelper = new CardNumberInputHelper(getRootView(), GeneralActivity.currentActivity);
            // The whole set-up shares one try block, so a failed inflation or cast leaves the
            // later fields null and skips every registration after it.
            addTextWatchers();

            cardNumber1.setOnClipCommandListener(this);
            cardNumber2.setOnClipCommandListener(this);
            cardNumber3.setOnClipCommandListener(this);
            cardNumber4.setOnClipCommandListener(this);

            cardNumber1.setOnKeyListener(this);
            cardNumber2.setOnKeyListener(this);
            cardNumber3.setOnKeyListener(this);
            cardNumber4.setOnKeyListener(this);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    private void addTextWatchers() {
        try {
            cardNumber1.addTextChangedListener(this);
            cardNumber2.addTextChangedListener(this);
            cardNumber3.addTextChangedListener(this);
            cardNumber4.addTextChangedListener(this);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    public void setExtraTextWatcherInterface(ExtraTextWatcher extraTextWatcher) {
        this.extraTextWatcher = extraTextWatcher;
    }

    @Override
    public void onTextPaste(View v) {
        try {
            // Pastes are acted on only while one of the four fields has focus. A paste signalled
            // while focus is elsewhere changes nothing.
            if (cardNumber1.isFocused() || cardNumber2.isFocused() || cardNumber3.isFocused() || cardNumber4.isFocused()) {
                // The helper spreads the pasted text over the four fields. It gets this view as
                // its listener argument, and its boolean result decides whether the input helper
                // is told that the number changed.
                boolean cardNumber1Full = CardNumberHelper.distributeBailNumber(cardNumber1, cardNumber2, cardNumber3, cardNumber4, this);
                // Focus ends in the last field with the cursor after its text: for "3456" the
                // selection goes to index 4.
                cardNumber4.requestFocus();
                cardNumber4.setSelection(cardNumber4.getText().toString().length());
                if (cardNumber1Full) inputHelper.onCardNumberChanged();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            // The trace call has its own try, so a failure there returns false before any key
            // handling.
            NoOpLogger.trace();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
            return false;
        }
        if (v != null && v instanceof MonitoringEditText) {
            try {
                // Only ACTION_DOWN is forwarded, so each press reaches the helper once and not
                // again on key release.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    MonitoringEditText monitoringEditText = (MonitoringEditText) v;
                    CardNumberHelper.handleKey(monitoringEditText, keyCode, cardNumber1, cardNumber2, cardNumber3, cardNumber4, nextViewProvider != null ? nextViewProvider.getNextView() : null);
                }
                // Returning false leaves the event unconsumed, so the field still applies the key
                // itself.
                return false;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
                return false;
            }
        }
        return false;
    }

    @Override
    public void onBackKey(View v) {
        NoOpLogger.trace();
    }

    @Override
    public void onTextCopy(View v) {
        try {
            // The whole number is copied, whichever field raised the copy: "1234", "5678", "9012"
            // and "3456" give "1234567890123456".
            String cardNumber = getCardNumber();
            try {
                // Activity.runOnUiThread runs the task at once when called on the UI thread and
                // otherwise queues it. The inner try keeps a posting failure apart from a failure
                // to read the fields.
                GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(cardNumber, null));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.warn();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            NoOpLogger.trace();
            // Edits made while no field has focus skip the input handling.
            if (cardNumber1.isFocused() || cardNumber2.isFocused() || cardNumber3.isFocused() || cardNumber4.isFocused()) {
                CardNumberHelper.handleBailNumberInput(s, cardNumber1, cardNumber2, cardNumber3, cardNumber4, nextViewProvider != null ? nextViewProvider.getNextView() : null);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        NoOpLogger.trace();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextCut(View v) {

    }

    /**
     * Fields are joined without separators, so a partly filled field simply gives a shorter
     * result. If a field is null, the caught exception makes the result "".
     */
    private String getCardNumber() {
        try {
            String cardNumberStr = cardNumber1.getText().toString();
            cardNumberStr += cardNumber2.getText().toString();
            cardNumberStr += cardNumber3.getText().toString();
            cardNumberStr += cardNumber4.getText().toString();
            return cardNumberStr;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
            return "";
        }
    }

    public void setCardNumber(String s) {
        // Expects dash-separated groups such as "1234-5678-9012-3456", and split[3] is read. A
        // string with fewer than four parts is ignored.
        String[] split = s.split("-");
        // String.split drops trailing empty groups, so "1234-5678-9012-" yields three parts and is
        // ignored. A fifth group such as in "1-2-3-4-5" is never read.
        if (split.length > 3) {
            try {
                // The watchers are detached first, so the four setText calls below do not run
                // handleBailNumberInput while a field is focused.
                cardNumber1.removeTextChangedListener(this);
                cardNumber2.removeTextChangedListener(this);
                cardNumber3.removeTextChangedListener(this);
                cardNumber4.removeTextChangedListener(this);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }

            cardNumber1.setText(split[0]);
            cardNumber2.setText(split[1]);
            cardNumber3.setText(split[2]);
            cardNumber4.setText(split[3]);

            // Focus and cursor are placed before the watchers come back, so these moves cause no
            // text callbacks either.
            cardNumber4.requestFocus();
            cardNumber4.setSelection(cardNumber4.getText().toString().length());

            addTextWatchers();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // The helper is told about the attachment only after super has attached the view to
            // its window.
            inputHelper.onAttached();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }


}
