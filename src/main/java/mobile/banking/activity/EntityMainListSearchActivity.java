/*
 * Shows a searchable list of saved transfer destinations (cards, deposits, sheba entries and
 * loans) and routes a tapped row to the matching transfer or info screen. Four static caches are
 * filled on demand by buildItems, which merges them into one BranchListItem list with a header row
 * before each non-empty section, filtered by the current search query. Typing, returning from an
 * edit screen and deleting a row all end in refreshList, which rebuilds that list in place. Row
 * taps for cards, deposits and sheba entries can first go through fingerprint authentication.
 * attachBaseContext runs a reflective check that compares two stored int values, reusing the
 * values while a stored time is recent and recomputing and storing them otherwise.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mob.banking.android.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import entity.Deposit2;
import common.DatabaseManager;
import common.DepositCache;
import support.ActionButton;
import o.BankInfo;
import o.BranchListItem;
import o.CardDialogHelper;
import entity.CardEntity;
import o.CardNumberFormatter;
import o.CardNumberHelper;
import support.ComposeDestination;
import o.DecodeState;
import support.DepositListHelper;
import o.DigitsToLongParser;
import o.IntegrityCheckException;
import mobile.banking.util.AppUtils;
import common.FingerprintAuthenticator;
import o.NoOpLogger;
import support.ItemSelectListener;
import settings.FingerprintSettings;
import mobile.banking.util.AppUtil;
import o.ReflectionHelper;
import support.SelectListAdapter;
import o.BankDepositHelper;
import o.SplitCodeHelper;
import support.TextNormalizer;
import mobile.banking.util.StringUtil;
import support.TransactionType;
import mobile.banking.entity.Entity;
import state.AppState;
import core.AppSessionManager;
import types.FilterModel;
import common.Loan;

public class EntityMainListSearchActivity extends GeneralActivity implements TextWatcher, ItemSelectListener {

    /**
     * Static, so these lists outlive one instance of the activity. buildItems reloads a cache
     * whenever it is null or empty. initHook, clearCache and the delete handlers reset or replace
     * them.
     */
    static List<Entity> depositCache;
    static List<Entity> cardCache;
    static List<Entity> shebaCache;
    static List<Entity> loanCache;
    /**
     * Read by index in decodeBytesA and in attachBaseContext, where it supplies the arguments for
     * each decodeBytesA call.
     */
    public static final byte[] stringTableA = {};
    public static final int stringTableBase;
    /**
     * Byte table that decodeStringC walks. Its element 5 also seeds the decodeStringC arguments in
     * attachBaseContext.
     */
    private static byte[] barLayout;
    public static final int stringLengthBase;
    /**
     * The three seeds are XORed with a fixed long and mixed into every output char in decodeChars,
     * so changing any of them changes every string that method produces.
     */
    private static int decodeSeedA;
    private static char decodeSeedChar;
    private static long decodeSeedLong;
    private EditText searchField;
    private DragListView dragListView;

    /**
     * The adapter receives this same list object, so refreshes must clear and refill it in place.
     * Assigning a new list here would leave the adapter showing stale rows.
     */
    private ArrayList<BranchListItem> items = new ArrayList<>();
    private SelectListAdapter adapter;
    private int selectedIndex = -1;
    /**
     * Holds the trimmed, lowercased and normalized text from the search field. An empty or null
     * value disables filtering in buildItems, so every cached entry is shown.
     */
    private String searchQuery = "";

    static {
        stringTableBase = 82;
        barLayout = new byte[]{};
        stringLengthBase = 8;
        decodeSeedA = -1466501192;
        decodeSeedChar = '\ucfcb';
        decodeSeedLong = -2652095581797288008L;
    }

    /**
     * Rebuilds the rows from the caches using the current searchQuery and tells the adapter to
     * redraw. If the adapter was never created because initViews failed, the resulting exception
     * is caught and only logged, and the list stays as it was.
     */
    void refreshList() {
        try {
            this.items.clear();
            ArrayList<BranchListItem> dueItems = this.buildItems();
            this.items.addAll(dueItems);
            this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void initHook() {
        try {
            setContentView(R.layout.activity_notebook_main_search);
            this.dragListView = (DragListView) findViewById(R.id.dragListView);
            // Clear caches
            cardCache = null;
            depositCache = null;
            shebaCache = null;
            loanCache = null;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final void initViews() {
        try {
            super.initViews();
            // The list is a plain vertical selection list, so dragging is turned off in both
            // directions even though the view supports reordering.
            LinearLayoutManager dragListLayoutManager =
                    new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            this.dragListView.setLayoutManager(dragListLayoutManager);
            this.dragListView.setDragEnabled(false);
            this.dragListView.setCanDragHorizontally(false);
            // This inner try keeps a failure while building rows or the adapter from skipping the
            // search field setup below. In that case adapter stays null, and later refreshes only
            // log.
            try {
                this.items.clear();
                ArrayList<BranchListItem> dueItems = this.buildItems();
                this.items.addAll(dueItems);
                ArrayList<ActionButton> dueActionItems = this.buildActions();
                // The adapter shares this.items and gets the edit and delete buttons from
                // buildActions. This activity is passed in twice, once as the context and once as
                // the ItemSelectListener that receives row taps through onItemSelected.
                this.adapter = new SelectListAdapter(this.items, this, dueActionItems, this, FilterModel.Nothing);
                this.dragListView.setAdapter(this.adapter, false);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
            this.searchField = (EditText) findViewById(R.id.searchField);
            // Every edit of the field ends in afterTextChanged, which rebuilds the list with the
            // new query.
            this.searchField.addTextChangedListener(this);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Each row stores the ordinal of its type as its id, giving Card 0, Deposit 1, Sheba 2,
     * Unknown 3 and Loan 4, and fromInteger maps an id back. Header rows use id -1, and that value
     * and 3 both map to Unknown, so taps and action buttons on headers match no case and do
     * nothing. Inserting or reordering constants would break this mapping, because fromInteger
     * hard-codes the numbers.
     */
    enum SearchType {
        Card,
        Deposit,
        Sheba,
        Unknown,
        Loan;

        /**
         * Maps a stored row id back to its type. For example, 4 yields Loan, while -1 from a
         * header or any unlisted number yields Unknown.
         */
        public static SearchType fromInteger(int x) {
            switch (x) {
                case 0:
                    return SearchType.Card;
                case 1:
                    return SearchType.Deposit;
                case 2:
                    return SearchType.Sheba;
                case 4:
                    return SearchType.Loan;
            }
            return SearchType.Unknown;
        }
    }

    /**
     * Nulls only the cache for the given type, so the next buildItems reloads just that category.
     * Unknown clears nothing and simply re-filters the cached data, which is how a search-text
     * change refreshes without touching storage.
     */
    private void clearCache(SearchType _type) {
        try {
            switch (_type) {
                case Card:
                    cardCache = null;
                    break;
                case Deposit:
                    depositCache = null;
                    break;
                case Sheba:
                    shebaCache = null;
                    break;
                case Loan:
                    loanCache = null;
                    break;
            }
            this.refreshList();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }

    }

    /**
     * Builds rows in four fixed sections (cards, deposits, sheba, loans). For each section the
     * method records the list size before adding rows, then inserts a header at that index only if
     * the section got at least one row. For example, 2 matching cards and 3 matching deposits give
     * a card header at 0, cards at 1 and 2, and a deposit header at 3 with deposits shifted to 4
     * through 6. On an exception, the rows built so far are returned.
     */
    private ArrayList<BranchListItem> buildItems() {
        ArrayList<BranchListItem> list = new ArrayList<>();
        try {
            // A cache is reloaded only when it is null or empty. An empty category is therefore
            // queried again on every rebuild, including each keystroke.
            if (cardCache == null || cardCache.size() == 0) {
                cardCache = CardNumberHelper.getSortedCardRecords();
            }

            if (depositCache == null || depositCache.size() == 0) {
                depositCache = DepositListHelper.loadDeposits();
            }

            // A login type of "1" is treated as card login. The sheba cache is only loaded for
            // other login types, but an already loaded sheba cache is still listed below.
            var isCard = "1".equals(AppState.loginType);
            if (isCard) {
                NoOpLogger.enableCardMode();
            } else {
                NoOpLogger.enableAccountMode();
            }
            if (!isCard) {
                if (shebaCache == null || shebaCache.size() == 0) shebaCache = BankDepositHelper.getEntries();
            }
            if (loanCache == null || loanCache.size() == 0) loanCache = SplitCodeHelper.loadEntries();

            if (cardCache != null) {
                for (int i = 0; i < cardCache.size(); i++) {
                    CardEntity card = (CardEntity) cardCache.get(i);
                    String cardNumberStr = CardNumberFormatter.formatCardNumber(card.cardNumber);
                    String cardName = StringUtil.formatName(card.ownerName);
                    int icon = CardNumberFormatter.bankIdOf(card.cardNumber);

                    // The query is already lowercased, so only the owner name is lowercased here.
                    // Card numbers match with or without dashes, so the query 45 matches 1234-5678
                    // through 12345678. The formatted name and formatted number are matched too.
                    if (searchQuery == null || searchQuery.equals("") ||
                            card.ownerName.toLowerCase(Locale.getDefault()).contains(searchQuery) ||
                            card.cardNumber.contains(searchQuery) ||
                            card.cardNumber.replace("-", "").contains(searchQuery) ||
                            cardName.contains(searchQuery) ||
                            cardNumberStr.contains(searchQuery)) {
                        // Each card row carries the formatted number as its subtitle and a numeric
                        // key from DigitsToLongParser built from the card number's digits.
                        list.add(new BranchListItem(SearchType.Card.ordinal(),
                                cardName == null ? "" : cardName,
                                card.cardNumber, icon,
                                card, R.layout.view_row_select_card, cardNumberStr, DigitsToLongParser.parseDigits(card.cardNumber)));
                    }
                }
            }
            // A card header is only added when some card matched. At this point the list holds
            // nothing but card rows, so it is placed at index 0.
            if (list.size() > 0) {
                BranchListItem header = new BranchListItem(-1, "\u06a9\u0627\u0631\u062a \u0645\u0642\u0635\u062f", "", 0, 0, null, R.layout.view_header, 0L);
                list.add(0, header);
            }
            int depositHeaderIndex = list.size();
            boolean depositExists = false;
            if (depositCache != null) {
                for (int i = 0; i < depositCache.size(); i++) {
                    Deposit2 deposit = (Deposit2) depositCache.get(i);

                    // Deposits match by lowercased name, by raw number, or by the number with dots
                    // removed.
                    if (searchQuery == null || searchQuery.equals("") ||
                            deposit.name.toLowerCase(Locale.getDefault()).contains(searchQuery) ||
                            deposit.number.contains(searchQuery) ||
                            deposit.number.replace(".", "").contains(searchQuery)) {
                        // A matching deposit is listed only when its number is not a key in
                        // DepositCache.getDeposits(), so deposits held there never appear as
                        // destinations.
                        if (!DepositCache.getDeposits().containsKey(deposit.number)) {
                            list.add(new BranchListItem(SearchType.Deposit.ordinal(),
                                    deposit.name, deposit.number,
                                    AppUtils.getIcon(), R.drawable.trigger,
                                    deposit, R.layout.view_row_select_card, DigitsToLongParser.parseDigits(deposit.number)));
                            depositExists = true;
                        }
                    }
                }
            }
            if (depositExists) {
                BranchListItem header = new BranchListItem(-1, "\u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f", "", 0, 0, null, R.layout.view_header, 0L);
                list.add(depositHeaderIndex, header);
            }

            // sheba - header
            int shebaHeaderIndex = list.size();
            boolean shebaExists = false;
            if (shebaCache != null) {
                for (int i = 0; i < shebaCache.size(); i++) {
                    Deposit2 shebaDeposit = (Deposit2) shebaCache.get(i);

                    // When no bank info is found for the number, an empty BankInfo is used so that
                    // b.name and b.logo can still be read. The parenthesized bank name becomes the
                    // subtitle and is searchable.
                    BankInfo b = BankDepositHelper.getBankInfo(shebaDeposit.number);
                    if (b == null)
                        b = new BankInfo();
                    String shebaTitle = shebaDeposit.name;
                    var shebaSubTitle = "(" + b.name + ")";
                    if (searchQuery == null || searchQuery.equals("") ||
                            shebaDeposit.name.toLowerCase(Locale.getDefault()).contains(searchQuery) ||
                            shebaDeposit.number.contains(searchQuery) ||
                            shebaTitle != null && shebaTitle.contains(searchQuery) ||
                            shebaSubTitle.contains(searchQuery)) {
                        list.add(new BranchListItem(SearchType.Sheba.ordinal(),
                                shebaTitle == null ? "" : shebaTitle, shebaDeposit.number,
                                b.logo, shebaDeposit, R.layout.view_row_select_just_sheba, shebaSubTitle, DigitsToLongParser.parseDigits(shebaDeposit.number)));
                        shebaExists = true;
                    }
                }
            }

            // Like the deposit header, this header goes in at the index recorded before the sheba
            // loop, so it sits directly above the sheba rows.
            if (shebaExists) {
                BranchListItem header = new BranchListItem(-1, "\u0634\u0628\u0627 \u0645\u0642\u0635\u062f", "", 0, 0, null, R.layout.view_header, 0L);
                list.add(shebaHeaderIndex, header);
            }

            // loan - header
            int loanHeaderIndex = list.size();
            boolean loanExists = false;
            if (loanCache != null) {
                for (int i = 0; i < loanCache.size(); i++) {
                    Loan loan = (Loan) loanCache.get(i);

                    String loanTitle = loan.name;
                    // Loans match by lowercased name, by number, or by the unmodified name. Their
                    // subtitle is always empty.
                    if (searchQuery == null || searchQuery.equals("") ||
                            loan.name.toLowerCase(Locale.getDefault()).contains(searchQuery) ||
                            loan.number.contains(searchQuery) ||
                            loanTitle != null && loanTitle.contains(searchQuery)) {
                        list.add(new BranchListItem(SearchType.Loan.ordinal(),
                                loanTitle == null ? "" : loanTitle, loan.number,
                                AppUtils.getIcon(), loan, R.layout.view_row_select_loan, "", DigitsToLongParser.parseDigits(loan.number)));
                        loanExists = true;
                    }
                }
            }

            if (loanExists) {
                BranchListItem header = new BranchListItem(-1, "\u062a\u0633\u0647\u06cc\u0644\u0627\u062a \u062f\u06cc\u06af\u0631\u0627\u0646", "", 0, 0, null, R.layout.view_header, 0L);
                list.add(loanHeaderIndex, header);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return list;
    }

    /**
     * Builds the two per-row buttons, edit and delete, shared by every row. Each click handler
     * finds its row through the view's tag, which it expects to be the BranchListItem.
     */
    private ArrayList<ActionButton> buildActions() {
        ArrayList<ActionButton> list = new ArrayList<>();

        try {

            // Edit
            list.add(new ActionButton(R.drawable.edit, "", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Clicks on a view without a tag are ignored, because there is no row to
                        // act on.
                        if (view == null) return;
                        if (view.getTag() == null) return;
                        BranchListItem item = (BranchListItem) view.getTag();
                        if (item == null) return;
                        // Deposit, sheba and loan edits start their screens with request codes
                        // 1009, 1010 and 1029, which onActivityResult maps back to clearing the
                        // matching cache. The screens are started from
                        // GeneralActivity.currentActivity, so the result reaches that activity's
                        // onActivityResult.
                        switch (SearchType.fromInteger(item.id)) {
                            case Card:
                                CardEntity editableCard = (CardEntity) item.data;
                                CardNumberHelper.openDestCard(editableCard);
                                break;
                            case Deposit:
                                Deposit2 deposit = (Deposit2) item.data;
                                var depositIntent = new Intent(GeneralActivity.currentActivity, DepositDestActivity.class);
                                depositIntent.putExtra("deposit", deposit);
                                GeneralActivity.currentActivity.startActivityForResult(depositIntent, 1009);
                                break;
                            case Sheba:
                                Deposit2 sheba = (Deposit2) item.data;
                                var shebaIntent = new Intent(GeneralActivity.currentActivity, ShebaActivity.class);
                                shebaIntent.putExtra("deposit", sheba);
                                GeneralActivity.currentActivity.startActivityForResult(shebaIntent, 1010);
                                break;
                            case Loan:
                                Loan loan = (Loan) item.data;
                                var addLoanIntent = new Intent(GeneralActivity.currentActivity, AddLoanActivity.class);
                                addLoanIntent.putExtra("loan", loan);
                                GeneralActivity.currentActivity.startActivityForResult(addLoanIntent, 1029);
                                break;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            }));
            // Delete
            list.add(new ActionButton(R.drawable.delete, "", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (view == null) return;
                        if (view.getTag() == null) return;

                        // Delete only runs after the confirmation dialog's positive button. The
                        // dialog's cancel button has no listener attached.
                        o.MessageBox.Builder builder = createMessageBox();
                        builder.params.negativeText = builder.params.context.getText(R.string.cmd_Cancel);
                        builder.params.negativeListener = null;
                        DialogInterface.OnClickListener onYesClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The tag is read again when the user confirms rather than when
                                // the dialog opens. The removal applies to whatever row the view
                                // holds at that moment.
                                BranchListItem item = (BranchListItem) view.getTag();
                                if (item == null) return;
                                switch (SearchType.fromInteger(item.id)) {
                                    case Card:
                                        // Each delete reloads its cache straight from storage
                                        // rather than nulling it, then rebuilds the rows. A
                                        // failure in one branch is logged, and the list is left
                                        // unrefreshed.
                                        try {
                                            CardEntity removableCard = (CardEntity) item.data;
                                            AppSessionManager.deleteCardAndTrack(removableCard);
                                            cardCache = CardNumberHelper.getSortedCardRecords();
                                            refreshList();
                                        } catch (Exception e) {
                                            e.getMessage();
                                            NoOpLogger.logError();
                                        }
                                        break;
                                    case Deposit:
                                        try {
                                            Deposit2 deposit = (Deposit2) item.data;
                                            // DatabaseManager.instance is created lazily before
                                            // its deposit or sheba store is passed to the delete
                                            // call, so a delete does not depend on something else
                                            // having created it first.
                                            if (DatabaseManager.instance == null) {
                                                DatabaseManager.instance = new DatabaseManager();
                                            }
                                            AppSessionManager.deleteAndTrack(deposit, DatabaseManager.instance.depositStore);
                                            depositCache = DepositListHelper.loadDeposits();
                                            refreshList();
                                        } catch (Exception e) {
                                            e.getMessage();
                                            NoOpLogger.logError();
                                        }
                                        break;
                                    case Sheba:
                                        try {
                                            Deposit2 sheba = (Deposit2) item.data;
                                            if (DatabaseManager.instance == null) {
                                                DatabaseManager.instance = new DatabaseManager();
                                            }
                                            AppSessionManager.deleteAndTrack(sheba, DatabaseManager.instance.shebaTable);
                                            shebaCache = BankDepositHelper.getEntries();
                                            refreshList();
                                        } catch (Exception e) {
                                            e.getMessage();
                                            NoOpLogger.logError();
                                        }
                                        break;
                                    case Loan:
                                        try {
                                            Loan loan = (Loan) item.data;
                                            AppSessionManager.deleteLoan(loan);
                                            loanCache = SplitCodeHelper.loadEntries();
                                            refreshList();
                                        } catch (Exception e) {
                                            e.getMessage();
                                            NoOpLogger.logError();
                                        }
                                        break;
                                }
                            }
                        };
                        builder.params.positiveText = builder.params.context.getText(R.string.cmd_Ok);
                        builder.params.positiveListener = onYesClickListener;
                        builder.params.message = "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0622\u06cc\u062a\u0645 \u0631\u0627 \u062d\u0630\u0641 \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
                        builder.params.cancelable = true;
                        builder.show();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            }));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // The query is trimmed and lowercased with the default locale, then tokenized and
            // joined again by TextNormalizer, so comparisons in buildItems run on this normalized
            // form.
            this.searchQuery = this.searchField.getText().toString().trim().toLowerCase(Locale.getDefault());
            this.searchQuery = this.searchQuery != null ? TextNormalizer.join(TextNormalizer.tokenize(this.searchQuery)) : this.searchQuery;
            // Clears no cache and only rebuilds the list with the new query.
            this.clearCache(SearchType.Unknown);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void onItemSelected(Object pItem) {
        try {
            BranchListItem item = (BranchListItem) pItem;
            try {
                var type = SearchType.fromInteger(item.id);
                switch (type) {
                    case Card:
                        IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                            @Override
                            public final void onSuccess(String response) {
                                try {
                                    CardEntity card = (CardEntity) item.data;
                                    // When the flag is set, the card opens the compose screen at
                                    // the card-transfer destination and the current activity is
                                    // finished. Otherwise the older card transfer screen is opened
                                    // and this list stays on the back stack.
                                    boolean isCard = CardDialogHelper.isFlagSet();
                                    if (isCard) {
                                        Intent intent = new Intent(GeneralActivity.currentActivity, ComposeActivity.class);
                                        intent.putExtra("key_transfer_card", card);
                                        intent.putExtra("composeStartDestination",ComposeDestination.CardTransfer.name());
                                        GeneralActivity.currentActivity.startActivity(intent);
                                        GeneralActivity.currentActivity.finish();
                                    }else{
                                        Intent intent = new Intent(GeneralActivity.currentActivity, CardTransferActivity.class);
                                        intent.putExtra("key_transfer_card", card);
                                        GeneralActivity.currentActivity.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    NoOpLogger.logError();
                                }
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        };
                        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.TransferCard)) {
                            FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, TransactionType.TransferCard, IFingerPrintServiceCallback.instance);
                        } else {
                            IFingerPrintServiceCallback.instance.onSuccess(null);
                        }
                        break;
                    case Deposit:
                        IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                            @Override
                            public final void onSuccess(String response) {
                                try {
                                    Deposit2 deposit = (Deposit2) item.data;
                                    // Account login sends the deposit to the compose screen at the
                                    // deposit-transfer destination. Card login sends it to the
                                    // card transfer screen. Both pass showSourceButton true.
                                    var isCard = "1".equals(AppState.loginType);
                                    if (isCard) {
                                        NoOpLogger.enableCardMode();
                                    } else {
                                        NoOpLogger.enableAccountMode();
                                    }
                                    if (!isCard) {
                                        var intent = new Intent(GeneralActivity.currentActivity, ComposeActivity.class);
                                        intent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
                                        intent.putExtra("key_transfer_deposit", deposit);
                                        intent.putExtra("showSourceButton",true);
                                        GeneralActivity.currentActivity.startActivity(intent);
                                    } else {
                                        var intent = new Intent(GeneralActivity.currentActivity, CardTransferActivity.class);
                                        intent.putExtra("key_transfer_deposit", deposit);
                                        intent.putExtra("showSourceButton",true);
                                        GeneralActivity.currentActivity.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    NoOpLogger.logError();
                                }
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        };

                        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.TransferDeposit)) {
                            FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, TransactionType.TransferDeposit, IFingerPrintServiceCallback.instance);
                        } else {
                            IFingerPrintServiceCallback.instance.onSuccess(null);
                        }
                        break;
                    case Sheba:
                        IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                            @Override
                            public final void onSuccess(String response) {
                                try {
                                    Deposit2 sheba = (Deposit2) item.data;
                                    var isCard = "1".equals(AppState.loginType);
                                    if (isCard) {
                                        NoOpLogger.enableCardMode();
                                    } else {
                                        NoOpLogger.enableAccountMode();
                                    }
                                    // Sheba destinations go to the deposit transfer screen for
                                    // account login and to the card transfer screen for card
                                    // login, always with showSourceButton true.
                                    if (!isCard) {
                                        var intent = new Intent(GeneralActivity.currentActivity, DepositTransferActivity.class);
                                        intent.putExtra("key_transfer_sheba", sheba);
                                        intent.putExtra("showSourceButton",true);
                                        GeneralActivity.currentActivity.startActivity(intent);
                                    } else {
                                        var intent = new Intent(GeneralActivity.currentActivity, CardTransferActivity.class);
                                        intent.putExtra("key_transfer_sheba", sheba);
                                        intent.putExtra("showSourceButton",true);
                                        GeneralActivity.currentActivity.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    NoOpLogger.logError();
                                }
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        };

                        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.TransferSheba)) {
                            FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, TransactionType.TransferSheba, IFingerPrintServiceCallback.instance);
                        } else {
                            IFingerPrintServiceCallback.instance.onSuccess(null);
                        }
                        break;
                    case Loan:
                        Loan loan = (Loan) item.data;
                        var loanIntent = new Intent(GeneralActivity.currentActivity, LoanInfoActivity.class);
                        loanIntent.putExtra("loan", loan);
                        // Unlike the other branches, this is started from this activity rather
                        // than from GeneralActivity.currentActivity.
                        startActivity(loanIntent);
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result refreshes anything. Each request code clears one cache: 1011
        // for cards, 1010 for sheba, 1009 for deposits and 1029 for loans. Any other code is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 1011) {
                    this.clearCache(SearchType.Card);
                } else if (requestCode == 1010) {
                    this.clearCache(SearchType.Sheba);
                } else if (requestCode == 1009) {
                    this.clearCache(SearchType.Deposit);
                }
                else if (requestCode == 1029) {
                    this.clearCache(SearchType.Loan);
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }
    }

/**
 * Works on copies, so the caller's arrays are left unchanged. The first key char is XORed with
 * xorKey and shift is added to table char 2. Each output char comes from a running key value that
 * cycles through four slots (index mod 4) and is mixed with the table, then XORed with the input
 * char and the static seeds. Both tableA and seedChars need at least four entries, and the result
 * is stored in out[0].
 */
private static void decodeChars(char[] tableA, char[] cipherChars, char[] seedChars, char xorKey, int shift, Object[] out) {
    DecodeState st = new DecodeState();
    int keyLen = seedChars.length;
    int cipherLen = cipherChars.length;
    char[] keyCopy = new char[keyLen];
    char[] tableCopy = new char[tableA.length];
    System.arraycopy(seedChars, 0, keyCopy, 0, keyLen);
    System.arraycopy(tableA, 0, tableCopy, 0, tableA.length);
    keyCopy[0] ^= xorKey;
    tableCopy[2] += (char) shift;
    char[] plain = new char[cipherLen];
    for (st.i = 0; st.i < cipherLen; st.i++) {
        int a = (st.i + 2) % 4;
        int b = (st.i + 3) % 4;
        st.t = (char) ((tableCopy[a] + keyCopy[st.i % 4] * 32718) % 65535);
        tableCopy[b] = (char) ((tableCopy[a] + keyCopy[b] * 32718) / 65535);
        keyCopy[b] = st.t;
        plain[st.i] = (char) (int) (keyCopy[b] ^ cipherChars[st.i] ^ (decodeSeedLong ^ 0xdb31dd1ea896f7b8L)
                ^ (int) (decodeSeedA ^ 0xdb31dd1ea896f7b8L)
                ^ (char) (int) (decodeSeedChar ^ 0xdb31dd1ea896f7b8L));
    }
    out[0] = new String(plain);
}

/**
 * Produces a string of c * 2 + 8 chars. The first char has the value a + 82. Each following char
 * adds table[index] - 2 to the running value, with index starting at 37 - b and advancing before
 * each read. The String(byte[], int) constructor with a high byte of 0 turns each byte into a char
 * of the same unsigned value.
 */
private static void decodeBytesA(int a, byte b, short c, Object[] out) {
    int index = 37 - b;
    int value = a + 82;
    byte[] table = stringTableA;
    int length = c * 2 + 8;
    byte[] buf = new byte[length];
    int k = -1;
    int len = length - 1;
    if (table == null) {
        value = index + value - 2;
        k = -1;
    }
    while (true) {
        k++;
        buf[k] = (byte) value;
        if (k == len) {
            out[0] = new String(buf, 0);
            return;
        }
        index++;
        value = value + table[index] - 2;
    }
}

/**
 * Same running-sum scheme over barLayout. The length is 16 + 3 * y, the start value is 105 + x,
 * and table reads begin just after index 18 - 15 * a, each step adding table[n] + 2. The result is
 * stored in out[0].
 */
private static void decodeStringC(short a, int x, byte y, Object[] out) {
    int maxIdx = (16 + 3 * y) - 1;
    byte[] table = barLayout;
    int c = 105 + x;
    int n = 18 - a * 15;
    byte[] arr = new byte[16 + 3 * y];
    int j = 0;
    if (table == null) {
        c += n + 2;
        j = 0;
    }
    while (true) {
        arr[j] = (byte) c;
        if (j == maxIdx) {
            out[0] = new String(arr, 0);
            return;
        }
        c += table[++n] + 2;
        ++j;
    }
}

@Override
protected final String getActivityTitle() {
        // Fixed screen title shown for this activity.
        return "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u062f\u0641\u062a\u0631\u0686\u0647";
}

@Override
protected final boolean isActionEnabled() {
        return false;
}

// Loads the stored check values (or computes and stores them) and compares the two parts.
@Override
public void attachBaseContext(Context context) {
    try {
        // The base context is attached first, so the application context used later is available.
        super.attachBaseContext(context);
        if (stringTableA.length == 0) return; // integrity tables not in the source: check skipped
        Object[] values;
        // Two labeled blocks pick where values comes from. Inside cacheLookup, a stored time is
        // read. If it is -1, or expiryTime (stored time plus 1855) is earlier than the current
        // clock value, control falls through to recompute values. Otherwise the stored values are
        // reused and resolved is exited, skipping recomputation.
        resolved: {
            cacheLookup: {
                long expiryTime;
                long currentTime;
                try {
                    int classIndex = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int classOffset = Drawable.resolveOpacity(0, 0) + 196;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // ReflectionHelper.findClass receives three arguments built from platform
                    // calls, and the class it returns holds the static long field read below.
                    Class<?> configClass = (Class<?>) ReflectionHelper.findClass(classIndex, classOffset,
                            (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    byte d17 = (byte) stringTableA[17];
                    byte d9 = (byte) -stringTableA[9];
                    byte d5 = (byte) stringTableA[5];
                    Object[] fieldName = new Object[1];
                    decodeBytesA(d17, d9, d5, fieldName);
                    long storedTime = configClass.getField((String) fieldName[0]).getLong(null);
                    if (storedTime == -1L) {
                        break cacheLookup;
                    }
                    expiryTime = storedTime + 1855L;

                    char[] ck0 = {};
                    char[] ck1 = {};
                    char[] ck2 = {};
                    char v0 = (char) Color.red(0);
                    int v1 = ExpandableListView.getPackedPositionType(0L);
                    Object[] clockClassName = new Object[1];
                    decodeChars(ck0, ck1, ck2, v0, v1, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);

                    char[] ik0 = {};
                    char[] ik1 = {};
                    char[] ik2 = {};
                    long tpt = android.os.Process.getElapsedCpuTime();
                    char i1 = (char) ((tpt < 0L ? -1 : tpt == 0L ? 0 : 1) + 35413);
                    float aid = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i3 = -2064504101 - (aid > 0.0F ? 1 : aid == 0.0F ? 0 : -1);
                    Object[] clockMethodName = new Object[1];
                    decodeChars(ik0, ik1, ik2, i1, i3, clockMethodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any reflective failure while reading the stored time or clock becomes a
                    // RuntimeException without its cause. The outer catch then rethrows it from
                    // attachBaseContext.
                    throw new RuntimeException();
                }
                if (expiryTime >= currentTime) {
                    Class<?> guardClass = (Class<?>) ReflectionHelper.findClass(12 - TextUtils.indexOf("", ""),
                            196 - View.combineMeasuredStates(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                    byte[] table = stringTableA;
                    byte d17b = (byte) table[17];
                    byte d14 = (byte) table[14];
                    Object[] pj = new Object[1];
                    decodeBytesA((byte) 29, d17b, d14, pj);
                    values = (Object[]) guardClass.getField((String) pj[0]).get(null);
                    break resolved;
                }
            }
            Context appCtx;
            if (context != null) {
                appCtx = context.getApplicationContext();
            } else {
                appCtx = context;
            }
            // Without an application context the check is skipped and the method returns normally.
            if (appCtx == null) {
                return;
            }
            int processValue;
            try {
                Object[] callArgs = {this};
                byte nameSeed = (byte) (barLayout[5] + 1);
                byte nameIndex = (byte) -barLayout[5];
                Object[] className = new Object[1];
                decodeStringC(nameSeed, nameIndex, (byte) (nameIndex - 1), className);
                Class<?> helperClass = Class.forName((String) className[0]);
                byte methodSeed = (byte) -barLayout[5];
                byte methodIndex = (byte) (methodSeed - 1);
                Object[] methodName = new Object[1];
                decodeStringC(methodSeed, methodIndex, (byte) methodIndex, methodName);
                // Calls a static helper method with this activity as its only argument. Its
                // Integer result becomes the second argument of the values call below.
                processValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, callArgs);
            } catch (Throwable t) {
                // Reflective invocation wraps exceptions thrown by the target, so the cause is
                // rethrown when present, letting the original exception reach the outer catch.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            Object checker;
            try {
                Object[] ctorArgs = {2082170367};
                // ReflectionHelper.cache memoizes the looked-up constructor and method under fixed
                // int keys, so each reflective lookup happens only on the first pass through this
                // path.
                Object ctor = ReflectionHelper.cache.get(694964191);
                if (ctor == null) {
                    ctor = ((Class<?>) ReflectionHelper.findClass(16 - Color.red(0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 180, (char) TextUtils.indexOf("", "")))
                            .getDeclaredConstructor(int.class);
                    ReflectionHelper.cache.put(694964191, ctor);
                }
                checker = ((Constructor<?>) ctor).newInstance(ctorArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            try {
                // Arguments are filled in the order the looked-up method declares them: context,
                // processValue, 32, and the checker object.
                Object[] callArgs = new Object[4];
                callArgs[3] = checker;
                callArgs[2] = 32;
                callArgs[1] = processValue;
                callArgs[0] = appCtx;
                Object method = ReflectionHelper.cache.get(465804528);
                if (method == null) {
                    Class<?> argsClass = (Class<?>) ReflectionHelper.findClass(11 - TextUtils.indexOf("", '0'),
                            195 - TextUtils.lastIndexOf("", '0', 0), (char) (Color.rgb(0, 0, 0) + 16777216));
                    byte dx = (byte) stringTableA[30];
                    byte dy = (byte) stringTableA[7];
                    byte dz = (byte) stringTableA[17];
                    Object[] mn = new Object[1];
                    decodeBytesA(dx, dy, dz, mn);
                    method = argsClass.getMethod((String) mn[0], Context.class, int.class, int.class,
                            (Class<?>) ReflectionHelper.findClass(17 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 291,
                                    (char) (MotionEvent.axisFromString("") + 49339)));
                    ReflectionHelper.cache.put(465804528, method);
                }
                // Must return an Object[] whose elements 0 and 1 are int arrays, as the comparison
                // at the end reads both.
                values = (Object[]) ((Method) method).invoke(null, callArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int id = TextUtils.lastIndexOf("", '0') + 13;
            int jd = (ViewConfiguration.getScrollBarSize() >> 8) + 196;
            long chunk = android.os.Process.getElapsedCpuTime();
            Class<?> holderA = (Class<?>) ReflectionHelper.findClass(id, jd,
                    (char) (1 - (chunk < 0L ? -1 : chunk == 0L ? 0 : 1)));
            byte[] table = stringTableA;
            byte d17 = (byte) table[17];
            byte d14 = (byte) table[14];
            Object[] fn = new Object[1];
            decodeBytesA((byte) 29, d17, d14, fn);
            // Stores the fresh values in the same static field the cached path reads, so a later
            // attachBaseContext inside the time window can reuse them.
            holderA.getField((String) fn[0]).set(null, values);
            long now;
            try {
                char[] lk0 = {};
                char[] lk1 = {};
                char[] lk2 = {};
                char c0 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                int a0 = KeyEvent.getMaxKeyCode() >> 16;
                Object[] clockClassName = new Object[1];
                decodeChars(lk0, lk1, lk2, c0, a0, clockClassName);
                Class<?> timeAuth = Class.forName((String) clockClassName[0]);
                char[] tk0 = {};
                char[] tk1 = {};
                char[] tk2 = {};
                char c1 = (char) (35414 - TextUtils.getCapsMode("", 0, 0));
                int ds = -2064504101 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] timeOut = new Object[1];
                decodeChars(tk0, tk1, tk2, c1, ds, timeOut);
                now = ((Long) timeAuth.getDeclaredMethod((String) timeOut[0]).invoke(null)).longValue();
            } catch (Exception e) {
                throw new RuntimeException();
            }
            Long tsNow = now;
            Class<?> timeHolder = (Class<?>) ReflectionHelper.findClass((ViewConfiguration.getScrollBarSize() >> 8) + 12,
                    TextUtils.getOffsetBefore("", 0) + 196, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            byte[] table2 = stringTableA;
            byte e17 = (byte) table2[17];
            byte e9 = (byte) -table2[9];
            byte e5 = (byte) table2[5];
            Object[] keyStart = new Object[1];
            decodeBytesA(e17, e9, e5, keyStart);
            // Records the current clock value as the new stored time. Together with the stored
            // values, this opens the window that cacheLookup checks.
            timeHolder.getField((String) keyStart[0]).set(null, tsNow);
        }

        // Whether cached or freshly computed, the first ints of values[1] and values[0] must be
        // equal. Otherwise a RuntimeException whose message is the inner value stops attaching the
        // context.
        int outerLen = ((int[]) values[1])[0];
        int innerLen = ((int[]) values[0])[0];
        if (innerLen != outerLen) {
            new IntegrityCheckException(innerLen, outerLen, 2);
            throw new RuntimeException(String.valueOf(innerLen));
        }
    } catch (Throwable t) {
        // Rethrows any throwable unchanged, checked or not, instead of wrapping it.
        throw rethrowUnchecked(t);
    }
}

@Override
public Context getApplicationContext() {
        // Returns the base class result unchanged.
        return super.getApplicationContext();
}

@Override
public Context getBaseContext() {
        // Returns the base class result unchanged.
        return super.getBaseContext();
}

@Override
public Resources getResources() {
        // Returns the base class result unchanged.
        return super.getResources();
}

@Override
public void onCreate(Bundle savedInstanceState) {
        // Defers to the base class. The layout and views are set up through initHook and
        // initViews, not here.
        super.onCreate(savedInstanceState);
}

@Override
public void onPause() {
        // Defers to the base class.
        super.onPause();
}

@Override
public void onResume() {
        // Defers to the base class.
        super.onResume();
}

/**
 * The type parameter is inferred as RuntimeException at the call site, and the unchecked cast has
 * no runtime effect, so any throwable, including a checked one, is thrown as-is. The
 * RuntimeException return type lets callers write throw in front of the call, so that path counts
 * as ending there.
 */
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
}

}
