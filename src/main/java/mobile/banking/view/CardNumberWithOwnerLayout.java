/*
 * Lets the user enter a number split over four text fields and keeps a CardNumberInputHelper
 * informed of each change, alongside bank name, owner, icon and progress views that resetViews
 * hides. Each change in a focused field runs onTextChanged first: a long insert is split across
 * the fields, the helper is notified, and the optional ExtraTextWatcher is called.
 * afterTextChanged then calls the optional SearchListener and the focus-moving helper. Key
 * presses, pastes and copies go through CardNumberHelper and the clipboard task. Callers fill the
 * fields with setCardNumber, or between beginAutoFill and endAutoFill, so that the watchers are
 * detached meanwhile.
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

public class CardNumberWithOwnerLayout extends LinearLayout implements TextWatcher, ClipCommandListener,
        View.OnKeyListener {

    private TextView bankName, cardNumberTitle, cardOwner;
    /**
     * These are public, so screens can read and write the fields directly. Text set through them
     * still reaches this watcher unless the watchers are detached.
     */
    public MonitoringEditText cardNumber1, cardNumber2, cardNumber3, cardNumber4;
    /** The same four fields under the names the screens use. */
    public MonitoringEditText cardPart1, cardPart2, cardPart3, cardPart4, firstBlock, secondBlock, thirdBlock, fourthBlock;
    public MonitoringEditText firstPart, secondPart, thirdPart, fourthPart, firstPartInput, secondPartInput, thirdPartInput, fourthPartInput;
    public MonitoringEditText firstPartEditText, secondPartEditText, thirdPartEditText, fourthPartEditText;
    private ProgressBar progressBar;
    /**
     * Both names are assigned the same helper object during set-up.
     */
    public CardNumberInputHelper inputHelper, ownerHelper;
    private SearchListener searchListener;
    private ImageView bankIcon;
    private ExtraTextWatcher extraTextWatcher;
    /**
     * While this stays null, CardNumberHelper receives null as the next view.
     */
    private NextViewProvider nextViewProvider = null;

    public CardNumberWithOwnerLayout(Context context) {
        super(context);
        initViews();
    }

    public CardNumberWithOwnerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CardNumberWithOwnerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public interface ExtraTextWatcher {
        void onExtraTextChanged();
    }

    public interface NextViewProvider {
        View getNextView();
    }

    public interface SearchListener {
        void onSearch();
    }

    /**
     * SearchInterface adds nothing to SearchListener, so any implementation of it can be passed to
     * setSearchInterface.
     */
    public interface SearchInterface extends SearchListener {
    }

    public void setNextViewInterface(NextViewProvider nextViewProvider) {
        this.nextViewProvider = nextViewProvider;
    }

    public void setSearchInterface(SearchListener nextViewProvider) {
        this.searchListener = nextViewProvider;
    }

    private void initViews() {
        try {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_card_number_with_owner, this, true);
            // findViewById cardNumber.
            cardNumber1 = (MonitoringEditText) findViewById(R.id.cardNumber1);
            cardNumber2 = (MonitoringEditText) findViewById(R.id.cardNumber2);
            cardNumber3 = (MonitoringEditText) findViewById(R.id.cardNumber3);
            cardNumber4 = (MonitoringEditText) findViewById(R.id.cardNumber4);
            // Each chained assignment points every alias at the same field object. Text changes
            // through one alias show under all of them, but assigning a new view to one alias
            // leaves the others unchanged.
            cardPart1 = firstBlock = firstPart = firstPartInput = firstPartEditText = cardNumber1;
            cardPart2 = secondBlock = secondPart = secondPartInput = secondPartEditText = cardNumber2;
            cardPart3 = thirdBlock = thirdPart = thirdPartInput = thirdPartEditText = cardNumber3;
            cardPart4 = fourthBlock = fourthPart = fourthPartInput = fourthPartEditText = cardNumber4;

            // findViewById other views.
            cardNumberTitle = (TextView) findViewById(R.id.textViewCardNumberTitle);
            bankIcon = (ImageView) findViewById(R.id.imageViewBankIcon);
            cardOwner = (TextView) findViewById(R.id.textViewCardOwner);
            progressBar = (ProgressBar) findViewById(R.id.progressBarCardNumber);
            bankName = (TextView) findViewById(R.id.textViewBankName);

            // At construction the view has no parent, so getRootView() returns this layout itself.
            inputHelper = ownerHelper = new CardNumberInputHelper(getRootView(), GeneralActivity.currentActivity);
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

    /**
     * TextView keeps its watchers in a list that accepts duplicates. Calling this twice without
     * removeTextWatchers in between makes every edit run the handlers twice.
     */
    public final void addTextWatchers() {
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
            // Pastes count only while one of the four fields has focus.
            if (cardNumber1.isFocused() || cardNumber2.isFocused() || cardNumber3.isFocused() || cardNumber4.isFocused()) {
                boolean cardNumber1Full = CardNumberHelper.splitIntoFourFields(cardNumber1, cardNumber2, cardNumber3, cardNumber4, this);
                cardNumber4.requestFocus();
                cardNumber4.setSelection(cardNumber4.getText().toString().length());
                // The input helper is notified only when splitIntoFourFields returns true. Focus
                // and cursor are already on the end of the fourth field at that point.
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
            NoOpLogger.trace();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
            return false;
        }
        if (v instanceof MonitoringEditText) {
            try {
                // Only ACTION_DOWN is passed on, so a press moves focus once and not again on
                // release. Returning false lets the field still handle the key.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    MonitoringEditText monitoringEditText = (MonitoringEditText) v;
                    CardNumberHelper.moveFocusOnKey(monitoringEditText, keyCode, cardNumber1, cardNumber2, cardNumber3, cardNumber4, nextViewProvider != null ? nextViewProvider.getNextView() : null);
                }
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
    public void afterTextChanged(Editable s) {
        try {
            NoOpLogger.trace();
            // For one edit this runs after onTextChanged, so the search callback and the focus
            // move see the text after any splitting done there.
            if (cardNumber1.isFocused() || cardNumber2.isFocused() || cardNumber3.isFocused() || cardNumber4.isFocused()) {
                if(searchListener!=null)
                    searchListener.onSearch();
                CardNumberHelper.moveFocusOnTextChange(s, cardNumber1, cardNumber2, cardNumber3, cardNumber4, nextViewProvider != null ? nextViewProvider.getNextView() : null);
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
        try {
            NoOpLogger.trace();
            if (cardNumber1.isFocused() || cardNumber2.isFocused() ||
                    cardNumber3.isFocused() || cardNumber4.isFocused()) {
                // count is the number of characters just inserted. A single typed digit gives 1
                // and a deletion gives 0, so the split runs only for inserts longer than three
                // characters, such as 16 digits entered at once.
                if (count > 3)
                    CardNumberHelper.splitIntoFourFields(cardNumber1, cardNumber2, cardNumber3, cardNumber4,
                            this);
                // This runs on every change in a focused field, deletions included, and only after
                // any split.
                inputHelper.onCardNumberChanged();
                if (extraTextWatcher != null)
                    extraTextWatcher.onExtraTextChanged();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    public void onTextCut(View v) {

    }

    /**
     * The groups are joined without separators: "1234", "5678", "9012" and "3456" give
     * "1234567890123456". If a field is null the result is "".
     */
    public final String getCardNumber() {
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

    public final void removeTextWatchers() {
        try {
            cardNumber1.removeTextChangedListener(this);
            cardNumber2.removeTextChangedListener(this);
            cardNumber3.removeTextChangedListener(this);
            cardNumber4.removeTextChangedListener(this);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    public void setCardNumber(String s) {
        // Expects dash-separated groups such as "1234-5678-9012-3456"; a missing third or fourth
        // group leaves its field empty. A string without a dash is ignored.
        String[] split = s.split("-");
        // Only dashed input is used. "1234-5678-9012" fills 1234, 5678 and 9012 and empties the
        // fourth field. String.split drops trailing empty groups, so "1234-5678--" fills only the
        // first two. Groups after the fourth are not read.
        if (split.length > 1) {
            removeTextWatchers();

            cardNumber1.setText(split[0]);
            cardNumber2.setText(split[1]);
            cardNumber3.setText(split.length > 2 ? split[2] : "");
            cardNumber4.setText(split.length > 3 ? split[3] : "");

            cardNumber4.requestFocus();
            cardNumber4.setSelection(cardNumber4.getText().toString().length());
            addTextWatchers();
        }
    }

    /**
     * clear and clearBlocks both do exactly what clearCardNumber does.
     */
    public final void clear() {
        clearCardNumber();
    }

    public final void clearBlocks() {
        clearCardNumber();
    }

    /** Detaches the watchers while a screen fills the fields itself; endAutoFill attaches them again. */
    public final void beginAutoFill() {
        removeTextWatchers();
    }

    public final void endAutoFill() {
        addTextWatchers();
    }

    /**
     * The watchers stay attached here, so if one of the fields has focus, each of the four
     * setText("") calls runs onTextChanged and afterTextChanged.
     */
    public final void clearCardNumber() {
        cardNumber1.setText("");
        cardNumber2.setText("");
        cardNumber3.setText("");
        cardNumber4.setText("");
    }

    /**
     * The fields and texts are emptied first. Then only the title is left visible, while bank
     * name, owner, icon and progress bar are hidden with GONE, so they take no space.
     */
    public final void resetViews() {
        try {
            clearCardNumber();
            bankName.setText("");
            cardOwner.setText("");

            cardNumberTitle.setVisibility(VISIBLE);
            bankName.setVisibility(GONE);
            cardOwner.setVisibility(GONE);
            bankIcon.setVisibility(GONE);
            progressBar.setVisibility(GONE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // This runs once the view is in a window, after super, when the view has a parent
            // chain rather than standing alone as it did at construction.
            inputHelper.loadViews();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    public void onTextCopy(View v) {
        try {
            // The whole joined number is copied whichever field raised the copy, and it is posted
            // through the current activity's runOnUiThread.
            String cardNumber = getCardNumber();
            try {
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


}
