/*
 * Draws charts from the invoices of the selected deposit: a line chart of total amounts, month,
 * day and hour bar charts of credit and debit totals, and two pie charts. The pie charts group
 * invoices by description prefix, with the deposit pie taking credit invoices and the credit pie
 * taking the rest. The integer graphType picks the view (1 line, 2 bar, 3 deposit pie, 4 credit
 * pie). initHook reads it from the intent, initViews posts InitialGraphTask to draw it, and the
 * switch images and radio group change it and call updateGraphSelection. Each chart is built once
 * behind a loaded flag and afterwards only shown or hidden. All data is read from the static
 * DepositInvoiceListActivityGen2.invoiceCache, and temporary PNG files are deleted on start and on
 * Back.
 */
package mobile.banking.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import mob.banking.android.pasargad.R;

import mobile.banking.session.Invoice;
import mobile.banking.view.SegmentedRadioGroup;
import o.PercentageAdapter;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ScreenshotUtils;
import m5.DateUtil;
import o.CacheFileManager;
import support.StorageType;
import o.PeriodicTransferSchedule;
import support.BarMarkerView;
import support.LineMarkerView;
import support.LegendItem;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

public class DepositInvoiceGraphGen2Activity extends GeneralActivity implements OnChartValueSelectedListener {

    /**
     * Switch images that choose the line, bar or pie view, plus the exit and share actions;
     * onClick tells them apart by comparing view identity.
     */
    public ImageView pieCreditSwitchImage, barSwitchImage, lineSwitchImage, exitImage, shareImage;
    public LinearLayout depositPieLayout, creditPieLayout, screenshotLayout;
    public ListView depositLegendList, creditLegendList;
    public PercentageAdapter depositLegendAdapter, creditLegendAdapter;
    /**
     * View selector shared by onClick, the radio group listener, InitialGraphTask and the share
     * logic: 1 line, 2 bar, 3 deposit pie, 4 credit pie. Any other value, including the default 0
     * when the intent has no "graph_type" extra, draws no chart.
     */
    public int graphType;
    public TextView graphTitleView, depositPieTitle, creditPieTitle, monthlyTextView, dailyTextView, hourlyTextView;
    /**
     * Created on the first showLineChart call and attached to lineChart so a highlighted point
     * shows its marker layout.
     */
    public LineMarkerView lineMarkerView;

    public LineChart lineChart;
    public PieChart depositPieChart, creditPieChart;

    public View barContainer;

    /**
     * Filled in initHook from 25 colour resources; buildPieData gives slice i the colour at index
     * i, so the deposit pie uses indices 0 to 13 and the credit pie 0 to 12.
     */
    public int[] pieColors = new int[25];

    public LinearLayout barLayout;
    public static final int DEFAULT_POSITION = 0;

    public BarChart monthBarChart, dayBarChart, hourBarChart;

    public BarMarkerView monthMarkerView, dayMarkerView, hourMarkerView;

    public SegmentedRadioGroup graphTypeRadioGroup;
    public RadioButton creditRadioButton;

    /**
     * One BarData per period; each holds the credit set first and the debit set second, in the
     * order loadBarData adds them.
     */
    public BarData monthBarData;
    public BarData dayBarData;
    public BarData hourBarData;

    /**
     * Built and styled in loadBarData with transparent colours; the real per-bar colours are
     * applied only when the matching show method first sets the data on its chart.
     */
    public BarDataSet monthCreditSet, monthDebitSet;
    public BarDataSet dayCreditSet, dayDebitSet;
    public BarDataSet hourCreditSet, hourDebitSet;

    /**
     * One entry per period key, every entry the same credit or debit colour; sized and filled in
     * loadBarData.
     */
    public int[] monthCreditColors, monthDebitColors;
    public int[] dayCreditColors, dayDebitColors;
    public int[] hourCreditColors, hourDebitColors;

    /**
     * Period totals keyed by the strings in the key lists below. Each key starts at 0 and debit
     * amounts are subtracted, so debit totals are zero or negative and their bars point below the
     * axis.
     */
    public HashMap<String, Long> monthCreditTotals = null, monthDebitTotals = null, dayCreditTotals = null,
            dayDebitTotals = null, hourCreditTotals = null, hourDebitTotals = null;
    /**
     * Period keys in chronological order, from the date of lastInvoice up to the date of
     * firstInvoice; bar x indices are positions in these lists.
     */
    public ArrayList<String> monthKeys = null, dayKeys = null, hourKeys = null;
    /**
     * firstInvoice is the cached invoice with row 1 and lastInvoice the one with the highest row;
     * loadBarData takes the start of the range from lastInvoice and the end from firstInvoice.
     */
    public Invoice lastInvoice = null, firstInvoice = null;

    /**
     * Build-once flags; each show method does its expensive setup only while its flag is false, so
     * switching views back and forth reuses the built data.
     */
    public boolean barDataLoaded = false, monthBarLoaded = false, dayBarLoaded = false, hourBarLoaded = false,
            lineLoaded = false, depositPieLoaded = false, creditPieLoaded = false;

    @Override
    public void initHook() {

        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_invoice_graph);

        // Removes PNG files left in temporary storage, the same cleanup onKeyDown runs on Back.
        CacheFileManager.getInstance(this).deleteFiles(StorageType.Temporary, "png");

        ContextCompat.getColor(this, R.color.pie_color_00);

        // Colour order matters: buildPieData pairs slice index i with pieColors[i], so reordering
        // these changes which group gets which colour.
        pieColors[0] = ContextCompat.getColor(this, R.color.pie_color_00);
        pieColors[1] = ContextCompat.getColor(this, R.color.pie_color_01);
        pieColors[2] = ContextCompat.getColor(this, R.color.pie_color_02);
        pieColors[3] = ContextCompat.getColor(this, R.color.pie_color_03);
        pieColors[4] = ContextCompat.getColor(this, R.color.pie_color_04);
        pieColors[5] = ContextCompat.getColor(this, R.color.pie_color_05);
        pieColors[6] = ContextCompat.getColor(this, R.color.pie_color_06);
        pieColors[7] = ContextCompat.getColor(this, R.color.pie_color_07);
        pieColors[8] = ContextCompat.getColor(this, R.color.pie_color_08);
        pieColors[9] = ContextCompat.getColor(this, R.color.pie_color_09);
        pieColors[10] = ContextCompat.getColor(this, R.color.pie_color_10);
        pieColors[11] = ContextCompat.getColor(this, R.color.pie_color_11);
        pieColors[12] = ContextCompat.getColor(this, R.color.pie_color_12);
        pieColors[13] = ContextCompat.getColor(this, R.color.pie_color_13);
        pieColors[14] = ContextCompat.getColor(this, R.color.pie_color_14);
        pieColors[15] = ContextCompat.getColor(this, R.color.pie_color_15);
        pieColors[16] = ContextCompat.getColor(this, R.color.pie_color_16);
        pieColors[17] = ContextCompat.getColor(this, R.color.pie_color_17);
        pieColors[18] = ContextCompat.getColor(this, R.color.pie_color_18);
        pieColors[19] = ContextCompat.getColor(this, R.color.pie_color_19);
        pieColors[20] = ContextCompat.getColor(this, R.color.pie_color_20);
        pieColors[21] = ContextCompat.getColor(this, R.color.pie_color_21);
        pieColors[22] = ContextCompat.getColor(this, R.color.pie_color_22);
        pieColors[23] = ContextCompat.getColor(this, R.color.pie_color_23);
        pieColors[24] = ContextCompat.getColor(this, R.color.pie_color_24);
        screenshotLayout = findViewById(R.id.invoice_parent_layout);
        lineChart = findViewById(R.id.lineChart);
        monthBarChart = findViewById(R.id.barChartMonth);
        dayBarChart = findViewById(R.id.barChartDay);
        hourBarChart = findViewById(R.id.barChartHour);
        barContainer = findViewById(R.id.barLayout);
        depositPieChart = findViewById(R.id.pieChartDeposit);
        creditPieChart = findViewById(R.id.pieChartCredit);
        depositPieLayout = findViewById(R.id.pieDepositRelative);
        depositLegendList = findViewById(R.id.pieDepositLegendListView);
        creditPieLayout = findViewById(R.id.pieCreditRelative);
        creditLegendList = findViewById(R.id.pieCreditLegendListView);
        depositPieTitle = findViewById(R.id.pieDepositTextView);
        creditPieTitle = findViewById(R.id.pieCreditTextView);
        exitImage = findViewById(R.id.graph_exit_image);
        shareImage = findViewById(R.id.graph_share_image);
        pieCreditSwitchImage = findViewById(R.id.graph_switch_image_pie_credit);
        // Made visible here; shareScreenshot hides it only for the duration of a capture.
        pieCreditSwitchImage.setVisibility(View.VISIBLE);
        barSwitchImage = findViewById(R.id.graph_switch_image_bar);
        lineSwitchImage = findViewById(R.id.graph_switch_image_line);
        graphTitleView = findViewById(R.id.graphTitle);
        // The activity itself handles these clicks; onClick compares the view against each field
        // to decide the action.
        pieCreditSwitchImage.setOnClickListener(this);
        barSwitchImage.setOnClickListener(this);
        lineSwitchImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        exitImage.setOnClickListener(this);

        //chart bar
        barLayout = findViewById(R.id.graph_bar);
        monthlyTextView = findViewById(R.id.graph_monthly);
        dailyTextView = findViewById(R.id.graph_daily);
        hourlyTextView = findViewById(R.id.graph_hourly);
        // Clicks on the bar layout reach onClick, match none of the image fields and take its
        // final branch, which returns without changing graphType.
        barLayout.setOnClickListener(this);
        // The period tabs use a separate listener that only switches among the three bar charts
        // and never changes graphType.
        monthlyTextView.setOnClickListener(graphTabClickListener);
        dailyTextView.setOnClickListener(graphTabClickListener);
        hourlyTextView.setOnClickListener(graphTabClickListener);
        //intent
        Bundle extras = getIntent().getExtras();
        // When the extra is absent graphType keeps its current value, 0 on a fresh activity, and
        // no chart is drawn.
        if (extras.containsKey("graph_type"))
            graphType = extras.getInt("graph_type");
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs the first draw 100 ms later on the main looper, after initViews has finished. It
        // calls the show method directly, so switch highlights and radio group visibility keep
        // their layout state until updateGraphSelection first runs.
        new Handler().postDelayed(new InitialGraphTask(this), 100);
        // Legend row positions equal slice indices because buildPieData numbers present slices
        // consecutively, so a row click highlights the matching slice.
        depositLegendList.setOnItemClickListener(new DepositLegendClickListener(this));
        creditLegendList.setOnItemClickListener(new CreditLegendClickListener(this));
        graphTypeRadioGroup = findViewById(R.id.radioGroupCircleGraph);
        creditRadioButton = findViewById(R.id.radioButtonCredit);
        // Checking Deposit or Credit sets graphType to 3 or 4 and redraws through
        // updateGraphSelection.
        graphTypeRadioGroup.setOnCheckedChangeListener(new GraphTypeCheckListener(this));
    }

    @Override
    public String getScreenTitle() {
        // Builds the toolbar text from static fields of the list activities; for example, with
        // deposit number D and invoiceNumber "20" the result is the title, a space, D, a line
        // break, "20", a space and the "last" string.
        StringBuilder toolbarTitle = new StringBuilder(getResources().getString(R.string.deposit_Invoice));
        // Without a selected deposit only the plain title is returned and no invoice count or
        // range is added.
        if (DepositInvoiceListActivityGen2.selectedDeposit != null) {
            // show deposit number in title
            toolbarTitle.append(" ").append(DepositInvoiceListActivityGen2.selectedDeposit.getNumber());

            // add last invoice count or date range to title
            if (DepositInvoiceActivity.invoiceNumber != null && DepositInvoiceActivity.invoiceNumber.length() > 0) {
                // An invoice count takes priority: the date range is used only when invoiceNumber
                // is null or empty.
                toolbarTitle.append("\n")
                        .append(DepositInvoiceActivity.invoiceNumber)
                        .append(" ")
                        .append(getString(R.string.invoice_Last));
            } else if (DepositInvoiceActivity.fromDate != null && DepositInvoiceActivity.fromDate.length() > 0
                    && DepositInvoiceActivity.toDate != null && DepositInvoiceActivity.toDate.length() > 0){

                // Both ends of the range must be non-empty; with just one date the second line is
                // omitted.
                toolbarTitle.append("\n")
                        .append(getString(R.string.invoice_DateFrom2))
                        .append(" ")
                        .append(DepositInvoiceActivity.fromDate)
                        .append(" ")
                        .append(getString(R.string.invoice_DateTo2))
                        .append(" ")
                        .append(DepositInvoiceActivity.toDate);
            }
        }
        return toolbarTitle.toString();
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void onClick(View v) {

        // Each switch image maps to a graphType code; the pie image always selects the credit pie.
        if (v == lineSwitchImage) {
            graphType = 1;
        } else if (v == barSwitchImage) {
            graphType = 2;
        } else if (v == pieCreditSwitchImage) {
            // Checking the credit button fires GraphTypeCheckListener when the button was not
            // already checked, which sets graphType 4 and calls updateGraphSelection; the loaded
            // flags keep the second call below from rebuilding anything.
            creditRadioButton.setChecked(true);
            graphType = 4;
        } else if (v == exitImage) {
            // Exit and share return early, so they never reach updateGraphSelection and the
            // current view stays as it is.
            v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
            this.finish();
            return;
        } else if (v == shareImage) {
            v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
            try {
                // For pie views the legend adapter is switched into share mode and refreshed, and
                // the capture waits 100 ms so the list can redraw before it is taken; share mode
                // is turned off again after the capture.
                if ((graphType == 3) || (graphType == 4)) {
                    if (graphType == 3) {
                        depositLegendAdapter.shareMode = true;
                        depositLegendAdapter.notifyDataSetChanged();
                    }
                    if (graphType == 4) {
                        creditLegendAdapter.shareMode = true;
                        creditLegendAdapter.notifyDataSetChanged();
                    }
                    // Chosen before posting so the delayed task restores the same adapter it
                    // changed, even if graphType changes within the delay.
                    final PercentageAdapter legendAdapter = (graphType == 3) ? depositLegendAdapter : creditLegendAdapter;
                    new Handler().postDelayed(() -> {
                        shareScreenshot();
                        legendAdapter.shareMode = false;
                        legendAdapter.notifyDataSetChanged();
                    }, 100);
                } else {
                    // Line and bar views have no legend list to prepare, so they are captured at
                    // once.
                    shareScreenshot();
                }

            } catch (Exception e) {
                e.getMessage();
            }
            return;
        } else {
            // Any other view that routes its clicks here ends up in this branch and changes
            // nothing.
            return;
        }
        // Reached only after the line, bar or pie switch set a new graphType.
        updateGraphSelection();
    }

    public final void shareScreenshot() {

        // The four icons are hidden so they do not appear in the captured image of
        // screenshotLayout, and shown again once captureView returns.
        shareImage.setVisibility(View.GONE);
        pieCreditSwitchImage.setVisibility(View.GONE);
        barSwitchImage.setVisibility(View.GONE);
        lineSwitchImage.setVisibility(View.GONE);

        // A random UUID gives each capture its own file name, "Share" followed by the UUID and
        // ".png", so repeated shares do not overwrite each other.
        UUID uuid = UUID.randomUUID();
        String fname = "Share" + uuid.toString() + ".png";
        ScreenshotUtils.captureView(screenshotLayout, fname);

        shareImage.setVisibility(View.VISIBLE);
        pieCreditSwitchImage.setVisibility(View.VISIBLE);
        barSwitchImage.setVisibility(View.VISIBLE);
        lineSwitchImage.setVisibility(View.VISIBLE);
    }

    public final void updateGraphSelection() {

        try {
            // Pie views show the Deposit/Credit radio group instead of the title text; line and
            // bar views show the title.
            if ((graphType != 3) && (graphType != 4)) {
                graphTypeRadioGroup.setVisibility(View.GONE);
                graphTitleView.setVisibility(View.VISIBLE);
            } else {
                graphTypeRadioGroup.setVisibility(View.VISIBLE);
                graphTitleView.setVisibility(View.GONE);
            }
            //
            lineSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));
            barSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));
            pieCreditSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));

            if (graphType == 1) {
                lineSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                // Each branch calls a method that builds its chart on first use and then sets
                // which containers are visible.
                this.showLineChart();

            } else if (graphType == 2) {
                barSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                // loadBarData builds all three bar data sets on the first call and on later calls
                // only updates visibility and the title.
                this.loadBarData();

            } else if (graphType == 3) {
                pieCreditSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                this.showDepositPieChart();

            } else if (graphType == 4) {
                pieCreditSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                this.showCreditPieChart();

            }
        } catch (Exception e) {
            // An exception from any show method is swallowed here, leaving the previous visibility
            // state in place.
            e.getMessage();
        }
    }

    public final void styleXAxis(XAxis xAxis) {
        // Shared by the line chart and all three bar charts so their bottom axes look the same.
        xAxis.typeface = AppUtil.getTypeface();
        xAxis.setTextSize(10f);
        xAxis.textColor = ContextCompat.getColor(this, R.color.graph_text_bottom_first);
        xAxis.secondaryTextColor = ContextCompat.getColor(this, R.color.graph_text_bottom_second);
        xAxis.avoidFirstLastClipping = true;
        xAxis.drawLabels = true;
        xAxis.labelSpacing = 0;
        // font rotation
        xAxis.labelRotationAngle = 270;
        xAxis.yOffset = Utils.convertDpToPixel(7.0f);
        xAxis.position = XAxis.XAxisPosition.BOTTOM;
        xAxis.gridColor = ContextCompat.getColor(this, R.color.graph_matrix);
        // A colour int of 0 is fully transparent, so the axis line is not visible while the grid
        // lines are.
        xAxis.axisLineColor = 0;
    }

    public final void styleLeftAxis(YAxis leftAxis) {
        // Also shared by the line and bar charts; only the left axis carries values because every
        // chart here disables the right one.
        leftAxis.gridColor = ContextCompat.getColor(this, R.color.graph_matrix);
        leftAxis.typeface = AppUtil.getTypeface();
        leftAxis.startAtZero = true;
        leftAxis.axisLineColor = 0;
        leftAxis.textColor = ContextCompat.getColor(this, R.color.graph_text_left);
    }

    public void styleBarChart(BarChart barChart) {

        styleXAxis(barChart.getXAxis());
        styleLeftAxis(barChart.getAxisLeft());

        //Right axis
        barChart.getAxisRight().enabled = false;
        //Legend
        barChart.getLegend().enabled = false;
        //Specific to Bar
        barChart.setMaxDistanceForYHighLight(25f); //y shift up  for highlight bar
        // Tolerance for matching a tap to a bar along the x axis when picking the highlighted
        // entry.
        barChart.setAccurateForXHighLight(0.2f);
        //Other
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDragEnabled(true);
        barChart.setDescription("");
        barChart.setAutoScaleMinMaxEnabled(true);
        // Upper bound of 15 visible bars; the show methods later set fixed ranges of 12, 30 or 24
        // once the data is attached.
        barChart.setVisibleXRangeMaximum(15);
        barChart.setDrawGridBackground(false);
        // Y scaling is off, so pinch zoom and drag act only along the time axis.
        barChart.setScaleYEnabled(false);
    }

    public void styleCreditBarSet(BarDataSet set) {

        // The set colour starts transparent; showMonthlyBarChart and the other show methods
        // replace it with the per-bar colour arrays before the data is shown.
        set.setColor(Color.TRANSPARENT);
        // The text size is set twice and the later 14 wins; with a transparent value colour the
        // numbers are not visible on the bars in any case.
        set.setValueTextSize(15f);
        set.valueTextColor = Color.TRANSPARENT;
        set.valueTypeface = AppUtil.getTypeface();
        set.setValueTextSize(14f);
        // A tap highlights the whole bar using the marker_shadow colour.
        set.highlightFullBar = true;
        set.barShadowColor = Color.BLACK;
        set.highlightColor = ContextCompat.getColor(this, R.color.marker_shadow);

        //bar space
        set.setBarSpacePercent(10f);
    }

    /**
     * Applies the same settings as styleCreditBarSet; the two are kept apart, so changing one
     * set's look does not change the other's.
     */
    public void styleDebitBarSet(BarDataSet set) {

        set.setColor(Color.TRANSPARENT);
        set.setValueTextSize(15f);
        set.valueTextColor = Color.TRANSPARENT;
        set.valueTypeface = AppUtil.getTypeface();
        set.setValueTextSize(14f);
        set.highlightFullBar = true;
        set.barShadowColor = Color.BLACK;
        set.highlightColor = ContextCompat.getColor(this, R.color.marker_shadow);

        set.setBarSpacePercent(10f);
    }

    // a pie slice was selected
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // A selection without an entry is ignored, leaving the legend state as it was.
        if (e == null) {
            return;
        }
        // For pie data the x index is the slice position, which buildPieData keeps equal to the
        // legend row position.
        int selectedIndex = e.getXIndex();
        boolean isDeposit;
        // The credit pie is checked first; if neither pie layout is visible the selection is
        // ignored. Only stylePieChart registers this listener, so selections come from the pie
        // charts.
        if (creditPieLayout.getVisibility() == View.VISIBLE) {
            isDeposit = false;
        } else {
            if (depositPieLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            isDeposit = true;
        }
        // Delegates to the same method the legend list uses, so tapping a slice and tapping its
        // legend row behave alike.
        highlightPieSlice(isDeposit, selectedIndex);
    }

    public void showLineChart() {
        // The line data is built only once; later calls only change visibility and the title.
        if (!lineLoaded) {
            //lNumber
            ArrayList<String> lNumber = new ArrayList<>();
            ArrayList<Entry> lineEntries = new ArrayList<>();
            // Reads cache entries 1 to size; missing entries are skipped. The x index of each
            // point is the loop index i, and labels are appended in the same order.
            for (int i = 0; i < DepositInvoiceListActivityGen2.invoiceCache.size(); i++) {
                Invoice invoice = DepositInvoiceListActivityGen2.invoiceCache.get(i + 1);
                if (invoice != null) {
                    lineEntries.add(
                            new Entry(Float.parseFloat(invoice.getTotalAmount()), i, invoice, "")
                    );
                }
                if (invoice != null) {
                    // Two-line axis label: the date, then a line break, then the time.
                    lNumber.add(invoice.getOnlyDate() + "\n\r" + invoice.getOnlyTime());
                }
            }
            //style dataset
            LineDataSet lineDataSet = new LineDataSet(lineEntries, "");
            // Line and circles are transparent, so only the styled fill settings and the marker
            // identify the data on screen.
            lineDataSet.setColor(Color.TRANSPARENT);
            lineDataSet.setCircleColor(Color.TRANSPARENT);
            lineDataSet.setLineWidth(2f);
            lineDataSet.setCircleRadius(3f);

            lineDataSet.drawCircleHole = false;
            lineDataSet.setValueTextSize(15f);
            lineDataSet.valueTextColor = Color.TRANSPARENT;
            lineDataSet.fillAlpha = 65;
            lineDataSet.fillColor = Color.BLUE;
            //xaxis
            styleXAxis(lineChart.getXAxis());
            //y Axis
            styleLeftAxis(lineChart.getAxisLeft());
            //rght axis
            lineChart.getAxisRight().enabled = false;
            //legend
            lineChart.getLegend().enabled = false;
            //create
            LineData lineChartData = new LineData(lNumber, lineDataSet);
            lineMarkerView = new LineMarkerView(this, R.layout.custom_marker_view_line);
            //line
            lineChart.setMaxDistanceForYHighLight(110f);
            lineChart.setAccurateForXHighLight(0.35f);
            lineChart.setDoubleTapToZoomEnabled(true);
            lineChart.setDragEnabled(true);
            lineChart.setDescription("");
            lineChart.setData(lineChartData);
            lineChart.setAutoScaleMinMaxEnabled(true);
            lineChart.setMarkerView(lineMarkerView);
            // At most 15 points fit on screen at once; dragging reveals the rest.
            lineChart.setVisibleXRangeMaximum(15);
            lineChart.setDrawGridBackground(false);
            lineChart.setScaleYEnabled(false);

            //flag
            lineLoaded = true;

            // The rise animation is posted 300 ms later, after the new data has been attached to
            // the chart.
            new Handler().postDelayed(() -> lineChart.animateY(1400, Easing.EasingOption.EaseInOutQuad), 300);
        }
        //
        lineChart.setVisibility(View.VISIBLE);
        //
        barContainer.setVisibility(View.GONE);
        barLayout.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.GONE);
        //
        graphTitleView.setText(getString(R.string.graph_line_chart_balance));
    }

    public void loadBarData() {
        // render one time
        if (!barDataLoaded) {
            try {
                // Totals and keys are computed only while monthCreditTotals is null, so a second
                // build attempt reuses the earlier maps and key lists.
                if (monthCreditTotals == null) {
                    //HashMaps for credit and debit totals
                    monthCreditTotals = new HashMap<>();
                    monthDebitTotals = new HashMap<>();
                    dayCreditTotals = new HashMap<>();
                    dayDebitTotals = new HashMap<>();
                    hourCreditTotals = new HashMap<>();
                    hourDebitTotals = new HashMap<>();
                    //Bar chart key
                    monthKeys = new ArrayList<>();
                    dayKeys = new ArrayList<>();
                    hourKeys = new ArrayList<>();
                    //first an last invoice of current date range
                    lastInvoice = null;
                    firstInvoice = null;
                    // Scans cache entries 1 to size: firstInvoice becomes the one with row 1 and
                    // lastInvoice the one with the highest row. For rows 1 to 40, first is row 1
                    // and last is row 40.
                    for (int i = 0; i < DepositInvoiceListActivityGen2.invoiceCache.size(); i++) {
                        Invoice invoice = DepositInvoiceListActivityGen2.invoiceCache.get(i + 1);
                        if (invoice != null) {
                            if (firstInvoice == null && invoice.getRow() == 1) {
                                firstInvoice = DepositInvoiceListActivityGen2.invoiceCache.get(i + 1);
                            }
                            if (lastInvoice == null || invoice.getRow() > lastInvoice.getRow()) {
                                lastInvoice = DepositInvoiceListActivityGen2.invoiceCache.get(i + 1);
                            }
                        }
                    }
                    // if first invoice is null
                    if (firstInvoice == null)
                        firstInvoice = lastInvoice;
                    //first and last data and calculate monthly and daily key
                    int minCreatedYear = (lastInvoice != null) ? AppUtil.getYear(lastInvoice.getDateForGraph()) : 0;
                    int minCreatedMonth = (lastInvoice != null) ? AppUtil.getMonth(lastInvoice.getDateForGraph()) : 0;
                    int minCreatedDay = (lastInvoice != null) ? AppUtil.getDay(lastInvoice.getDateForGraph()) : 0;
                    int minCreatedHour = (lastInvoice != null) ? AppUtil.getHour(lastInvoice.getDateForGraph()) : 0;

                    int maxCreatedYear = (firstInvoice != null) ? AppUtil.getYear(firstInvoice.getDateForGraph()) : 0;
                    int maxCreatedMonth = (firstInvoice != null) ? AppUtil.getMonth(firstInvoice.getDateForGraph()) : 0;
                    int maxCreatedDay = (firstInvoice != null) ? AppUtil.getDay(firstInvoice.getDateForGraph()) : 0;
                    int maxCreatedHour = (firstInvoice != null) ? AppUtil.getHour(firstInvoice.getDateForGraph()) : 0;


                    //monthly
                    String monthKey;
                    // The do-while always adds at least one key. From (y, 11) to (y+1, 2) it adds
                    // (y,11), (y,12), (y+1,1), (y+1,2); then m becomes 3, which is past the end
                    // month in the end year, and the loop stops.
                    int y = minCreatedYear, m = minCreatedMonth;
                    // put month keys dynamically
                    do {
                        // month key
                        monthKey = AppUtil.padNumber(y, 2) + "/" + AppUtil.padNumber(m, 2);
                        monthKeys.add(monthKey);
                        //initialize totals
                        monthCreditTotals.put(monthKey, 0L);
                        monthDebitTotals.put(monthKey, 0L);
                        //after the 12th month increase year
                        if (m < 12) {
                            m++;
                        } else {
                            m = 1;
                            y++;
                        }
                    } while (y <= maxCreatedYear && (y != maxCreatedYear || m <= maxCreatedMonth));

                    //daily
                    String dayKey;
                    y = minCreatedYear;
                    m = minCreatedMonth;
                    int d = minCreatedDay;
                    // put day keys dynamically
                    do {
                        // day key
                        dayKey = AppUtil.padNumber(y, 2) + "/" + AppUtil.padNumber(m, 2) + "/" + AppUtil.padNumber(d, 2);
                        dayKeys.add(dayKey);

                        //initialize totals
                        dayCreditTotals.put(dayKey, 0L);
                        dayDebitTotals.put(dayKey, 0L);

                        //check whether d has reached last day in month or not
                        if (((m <= 6) && (d < 31)) || ((m >= 7) && (m <= 11) && (d < 30)) || ((m == 12) && (d < 29)) || ((m == 12) && (d == 29) && (DateUtil.isLeapYear(y + 1300)))) {
                            d++;
                        } else {
                            d = 1;

                            //after the 12th month increase year
                            if (m < 12) {
                                m++;
                            } else {
                                m = 1;
                                y++;
                            }
                        }

                    } while (y <= maxCreatedYear && (y != maxCreatedYear || m <= maxCreatedMonth) && (y != maxCreatedYear || m != maxCreatedMonth || d <= maxCreatedDay));

                    // hourly
                    String hourKey;
                    y = minCreatedYear;
                    m = minCreatedMonth;
                    d = minCreatedDay;
                    int h = minCreatedHour;
                    // put hour keys dynamically
                    do {
                        // hour key
                        hourKey = AppUtil.padNumber(y, 2) + "/" + AppUtil.padNumber(m, 2) + "/" + AppUtil.padNumber(d, 2) + "-" + AppUtil.padNumber(h, 2) + ":00:00";
                        hourKeys.add(hourKey);

                        //initialize totals
                        hourCreditTotals.put(hourKey, 0L);
                        hourDebitTotals.put(hourKey, 0L);

                        //after the last hour check whether d has reached last day in month or not
                        if (h < 23) {
                            h++;
                        }
                        else {
                            if (((m <= 6) && (d < 31))
                                    || ((m >= 7) && (m <= 11) && (d < 30))
                                    || ((m == 12) && (d < 29))
                                    || ((m == 12) && (d == 29) && (DateUtil.isLeapYear(y + 1300))))
                                d++;
                            else
                                //after the 12th month increase year
                                if (m < 12) {
                                    m++;
                                    d = 1;
                                } else {
                                    d = 1;
                                    m = 1;
                                    y++;
                                }
                            h = 0;
                        }
                    } while (y <= maxCreatedYear
                            && (y != maxCreatedYear || m <= maxCreatedMonth)
                            && (y != maxCreatedYear || m != maxCreatedMonth || d <= maxCreatedDay)
                            && (y != maxCreatedYear || m != maxCreatedMonth || d != maxCreatedDay || h <= maxCreatedHour));
                    //loop all invoice to calculate totals
                    for (int i = 0; i < DepositInvoiceListActivityGen2.invoiceCache.size() + 1; i++) {
                        Invoice invoice = DepositInvoiceListActivityGen2.invoiceCache.get(i);
                        //
                        if (invoice != null) {
                            //monthly
                            String key = invoice.getDateForGraph().substring(0, 7);
                            //add credit amount
                            if (invoice.isCredit()) {
                                monthCreditTotals.put(key,
                                        monthCreditTotals.get(key) + Long.parseLong(invoice.getAmount()));
                            } else {
                                // Debit amounts are subtracted, so debits of 500 and 200 in one
                                // month leave that month's debit total at -700.
                                monthDebitTotals.put(key,
                                        monthDebitTotals.get(key) - Long.parseLong(invoice.getAmount()));
                            }
                            //daily
                            key = invoice.getDateForGraph().substring(0, 10);
                            //add credit amount
                            if (invoice.isCredit()) {
                                dayCreditTotals.put(key, dayCreditTotals.get(key) + Long.parseLong(invoice.getAmount()));
                            } else {
                                dayDebitTotals.put(key, dayDebitTotals.get(key) - Long.parseLong(invoice.getAmount()));
                            }
                            //Hourly
                            key = AppUtil.formatHourKey(invoice.getDateForGraph());
                            //add credit amount
                            if (invoice.isCredit()) {
                                hourCreditTotals.put(key, hourCreditTotals.get(key) + Long.parseLong(invoice.getAmount()));
                            } else {
                                hourDebitTotals.put(key, hourDebitTotals.get(key) - Long.parseLong(invoice.getAmount()));
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
                // Any exception here, such as a missing key or an amount that does not parse, ends
                // the totals step; totals summed before it stay in the maps.
                ignored.getMessage();
            }
            //bar chartData
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<String> dxVals = new ArrayList<>();
            ArrayList<String> hxVals = new ArrayList<>();
            ArrayList<BarEntry> creditYVals = new ArrayList<>();
            ArrayList<BarEntry> debitYVals = new ArrayList<>();
            ArrayList<BarEntry> dCreditYVals = new ArrayList<>();
            ArrayList<BarEntry> dDebitYVals = new ArrayList<>();
            ArrayList<BarEntry> hCreditYVals = new ArrayList<>();
            ArrayList<BarEntry> hDebitYVals = new ArrayList<>();
            // Colour arrays are sized to the key counts so each bar has exactly one colour.
            monthCreditColors = new int[monthKeys.size()];
            monthDebitColors = new int[monthKeys.size()];
            dayCreditColors = new int[dayKeys.size()];
            dayDebitColors = new int[dayKeys.size()];
            hourCreditColors = new int[hourKeys.size()];
            hourDebitColors = new int[hourKeys.size()];
            // The first constructor argument is true for credit points and false for debit; in the
            // month loop thisPoint holds the credit point, while in the day and hour loops dPoint
            // does.
            PeriodicTransferSchedule thisPoint, dPoint;
            //append to array
            for (int i = 0; i < monthKeys.size(); i++) {
                thisPoint = new PeriodicTransferSchedule(true, monthCreditTotals.get(monthKeys.get(i)), monthKeys.get(i), PeriodicTransferSchedule.PeriodUnit.Monthly);
                dPoint = new PeriodicTransferSchedule(false, monthDebitTotals.get(monthKeys.get(i)), monthKeys.get(i), PeriodicTransferSchedule.PeriodUnit.Monthly);
                thisPoint.currency = DepositInvoiceListActivityGen2.selectedDeposit.getCurrency();
                dPoint.currency = DepositInvoiceListActivityGen2.selectedDeposit.getCurrency();
                //first invoice date
                if (i == 0) {
                    thisPoint.startDate = lastInvoice.getDateForGraph();
                    dPoint.startDate = lastInvoice.getDateForGraph();
                }
                //last invoice date
                if (i == (monthKeys.size() - 1)) {
                    thisPoint.endDate = firstInvoice.getDateForGraph();
                    dPoint.endDate = firstInvoice.getDateForGraph();
                }
                // Each bar's x index is its key position, and the long total is cast to float for
                // the chart.
                creditYVals.add(new BarEntry((float) monthCreditTotals.get(monthKeys.get(i)), i, thisPoint));
                debitYVals.add(new BarEntry((float) monthDebitTotals.get(monthKeys.get(i)), i, dPoint));
                xVals.add(monthKeys.get(i));
                monthCreditColors[i] = ContextCompat.getColor(this, R.color.marker_credit_main);
                monthDebitColors[i] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }
            for (int i = 0; i < dayKeys.size(); i++) {
                dPoint = new PeriodicTransferSchedule(true, dayCreditTotals.get(dayKeys.get(i)), dayKeys.get(i), PeriodicTransferSchedule.PeriodUnit.Daily);
                thisPoint = new PeriodicTransferSchedule(false, dayDebitTotals.get(dayKeys.get(i)), dayKeys.get(i), PeriodicTransferSchedule.PeriodUnit.Daily);
                dPoint.currency = DepositInvoiceListActivityGen2.selectedDeposit.getCurrency();
                thisPoint.currency = DepositInvoiceListActivityGen2.selectedDeposit.getCurrency();
                //first invoice date
                if (i == 0) {
                    dPoint.startDate = lastInvoice.getDateForGraph();
                    thisPoint.startDate = lastInvoice.getDateForGraph();
                }
                //last invoice date
                if (i == (dayKeys.size() - 1)) {
                    dPoint.endDate = firstInvoice.getDateForGraph();
                    thisPoint.endDate = firstInvoice.getDateForGraph();
                }
                dCreditYVals.add(new BarEntry((float) dayCreditTotals.get(dayKeys.get(i)), i, dPoint));
                dDebitYVals.add(new BarEntry((float) dayDebitTotals.get(dayKeys.get(i)), i, thisPoint));
                dxVals.add(dayKeys.get(i));
                dayCreditColors[i] = ContextCompat.getColor(this, R.color.marker_credit_main);
                dayDebitColors[i] = ContextCompat.getColor(this, R.color.marker_debit_main);

            }
            for (int i = 0; i < hourKeys.size(); i++) {
                dPoint = new PeriodicTransferSchedule(true, hourCreditTotals.get(hourKeys.get(i)), hourKeys.get(i), PeriodicTransferSchedule.PeriodUnit.Hourly);
                thisPoint = new PeriodicTransferSchedule(false, hourDebitTotals.get(hourKeys.get(i)), hourKeys.get(i), PeriodicTransferSchedule.PeriodUnit.Hourly);
                dPoint.currency = DepositInvoiceListActivityGen2.selectedDeposit.getCurrency();
                thisPoint.currency = DepositInvoiceListActivityGen2.selectedDeposit.getCurrency();
                //first invoice date
                if (i == 0) {
                    dPoint.startDate = lastInvoice.getDateForGraph();
                    thisPoint.startDate = lastInvoice.getDateForGraph();
                }
                //last invoice date
                if (i == (hourKeys.size() - 1)) {
                    dPoint.endDate = firstInvoice.getDateForGraph();
                    thisPoint.endDate = firstInvoice.getDateForGraph();
                }
                hCreditYVals.add(new BarEntry((float) hourCreditTotals.get(hourKeys.get(i)), i, dPoint));
                hDebitYVals.add(new BarEntry((float) hourDebitTotals.get(hourKeys.get(i)), i, thisPoint));
                //select hour
                String selectedHour = hourKeys.get(i).substring(11, 13);
                String nextHour = AppUtil.padNumber(Integer.parseInt(selectedHour) + 1, 2);
                hxVals.add(hourKeys.get(i).substring(0, 10) + "\n\r" + selectedHour + " - " + nextHour);
                hourCreditColors[i] = ContextCompat.getColor(this, R.color.marker_credit_main);
                hourDebitColors[i] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }
            // create bar data set
            monthCreditSet = new BarDataSet(creditYVals, "");
            monthDebitSet = new BarDataSet(debitYVals, "");
            // style
            styleCreditBarSet(monthCreditSet);
            styleDebitBarSet(monthDebitSet);
            // create bar data set
            dayCreditSet = new BarDataSet(dCreditYVals, "");
            dayDebitSet = new BarDataSet(dDebitYVals, "");
            // style
            styleCreditBarSet(dayCreditSet);
            styleDebitBarSet(dayDebitSet);
            // create bar data set
            hourCreditSet = new BarDataSet(hCreditYVals, "");
            hourDebitSet = new BarDataSet(hDebitYVals, "");
            // style
            styleCreditBarSet(hourCreditSet);
            styleDebitBarSet(hourDebitSet);
            //
            ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
            dataSets.add(monthCreditSet);
            dataSets.add(monthDebitSet);
            monthBarData = new BarData(xVals, dataSets);
            //
            dataSets = new ArrayList<BarDataSet>();
            dataSets.add(dayCreditSet);
            dataSets.add(dayDebitSet);
            dayBarData = new BarData(dxVals, dataSets);
            //
            dataSets = new ArrayList<BarDataSet>();
            dataSets.add(hourCreditSet);
            dataSets.add(hourDebitSet);
            hourBarData = new BarData(hxVals, dataSets);
            // bar marker
            monthMarkerView = new BarMarkerView(this, R.layout.custom_marker_view_bar);
            dayMarkerView = new BarMarkerView(this, R.layout.custom_marker_view_bar);
            hourMarkerView = new BarMarkerView(this, R.layout.custom_marker_view_bar);
            //bar chart
            styleBarChart(monthBarChart);
            styleBarChart(dayBarChart);
            styleBarChart(hourBarChart);
            //Show default
            if (monthKeys.size() > 1)
                this.showMonthlyBarChart();
            else if (dayKeys.size() > 1)
                this.showDailyBarChart();
            else
                this.showHourlyBarChart();
        }
        // flag
        barDataLoaded = true;
        //visibility
        barContainer.setVisibility(View.VISIBLE);
        barLayout.setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.GONE);
        depositPieLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.GONE);
        //
        graphTitleView.setText(getString(R.string.graph_bar_chart_credit_debit));
    }

    public void showMonthlyBarChart() {
        try {
            /*
              on tab changed !
             */
            monthBarChart.setVisibility(View.VISIBLE);
            dayBarChart.setVisibility(View.GONE);
            hourBarChart.setVisibility(View.GONE);
            monthBarChart.setMarkerView(monthMarkerView);
            dayBarChart.setMarkerView(null);
            hourBarChart.setMarkerView(null);
            // tab style
            monthlyTextView.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            dailyTextView.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            hourlyTextView.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            //
            monthlyTextView.setEnabled(false);
            dailyTextView.setEnabled(true);
            hourlyTextView.setEnabled(true);

            if (!monthBarLoaded) {
                // Minimum and maximum are both 12, so exactly twelve months fit the screen and
                // dragging shows the rest.
                monthBarChart.setVisibleXRangeMinimum(12f);
                monthBarChart.setVisibleXRangeMaximum(12f);
                //
                monthCreditSet.setColors(monthCreditColors);
                monthDebitSet.setColors(monthDebitColors);
                monthBarChart.setData(monthBarData);
                // The rise animation runs 300 ms later through a task that holds the activity only
                // weakly.
                new Handler().postDelayed(new MonthlyChartRefreshTask(this), 300);
                //flag
                monthBarLoaded = true;
            }
        } catch (Exception ignored) {
        }
    }

    public void showDailyBarChart() {
        try {
            /*
              on tab changed !
             */
            monthBarChart.setVisibility(View.GONE);
            dayBarChart.setVisibility(View.VISIBLE);
            hourBarChart.setVisibility(View.GONE);
            monthBarChart.setMarkerView(null);
            dayBarChart.setMarkerView(dayMarkerView);
            hourBarChart.setMarkerView(null);
            // tab style
            monthlyTextView.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            dailyTextView.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            hourlyTextView.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            //
            monthlyTextView.setEnabled(true);
            dailyTextView.setEnabled(false);
            hourlyTextView.setEnabled(true);
            if (!dayBarLoaded) {
                // Thirty days fit the screen at once.
                dayBarChart.setVisibleXRangeMinimum(30f);
                dayBarChart.setVisibleXRangeMaximum(30f);
                //
                dayCreditSet.setColors(dayCreditColors);
                dayDebitSet.setColors(dayDebitColors);
                dayBarChart.setData(dayBarData);
                new Handler().postDelayed(new DailyChartRefreshTask(this), 300);

                //flag
                dayBarLoaded = true;
            }
        } catch (Exception ignored) {
        }
    }

    public void showHourlyBarChart() {
        try {
            /*
              on tab changed !
             */
            monthBarChart.setVisibility(View.GONE);
            dayBarChart.setVisibility(View.GONE);
            hourBarChart.setVisibility(View.VISIBLE);
            monthBarChart.setMarkerView(null);
            dayBarChart.setMarkerView(null);
            hourBarChart.setMarkerView(hourMarkerView);
            // tab style
            monthlyTextView.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            dailyTextView.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            hourlyTextView.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            //
            monthlyTextView.setEnabled(true);
            dailyTextView.setEnabled(true);
            hourlyTextView.setEnabled(false);

            if (!hourBarLoaded) {
                // Twenty-four hours fit the screen at once.
                hourBarChart.setVisibleXRangeMinimum(24f);
                hourBarChart.setVisibleXRangeMaximum(24f);
                //
                hourCreditSet.setColors(hourCreditColors);
                hourDebitSet.setColors(hourDebitColors);
                hourBarChart.setData(hourBarData);
                new Handler().postDelayed(new HourlyChartRefreshTask(this), 300);
                //flag
                hourBarLoaded = true;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Created as a field initializer, so it already exists when initHook assigns it to the three
     * tab texts.
     */
    public View.OnClickListener graphTabClickListener = new View.OnClickListener() {
        // Routes tab clicks by view identity; since the active tab is disabled, a click always
        // comes from an inactive one.
        @Override
        public void onClick(View v) {
            /*
              on tab changed !
             */
            if (v == monthlyTextView)
                showMonthlyBarChart();
            else if (v == dailyTextView)
                showDailyBarChart();
            else if (v == hourlyTextView)
                showHourlyBarChart();
        }
    };

    public void stylePieChart(PieChart pieChart) {
        //general
        pieChart.setUsePercentValues(true);
        pieChart.setDescription("");
        //extra offsets (around the chart)
        pieChart.setExtraLeftOffset(5.f);
        pieChart.setExtraTopOffset(10.f);
        pieChart.setExtraRightOffset(5.f);
        pieChart.setExtraBottomOffset(5.f);
        //drag deceleration  friction coef
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        //font
        pieChart.setCenterTextTypeface(AppUtil.getTypeface());
        //
        pieChart.setDrawCenterText(false);
        //circle hole options
        pieChart.setDrawHoleEnabled(false);

        pieChart.setHoleColorTransparent(true);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        //text inner circle
        pieChart.setDrawCenterText(true);
        //rotation along the center
        pieChart.setRotationAngle(0);
        // enable touching if tab disable this for disable highlight tabs
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        // Slice taps reach onValueSelected and taps on empty space reach onNothingSelected.
        pieChart.setOnChartValueSelectedListener(this);
        // Slice labels are not drawn on the pie; the legend list beside it names the slices.
        pieChart.setDrawSliceText(false);
        pieChart.setRotationEnabled(false);
        pieChart.getLegend().enabled = false;
    }

    public void showDepositPieChart() {
        if (!depositPieLoaded) {
            stylePieChart(depositPieChart);

            // buildPieData also creates and fills depositLegendAdapter, which highlightPieSlice
            // needs before any legend click or slice tap.
            PieData depositPieData = this.buildPieData(true);

            depositPieChart.setData(depositPieData);
            depositPieChart.invalidate();

            float startAngle = 90;

            // Turns the pie so the first slice is centred on the 90 degree direction; with a first
            // slice of 120 degrees the start angle is 90 - 60 = 30. With no slices the angle stays
            // 90.
            if (depositPieChart.getDrawAngles().length > 0)
                startAngle = 90 - (depositPieChart.getDrawAngles()[0] / 2);

            depositPieChart.setRotationAngle(startAngle);
            depositPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

            // Set after the first build; later calls only toggle visibility and the title.
            depositPieLoaded = true;
        }
        //

        lineChart.setVisibility(View.GONE);
        barContainer.setVisibility(View.GONE);
        barLayout.setVisibility(View.GONE);

        depositPieLayout.setVisibility(View.VISIBLE);
        creditPieLayout.setVisibility(View.GONE);

        graphTitleView.setText(getResources()
                .getString(R.string.graph_pie_chart_deposit));
    }

    public void showCreditPieChart() {
        if (!creditPieLoaded) {
            stylePieChart(creditPieChart);

            // buildPieData also creates and fills creditLegendAdapter before the chart is shown.
            PieData creditPieData = this.buildPieData(false);

            creditPieChart.setData(creditPieData);
            creditPieChart.highlightValues(null); // "clear" selection
            creditPieChart.invalidate();

            float startAngle = 90;

            // Same centring as the deposit pie: the start angle is 90 minus half of the first
            // slice's angle.
            if (creditPieChart.getDrawAngles().length > 0)
                startAngle = 90 - (creditPieChart.getDrawAngles()[0] / 2);

            creditPieChart.setRotationAngle(startAngle);
            creditPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

            creditPieLoaded = true;
        }
        //

        lineChart.setVisibility(View.GONE);
        barContainer.setVisibility(View.GONE);
        barLayout.setVisibility(View.GONE);

        depositPieLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.VISIBLE);

        graphTitleView.setText(getResources()
                .getString(R.string.graph_pie_chart_credit));
    }

    public final PieData buildPieData(boolean isForDeposit) {

        ArrayList<Entry> entries = new ArrayList<>();

        ArrayList<String> keys = new ArrayList<>();

        ArrayList<LegendItem> pieSlices = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        double total;
        if (isForDeposit) {

            // Fourteen deposit groups; index 0 collects credit invoices whose description matches
            // no prefix.
            pieSlices.add(new LegendItem(0, getString(R.string.graph_pie_deposit_group_00), 0f, pieColors[0]));
            pieSlices.add(new LegendItem(1, getString(R.string.graph_pie_deposit_group_01), 0f, pieColors[1]));
            pieSlices.add(new LegendItem(2, getString(R.string.graph_pie_deposit_group_02), 0f, pieColors[2]));
            pieSlices.add(new LegendItem(3, getString(R.string.graph_pie_deposit_group_03), 0f, pieColors[3]));
            pieSlices.add(new LegendItem(4, getString(R.string.graph_pie_deposit_group_04), 0f, pieColors[4]));
            pieSlices.add(new LegendItem(5, getString(R.string.graph_pie_deposit_group_05), 0f, pieColors[5]));
            pieSlices.add(new LegendItem(6, getString(R.string.graph_pie_deposit_group_06), 0f, pieColors[6]));
            pieSlices.add(new LegendItem(7, getString(R.string.graph_pie_deposit_group_07), 0f, pieColors[7]));
            pieSlices.add(new LegendItem(8, getString(R.string.graph_pie_deposit_group_08), 0f, pieColors[8]));
            pieSlices.add(new LegendItem(9, getString(R.string.graph_pie_deposit_group_09), 0f, pieColors[9]));
            pieSlices.add(new LegendItem(10, getString(R.string.graph_pie_deposit_group_10), 0f, pieColors[10]));
            pieSlices.add(new LegendItem(11, getString(R.string.graph_pie_deposit_group_11), 0f, pieColors[11]));
            pieSlices.add(new LegendItem(12, getString(R.string.graph_pie_deposit_group_12), 0f, pieColors[12]));
            pieSlices.add(new LegendItem(13, getString(R.string.graph_pie_deposit_group_13), 0f, pieColors[13]));

            total = 0f;

            for (int i = 0; i < DepositInvoiceListActivityGen2.invoiceCache.size(); i++) {
                Invoice thisInvoice = DepositInvoiceListActivityGen2.invoiceCache.get(i + 1);
                // summarize only credit transaction
                if (thisInvoice != null && thisInvoice.isCredit()) {
                    LegendItem pieData;
                    // Prefixes are tried in group order and the first match wins, so an invoice
                    // never counts in two groups.
                    if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_01_pattern_0))) {
                        pieData = pieSlices.get(1);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_02_pattern_0))) {
                        pieData = pieSlices.get(2);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_03_pattern_0))) {
                        pieData = pieSlices.get(3);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_04_pattern_0))) {
                        pieData = pieSlices.get(4);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_05_pattern_0))) {
                        pieData = pieSlices.get(5);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_06_pattern_0))) {
                        pieData = pieSlices.get(6);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_07_pattern_0))) {
                        pieData = pieSlices.get(7);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_08_pattern_0))) {
                        pieData = pieSlices.get(8);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_09_pattern_0))) {
                        pieData = pieSlices.get(9);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_10_pattern_0))) {
                        pieData = pieSlices.get(10);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_11_pattern_0))) {
                        pieData = pieSlices.get(11);
                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_deposit_group_12_pattern_0))) {
                        pieData = pieSlices.get(12);
                    } else {
                        pieData = pieSlices.get(0);
                    }
                    // Amounts are parsed as doubles here and added both to the group and to the
                    // pie total used for percentages.
                    pieData.amount += Double.parseDouble(thisInvoice.getAmount());

                    total += Double.parseDouble(thisInvoice.getAmount());
                }
            }
        } else {
            // Thirteen credit-pie groups; index 0 collects non-credit invoices whose description
            // matches no prefix.
            pieSlices.add(new LegendItem(0, getString(R.string.graph_pie_credit_group_00), 0f, pieColors[0]));
            pieSlices.add(new LegendItem(1, getString(R.string.graph_pie_credit_group_01), 0f, pieColors[1]));
            pieSlices.add(new LegendItem(2, getString(R.string.graph_pie_credit_group_02), 0f, pieColors[2]));
            pieSlices.add(new LegendItem(3, getString(R.string.graph_pie_credit_group_03), 0f, pieColors[3]));
            pieSlices.add(new LegendItem(4, getString(R.string.graph_pie_credit_group_04), 0f, pieColors[4]));
            pieSlices.add(new LegendItem(5, getString(R.string.graph_pie_credit_group_05), 0f, pieColors[5]));
            pieSlices.add(new LegendItem(6, getString(R.string.graph_pie_credit_group_06), 0f, pieColors[6]));
            pieSlices.add(new LegendItem(7, getString(R.string.graph_pie_credit_group_07), 0f, pieColors[7]));
            pieSlices.add(new LegendItem(8, getString(R.string.graph_pie_credit_group_08), 0f, pieColors[8]));
            pieSlices.add(new LegendItem(9, getString(R.string.graph_pie_credit_group_09), 0f, pieColors[9]));
            pieSlices.add(new LegendItem(10, getString(R.string.graph_pie_credit_group_10), 0f, pieColors[10]));
            pieSlices.add(new LegendItem(11, getString(R.string.graph_pie_credit_group_11), 0f, pieColors[11]));
            pieSlices.add(new LegendItem(12, getString(R.string.graph_pie_credit_group_12), 0f, pieColors[12]));

            total = 0f;

            for (int i = 0; i < DepositInvoiceListActivityGen2.invoiceCache.size(); i++) {
                Invoice thisInvoice = DepositInvoiceListActivityGen2.invoiceCache.get(i + 1);
                // summarize only debit transaction
                if (thisInvoice != null && !thisInvoice.isCredit()) {
                    // Group 1 accepts three different prefixes, and group 7 below does the same.
                    if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_01_pattern_0))
                            || thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_01_pattern_1))
                            || thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_01_pattern_2))) {
                        pieSlices.get(1).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_02_pattern_0))) {
                        pieSlices.get(2).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_03_pattern_0))) {
                        pieSlices.get(3).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_04_pattern_0))) {
                        pieSlices.get(4).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_05_pattern_0))) {
                        pieSlices.get(5).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_06_pattern_0))) {
                        pieSlices.get(6).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_07_pattern_0))
                            || thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_07_pattern_1))
                            || thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_07_pattern_2))) {
                        pieSlices.get(7).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_08_pattern_0))) {
                        pieSlices.get(8).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_09_pattern_0))) {
                        pieSlices.get(9).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_10_pattern_0))) {
                        pieSlices.get(10).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_11_pattern_0))) {
                        pieSlices.get(11).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().startsWith(getString(R.string.graph_pie_credit_group_12_pattern_0))) {
                        pieSlices.get(12).amount += Long.parseLong(thisInvoice.getAmount());

                    } else if (thisInvoice.getDescription().contains("_")
                            && thisInvoice.getDescription().length() > thisInvoice.getDescription().indexOf("_") + 1
                            && thisInvoice.getDescription().substring(thisInvoice.getDescription().indexOf("_") + 1).startsWith(getString(R.string.graph_pie_credit_group_01_pattern_0))) {
                        pieSlices.get(1).amount += Long.parseLong(thisInvoice.getAmount());

                    } else {
                        pieSlices.get(0).amount += Long.parseLong(thisInvoice.getAmount());

                    }
                    // Every non-credit invoice adds to the total, whichever group received it.
                    total += Long.parseLong(thisInvoice.getAmount());
                }
            }
        }


        if (isForDeposit) {
            // A fresh adapter is made each time the pie data is built, replacing any earlier one
            // for that pie.
            depositLegendAdapter = new PercentageAdapter(new ArrayList<LegendItem>(), this);
        } else {
            creditLegendAdapter = new PercentageAdapter(new ArrayList<LegendItem>(), this);
        }

        ArrayList<LegendItem> presentSlices = new ArrayList<>();
        int counter = 0;

        // Only groups with a positive amount become slices, renumbered from 0 by counter so slice
        // index, legend row and draw-angle index line up. With group 1 at 300, group 2 at 100 and
        // all others 0, group 1 becomes slice 0 at 75 percent and group 2 slice 1 at 25 percent.
        for (int i = 0; i < pieSlices.size(); i++) {
            if (pieSlices.get(i).amount > 0) {
                keys.add(pieSlices.get(i).label);
                entries.add(new Entry((float) pieSlices.get(i).amount, counter));
                colors.add(pieSlices.get(i).color);

                presentSlices.add(new LegendItem(counter, pieSlices.get(i).label, pieSlices.get(i).amount, pieSlices.get(i).color));
                //precentage
                presentSlices.get(counter).percent = (float) pieSlices.get(i).amount / (float) total * 100f;
                //increase counter
                counter++;
            }
        }

        if (isForDeposit) {
            // The adapter list is replaced with the present slices and then attached to its list
            // view, which draws the legend.
            depositLegendAdapter.items.clear();
            depositLegendAdapter.items.addAll(presentSlices);
            depositLegendList.setAdapter(depositLegendAdapter);
        } else {
            creditLegendAdapter.items.clear();
            creditLegendAdapter.items.addAll(presentSlices);
            creditLegendList.setAdapter(creditLegendAdapter);
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        // No gap between slices; a selected slice is pushed out by 5 dp.
        dataSet.sliceSpace = 0f;
        dataSet.selectionShift = Utils.convertDpToPixel(5.f);
        dataSet.drawValues = true;
        dataSet.colors = colors;

        PieData pieChartData = new PieData(keys, dataSet);

        // Shows at most two decimal places, so 33.3333 is shown as 33.33, and PercentFormatter
        // adds the percent sign.
        DecimalFormat formate = new DecimalFormat("###.##");
        pieChartData.setValueFormatter(new PercentFormatter(formate));
        pieChartData.setValueTextSize(11f);
        pieChartData.setValueTextColor(Color.WHITE);
        pieChartData.setValueTypeface(AppUtil.getTypeface());

        return pieChartData;
    }


    //___________________________________________________________________________________________________
    private static class InitialGraphTask implements Runnable
    {
        /**
         * Weak reference, so the posted task does not keep the activity strongly reachable while
         * it waits in the message queue.
         */
        private final WeakReference<DepositInvoiceGraphGen2Activity> WEAK_REF;

        public InitialGraphTask(DepositInvoiceGraphGen2Activity context)
        {
            WEAK_REF = new WeakReference<>(context);
        }

        @Override
        public void run()
        {
            DepositInvoiceGraphGen2Activity context = WEAK_REF.get();
            // Calls the show method for graphType directly; values other than 1 to 4 draw nothing.
            switch (context.graphType)
            {
                case 1:
                    context.showLineChart();
                    break;
                case 2:
                    context.loadBarData();
                    break;
                case 3:
                    context.showDepositPieChart();
                    break;
                case 4:
                    context.showCreditPieChart();
                    break;
            }
        }
    }

    //___________________________________________________________________________________________________
    private static class DepositLegendClickListener implements AdapterView.OnItemClickListener
    {
        /**
         * Weak reference to the activity that owns the deposit legend list.
         */
        private final WeakReference<DepositInvoiceGraphGen2Activity> WEAK_REF;

        public DepositLegendClickListener(DepositInvoiceGraphGen2Activity context)
        {
            WEAK_REF = new WeakReference<>(context);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            DepositInvoiceGraphGen2Activity context = WEAK_REF.get();
            // The row position is passed as the slice index; true selects the deposit pie.
            context.highlightPieSlice(true, position);
        }
    }

    //___________________________________________________________________________________________________
    private static class CreditLegendClickListener implements AdapterView.OnItemClickListener
    {
        /**
         * Weak reference to the activity that owns the credit legend list.
         */
        private final WeakReference<DepositInvoiceGraphGen2Activity> WEAK_REF;

        public CreditLegendClickListener(DepositInvoiceGraphGen2Activity context)
        {
            WEAK_REF = new WeakReference<>(context);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            DepositInvoiceGraphGen2Activity context = WEAK_REF.get();
            // The row position is passed as the slice index; false selects the credit pie.
            context.highlightPieSlice(false, position);
        }
    }

    //___________________________________________________________________________________________________
    private static class GraphTypeCheckListener implements RadioGroup.OnCheckedChangeListener
    {
        /**
         * Weak reference to the activity whose graphType this listener sets.
         */
        private final WeakReference<DepositInvoiceGraphGen2Activity> WEAK_REF;

        public GraphTypeCheckListener(DepositInvoiceGraphGen2Activity context)
        {
            WEAK_REF = new WeakReference<>(context);
        }

        public void onCheckedChanged(RadioGroup group, int checkedId)
        {
            DepositInvoiceGraphGen2Activity context = WEAK_REF.get();
            // Deposit maps to 3 and Credit to 4; any other id leaves graphType unchanged before
            // the redraw.
            if (checkedId == R.id.radioButtonDeposite)
                context.graphType = 3;
            else if (checkedId == R.id.radioButtonCredit)
                context.graphType = 4;

            // Shows the chosen pie, building it on first use, and updates the switch highlight.
            context.updateGraphSelection();
        }
    }

    //___________________________________________________________________________________________________
    private static class DailyChartRefreshTask implements Runnable
    {
        /**
         * Weak reference to the activity whose daily chart is animated.
         */
        private final WeakReference<DepositInvoiceGraphGen2Activity> WEAK_REF;

        public DailyChartRefreshTask(DepositInvoiceGraphGen2Activity context)
        {
            WEAK_REF = new WeakReference<>(context);
        }

        @Override
        public void run()
        {
            DepositInvoiceGraphGen2Activity context = WEAK_REF.get();
            // Plays the rise animation once the daily data has been attached.
            context.dayBarChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        }
    }

    //___________________________________________________________________________________________________
    private static class HourlyChartRefreshTask implements Runnable
    {
        /**
         * Weak reference to the activity whose hourly chart is animated.
         */
        private final WeakReference<DepositInvoiceGraphGen2Activity> WEAK_REF;

        public HourlyChartRefreshTask(DepositInvoiceGraphGen2Activity context)
        {
            WEAK_REF = new WeakReference<>(context);
        }

        @Override
        public void run()
        {
            DepositInvoiceGraphGen2Activity context = WEAK_REF.get();
            // Plays the rise animation once the hourly data has been attached.
            context.hourBarChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        }
    }

    //___________________________________________________________________________________________________
    private static class MonthlyChartRefreshTask implements Runnable
    {
        /**
         * Weak reference to the activity whose monthly chart is animated.
         */
        private final WeakReference<DepositInvoiceGraphGen2Activity> WEAK_REF;

        public MonthlyChartRefreshTask(DepositInvoiceGraphGen2Activity context)
        {
            WEAK_REF = new WeakReference<>(context);
        }

        @Override
        public void run()
        {
            DepositInvoiceGraphGen2Activity context = WEAK_REF.get();
            // Plays the rise animation once the monthly data has been attached.
            context.monthBarChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        }
    }

    // nothing selected: clear the legend highlight of the visible pie
    @Override
    public void onNothingSelected() {
        boolean isForDeposit;
        // Same visibility test as onValueSelected: the credit pie takes precedence and nothing
        // happens when no pie is visible.
        if (creditPieLayout.getVisibility() == View.VISIBLE) {
            isForDeposit = false;
        } else {
            if (depositPieLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            isForDeposit = true;
        }
        // An index of -1 clears the legend selection and returns before any rotation.
        highlightPieSlice(isForDeposit, -1);
    }

    public final void highlightPieSlice(boolean isForDeposit, int selectedIndex) {
        float startAngle;
        if (isForDeposit) {
            // The legend adapter gets the selected index and the pie title shows its selected
            // title, even when the index is -1.
            depositLegendAdapter.selectedIndex = selectedIndex;
            depositLegendAdapter.notifyDataSetChanged();
            depositPieTitle.setText(depositLegendAdapter.getSelectedTitle());
            // Negative indices only update the legend and title; the pie keeps its current
            // rotation.
            if (selectedIndex <= -1) {
                return;
            }
            float beforeAngle = 0f;
            // Adds the angles of all slices before the selected one, then subtracts half the
            // selected slice so its middle lands on 90 degrees. With angles 180, 120 and 60 and
            // index 2, the start is 90 - 300 - 30 = -240.
            for (int i = 0; i < selectedIndex; i++) {
                beforeAngle += depositPieChart.getDrawAngles()[i];
            }
            startAngle = 90 - beforeAngle - (depositPieChart.getDrawAngles()[selectedIndex] / 2);
            depositPieChart.setRotationAngle(startAngle);
        } else {
            // Same steps as the deposit branch, applied to the credit legend, title and pie.
            creditLegendAdapter.selectedIndex = selectedIndex;
            creditLegendAdapter.notifyDataSetChanged();
            creditPieTitle.setText(creditLegendAdapter.getSelectedTitle());
            if (selectedIndex <= -1) {
                return;
            }
            float beforeAngle = 0f;
            for (int i = 0; i < selectedIndex; i++) {
                beforeAngle += creditPieChart.getDrawAngles()[i];
            }
            startAngle = 90 - beforeAngle - (creditPieChart.getDrawAngles()[selectedIndex] / 2);
            creditPieChart.setRotationAngle(startAngle);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            CacheFileManager.getInstance(this).deleteFiles(StorageType.Temporary, "png");
        return super.onKeyDown(keyCode, event);
    }
}
