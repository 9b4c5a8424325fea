/*
 * Shows a deposit or card statement as a searchable list with summary totals, chart shortcuts, and
 * PDF and Excel export. Invoice rows sit in the static invoiceCache keyed 1..n, and filterInvoices
 * rebuilds both the visible list and the credit and debit totals from it, while reloadInvoices
 * pushes a fresh result into the adapter whenever the search text changes. initHook must run
 * before initViews, because it binds every view and reads the intent extras that initViews uses
 * for the header line. Export taps either open a temp file already written for this screen or
 * start an export task on the view model, and writeAndOpenFile stores returned bytes under the
 * per-screen file name. Static fields outlive each instance until onDestroy clears the cache and
 * the selected deposit.
 */
package mobile.banking.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.LineChart;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;

import animation.ViewAnimationUtil;
import m5.DateUtil;
import support.StorageType;
import support.InvoiceType;
import mob.banking.android.pasargad.R;

import mobile.banking.adapter.InvoiceAdapter;
import mobile.banking.entity.Deposit;
import mobile.banking.presentation.invoice.deposit.invoicelist.DepositInvoiceListViewModel;
import mobile.banking.session.Invoice;
import mobile.banking.util.AppUtil;
import mobile.banking.util.PrefUtil;
import mobile.banking.util.StringUtil;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.scroll.ObservableListView;
import mobile.banking.view.scroll.ObservableScrollCallbacks;
import common.ScrollState;
import state.AppState;
import o.CacheFileManager;
import tasks.ExcelInvoiceTask;
import tasks.PdfInvoiceTask;

public class DepositInvoiceListActivityGen2 extends GeneralActivity implements ObservableScrollCallbacks {
    /**
     * Static header inputs read by initViews; being static, they keep their values across openings
     * of this screen until overwritten.
     */
    public static String invoiceTitlePrefix;
    public static String fromDate;
    public static String toDate;
    public static String depositNumber;
    public static Deposit selectedDeposit;

    public DepositInvoiceListViewModel viewModel;
    /**
     * Shared invoice store read by filterInvoices from key size down to 1; its size also gates
     * header hiding, and onDestroy empties it.
     */
    public static Hashtable<Integer, Invoice> invoiceCache = new Hashtable<>();
    public ObservableListView invoiceListView;
    public InvoiceAdapter invoiceAdapter;
    public static String cardNumber;
    public static String pendingDepositNumber;
    public static String currencyCode;
    public TextView depositNumberText;

    public LineChart chart;

    public LinearLayout lineGraphLayout;
    public LinearLayout barGraphLayout;
    public LinearLayout depositPieLayout;
    public LinearLayout creditPieLayout;

    public LinearLayout pdfLayout;
    public static String pdfFileName = "";
    public ImageView pdfImage;

    public LinearLayout headerLayout;
    public LinearLayout chartSection;
    public LinearLayout filterSection;
    public ImageView toggleButton;
    public TextView totalDepositText;
    public TextView totalCreditText;

    public EditText searchField;
    public ImageView clearSearchButton;
    public ImageView microphoneButton;

    public double totalDepositAmount;
    public double totalCreditAmount;
    public SegmentedRadioGroup segmentGroup;

    public LinearLayout excelLayout;
    public static String excelFileName = "";
    public ImageView excelImage;

    /**
     * Stays null when the intent has no flag extra, in which case getScreenTitle shows the service
     * title.
     */
    public InvoiceType listType;
    /**
     * Interrupted in onDestroy only if still alive.
     */
    public Thread animationThread, refreshThread;

    /**
     * Binds views and listeners, reads intent extras and prepares export names; the adapter is
     * created later in initViews, so the search watcher depends on initViews having run before any
     * edit.
     */
    @Override
    public void initHook() {

        // Initialize ViewModel
        viewModel = new ViewModelProvider(this).get(DepositInvoiceListViewModel.class);

        // Setup LiveData observers
        viewModel.getInvoiceList().observe(this, new DepositsObserver(this, 3));
        viewModel.getPdfFile().observe(this, new InquiryObserver(this, 2));
        viewModel.getExcelFile().observe(this, new DetailRevokeObserver(this, 0));

        setContentView(R.layout.activity_invoice_list2);

        if (getIntent() != null) {
            if (getIntent().hasExtra("flag")) {
                listType = InvoiceType.fromString(getIntent().getStringExtra("flag"));
            }
            if (getIntent().hasExtra("card_number")) {
                cardNumber = getIntent().getStringExtra("card_number");
            }
            if (getIntent().hasExtra("depositNumber")) {
                depositNumber = getIntent().getStringExtra("depositNumber");
                // Null when the number is not in AppState.deposits; filterInvoices then leaves
                // invoices without a currency unset.
                selectedDeposit = AppState.deposits.get(depositNumber);
            }
        }

        // A fresh timestamp per screen creation means the exists checks in onClick only find
        // exports made during this screen, and the cache clearing below removes older pdf and xlsx
        // files.
        pdfFileName = "Invoice_" + DateUtil.getTimestamp() + ".pdf";
        excelFileName = "Invoice_" + DateUtil.getTimestamp() + ".xlsx";

        CacheFileManager cacheManager = CacheFileManager.getInstance(this);
        cacheManager.clearCache(StorageType.Temporary, "pdf");
        cacheManager.clearCache(StorageType.Temporary, "xlsx");

        chart = findViewById(R.id.lineChart);
        lineGraphLayout = findViewById(R.id.graph_line_Linear);
        barGraphLayout = findViewById(R.id.graph_bar_Linear);
        depositPieLayout = findViewById(R.id.graph_pie_deposit_Linear);
        creditPieLayout = findViewById(R.id.graph_pie_credit_Linear);
        pdfLayout = findViewById(R.id.pdf_Linear);
        pdfImage = findViewById(R.id.pdf_Image);
        pdfLayout.setVisibility(View.VISIBLE);
        excelLayout = findViewById(R.id.layoutExcel);
        excelImage = findViewById(R.id.imageViewExcel);
        excelLayout.setVisibility(View.VISIBLE);

        lineGraphLayout.setOnClickListener(this);
        barGraphLayout.setOnClickListener(this);
        depositPieLayout.setOnClickListener(this);
        creditPieLayout.setOnClickListener(this);
        pdfLayout.setOnClickListener(this);
        excelLayout.setOnClickListener(this);

        invoiceListView = findViewById(R.id.observableListView);
        // These callbacks feed onUpOrCancelMotionEvent, which hides or shows the header on scroll
        // gestures.
        invoiceListView.setScrollViewCallbacks(this);
        totalCreditText = findViewById(R.id.textTotalCreditValue);
        totalDepositText = findViewById(R.id.textTotalDepositValue);
        depositNumberText = findViewById(R.id.textDepositNumber);
        headerLayout = findViewById(R.id.topLayout);

        toggleButton = findViewById(R.id.rightImageView);
        toggleButton.setVisibility(View.VISIBLE);
        // The icon shows which section a toggle tap will reveal: search while the chart is shown,
        // graph while the filter is shown.
        toggleButton.setImageDrawable(ContextCompat.getDrawable(GeneralActivity.currentActivity, R.drawable.nb_search));

        chartSection = findViewById(R.id.invoice_top_chart);
        filterSection = findViewById(R.id.invoice_top_filter);

        clearSearchButton = findViewById(R.id.invoice_search_clear);
        microphoneButton = findViewById(R.id.invoice_search_microphone);
        // Hidden until the field holds text; afterTextChanged keeps it in step.
        clearSearchButton.setVisibility(View.GONE);

        searchField = findViewById(R.id.searchField);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the whole cache and recomputes both totals.
                reloadInvoices();
                if (searchField.length() > 0) {
                    clearSearchButton.setVisibility(View.VISIBLE);
                } else {
                    clearSearchButton.setVisibility(View.GONE);
                }
            }
        });

        invoiceListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Wires click handlers, builds the header line, creates the adapter from a first filter pass
     * and shows the totals; any exception is swallowed, so a failure part-way leaves the remaining
     * steps undone.
     */
    @Override
    public void initViews() {
        try {
            clearSearchButton.setOnClickListener(new DeleteActionListener(this, 0));

            microphoneButton.setOnClickListener(MicrophoneClickListener.INSTANCE);

            toggleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Swaps the chart and filter sections and stores which one is showing
                        // under a per-user preference key, true meaning the filter is visible.
                        if (chartSection.getVisibility() == View.VISIBLE) {
                            ViewAnimationUtil.hide(chartSection);
                            ViewAnimationUtil.show(filterSection);
                            toggleButton.setImageResource(R.drawable.nb_graph);
                            PrefUtil.saveBoolean("depositInvoiceStateFilter-" + AppState.getUserKey(), true);
                        } else {
                            ViewAnimationUtil.hide(filterSection);
                            ViewAnimationUtil.show(chartSection);
                            toggleButton.setImageResource(R.drawable.nb_search);
                            // Replays the chart animation each time the chart section comes back.
                            scheduleChartAnimation();
                            PrefUtil.saveBoolean("depositInvoiceStateFilter-" + AppState.getUserKey(), false);
                        }

                        // The header may have been hidden by a scroll gesture, so it is restored
                        // at wrap-content height whichever section is now shown.
                        if (headerLayout.getVisibility() != View.VISIBLE) {
                            headerLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            headerLayout.requestLayout();
                            headerLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            if (cardNumber == null) {
                cardNumber = "";
            }

            // Dashes are stripped, so 1234-5678 appears as 12345678 in the title.
            cardNumber = cardNumber.replace("-", "");
            String number = "";
            // With a title prefix the line reads prefix, the last label and the number; otherwise
            // both dates must be non-empty for a date-range line; with neither, or with no deposit
            // and no card, the line stays empty.
            if (selectedDeposit != null || cardNumber.length() > 0) {
                if (invoiceTitlePrefix != null && invoiceTitlePrefix.length() > 0) {
                    // The card type shows the card number; every other type shows the selected
                    // deposit's number.
                    if (listType == InvoiceType.DepositInvoiceForCard)
                        number = invoiceTitlePrefix + " " + getString(R.string.card_invoice_last) + " " + cardNumber;
                    else
                        number = invoiceTitlePrefix + " " + getString(R.string.deposit_invoice_last) + " " + selectedDeposit.getNumber();
                } else if (fromDate != null && fromDate.length() > 0 && toDate != null && toDate.length() > 0) {
                    if (listType == InvoiceType.DepositInvoiceForCard)
                        number = getString(R.string.card_Invoice) + " "
                                + cardNumber + " "
                                + getString(R.string.deposit_invoice_from) + " "
                                + fromDate + " "
                                + getString(R.string.deposit_invoice_to) + " "
                                + toDate;
                    else
                        number = getString(R.string.deposit_Invoice) + " "
                                + selectedDeposit.getNumber() + " "
                                + getString(R.string.deposit_invoice_from) + " "
                                + fromDate + " "
                                + getString(R.string.deposit_invoice_to) + " "
                                + toDate;
                }
            }
            if (depositNumberText != null)
                depositNumberText.setText(number);

            segmentGroup = findViewById(R.id.invoice_list_segment);
            // Starting on the all option makes the first filter pass keep every invoice that
            // matches the search.
            segmentGroup.check(R.id.invoice_list_all_radio);
            segmentGroup.setOnCheckedChangeListener(new SegmentCheckedListener(this, 0));

            // filterInvoices also refills totalCreditAmount and totalDepositAmount, so it has to
            // run before the totals are written below.
            invoiceAdapter = new InvoiceAdapter(filterInvoices(), this, R.layout.view_invoice_detail);

            // Totals are cast to long, dropping fractions (1500.75 shows as 1500 before
            // formatting), and the Rial label is appended only for a Rial deposit.
            if (selectedDeposit != null && selectedDeposit.isCurrencyRial()) {
                totalCreditText.setText(AppUtil.formatAmount(((long) totalCreditAmount) + "")
                        + " " + getString(R.string.balance_Rial));
                totalDepositText.setText(AppUtil.formatAmount(((long) totalDepositAmount) + "")
                        + " " + getString(R.string.balance_Rial));
            } else {
                totalCreditText.setText(AppUtil.formatAmount(((long) totalCreditAmount) + ""));
                totalDepositText.setText(AppUtil.formatAmount(((long) totalDepositAmount) + ""));
            }

            invoiceListView.setAdapter(invoiceAdapter);
            invoiceListView.setFastScrollEnabled(true);
            invoiceListView.setOnItemClickListener(new CreditLegendClickListener(this, 1));

            super.initViews();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Replaces the contents of the adapter's menu collection with a new filter result, then
     * notifies the list so the rows redraw.
     */
    public void reloadInvoices() {
        invoiceAdapter.menu.clear();
        invoiceAdapter.menu.addAll(filterInvoices());
        invoiceAdapter.notifyDataSetChanged();
    }

    /**
     * Graph tiles open the same graph screen with graph_type 1 for line, 2 for bar, 3 for deposit
     * pie and 4 for credit pie. Export tiles open an existing temp file and return early, or
     * launch an export task against the matching LiveData observed since initHook; super.onClick
     * runs on every other path.
     */
    @Override
    public void onClick(View v) {
        Intent i = null;
        if (v == barGraphLayout) {
            i = new Intent(this, DepositInvoiceGraphGen2Activity.class);
            i.putExtra("graph_type", 2);
        } else if (v == lineGraphLayout) {
            i = new Intent(this, DepositInvoiceGraphGen2Activity.class);
            i.putExtra("graph_type", 1);
        } else if (v == depositPieLayout) {
            i = new Intent(this, DepositInvoiceGraphGen2Activity.class);
            i.putExtra("graph_type", 3);
        } else if (v == creditPieLayout) {
            i = new Intent(this, DepositInvoiceGraphGen2Activity.class);
            i.putExtra("graph_type", 4);
        } else if (v == pdfLayout) {
            try {
                CacheFileManager cacheManager = CacheFileManager.getInstance(this);
                if (cacheManager.exists(StorageType.Temporary, pdfFileName)) {
                    cacheManager.openFile(cacheManager.getFile(StorageType.Temporary, pdfFileName), "application/pdf");
                    return;
                } else {
                    viewModel.launchApi(viewModel.getPdfFile(), new PdfInvoiceTask(viewModel, null));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (v == excelLayout) {
            try {
                CacheFileManager cacheManager = CacheFileManager.getInstance(this);
                if (cacheManager.exists(StorageType.Temporary, excelFileName)) {
                    cacheManager.openFile(cacheManager.getFile(StorageType.Temporary, excelFileName), "application/vnd.ms-excel");
                    return;
                } else {
                    viewModel.launchApi(viewModel.getExcelFile(), new ExcelInvoiceTask(viewModel, null));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (i != null)
            startActivity(i);
        super.onClick(v);
    }

    /**
     * Deposit and card types get their own titles; any other type, or a null type, falls back to
     * the service title.
     */
    @Override
    public String getScreenTitle() {
        String title = "";
        if (listType != null) {
            if (listType == InvoiceType.DepositInvoice)
                title = getString(R.string.deposit_Invoice);
            else if (listType == InvoiceType.DepositInvoiceForCard)
                title = getString(R.string.card_Invoice);
            else
                title = getString(R.string.service_Invoice);
        } else
            title = getString(R.string.service_Invoice);

        return title;
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        String.format("firstScroll: %s, dragging: %s, scrollY: %s", firstScroll, dragging, scrollY);
    }

    @Override
    public void onDownMotionEvent() {

    }

    /**
     * Only when the cache holds more than 10 invoices does an upward gesture hide the header and a
     * downward one show it again, so short lists keep it fixed.
     */
    @SuppressLint("NewApi")
    @Override
    public void onUpOrCancelMotionEvent(ScrollState direction) {
        if (headerLayout != null && invoiceCache.size() > 10) {
            if (direction == ScrollState.UP) {
                if (headerLayout.getVisibility() == View.VISIBLE)
                    ViewAnimationUtil.hide(headerLayout);
            } else if (direction == ScrollState.DOWN) {
                if (headerLayout.getVisibility() == View.GONE) {
                    ViewAnimationUtil.show(headerLayout);
                }
            }
        }
    }

    /**
     * Posts two delayed tasks on the calling thread's looper: at 300 ms it caps the visible x
     * range at 4000, animates X over 700 ms and scrolls from the start to the last x value; at 400
     * ms it redraws. Failures in either task are swallowed.
     */
    public final void scheduleChartAnimation() {
        try {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        chart.setVisibleXRangeMaximum(4000);
                        chart.animateX(700);
                        chart.moveViewToX(0.0F);
                        chart.moveViewToX(chart.getXValCount());
                        chart.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }, 300);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        chart.invalidate();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }, 400);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Walks the cache from key size down to 1 (size 3 reads keys 3, 2, 1), so keys are expected to
     * be exactly 1..n. Totals count every invoice whatever the segment or search, while only kept
     * invoices are renumbered from 1. An exception, such as a missing key or an amount that will
     * not parse, stops the walk and returns what was collected so far.
     */
    public ArrayList<Invoice> filterInvoices() {
        totalDepositAmount = 0;
        totalCreditAmount = 0;
        boolean selected = true;
        ArrayList<Invoice> filteredList = new ArrayList<>();
        try {
            int row = 1;
            for (int i = 0; i < invoiceCache.size(); i++) {
                Invoice selectedItem = invoiceCache.get(invoiceCache.size() - i);
                // Invoices without a currency take the selected deposit's currency.
                if (selectedItem.getCurrency() == null && selectedDeposit != null) {
                    selectedItem.setCurrency(selectedDeposit.getCurrency());
                }
                if (selectedItem.isCredit()) {
                    totalCreditAmount += Double.parseDouble(selectedItem.getAmount());
                } else {
                    totalDepositAmount += Double.parseDouble(selectedItem.getAmount());
                }
                // The credit option keeps credits, the debit option keeps non-credits, and any
                // other checked id keeps all.
                switch (segmentGroup.getCheckedRadioButtonId()) {
                    default:
                        selected = true;
                        break;
                    case R.id.invoice_list_cred_radio:
                        if (selectedItem.isCredit())
                            selected = true;
                        else
                            selected = false;
                        break;
                    case R.id.invoice_list_dept_radio:
                        if (!selectedItem.isCredit())
                            selected = true;
                        else
                            selected = false;
                        break;
                }
                if (selected) {
                    // The search text is normalized before matching.
                    String userSearch = DateUtil.normalize(searchField.getText().toString());
                    // Because && binds tighter than ||, an empty search keeps the item; otherwise
                    // it matches when the description, amount, total amount or a non-null comment
                    // contains the text, so 500 matches the amount 15000.
                    if (userSearch != null && userSearch.length() == 0 || selectedItem.getDescription().contains(userSearch)
                            || selectedItem.getAmount().contains(userSearch) || selectedItem.getTotalAmount().contains(userSearch)
                            || selectedItem.getComment() != null && selectedItem.getComment().contains(userSearch)) {
                        filteredList.add(selectedItem);
                        // Row numbers run consecutively over kept items only.
                        selectedItem.setRow(row++);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return filteredList;
    }

    /**
     * Replaces any temp file of the same name with the given bytes and opens it with the mime
     * type; null data does nothing. The stream is closed in finally, so if the write fails it is
     * still closed and the exception reaches the caller.
     */
    public final void writeAndOpenFile(byte[] fileData, String mimeType, String fileName)
            throws Exception {
        if (fileData != null) {
            CacheFileManager cacheManager = CacheFileManager.getInstance(this);
            cacheManager.deleteFile(StorageType.Temporary, fileName);

            File receiptFile = cacheManager.createFile(StorageType.Temporary, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(receiptFile);
            try {
                fileOutputStream.write(fileData);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            cacheManager.openFile(receiptFile, mimeType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code with an OK result, the first recognition result becomes the search
        // text.
        if (requestCode == 1104 && resultCode == Activity.RESULT_OK) {
            String voiceSearch = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
            voiceSearch = StringUtil.normalizeText(voiceSearch);
            // Setting the text fires the watcher, which reloads the list, and the cursor is then
            // placed at the end.
            searchField.setText(voiceSearch);
            searchField.setSelection(voiceSearch.length());
        }
    }

    /**
     * The static cache and selected deposit outlive this instance, so they are cleared here so the
     * next opening does not start with the old rows.
     */
    @Override
    public void onDestroy() {
        invoiceCache.clear();
        selectedDeposit = null;
        super.onDestroy();

        try {
            if (animationThread != null
                    && animationThread.isAlive()) {
                animationThread.interrupt();
            }
            if (refreshThread != null
                    && refreshThread.isAlive()) {
                refreshThread.interrupt();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaving with back deletes this screen's PDF and clears every temp pdf and xlsx file.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CacheFileManager cacheManager = CacheFileManager.getInstance(this);
            cacheManager.deleteFile(StorageType.Temporary, pdfFileName);
            cacheManager.clearCache(StorageType.Temporary, "pdf");
            cacheManager.clearCache(StorageType.Temporary, "xlsx");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
