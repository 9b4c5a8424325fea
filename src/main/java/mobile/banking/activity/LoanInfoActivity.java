/*
 * Lets the user enter a loan number split over four length-limited fields, or pick a saved loan
 * from a draggable list, and then sends a LoanInfoRequest for the chosen loan. Each edit to a
 * field goes to afterTextChanged, which rebuilds the dotted number with buildLoanNumber, filters
 * the list through startSearch and buildRows, and refreshes the header through updateCardName by
 * looking the number up in the loans map. The static selectedLoan is shared state that setup,
 * validation, list selection and header updates all write. attachBaseContext reads or computes two
 * integer checks through reflection and throws when they differ.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import mob.banking.android.R;

import mobile.banking.model.QRCodeLoanModel;
import mobile.banking.request.LoanInfoRequest;
import mobile.banking.view.MonitoringEditText;

import mobile.banking.entity.Entity;
import o.BranchListItem;
import common.ClassResolver;
import common.DecodeState;
import common.Loan;
import o.TextFormatter;
import common.LogoProvider;
import o.NoOpLogger;
import common.ClipCommandListener;
import types.FilterModel;
import support.SectionMode;
import common.SessionData;
import o.SplitCodeHelper;
import common.TamperReport;
import support.TextNormalizer;
import o.UiUtils;

/**
 * Acts as the text watcher, key listener and clip-command listener for every number field, so one
 * set of callbacks serves all of them; list handling, dragging and deletion come from the
 * EntitySelectActivity hooks overridden below.
 */
public class LoanInfoActivity extends EntitySelectActivity implements TextWatcher, View.OnKeyListener, ClipCommandListener {

    /**
     * Static, so it outlives a single instance: setupViews resets it to null, and it is set from
     * the "loan" extra, by onValidationPassed and onItemSelected, and cleared by updateCardName
     * whenever the typed number is not a saved key.
     */
    public static Loan selectedLoan;
    /**
     * Looked up only with the output of buildLoanNumber, so a saved loan matches only when its key
     * has the same dotted, normalized form; refreshList reloads it after the list changes.
     */
    public HashMap<String, Loan> loans;
    public CheckBox addLoanCheckBox;
    public static QRCodeLoanModel lastScannedLoan;
    private View layoutMain, layoutGhavamin, layoutSelect, addLoanLayout, layoutTop;
    private View buttonContinue;
    private TextView cardName, emptyList;
    private ImageView bankLogo;
    private MonitoringEditText loanNumber1, loanNumber2, loanNumber3, loanNumber4, loanNumberGhavamin;
    /**
     * validateForm returns null on success and an error message otherwise, so a null result is
     * what lets the flow reach onValidationPassed.
     */
    private View.OnClickListener continueClickListener = (view) -> {
        String error = validateForm();
        if (error != null)
            showError(error);
        else onValidationPassed();
    };

    @Override
    public final void setupViews() {
        try {
            super.setupViews();
            // Clears a loan left in the static field by an earlier screen before this screen
            // decides what to show.
            selectedLoan = null;
            loans = SplitCodeHelper.entryMap();
            layoutMain = findViewById(R.id.layoutLoanMain);
            layoutGhavamin = findViewById(R.id.layoutLoanGhavamin);
            buttonContinue = findViewById(R.id.buttonContinue);
            loanNumber1 = findViewById(R.id.loanNumber1);
            loanNumber2 = findViewById(R.id.loanNumber2);
            loanNumber3 = findViewById(R.id.loanNumber3);
            loanNumber4 = findViewById(R.id.loanNumber4);
            loanNumberGhavamin = findViewById(R.id.loanNumberGhavamin);
            addLoanLayout = findViewById(R.id.addLoanLayout);
            layoutTop = findViewById(R.id.layoutTop);
            addLoanCheckBox = findViewById(R.id.addLoanCheckBox);
            layoutSelect = findViewById(R.id.layout_select);
            bankLogo = findViewById(R.id.imageViewBankLogo);
            cardName = findViewById(R.id.textViewCardName);
            findViewById(R.id.textViewBankName).setVisibility(View.GONE);
            findViewById(R.id.fieldTextTitle).setVisibility(View.GONE);
            findViewById(R.id.searchField).setVisibility(View.GONE);
            emptyList = findViewById(R.id.emptyList);
            searchView.setVisibility(View.GONE);
            layoutTop.setVisibility(View.VISIBLE);
            buttonContinue.setVisibility(View.VISIBLE);
            layoutSelect.setVisibility(View.VISIBLE);
            // Each part of the loan number gets its length as max length and layout weight
            int fieldSize1 = TextFormatter.groupSize(TextFormatter.GroupType.F1);
            // The same group size serves as both the input limit and the layout weight, so the
            // field widths follow their lengths; for example, sizes 4, 3, 2 and 5 give widths in
            // the ratio 4:3:2:5, and the first field accepts at most 4 characters.
            if (loanNumber1 != null) {
                loanNumber1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldSize1)});
                loanNumber1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, fieldSize1));
            }
            int fieldSize2 = TextFormatter.groupSize(TextFormatter.GroupType.F2);
            if (loanNumber2 != null) {
                loanNumber2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldSize2)});
                loanNumber2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, fieldSize2));
            }
            int fieldSize3 = TextFormatter.groupSize(TextFormatter.GroupType.F3);
            if (loanNumber3 != null) {
                loanNumber3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldSize3)});
                loanNumber3.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, fieldSize3));
            }
            int fieldSize4 = TextFormatter.groupSize(TextFormatter.GroupType.F4);
            if (loanNumber4 != null) {
                loanNumber4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldSize4)});
                loanNumber4.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, fieldSize4));
            }
            // Unlike the setup above, these calls have no null checks; a missing field throws
            // here, and the outer catch logs it and ends setup early.
            loanNumber1.addTextChangedListener(this);
            loanNumber2.addTextChangedListener(this);
            loanNumber3.addTextChangedListener(this);
            loanNumber4.addTextChangedListener(this);
            loanNumber1.setOnClipCommandListener(this);
            loanNumber2.setOnClipCommandListener(this);
            loanNumber3.setOnClipCommandListener(this);
            loanNumber4.setOnClipCommandListener(this);
            loanNumber1.setOnKeyListener(this);
            loanNumber2.setOnKeyListener(this);
            loanNumber3.setOnKeyListener(this);
            loanNumber4.setOnKeyListener(this);
            loanNumberGhavamin.addTextChangedListener(this);
            loanNumberGhavamin.setOnClipCommandListener(this);
            loanNumberGhavamin.setOnKeyListener(this);
            // Tapping anywhere on the add-loan row toggles the checkbox, not only a tap on the box
            // itself.
            addLoanLayout.setOnClickListener(view -> addLoanCheckBox.setChecked(!addLoanCheckBox.isChecked()));
            buttonContinue.setOnClickListener(continueClickListener);
            setupDragListView();
            layoutGhavamin.setVisibility(View.GONE);
            layoutMain.setVisibility(View.VISIBLE);
            // Focus starts in the first part, so typing begins there and autoAdvance moves on from
            // it.
            loanNumber1.requestFocus();
            if ("1".equals(SessionData.loanFlag)) {
                NoOpLogger.debug();
            } else {
                NoOpLogger.info();
            }
            // Picks the start mode: flag "1" hides the list, a "loan" extra hides the list and
            // fills the fields with that loan, saved loans show the list, and with none saved only
            // the empty message shows.
            if ("1".equals(SessionData.loanFlag)) {
                hideLoanViews();
            } else if (getIntent().hasExtra("loan")) {
                selectedLoan = (Loan) getIntent().getSerializableExtra("loan");
                hideLoanViews();
                fillLoanFields(selectedLoan);
            } else if (loans.size() > 0) {
                showLoanList();
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyList.setVisibility(View.VISIBLE);
                dragListView.setVisibility(View.GONE);
            }
            // Runs last so the header matches whatever number the branches above put in the
            // fields.
            updateCardName();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    protected final void initForm() {
        super.initForm();
        // Keeps the soft keyboard shown, because the screen is mainly typing into the number
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Shows the list and the add-loan row, and hides the empty message while the list holds rows.
     */
    private void showLoanList() {
        emptyList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        dragListView.setVisibility(View.VISIBLE);
        addLoanLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Used when a loan is fixed by flag or intent extra, so no list, add row or empty message
     * competes with the filled fields.
     */
    private void hideLoanViews() {
        addLoanLayout.setVisibility(View.GONE);
        dragListView.setVisibility(View.GONE);
        emptyList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void fillLoanFields(Loan loan) {
        if (loan != null)
            try {
                // The dot is escaped because split takes a regex; "12.345.6.7890" yields four
                // parts, and the cursor then sits at the end of "7890" in the last field.
                String[] data = loan.number.split("\\.");
                // Two or three parts pass this check but then index past the array; the exception
                // is caught and logged, and the fields set before it keep their text.
                if (data.length > 1) {
                    // Each setText also fires afterTextChanged, so the search and the header
                    // update once per part.
                    loanNumber1.setText(data[0]);
                    loanNumber2.setText(data[1]);
                    loanNumber3.setText(data[2]);
                    loanNumber4.setText(data[3]);
                    loanNumber4.requestFocus();
                    loanNumber4.setSelection(data[3].length());
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
    }

    @Override
    protected final String validateForm() {
        // Only the four split fields are checked; on failure the fixed message is returned, and on
        // success the superclass check decides.
        if (!SplitCodeHelper.isValidCode(buildLoanNumber())) {
            return "\u0634\u0645\u0627\u0631\u0647 \u062a\u0633\u0647\u06cc\u0644\u0627\u062a \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
        }
        return super.validateForm();
    }

    @Override
    public final void onValidationPassed() {
        try {
            // An unknown number becomes a new Loan ordered after the current last one; for
            // example, when lastOrder holds 5 the new loan gets order 6. A known number reuses the
            // saved Loan with its name and order.
            if (!loans.containsKey(buildLoanNumber())) {
                int maxOrderValue = lastOrder.get();
                selectedLoan = new Loan();
                selectedLoan.number = buildLoanNumber();
                selectedLoan.order = maxOrderValue + 1;
            } else {
                selectedLoan = loans.get(buildLoanNumber());
            }
            // A failure to send is only logged, so the screen stays as it is and the user can try
            // again.
            try {
                new LoanInfoRequest(selectedLoan.number).send();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    private String buildLoanNumber() {
        String loanNumber = "";
        try {
            // Joins the four parts with dots: "12", "345", "6" and "7890" give "12.345.6.7890",
            // and four empty fields give "..." rather than an empty string.
            loanNumber = loanNumber1.getText().toString() + "." + loanNumber2.getText().toString() + "." + loanNumber3.getText().toString() + "." + loanNumber4.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
        // Normalized before returning, so the map lookups, the validation and the search all see
        // the same form of the number.
        return TextNormalizer.normalize(loanNumber);

    }

    /**
     * Only the finished edit matters here, so the work is done in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Focus moves between the parts before the number is rebuilt, so the search below
            // reads the state after the jump.
            SplitCodeHelper.autoAdvance(s, loanNumber1, loanNumber2, loanNumber3, loanNumber4);
            // The single-field input takes part only in this emptiness test: it is not included in
            // buildLoanNumber, so text in it alone searches on "...".
            if ((loanNumber1.getText().length() > 0 || loanNumber2.getText().length() > 0 || loanNumber3.getText().length() > 0 || loanNumber4.getText().length() > 0 || loanNumberGhavamin.getText().length() > 0))
                searchText = buildLoanNumber();
            else searchText = "";
            startSearch(searchText, SectionMode.DEFAULT);
            updateCardName();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    private void updateCardName() {
        try {
            // An unsaved number clears selectedLoan, hides the logo (INVISIBLE keeps its space, so
            // the row does not shift) and shows the default label; a saved one shows its name and
            // the loan logo.
            if (!loans.containsKey(buildLoanNumber())) {
                selectedLoan = null;
                bankLogo.setVisibility(View.INVISIBLE);
                // Resource id 0 clears the image, so no logo from an earlier match stays behind
                // the hidden view.
                bankLogo.setImageResource(0);
                cardName.setText("\u0634\u0645\u0627\u0631\u0647 \u062a\u0633\u0647\u06cc\u0644\u0627\u062a");
            } else {
                try {
                    // Checks the value as well as the key, because a key can map to null; in that
                    // case the header is left as it was.
                    if (loans.get(buildLoanNumber()) != null) {
                        bankLogo.setVisibility(View.VISIBLE);
                        cardName.setText(loans.get(buildLoanNumber()).name);
                        bankLogo.setImageResource(LogoProvider.getLoanLogo());
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.error();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    protected final void onBackgroundWork() {
        try {
            // Failures in the superclass background step are logged at warning level and not
            // passed on.
            super.onBackgroundWork();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }

    @Override
    protected final void onItemSelected(BranchListItem selectedItem) {
        try {
            // The row data is taken as a Loan and its request is sent at once, without running
            // validateForm on the typed fields.
            selectedLoan = (Loan) selectedItem.data;
            try {
                new LoanInfoRequest(selectedLoan.number).send();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.error();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    protected final ArrayList<BranchListItem> buildRows() {
        // Filters the pending rows by the current searchText, using the position map and the last
        // order, so the list shows only loans that match the typed number.
        return SplitCodeHelper.filterByText(
                pendingItems,
                positionMap,
                searchText, getLastOrder());
    }

    @Override
    protected final void refreshList() {
        // The superclass refresh runs first; the map is then reloaded, so lookups see loans that
        // were just added or edited.
        super.refreshList();
        try {
            loans = SplitCodeHelper.entryMap();
            // When a loan was passed in, the list stays hidden even after a refresh.
            if (getIntent().hasExtra("loan")) {
                hideLoanViews();
            } else {
                updateContinueButton();
                // If no entries are saved, the visibility set in setupViews or deleteEntity is
                // left as it is; when entries exist but none match the filter, the empty layout is
                // hidden.
                if (SplitCodeHelper.loadEntries().size() > 0) {
                    if (buildRows().size() > 0) {
                        showLoanList();
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    private void updateContinueButton() {
        // Dims and disables the add-loan row when the typed number is already saved, so the same
        // loan cannot be offered for adding twice.
        if (loans.containsKey(buildLoanNumber())) {
            addLoanLayout.setAlpha(0.5f);
            addLoanLayout.setEnabled(false);
        } else {
            addLoanLayout.setAlpha(1);
            addLoanLayout.setEnabled(true);
        }
    }

    @Override
    protected final void deleteEntity(Entity src) {
        try {
            // After removal the pending rows are reloaded, so the filter in buildRows works on the
            // current data.
            SessionData.removeLoan((Loan) src);
            pendingItems = SplitCodeHelper.loadEntries();
            // View changes are posted to the UI thread; the list scrolls to the top, and once the
            // last loan is gone it is swapped for the empty message.
            runOnUiThread(() -> {
                dragListView.getRecyclerView().smoothScrollToPosition(0);
                if (pendingItems.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyList.setVisibility(View.VISIBLE);
                    dragListView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    protected final ArrayList<BranchListItem> getAllItems() {
        return super.getAllItems();
    }

    @Override
    protected final void onEditClick(View view) {
        // The row view's tag carries its BranchListItem, whose data is the Loan to edit.
        Loan loan = (Loan) ((BranchListItem) view.getTag()).data;
        Intent intent = new Intent(GeneralActivity.currentActivity, AddLoanActivity.class);
        intent.putExtra("loan", loan);
        // Request code 1029 makes onActivityResult refresh the list when the editor closes.
        GeneralActivity.currentActivity.startActivityForResult(intent, 1029);
    }

    /**
     * The only extra used, "loan", is read in setupViews and refreshList.
     */
    @Override
    protected final void readIntentExtras() {

    }

    @Override
    protected final void initExtraViews() {

    }

    @Override
    protected final String getActivityTitle() {
        return "\u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0633\u0637 \u062f\u06cc\u06af\u0631\u0627\u0646";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1029 refreshes the list whatever the result code, so a cancelled add or edit still
        // reloads the data.
        if (requestCode == 1029) {
            refreshList();
        }
        // A successful scan returns a QRCodeLoanModel; when its text form is not empty, its loan
        // number is split into the four fields through fillLoanFields, just like a passed-in loan.
        if (requestCode == 1107 && resultCode == Activity.RESULT_OK) {
            QRCodeLoanModel model = data.getParcelableExtra("SCAN_RESULT");
            if (UiUtils.isNotEmpty(model.toString())) {
                Loan loan = new Loan();
                loan.number = model.getLn();
                fillLoanFields(loan);
            }
        }
    }

    @Override
    protected final void onAddClick() {
        try {
            // Uses the same request code 1029 as editing, so both routes end in refreshList.
            startActivityWithOrder(new Intent(GeneralActivity.currentActivity, AddLoanActivity.class), 1029);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    @Override
    protected final void onItemMoved() {
        // After a drag, keys are reassigned from the new item order so the stored order follows
        // the list.
        SplitCodeHelper.assignKeys(positionMap, items);
    }

    @Override
    protected final int getIconResId() {
        return 0;
    }

    @Override
    protected final int getRowLayoutId() {
        return R.layout.view_row_select_loan;
    }

    @Override
    protected final int getCardHandleId() {
        return R.id.cardHandle;
    }

    /**
     * Built-in search is off; filtering comes from the typed number through afterTextChanged and
     * startSearch.
     */
    @Override
    protected final boolean isSearchable() {
        return false;
    }

    @Override
    protected final boolean isSelectable() {
        return false;
    }

    /**
     * Dragging is on, which is what makes onItemMoved run.
     */
    @Override
    protected final boolean isDragEnabled() {
        return true;
    }

    @Override
    protected final FilterModel getFilterMode() {
        return FilterModel.Nothing;
    }

    @Override
    protected final String getDeleteMessage() {
        return "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u062a\u0633\u0647\u06cc\u0644\u0627\u062a \u0631\u0627 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
    }

    @Override
    public void onTextCopy(View v) {
        // Copy is delegated with every number field, the single-field input included.
        SplitCodeHelper.onViewClicked(v, loanNumber1, loanNumber2, loanNumber3, loanNumber4, loanNumberGhavamin);
    }

    @Override
    public void onTextPaste(View v) {
        // Paste fills the parts from the clipboard, and this activity is passed along with the
        // fields.
        SplitCodeHelper.fillFromClipboard(loanNumber1, loanNumber2, loanNumber3, loanNumber4, loanNumberGhavamin, this);
    }

    /**
     * Cut and the back key get no special handling in the number fields.
     */
    @Override
    public void onTextCut(View v) {

    }

    @Override
    public void onBackKey(View v) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events from the split fields are handled; returning false lets the field
        // still apply its default action to the key.
        if (v != null && v instanceof MonitoringEditText) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                SplitCodeHelper.handleKeyEvent(keyCode, v, loanNumber1, loanNumber2, loanNumber3, loanNumber4);
            }
        }
        return false;
    }

    // Integrity check: compares the two checksums published through reflected fields
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            integrityCheck: {
                // Breaking out of this block leads to a full recompute; breaking out of the outer
                // block skips to the comparison with the cached array.
                refresh: {
                    long cachedTime;
                    long currentTime;
                    try {
                        int classKey = 12 - Color.argb(0, 0, 0, 0);
                        int classOffset = TextUtils.indexOf("", '0', 0) + 197;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ClassResolver.resolve(classKey, classOffset,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1));
                        byte lengthKey = encodedBytes[17];
                        byte startKey = (byte) -encodedBytes[9];
                        byte valueKey = encodedBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeStringB(lengthKey, startKey, valueKey, fieldName);
                        // A stored value of -1 means nothing is cached, so the recompute path is
                        // taken at once.
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        cachedTime = storedTime + 1893L;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classNameKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 929120963;
                        int classNameOffset = -2142563148 - TextUtils.lastIndexOf("", '0', 0);
                        int classNameLength = -36 - TextUtils.indexOf("", "", 0);
                        short classNameDelta = (short) (View.combineMeasuredStates(0, 0) - 65);
                        float minVolume = AudioTrack.getMinVolume();
                        byte classNameMask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        decodeStringA(classNameKey, classNameOffset, classNameLength, classNameDelta, classNameMask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameKey = 929120967 - MotionEvent.axisFromString("");
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int methodNameOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                - 2142563127;
                        int methodNameLength = -43 - KeyEvent.getDeadChar(0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        short methodNameDelta = (short) (-3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte methodNameMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] methodName = new Object[1];
                        decodeStringA(methodNameKey, methodNameOffset, methodNameLength, methodNameDelta, methodNameMask, methodName);
                        // The current time comes from a static no-argument method, found by a
                        // decoded class name and method name, whose result is read as a Long.
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in the cache check becomes a RuntimeException
                        // with no message.
                        throw new RuntimeException();
                    }
                    // While the cache holds, the checks are read from the same holder field that
                    // the recompute path writes.
                    if (cachedTime >= currentTime) {
                        int classKey = KeyEvent.keyCodeFromString("") + 12;
                        int classOffset = (android.os.Process.myTid() >> 22) + 196;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ClassResolver.resolve(classKey, classOffset,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte[] keys = encodedBytes;
                        byte lengthKey = keys[26];
                        byte startKey = keys[17];
                        Object[] fieldName = new Object[1];
                        decodeStringB(lengthKey, startKey, (byte) (startKey | 0x1d), fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break integrityCheck;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context nothing is computed or compared, and the method
                // returns quietly.
                if (applicationContext == null) {
                    return;
                }
                int packageKey;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) -encodedBytesB[5];
                    byte classLength = (byte) (classKey - 1);
                    Object[] className = new Object[1];
                    decodeStringC(classKey, classLength, classLength, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodKey = (byte) (encodedBytesB[5] + 1);
                    byte methodValue = (byte) -encodedBytesB[5];
                    Object[] methodName = new Object[1];
                    decodeStringC(methodKey, methodKey, methodValue, methodName);
                    // Calls a static helper that takes this activity and returns an int used as
                    // the second argument of the checking call below.
                    packageKey = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors in InvocationTargetException; the cause is unwrapped
                    // so the real exception reaches sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checksumArgument;
                try {
                    Object[] args = {359028223};
                    // The constructor is cached in ClassResolver.cache, so later calls skip
                    // resolving it; the same holds for the method below.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        constructor = ((Class) ClassResolver.resolve((keyTimeout < 0L ? -1
                                : keyTimeout == 0L ? 0 : 1) + 15,
                                180 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    checksumArgument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments in order: the application context, the int from the helper, the
                    // constant 32, and the object built with 359028223.
                    Object[] args = new Object[4];
                    args[3] = checksumArgument;
                    args[2] = 32;
                    args[1] = packageKey;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                        int classOffset = TextUtils.getTrimmedLength("") + 196;
                        long uptime = SystemClock.uptimeMillis();
                        Class checkerClass = (Class) ClassResolver.resolve(classKey, classOffset,
                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
                        byte lengthKey = encodedBytes[5];
                        byte startKey = encodedBytes[7];
                        byte valueKey = encodedBytes[30];
                        Object[] methodName = new Object[1];
                        decodeStringB(lengthKey, startKey, valueKey, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - View.MeasureSpec.getMode(0),
                                290 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The result is an array whose first two elements are int arrays; element 0
                    // holds the actual value and element 1 the expected one.
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderKey = 12 - Color.red(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class holderClass = (Class) ClassResolver.resolve(holderKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 195,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                byte[] keys = encodedBytes;
                byte lengthKey = keys[26];
                byte startKey = keys[17];
                Object[] fieldName = new Object[1];
                decodeStringB(lengthKey, startKey, (byte) (startKey | 0x1d), fieldName);
                // The new checks are stored in the same field that the cache path reads, and the
                // current time is stored next, so the cache becomes valid only after both are
                // written.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long currentTime;
                try {
                    int classNameKey = 929120964 - (KeyEvent.getMaxKeyCode() >> 16);
                    int classNameOffset = -2142563148 - android.os.Process.getGidForName("");
                    int classNameLength = -36 - TextUtils.indexOf("", "");
                    short classNameDelta = (short) (-65 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    byte classNameMask = (byte) Color.green(0);
                    Object[] className = new Object[1];
                    decodeStringA(classNameKey, classNameOffset, classNameLength, classNameDelta, classNameMask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameKey = TextUtils.getOffsetAfter("", 0) + 929120968;
                    int methodNameOffset = Color.rgb(0, 0, 0) - 2125785910;
                    int methodNameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 43;
                    short methodNameDelta = (short) (-3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte methodNameMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] methodName = new Object[1];
                    decodeStringA(methodNameKey, methodNameOffset, methodNameLength, methodNameDelta, methodNameMask, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                Class timeHolder = (Class) ClassResolver.resolve(11 - ImageFormat.getBitsPerPixel(0),
                        195 - TextUtils.lastIndexOf("", '0', 0, 0), (char) ExpandableListView.getPackedPositionType(0L));
                byte[] timeKeys = encodedBytes;
                byte timeLengthKey = timeKeys[17];
                byte timeStartKey = (byte) -timeKeys[9];
                byte timeValueKey = timeKeys[17];
                Object[] timeFieldName = new Object[1];
                decodeStringB(timeLengthKey, timeStartKey, timeValueKey, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Only the first int of each array is compared; a mismatch creates a TamperReport and
            // then throws with the actual value as its message.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions leave this override unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Tables and keys that the three decoders below read; each decoder reads only the table it
     * names.
     */
    public static final byte[] encodedBytes = {};
    private static byte[] encodedBytesB = {};
    private static byte[] encodedBytesC = {};
    private static short[] encodedShorts;
    public static final int decodeOffset = 166;
    public static final int encodeKey = 59;
    /**
     * Each of these keys is XORed with the same long constant and cut to an int before use, so its
     * stored value is never used directly.
     */
    private static int keySeed = -1589760735;
    private static int keyA = -561330608;
    private static int keyB = 1772130438;

    // Decodes a string from the byte or short table; the result is stored in result[0]
    private static void decodeStringA(int charKey, int startIndex, int lengthKey, short delta, byte mask, Object[] result) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int length = (int) (keySeed ^ 0xdd5a343da13e2d1bL) + lengthKey;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            // The byte table is XORed into a copy only to test that it is not null; the reads
            // below still decode each entry one at a time.
            byte[] table = encodedBytesC;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                length = (byte) ((byte) (int) (encodedBytesC[(int) (keyA ^ 0xdd5a343da13e2d1bL) + startIndex]
                        ^ 0xdd5a343da13e2d1bL) + (int) (keySeed ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (keyA ^ 0xdd5a343da13e2d1bL) + startIndex]
                        ^ 0xdd5a343da13e2d1bL) + (int) (keySeed ^ 0xdd5a343da13e2d1bL));
            }
        }
        // A length of zero or less leaves the builder empty, so result[0] becomes "".
        if (length > 0) {
            state.index = startIndex + length - 2 + (int) (keyA ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            state.current = (char) ((int) (keyB ^ 0xdd5a343da13e2d1bL) + charKey);
            builder.append(state.current);
            state.previous = state.current;
            byte[] table = encodedBytesC;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            // The byte table is used when it is present; otherwise each step reads encodedShorts
            // with the same decoding.
            int useBytes = table != null ? 1 : 0;
            state.position = 1;
            while (state.position < length) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (encodedBytesC[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
            }
        }
        result[0] = builder.toString();
    }

    // Decodes a string from encodedBytes; the result is stored in result[0]
    private static void decodeStringB(byte lengthKey, int startKey, short valueKey, Object[] result) {
        int length = 28 - lengthKey * 2;
        int value = 38 - startKey;
        int step = valueKey + 82;
        byte[] source = encodedBytes;
        // The length must be at least 1: zero fails on the first write, and a negative value fails
        // when the array is created.
        byte[] chars = new byte[length];
        decode: {
            int count;
            int position;
            if (source == null) {
                count = 0;
                position = value;
            } else {
                int current = 0;
                position = value;
                value = step;
                count = current + 1;
                chars[current] = (byte) value;
                if (count == length) {
                    break decode;
                }
                step = source[position];
            }
            while (true) {
                value = value + step - 2;
                position++;
                int current = count;
                count = current + 1;
                chars[current] = (byte) value;
                if (count == length) {
                    break;
                }
                step = source[position];
            }
        }
        // The String(byte[], int) constructor with high byte 0 turns each byte into a char whose
        // upper 8 bits are zero.
        result[0] = new String(chars, 0);
    }

    // Decodes a string from encodedBytesB; the result is stored in result[0]
    private static void decodeStringC(int indexKey, short lengthKey, int valueKey, Object[] result) {
        int index = indexKey * 15 + 4;
        byte[] source = encodedBytesB;
        int length = 16 - lengthKey * 2;
        int value = 106 - valueKey;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        // With a null table the start values are moved, but the loop still reads the table for
        // every char after the first.
        if (source == null) {
            value = index + last + 2;
            index++;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                result[0] = new String(chars, 0);
                return;
            }
            value = value + source[index] + 2;
            index++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
