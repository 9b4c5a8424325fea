/*
 * Shows one deposit's or card's statement as a searchable list with credit and debit totals, an
 * optional line chart, and PDF or Excel export. The statement data comes from static fields, not
 * the intent, so those fields must hold the current statement before the screen opens. initHook
 * reads the intent extras and binds the views. initViews then builds the header label and the
 * adapter from filterInvoices, which also recomputes the totals. Later search edits, segment
 * changes and resumes all go back through refreshList. An export click reuses a cached file if one
 * exists; otherwise it requests the report and hands the returned bytes to saveAndOpenFile.
 */
package mobile.banking.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Parcel;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;

import mob.banking.android.pasargad.R;

import animation.ViewAnimationUtil;
import o.CacheFileManager;
import m5.DateUtil;
import support.StorageType;
import support.InvoiceType;
import mobile.banking.adapter.InvoiceAdapter;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.InvoiceRequestEntity;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.session.Invoice;
import mobile.banking.util.AnalyticsUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.PrefUtil;
import mobile.banking.util.StringUtil;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.scroll.ObservableListView;
import mobile.banking.view.scroll.ObservableScrollCallbacks;
import common.ScrollState;
import o.BaseRequest;
import o.ApiRequest;
import state.AppState;
import common.DepositCache;

public class DepositInvoiceListActivity2 extends GeneralActivity implements ObservableScrollCallbacks {

    /**
     * Request code passed to the speech recognizer; onActivityResult only handles results that
     * carry this code.
     */
    private static final int SPEECH_REQUEST_CODE = 1104;
    /**
     * Preference key prefix; the user key is appended so each user keeps their own choice between
     * filter panel (true) and chart (false).
     */
    private static final String FILTER_STATE_KEY = "depositInvoiceStateFilter-";

    /**
     * Deposit whose statement is shown; initHook may replace it with a placeholder that holds only
     * the number.
     */
    public static Deposit deposit;
    public InvoiceAdapter invoiceListAdapter;
    /**
     * Statement rows keyed from 1 to size(). setupChart reads keys in ascending order and
     * filterInvoices in descending order, so the keys must have no gaps: a missing key yields
     * null.
     */
    public static Hashtable<Integer, Invoice> invoices = new Hashtable<>();
    public ObservableListView observableListView;

    public static String currency;
    public static String cardNumber;
    public static String depositNumber;
    public static String fromDate;
    public static String toDate;
    public static String invoiceNumber = "";
    public static String filterLabel;
    public SegmentedRadioGroup segmentGroup;
    public EditText searchField;
    public ImageView clearButton;
    public ImageView microphoneButton;
    public TextView depositNumberView;
    public ImageView rightImage;
    public LinearLayout topLayout;
    public LinearLayout chartLayout;
    public LinearLayout filterLayout;
    public LineChart chart;
    public TextView totalDepositValue;
    public TextView totalCreditValue;

    /**
     * Sums over every invoice, whatever the segment or search text; filterInvoices resets and
     * refills them on each call.
     */
    public double totalDebit;
    public double totalCredit;
    /**
     * Combined with AppState.graphEnabled in initViews to decide whether the chart and its toggle
     * are offered.
     */
    public static boolean showFilter = true;

    /* export file */
    public static String pdfFileName = "";
    /**
     * Cache file names, timestamped in initHook; onClick checks them to reopen an export already
     * fetched in this visit instead of requesting it again.
     */
    public static String excelFileName = "";
    public LinearLayout graphLineLayout;
    public LinearLayout graphBarLayout;
    public LinearLayout graphDepositPieLayout;
    public LinearLayout graphCreditPieLayout;

    public LinearLayout pdfLayout;
    public LinearLayout excelLayout;
    public ImageView pdfImage;
    public ImageView excelImage;
    public InvoiceType invoiceType;
    /**
     * Receives the PDF report. The Parcel methods write nothing, and both branches first restore
     * the button state that onClick changed before the request.
     */
    public IResultCallback<Object, Object> pdfCallback = new IResultCallback<Object, Object>() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public void onSuccess(Object object) {
            // The cast sits outside the try, so only a byte array or null is expected here.
            byte[] response = (byte[]) object;
            try {
                pdfLayout.setEnabled(true);
                pdfImage.clearAnimation();
                pdfImage.setImageResource(R.drawable.pdf_symbol2);
                if (response != null) {
                    response.toString();
                }
                // A null response skips saving inside saveAndOpenFile, and no message is shown in
                // that case.
                saveAndOpenFile(DepositInvoiceListActivity2.this, response, "application/pdf", pdfFileName);

            } catch (Exception e) {
                e.getMessage();
                // A write or open failure in saveAndOpenFile ends up here and shows the same alert
                // as a server failure.
                AppUtil.showMessage(R.string.invoice_Alert7, currentActivity);
            }
        }

        @Override
        public void onFailure(Object errorObject) {
            try {
                pdfLayout.setEnabled(true);
                pdfImage.clearAnimation();
                pdfImage.setImageResource(R.drawable.pdf_symbol2);
                AppUtil.showMessage(R.string.invoice_Alert7, currentActivity);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };
    /**
     * Excel counterpart of pdfCallback, with the same flow; it restores the Excel button and saves
     * under excelFileName.
     */
    public IResultCallback<Object, Object> excelCallback = new IResultCallback<Object, Object>() {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public void onSuccess(Object object) {
            byte[] response = (byte[]) object;
            try {
                excelLayout.setEnabled(true);
                excelImage.clearAnimation();
                excelImage.setImageResource(R.drawable.excel);
                if (response != null) {
                    response.toString();
                }
                saveAndOpenFile(DepositInvoiceListActivity2.this, response, "application/vnd.ms-excel", excelFileName);

            } catch (Exception e) {
                e.getMessage();
                AppUtil.showMessage(R.string.invoice_Alert7, currentActivity);
            }
        }

        @Override
        public void onFailure(Object errorObject) {
            try {
                excelLayout.setEnabled(true);
                excelImage.clearAnimation();
                excelImage.setImageResource(R.drawable.excel);
                AppUtil.showMessage(R.string.invoice_Alert7, currentActivity);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };

    /**
     * Writes the report bytes to temporary cache storage and opens the file with the given MIME
     * type; null data does nothing. The old file is deleted first so a stale export is never
     * reopened. The stream is closed in finally even when the write throws, and any exception goes
     * to the calling callback, which shows an alert.
     */
    public static void saveAndOpenFile(DepositInvoiceListActivity2 activity, byte[] dataResult, String type, String fileName) throws Exception {
        if (dataResult != null) {
            CacheFileManager cacheManager = CacheFileManager.getInstance(activity);
            StorageType cacheLocation = StorageType.Temporary;
            cacheManager.deleteFile(cacheLocation, fileName);
            final File file = cacheManager.createFile(cacheLocation, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(dataResult);
                fos.flush();
            } finally {
                fos.close();
            }
            cacheManager.openFile(file, type);
        }
    }

    /**
     * Reads the invoice type, card number and deposit number from the intent, names the export
     * files, and binds the views and listeners. It runs before initViews, which relies on these
     * fields.
     */
    @Override
    public void initHook() {
        setContentView(R.layout.activity_invoice_list2);

        if (getIntent() != null) {
            if (getIntent().hasExtra("flag"))
                invoiceType = InvoiceType.fromString(getIntent().getStringExtra("flag"));
            if (getIntent().hasExtra("card_number"))
                cardNumber = getIntent().getStringExtra("card_number");
            if (getIntent().hasExtra("depositNumber")) {
                depositNumber = getIntent().getStringExtra("depositNumber");
                // When the cache has no entry, the placeholder below still gives
                // requestInvoiceReport and the header a deposit number to use.
                deposit = DepositCache.getDeposits().get(depositNumber);
                if (deposit == null) { // a card's deposit that the deposit list has not loaded
                    deposit = new Deposit();
                    deposit.setNumber(depositNumber);
                }
            }
        }
        // The timestamp makes the names unique to this visit, so an export from an earlier visit
        // is never taken as a cache hit.
        pdfFileName = "Invoice_" + DateUtil.getTimestamp() + ".pdf";
        excelFileName = "Invoice_" + DateUtil.getTimestamp() + ".xlsx";
        CacheFileManager cacheManager = CacheFileManager.getInstance(this);
        StorageType cacheLocation = StorageType.Temporary;
        // Removes leftover exports from earlier visits before any new one is fetched.
        cacheManager.deleteFilesByExtension(cacheLocation, "pdf");
        cacheManager.deleteFilesByExtension(cacheLocation, "xlsx");

        chart = (LineChart) findViewById(R.id.lineChart);
        graphLineLayout = (LinearLayout) findViewById(R.id.graph_line_Linear);
        graphBarLayout = (LinearLayout) findViewById(R.id.graph_bar_Linear);
        graphDepositPieLayout = (LinearLayout) findViewById(R.id.graph_pie_deposit_Linear);
        graphCreditPieLayout = (LinearLayout) findViewById(R.id.graph_pie_credit_Linear);
        /*export*/
        pdfLayout = (LinearLayout) findViewById(R.id.pdf_Linear);
        pdfImage = (ImageView) findViewById(R.id.pdf_Image);
        pdfLayout.setVisibility(View.VISIBLE);
        /*export*/
        excelLayout = (LinearLayout) findViewById(R.id.layoutExcel);
        excelImage = (ImageView) findViewById(R.id.imageViewExcel);
        excelLayout.setVisibility(View.VISIBLE);
        // All six layouts route to onClick, which tells them apart by identity.
        graphLineLayout.setOnClickListener(this);
        graphBarLayout.setOnClickListener(this);
        graphDepositPieLayout.setOnClickListener(this);
        graphCreditPieLayout.setOnClickListener(this);
        pdfLayout.setOnClickListener(this);
        excelLayout.setOnClickListener(this);
        observableListView = (ObservableListView) findViewById(R.id.observableListView);
        // Scroll callbacks drive onUpOrCancelMotionEvent, which collapses or expands the top
        // layout.
        observableListView.setScrollViewCallbacks(this);
        totalCreditValue = (TextView) findViewById(R.id.textTotalCreditValue);
        totalDepositValue = (TextView) findViewById(R.id.textTotalDepositValue);
        depositNumberView = (TextView) findViewById(R.id.textDepositNumber);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        rightImage = (ImageView) findViewById(R.id.rightImageView);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.nb_search));

        chartLayout = (LinearLayout) findViewById(R.id.invoice_top_chart);
        filterLayout = (LinearLayout) findViewById(R.id.invoice_top_filter);

        // search field
        clearButton = (ImageView) findViewById(R.id.invoice_search_clear);
        microphoneButton = (ImageView) findViewById(R.id.invoice_search_microphone);
        clearButton.setVisibility(View.GONE);
        searchField = (EditText) findViewById(R.id.searchField);
        // Every edit re-filters the list, so typing narrows it live. The clear button shows only
        // while there is text.
        searchField.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                refreshList();
                if (searchField.length() > 0)
                    clearButton.setVisibility(View.VISIBLE);
                else
                    clearButton.setVisibility(View.GONE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        observableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
    }

    /**
     * Wires the controls, builds the header label and the adapter, shows the totals, and decides
     * between chart and filter panel. A failure anywhere skips the rest of the setup, including
     * super.initViews.
     */
    @Override
    public void initViews() {
        try {
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchField.setText("");
                }
            });

            microphoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtil.startSpeechRecognizer(SPEECH_REQUEST_CODE);
                }
            });

            // Toggles between chart and filter panel and stores the choice, so applyFilterState
            // shows the same panel on the next visit.
            rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (chartLayout.getVisibility() == View.VISIBLE) {
                            ViewAnimationUtil.collapse(chartLayout);
                            ViewAnimationUtil.expand(filterLayout);
                            rightImage.setImageResource(R.drawable.nb_graph);
                            PrefUtil.putBoolean(FILTER_STATE_KEY + AppState.getUserKey(), true);
                        } else {
                            ViewAnimationUtil.collapse(filterLayout);
                            ViewAnimationUtil.expand(chartLayout);
                            rightImage.setImageResource(R.drawable.nb_search);
                            animateChart();
                            PrefUtil.putBoolean(FILTER_STATE_KEY + AppState.getUserKey(), false);
                        }
                        // Scrolling may have collapsed the top layout; its wrap-content height and
                        // visibility are restored so the chosen panel can be seen.
                        if (topLayout.getVisibility() != View.VISIBLE) {
                            topLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            topLayout.requestLayout();
                            topLayout.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            // Normalizes the card number for the label, e.g. "1234-5678" becomes "12345678"; a
            // null number becomes empty.
            if (cardNumber == null) {
                cardNumber = "";
            }
            cardNumber = cardNumber.replace("-", "");
            String deptDate = "";
            // filterLabel takes priority over a from/to range. If neither is set, the label stays
            // empty. Card statements name the card number, others the deposit number.
            if (deposit != null || cardNumber.length() > 0) {
                if (filterLabel != null && filterLabel.length() > 0) {
                    if (invoiceType == InvoiceType.DepositInvoiceForCard)
                        deptDate = filterLabel + " " + getString(R.string.card_invoice_last) + " " + cardNumber;
                    else
                        deptDate = filterLabel + " " + getString(R.string.deposit_invoice_last) + " " + deposit.getNumber();
                } else if (fromDate != null && fromDate.length() > 0 && (toDate != null && toDate.length() > 0)) {
                    if (invoiceType == InvoiceType.DepositInvoiceForCard)
                        deptDate = getString(R.string.card_Invoice) + " " + cardNumber + " " + getString(R.string.deposit_invoice_from) + " " + fromDate + " " + getString(R.string.deposit_invoice_to) + " " + toDate;
                    else
                        deptDate = getString(R.string.deposit_Invoice) + " " + deposit.getNumber() + " " + getString(R.string.deposit_invoice_from) + " " + fromDate + " " + getString(R.string.deposit_invoice_to) + " " + toDate;
                }
            }
            if (depositNumberView != null)
                depositNumberView.setText(deptDate);

            segmentGroup = (SegmentedRadioGroup) findViewById(R.id.invoice_list_segment);
            segmentGroup.check(R.id.invoice_list_all_radio);
            segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    refreshList();
                }
            });

            // filterInvoices also fills totalCredit and totalDebit, so the totals can only be
            // formatted after this line.
            invoiceListAdapter = new InvoiceAdapter(filterInvoices(), this, R.layout.view_invoice_detail);

            // The Rial unit is appended only for Rial deposits. Totals are truncated to whole
            // numbers, e.g. 1500.75 shows as 1500.
            if (deposit != null && deposit.isCurrencyRial()) {
                totalCreditValue.setText(AppUtil.formatAmount(((long) totalCredit) + "") + " " + getString(R.string.balance_Rial));
                totalDepositValue.setText(AppUtil.formatAmount(((long) totalDebit) + "") + " " + getString(R.string.balance_Rial));
            } else {
                totalCreditValue.setText(AppUtil.formatAmount(((long) totalCredit) + ""));
                totalDepositValue.setText(AppUtil.formatAmount(((long) totalDebit) + ""));
            }

            observableListView.setAdapter(invoiceListAdapter);
            observableListView.setFastScrollEnabled(true);

            observableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                    // menu holds the filtered list, so the position maps to the row the user sees.
                    // The chosen invoice and type reach the report screen through its static
                    // fields.
                    Invoice invoice = invoiceListAdapter.menu == null ? null : invoiceListAdapter.menu.get(position);
                    DepositInvoiceReportActivity.invoice = invoice;
                    DepositInvoiceReportActivity.invoiceType = invoiceType;
                    startActivity(new Intent(DepositInvoiceListActivity2.this, DepositInvoiceReportActivity.class));
                }
            });

            // The chart needs both the global graph switch and showFilter, and it is never used
            // for card statements.
            boolean showGraph = AppState.graphEnabled && showFilter;
            // the chart is not shown for card invoices
            if (invoiceType != null && invoiceType == InvoiceType.DepositInvoiceForCard)
                showGraph = false;

            if (showGraph) {
                setupChart();
                applyFilterState();
            } else {
                // Without a chart the toggle has nothing to switch to, so it is hidden and the
                // filter panel stays open.
                rightImage.setVisibility(View.GONE);
                chartLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.VISIBLE);
            }
            super.initViews();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds and sends an export request from this deposit's number and DepositInvoiceActivity's
     * static count and dates. An empty or null count is sent as "-1". Each date is passed through
     * AppUtil.substring from index 2 to its length, so fromDate and toDate must not be null. The
     * server reply goes to the given callback.
     */
    public final void requestInvoiceReport(IResultCallback callback, String url) {
        BaseRequest request = new ApiRequest(url);
        InvoiceRequestEntity invoiceRequest = new InvoiceRequestEntity();
        invoiceRequest.setDepositNumber(deposit.getNumber());
        String count = DepositInvoiceActivity.invoiceCount;
        count = (count != null && count.length() > 0) ? DepositInvoiceActivity.invoiceCount : "-1";
        invoiceRequest.setCount(count);
        String tmpStartDate = DepositInvoiceActivity.fromDate;
        String startDate = AppUtil.substring(tmpStartDate, 2, tmpStartDate.length());
        String tmpEndDate = DepositInvoiceActivity.toDate;
        String endDate = AppUtil.substring(tmpEndDate, 2, tmpEndDate.length());
        invoiceRequest.setStartDate(startDate);
        invoiceRequest.setEndDate(endDate);
        invoiceRequest.setCurrency(currency);
        request.send(invoiceRequest.getMessagePayloadAsJSON(), callback, this, true);
    }

    /**
     * Replaces the adapter's list in place rather than creating a new adapter, so the item click
     * handler and getItemPosition keep reading the current filtered rows.
     */
    public void refreshList() {
        invoiceListAdapter.menu.clear();
        invoiceListAdapter.menu.addAll(filterInvoices());
        invoiceListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        if (v == graphBarLayout) {
            intent = new Intent(DepositInvoiceListActivity2.this, DepositInvoiceGraphActivity.class);
            intent.putExtra("graph_type", 2);
        } else if (v == graphLineLayout) {
            intent = new Intent(DepositInvoiceListActivity2.this, DepositInvoiceGraphActivity.class);
            intent.putExtra("graph_type", 1);
        } else if (v == graphDepositPieLayout) {
            intent = new Intent(DepositInvoiceListActivity2.this, DepositInvoiceGraphActivity.class);
            intent.putExtra("graph_type", 3);
        } else if (v == graphCreditPieLayout) {
            intent = new Intent(DepositInvoiceListActivity2.this, DepositInvoiceGraphActivity.class);
            intent.putExtra("graph_type", 4);
        } else if (v == pdfLayout) {
            try {
                CacheFileManager cacheManager = CacheFileManager.getInstance(this);
                StorageType cacheLocation = StorageType.Temporary;
                if (cacheManager.exists(cacheLocation, pdfFileName)) {
                    File file = cacheManager.getFile(cacheLocation, pdfFileName);
                    cacheManager.openFile(file, "application/pdf");
                    // A cache hit returns here, so super.onClick is not reached for this click.
                    return;
                }
                pdfImage.setImageResource(R.drawable.progress_loading);
                pdfImage.startAnimation(AnimationUtils.loadAnimation(currentActivity, R.anim.rotate360));
                // Disabled until pdfCallback re-enables it, so repeated taps cannot send duplicate
                // requests while the spinner runs.
                pdfLayout.setEnabled(false);
                requestInvoiceReport(pdfCallback, "/InvoiceReport/getPDFWithCurrency");

            } catch (Exception e) {
                e.getMessage();
            }
        } else if (v == excelLayout) {
            try {
                CacheFileManager cacheManager = CacheFileManager.getInstance(this);
                StorageType cacheLocation = StorageType.Temporary;
                if (cacheManager.exists(cacheLocation, excelFileName)) {
                    File file = cacheManager.getFile(cacheLocation, excelFileName);
                    cacheManager.openFile(file, "application/vnd.ms-excel");
                    return;
                }
                excelImage.setImageResource(R.drawable.progress_loading);
                excelImage.startAnimation(AnimationUtils.loadAnimation(currentActivity, R.anim.rotate360));
                // Same guard as the PDF button; excelCallback re-enables the layout.
                excelLayout.setEnabled(false);
                requestInvoiceReport(excelCallback, "/InvoiceReport/getExcelWithCurrency");

            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (intent != null) {
            startActivity(intent);
        }
        // Every other view, and both export branches that do not return early, fall through to the
        // base handling.
        super.onClick(v);
    }

    /**
     * Shows the panel saved by the toggle: a true flag opens the filter panel, otherwise the chart
     * is shown and animated.
     */
    public final void applyFilterState() {
        try {
            if (PrefUtil.getBoolean(FILTER_STATE_KEY + AppState.getUserKey())) {
                filterLayout.setVisibility(View.VISIBLE);
                chartLayout.setVisibility(View.GONE);
                rightImage.setImageResource(R.drawable.nb_graph);
            } else {
                filterLayout.setVisibility(View.GONE);
                chartLayout.setVisibility(View.VISIBLE);
                rightImage.setImageResource(R.drawable.nb_search);
                animateChart();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds one chart point per invoice in ascending key order, at x index 0 to n-1, valued by
     * the total amount parsed as a float. Each entry carries its invoice so a tap on a point can
     * find the matching list row. The line first uses color 0 and only gets the graph color in the
     * last lines.
     */
    public void setupChart() {
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> yValsT = new ArrayList<Entry>();

        for (int i = 0; i < invoices.size(); i++) {
            Invoice invoice = invoices.get(i + 1);
            Entry entry = new Entry(Float.valueOf(invoice.getTotalAmount()), i, invoice, "");
            yValsT.add(entry);
            // The x label joins date and time with a line break; drawLabels is off below, so these
            // labels are not drawn on the axis.
            xVals.add(invoice.getOnlyDate() + "\n\r" + invoice.getOnlyTime());
        }

        LineDataSet set1 = new LineDataSet(yValsT, "");
        set1.setColor(0);
        set1.setCircleColor(0);
        set1.setLineWidth(1f);
        set1.setCircleRadius(1.5f);
        set1.drawCircleHole = false;
        set1.setValueTextSize(0f);
        set1.valueTextColor = 0;
        set1.drawValues = false;

        XAxis xAxis = chart.getXAxis();
        xAxis.enabled = true;
        xAxis.drawLabels = false;
        xAxis.gridColor = ContextCompat.getColor(this, R.color.graph_matrix);
        xAxis.drawGridLines = true;
        xAxis.drawAxisLine = false;
        xAxis.axisLineColor = 0;

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.enabled = false;

        Legend l = chart.getLegend();
        l.setTextColor(0);
        l.enabled = false;

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.graph_matrix);
        leftAxis.typeface = AppUtil.getTypeface();
        leftAxis.startAtZero = true;
        leftAxis.axisLineColor = 0;
        leftAxis.textColor = ContextCompat.getColor(this, R.color.graph_text_left);

        // create a data object with the datasets
        LineData data = new LineData(xVals, set1);

        // set data
        chart.setMaxDistanceForYHighLight(75.0f);
        chart.setAccurateForXHighLight(0.35f);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragEnabled(true);
        chart.setDescription("");
        chart.setData(data);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // Scrolling to the row only happens in the "all" segment. In other segments a
                // point's row may be filtered out; if search removed it, getItemPosition gives -1
                // and nothing scrolls.
                if (segmentGroup.getCheckedRadioButtonId() == R.id.invoice_list_all_radio) {
                    Invoice invoice = (Invoice) e.getData();

                    int index = invoiceListAdapter.getItemPosition(invoice);
                    if (index != -1) {
                        observableListView.setSelection(index);
                        observableListView.smoothScrollToPositionFromTop(index, 0, 250);
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // These calls run after the ones above and set the same properties again, so these values
        // are the ones in effect, e.g. 95 for Y highlight distance and 0.4 for X highlight
        // accuracy.
        chart.setMaxDistanceForYHighLight(95.0f);
        chart.setAccurateForXHighLight(0.4f);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragEnabled(true);
        chart.setDescription("");
        chart.setData(data);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setBorderColor(0);
        // Limits the view to 15 points at first; animateChart later widens it to 4000.
        chart.setVisibleXRangeMaximum(15);
        chart.setScaleYEnabled(false);
        chart.setDrawGridBackground(false);
        set1.setColor(ContextCompat.getColor(this, R.color.graph_line));
        set1.setCircleColor(ContextCompat.getColor(this, R.color.graph_line));
    }

    /**
     * Falls back to the generic statement title when the type is null or is neither deposit nor
     * card.
     */
    @Override
    public String getScreenTitle() {
        int title = R.string.service_Invoice;
        if (invoiceType != null) {
            if (invoiceType == InvoiceType.DepositInvoice)
                title = R.string.deposit_Invoice;
            else if (invoiceType == InvoiceType.DepositInvoiceForCard)
                title = R.string.card_Invoice;
        }
        return getString(title);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    /**
     * Hides the header while scrolling up and shows it again when scrolling down. Lists of 10
     * invoices or fewer keep the header fixed.
     */
    @SuppressLint("NewApi")
    @Override
    public void onUpOrCancelMotionEvent(final ScrollState direction) {
        if (topLayout == null || invoices.size() <= 10)
            return;
        if (direction == ScrollState.UP) {
            if (topLayout.getVisibility() == View.VISIBLE)
                ViewAnimationUtil.collapse(topLayout);
        } else if (direction == ScrollState.DOWN) {
            if (topLayout.getVisibility() == View.GONE)
                ViewAnimationUtil.expand(topLayout);
        }
    }

    @Override
    public void onDownMotionEvent() {
        //do nothing
    }

    /**
     * Posts two delayed tasks on a new Handler. After 300 ms it widens the visible range, runs a
     * 700 ms X animation and moves the view from x 0 to the last x value. After 400 ms it redraws
     * the chart. Any errors inside the tasks are caught, so a missing chart does not stop them.
     */
    public final void animateChart() {
        try {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        chart.setVisibleXRangeMaximum(4000);
                        chart.animateX(700);
                        chart.moveViewToX(0f);
                        chart.moveViewToX(chart.getXValCount());
                        chart.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }, 300);

            new Handler().postDelayed(new Runnable() {

                @Override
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
     * Walks the invoices from the highest key down to 1 and returns those that pass the segment
     * and search filters, numbering them from 1. It also mutates the shared invoices: a missing
     * currency is taken from the deposit, and row numbers are rewritten. Totals include every
     * invoice. Example: keys 1 to 3 with 1 and 3 credit, credit segment, empty search gives [3, 1]
     * with rows 1 and 2. An exception stops the loop and returns the rows gathered so far.
     */
    public ArrayList<Invoice> filterInvoices() {
        totalDebit = 0;
        totalCredit = 0;
        boolean filter;
        int num = 1;
        ArrayList<Invoice> filteredInvoice = new ArrayList<Invoice>();
        try {
            for (int i = 0; i < invoices.size(); i++) {
                Invoice invoice = invoices.get(invoices.size() - i);
                if (invoice.getCurrency() == null) {
                    invoice.setCurrency(deposit.getCurrency());
                }
                if (invoice.isCredit())
                    totalCredit = totalCredit + Double.valueOf(invoice.getAmount());
                else
                    totalDebit = totalDebit + Double.valueOf(invoice.getAmount());
                switch (segmentGroup.getCheckedRadioButtonId()) {
                    case R.id.invoice_list_all_radio:
                        filter = true;
                        break;
                    case R.id.invoice_list_cred_radio:
                        filter = invoice.isCredit();
                        break;
                    case R.id.invoice_list_dept_radio:
                        filter = !invoice.isCredit();
                        break;
                    default:
                        filter = true;
                }
                if (filter) {
                    // Persian or Arabic digits in the search text are normalized before matching,
                    // presumably so digit searches can match the amounts.
                    String key = DateUtil.normalizeDigits(searchField.getText().toString());
                    //if search key is empty string contain return true
                    if (!(key != null && key.length() == 0) && (!invoice.getDescription().contains(key)) && (!invoice.getAmount().contains(key)) && (!invoice.getTotalAmount().contains(key))) {
                        if (invoice.getComment() == null || (invoice.getComment() != null && !invoice.getComment().contains(key)))
                            continue;
                    }
                    filteredInvoice.add(invoice);
                    invoice.setRow(num);
                    num++;
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return filteredInvoice;
    }

    /**
     * Puts the first recognition result, normalized, into the search field. The field's watcher
     * then refreshes the list, and the cursor moves to the end of the text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SPEECH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String spokenText = results.get(0);

                spokenText = StringUtil.normalizeText(spokenText);

                searchField.setText(spokenText);
                searchField.setSelection(spokenText.length());
            }
        }
    }

    /**
     * On back, every PDF and XLSX export in temporary storage is deleted before the default back
     * handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //delete cache files
            CacheFileManager cacheManager = CacheFileManager.getInstance(this);
            StorageType cacheLocation = StorageType.Temporary;
            cacheManager.deleteFile(cacheLocation, pdfFileName);
            cacheManager.deleteFilesByExtension(cacheLocation, "pdf");
            cacheManager.deleteFilesByExtension(cacheLocation, "xlsx");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Re-filters when returning from another screen. This recomputes totalDebit and totalCredit,
     * but the total text views are only set in initViews.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    /*Scroll Listener Callback Methods*/
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        String.format("firstScroll: %s, dragging: %s, scrollY: %s", String.valueOf(firstScroll), String.valueOf(dragging), String.valueOf(scrollY));

    }

    // The amount filter of the statement asked for: one amount or a range (DepositInvoiceRequest sets it)
    public static String amount = "", fromAmount = "", toAmount = "";

    public static void setAmount(String value) {
        amount = value;
    }

    public static void setFromAmount(String value) {
        fromAmount = value;
    }

    public static void setToAmount(String value) {
        toAmount = value;
    }
}
