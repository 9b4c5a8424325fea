/*
 * Draws a deposit account's transactions, read from the static invoices held by
 * DepositInvoiceListActivity2, as a line chart of each invoice's total amount, as grouped
 * credit/debit bar charts per month, day or hour, or as pie charts of deposit or withdrawal
 * categories. The int field selectedGraph picks the chart: the switch images, the radio group and
 * the intent extra set it, and applySelectedGraph builds that chart and shows its layout. Each
 * chart is built on first display only, guarded by a boolean flag, so later switches just toggle
 * visibility. Legend taps and pie taps keep the highlighted slice, its legend row and the pie
 * rotation in step through selectPieSlice. Before any of this, attachBaseContext runs a reflective
 * signature comparison and throws when the two values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import mob.banking.android.R;

import mobile.banking.session.Invoice;
import mobile.banking.view.SegmentedRadioGroup;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import support.BarMarkerView;
import o.CacheFileManager;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import support.DecodeState;
import support.StorageType;
import support.IntegrityReport;
import m5.DateUtil;
import support.LegendItem;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import support.LineMarkerView;
import o.NoOpLogger;
import com.github.mikephil.charting.formatter.PercentFormatter;
import o.PercentageAdapter;
import o.PeriodicTransferSchedule;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import support.ReflectionCache;
import mobile.banking.util.ScreenshotUtils;

/**
 * The activity is passed to setOnClickListener for the toolbar images, so its onClick handles
 * them; it also listens for value selection on the two pie charts, which setupPieChart registers.
 */
public class DepositInvoiceGraphActivity extends GeneralActivity implements OnChartValueSelectedListener {

    /**
     * Name of the int extra that setupForm copies into selectedGraph, so the caller chooses which
     * chart opens first.
     */
    public static String graphTypeExtra = "graph_type";
    private LinearLayout invoiceParentLayout;

    LineChart lineChart;
    BarChart monthlyChart, dayBarChart, hourlyChart;
    private PercentageAdapter depositLegendAdapter, creditLegendAdapter;
    /**
     * One credit set and one debit set per granularity; showBarCharts creates all six at once, and
     * each pair gets its real colors only when its chart is first shown.
     */
    private BarDataSet monthlyCreditSet, monthlyDebitSet, hourlyCreditSet, hourlyDebitSet, dailyCreditSet, dailyDebitSet;
    private View barLayout;
    private TextView monthlyButton, dailyButton, hourlyButton, graphTitle;
    private ArrayList<String> dayLabels;
    private ArrayList<String> hourLabels;
    private ImageView pieSwitchImage, barSwitchImage, lineSwitchImage, exitImage, shareImage;
    private BarMarkerView dailyMarker;
    /**
     * Per-bar color arrays, sized to the number of month, day or hour keys; every slot holds the
     * same credit or debit color, and they replace the placeholder color of the matching data set
     * on first display.
     */
    private int[] monthlyDebitColors, dailyCreditColors, monthlyCreditColors, dailyDebitColors, hourlyCreditColors, hourlyDebitColors;
    private LineMarkerView markerView;
    private ArrayList<String> monthKeys;
    private BarData monthlyChartData, dailyChartData, hourlyChartData;
    /**
     * Each flag records that a chart already has its data, so the show methods skip rebuilding;
     * DatedRecord plays this role for the daily bar chart, and monthlyLoaded guards the building
     * of all bar data.
     */
    private boolean monthlyLoaded = false, monthlyShown=false, DatedRecord =false, hourlyShown =false, lineChartInitialized =false,
              depositPieInitialized =false, creditPieInitialized =false;

    private LinearLayout barButtonLayout;
    private PieChart creditPieChart, depositPieChart;
    /**
     * Totals keyed by the strings loadInvoiceData builds: "yyyy/mm" for months, "yyyy/mm/dd" for
     * days and "yyyy/mm/dd-hh:00:00" for hours; RecordIterator holds the hourly credit totals. A
     * null monthlyCredits means nothing has been loaded yet.
     */
    private HashMap<String, Long> monthlyCredits = null, monthlyDebits = null, dailyCreditTotals = null, dailyDebitTotals = null, RecordIterator = null, hourlyDebitTotals = null;

    /**
     * Ends of the date range: firstInvoice is the invoice with the highest row number and gives
     * the start, lastInvoice is the one with row 1 and gives the end.
     */
    private Invoice firstInvoice = null, lastInvoice = null;
    private int invoiceCount = 0;

    private Easing.EasingOption[] easingTypes = {Easing.EasingOption.EaseInBack, Easing.EasingOption.EaseInBounce, Easing.EasingOption.EaseInCirc, Easing.EasingOption.EaseInCubic, Easing.EasingOption.EaseInElastic, Easing.EasingOption.EaseInExpo, Easing.EasingOption.EaseInOutBack, Easing.EasingOption.EaseInOutBounce, Easing.EasingOption.EaseInOutCirc, Easing.EasingOption.EaseInOutCubic,
            Easing.EasingOption.EaseInOutElastic, Easing.EasingOption.EaseInOutExpo, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuart, Easing.EasingOption.EaseInOutSine, Easing.EasingOption.EaseInOutSine, Easing.EasingOption.EaseInQuad, Easing.EasingOption.EaseInQuart, Easing.EasingOption.EaseInSine};

    /**
     * Marker views for the monthly (RecordOrder) and hourly (StoreCorruptException) bar charts;
     * each show method attaches only the visible chart's marker.
     */
    private BarMarkerView RecordOrder, StoreCorruptException;
    /**
     * Handles only the three granularity buttons; the activity's own onClick handles the toolbar
     * images.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg) {
            if (arg == monthlyButton) {
                showMonthlyGraph();
            } else if (arg == dailyButton) {
                showDailyGraph();
            } else if (arg == hourlyButton) {
                showHourlyGraph();
            }
        }
    };
    private ListView depositLegendList, creditLegendList;
    private LinearLayout pieDepositLayout, creditPieLayout;
    private RadioButton creditRadioButton;
    private SegmentedRadioGroup graphSwitchGroup;
    private TextView pieDepositTitle, pieCreditTitle;
    /**
     * 1 shows the line chart, 2 the bar charts, 3 depositPieChart and 4 creditPieChart.
     * buildPieData(false) fills the latter from invoices whose isCredit() is false, so 4 is the
     * withdrawal pie.
     */
    int selectedGraph;
    /**
     * Twenty-five resource colors; buildPieData gives each category the color at its category id,
     * so a category keeps the same color whichever other categories have amounts.
     */
    private int[] pieColors = new int[25];

    public static final int dataSeed = 80;
    /**
     * Byte table read by decodeBytes for the names used in attachBaseContext; when it is empty,
     * attachBaseContext returns straight after super.
     */
    public static final byte[] encodedData = {};
    public static final int decodeKey = 17;
    /**
     * Byte table read by decodeLifecycle for the class and method names of the hash call in
     * attachBaseContext.
     */
    private static byte[] lifecycleBytes = {};
    /**
     * The three keys below are each XORed with the same long constant inside decodeChars and
     * folded into every output character.
     */
    private static int xorIntKey = -1466501192;
    private static char xorCharKey = '\uf7b8';
    private static long xorLongKey = -6116393123251777126L;

    // Highlights the given legend row and rotates the pie so that its slice faces the legend
    private void selectPieSlice(boolean isDeposit, int index) {
        if (isDeposit) {
            // Setting selectedIndex and notifying the adapter redraws the legend with the new
            // highlighted row; the title above the pie comes from the adapter's selected entry.
            depositLegendAdapter.selectedIndex = index;
            depositLegendAdapter.notifyDataSetChanged();
            pieDepositTitle.setText(depositLegendAdapter.getSelectedTitle());

            // An index of -1 only clears the selection and leaves the rotation where it is.
            if (index >= 0) {
                float angle = 0;
                // Summing the draw angles of the earlier slices gives the start of the chosen
                // slice, measured from the chart's rotation angle.
                for (int i = 0; i < index; i++) {
                    angle += depositPieChart.getDrawAngles()[i] ;
                }
                float sliceAngle = depositPieChart.getDrawAngles()[index ];
                // The slice starts at rotation + angle and spans sliceAngle, so this rotation puts
                // its midpoint at 90 degrees. Example: draw angles 120, 90, 150 and index 1 give
                // 90 − 120 − 45 = −75; the slice then spans −75 + 120 = 45 to 135, centred on 90.
                float targetRotation = (90f - angle - sliceAngle / 2f);
                depositPieChart.setRotationAngle(targetRotation);
            }
        } else {
            // Same steps as the deposit branch, run on the withdrawal pie and its legend adapter.
            creditLegendAdapter.selectedIndex = index;
            creditLegendAdapter.notifyDataSetChanged();
            pieCreditTitle.setText(creditLegendAdapter.getSelectedTitle());

            if (index >= 0) {
                float angle = 0;
                for (int i = 0; i < index; i++) {
                    angle += creditPieChart.getDrawAngles()[i] ;
                }
                float sliceAngle = creditPieChart.getDrawAngles()[index ];
                float targetRotation = (90f - angle - sliceAngle / 2f);
                creditPieChart.setRotationAngle(targetRotation);
            }
        }
    }

    @Override
    protected void setupForm() {
        // The base form setup runs before this activity sets its own layout and looks up its
        // views.
        super.setupForm();

        setContentView(R.layout.activity_invoice_graph);
        // Creates the shared CacheFileManager if none exists and removes temporary .png files; the
        // back key in onKeyDown does the same.
        if (CacheFileManager.instance == null)
            CacheFileManager.instance = new CacheFileManager(this);
        CacheFileManager.instance.deleteFiles(StorageType.Temporary, "png");

        ContextCompat.getColor(this, R.color.pie_color_00);
        // Colors are filled in order of the pie_color resources, so index n of pieColors matches
        // resource n.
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

        invoiceParentLayout = findViewById(R.id.invoice_parent_layout);
        lineChart = findViewById(R.id.lineChart);
        monthlyChart = findViewById(R.id.barChartMonth);
        dayBarChart = findViewById(R.id.barChartDay);
        hourlyChart = findViewById(R.id.barChartHour);
        barLayout = findViewById(R.id.barLayout);
        depositPieChart = findViewById(R.id.pieChartDeposit);
        creditPieChart = findViewById(R.id.pieChartCredit);

        pieDepositLayout = findViewById(R.id.pieDepositRelative);
        depositLegendList = findViewById(R.id.pieDepositLegendListView);
        creditPieLayout = findViewById(R.id.pieCreditRelative);
        creditLegendList = findViewById(R.id.pieCreditLegendListView);

        pieDepositTitle = findViewById(R.id.pieDepositTextView);
        pieCreditTitle = findViewById(R.id.pieCreditTextView);

        exitImage = findViewById(R.id.graph_exit_image);
        shareImage = findViewById(R.id.graph_share_image);
        pieSwitchImage = findViewById(R.id.graph_switch_image_pie_credit);
        // The pie switch image is made visible in code, so all three switch images can be tapped
        // whatever the layout declares.
        pieSwitchImage.setVisibility(View.VISIBLE);
        barSwitchImage = findViewById(R.id.graph_switch_image_bar);
        lineSwitchImage = findViewById(R.id.graph_switch_image_line);
        graphTitle = findViewById(R.id.graphTitle);

        // These images go to the activity's onClick, which maps each one to a value of
        // selectedGraph or to exit and share.
        pieSwitchImage.setOnClickListener(this);
        barSwitchImage.setOnClickListener(this);
        lineSwitchImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        exitImage.setOnClickListener(this);

        barButtonLayout = findViewById(R.id.graph_bar);
        monthlyButton = findViewById(R.id.graph_monthly);
        dailyButton = findViewById(R.id.graph_daily);
        hourlyButton = findViewById(R.id.graph_hourly);

        // barButtonLayout is also routed to onClick, which has no branch for it, so a tap on the
        // layout itself changes nothing.
        barButtonLayout.setOnClickListener(this);
        // The granularity buttons use clickListener so they switch the bar chart only and leave
        // selectedGraph alone.
        monthlyButton.setOnClickListener(clickListener);
        dailyButton.setOnClickListener(clickListener);
        hourlyButton.setOnClickListener(clickListener);


        Bundle bundle = getIntent().getExtras();
        // When the extra is absent, selectedGraph keeps its default 0, which matches no branch in
        // applySelectedGraph, so no chart is shown until a switch image is tapped.
        if (bundle.containsKey(graphTypeExtra))
            selectedGraph =bundle.getInt(graphTypeExtra);
    }

    private void applySelectedGraph() {
        try {
            // Runs first so the radio group or the plain title is shown before the chart code
            // changes the title text.
            updateSwitchVisibility();

            // All three images are reset to the default color before the selected one is marked,
            // so only one image looks pressed; values 3 and 4 both mark the pie image.
            pieSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));
            barSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));
            lineSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphDefault));

            if (selectedGraph == 1) {
                lineSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showLineChart();

            } else if (selectedGraph == 2) {
                barSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showBarCharts();
            } else if (selectedGraph == 3) {
                pieSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showDepositPie();
            } else if (selectedGraph == 4) {
                pieSwitchImage.setBackgroundColor(ContextCompat.getColor(this, R.color.graphPressed));
                showCreditPie();


            }
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.logException();
        }
    }


    private void updateSwitchVisibility() {
        // The deposit/withdrawal radio group is shown only for the pie charts (3 or 4); every
        // other value shows the plain title instead. graphSwitchGroup is assigned in initViews, so
        // this must not run before it.
        final boolean visible = selectedGraph == 3 || selectedGraph == 4;
        if (!visible) {
            graphSwitchGroup.setVisibility(View.GONE);
            graphTitle.setVisibility(View.VISIBLE);
        } else {
            graphSwitchGroup.setVisibility(View.VISIBLE);
            graphTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

        if (view == lineSwitchImage) {
            selectedGraph = 1;
            applySelectedGraph();
        } else if (view == barSwitchImage) {
            selectedGraph = 2;
            applySelectedGraph();
        } else if (view == pieSwitchImage) {
            // The pie image always opens the withdrawal pie, and checking its radio button keeps
            // the group state in line with selectedGraph.
            creditRadioButton.setChecked(true);
            selectedGraph = 4;
            applySelectedGraph();
        } else if (view == exitImage) {
            // The click animation starts on the image before finish closes the screen.
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
            finish();
        } else if (view == shareImage) {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
            try {
                // For a pie, the legend adapter is put into share mode and redrawn before the
                // capture, so the shared image shows the legend in that mode.
                if (selectedGraph == 3 || selectedGraph == 4) {
                    if (selectedGraph == 3) {
                        depositLegendAdapter.shareMode = true;
                        depositLegendAdapter.notifyDataSetChanged();
                    }
                    if (selectedGraph == 4) {
                        creditLegendAdapter.shareMode = true;
                        creditLegendAdapter.notifyDataSetChanged();
                    }
                    // The 100 ms delay lets the list redraw in share mode before the layout is
                    // captured; the flag is cleared once the capture is done.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareChartImage();
                            if (selectedGraph == 3)
                                depositLegendAdapter.shareMode = false;
                            if (selectedGraph == 4) creditLegendAdapter.shareMode = false;
                        }
                    }, 100);

                } else {
                    // Line and bar charts have no share-mode legend and are captured at once.
                    shareChartImage();
                }
            } catch (Exception x) {
                x.getMessage();
                NoOpLogger.logError();
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        // Posting with a delay makes applySelectedGraph run after initViews returns, so
        // graphSwitchGroup and creditRadioButton, looked up further down, exist when it needs
        // them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                applySelectedGraph();
            }
        }, 100);

        depositLegendList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a different row selects that slice and highlights it in data set 0;
                // tapping the selected row again clears both the selection and the highlight.
                if (depositLegendAdapter.selectedIndex != position) {
                    selectPieSlice(true, position);
                    depositPieChart.highlightValue(position, 0);
                } else {
                    selectPieSlice(true, -1);
                    depositPieChart.highlightValue(-1, 0);
                }
            }
        });

        creditLegendList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same toggle as the deposit legend, applied to the withdrawal pie.
                if (creditLegendAdapter.selectedIndex != position) {
                    selectPieSlice(false, position);
                    creditPieChart.highlightValue(position, 0);
                } else {
                    selectPieSlice(false, -1);
                    creditPieChart.highlightValue(-1, 0);
                }
            }
        });

        graphSwitchGroup = findViewById(R.id.radioGroupCircleGraph);
        creditRadioButton = findViewById(R.id.radioButtonCredit);

        // The credit radio button selects value 4 and any other checked button selects 3; each
        // change rebuilds the view through applySelectedGraph.
        graphSwitchGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButtonCredit) {
                selectedGraph = 4;
                applySelectedGraph();
            } else {
                selectedGraph = 3;
                applySelectedGraph();
            }
        });

    }

    // Hides the toolbar images while the graph layout is captured and shared
    void shareChartImage() {
        // The share and switch images are hidden only for the capture and made visible again right
        // after the call returns.
        shareImage.setVisibility(View.GONE);
        pieSwitchImage.setVisibility(View.GONE);
        barSwitchImage.setVisibility(View.GONE);
        lineSwitchImage.setVisibility(View.GONE);
        // A random UUID in the name gives each share its own file, so earlier images are not
        // overwritten before the next cleanup.
        UUID uuid = UUID.randomUUID();
        String imageName = "Share" + uuid.toString() + ".png";
        // The whole parent layout is saved as an image, so the title and the legend appear with
        // the chart.
        ScreenshotUtils.saveViewAsImage(invoiceParentLayout, imageName, invoiceParentLayout.getContext(), Integer.MAX_VALUE);
        shareImage.setVisibility(View.VISIBLE);
        pieSwitchImage.setVisibility(View.VISIBLE);
        barSwitchImage.setVisibility(View.VISIBLE);
        lineSwitchImage.setVisibility(View.VISIBLE);
    }



    //--------------------------
    //--------    Line chart   --------

    private void showLineChart() {

        // The line data is built only on first display; later calls only change visibility.
        if (!lineChartInitialized) {
            ArrayList<String> xAxis = new ArrayList<>();
            ArrayList<Entry> yAxis = new ArrayList<>();
            int index = 0;

            // index is pre-incremented, so invoices 1 through size are read while the entry's
            // x-index, index − 1, starts at 0.
            while (index < DepositInvoiceListActivity2.invoices.size()) {
                final Invoice invoice = DepositInvoiceListActivity2.invoices.get(++index);
                // The plotted value is the invoice's total amount parsed as a float, and the
                // invoice is attached to the entry as its data object.
                yAxis.add(new Entry(Float.valueOf(invoice.getTotalAmount()), index - 1, invoice, ""));
                // Each x label has the date on the first line and the time on the second.
                xAxis.add(invoice.getOnlyDate() + "\n\r" + invoice.getOnlyTime());
            }
            final LineDataSet set1 = new LineDataSet(yAxis, "");
            set1.colors = new ArrayList<>();
            set1.colors.add(0);
            set1.circleColors = new ArrayList<>();
            set1.circleColors.add(0);
            set1.setLineWidth(2.0f);
            // Circle radius and value text size are given in dp and converted to pixels for the
            // current screen.
            set1.circleRadius = Utils.convertDpToPixel(3.0f);
            set1.drawCircleHole = false;
            set1.valueTextSize = Utils.convertDpToPixel(15.0f);
            set1.valueTextColor = 0;
            set1.fillAlpha = 65;
            set1.fillColor = Color.BLUE;

            // The same axis styling helpers are used by the bar charts through setupBarChart.
            styleLineChart(lineChart.getXAxis());
            styleChartData(lineChart.getAxisLeft());
            lineChart.getAxisRight().enabled = false;

            lineChart.getLegend().enabled = false;

            // The x labels and the entries come from the same loop, so label n belongs to entry n.
            LineData data = new LineData(xAxis, set1);
            markerView = new LineMarkerView(DepositInvoiceGraphActivity.this);

            // chart
            lineChart.setMaxDistanceForYHighLight(110);
            lineChart.setAccurateForXHighLight(0.35f);
            lineChart.setDoubleTapToZoomEnabled(true);
            lineChart.setDragEnabled(true);
            lineChart.setDescription("");
            lineChart.setData(data);
            lineChart.setAutoScaleMinMaxEnabled(true);
            lineChart.setMarkerView(markerView);
            // At most 15 points are visible at once; the rest are reached by dragging, since
            // vertical scaling is turned off.
            lineChart.setVisibleXRangeMaximum(15);
            lineChart.setDrawGridBackground(false);
            lineChart.setScaleYEnabled(false);

            // The animation is delayed 300 ms so it runs after the chart has been laid out with
            // its data.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lineChart.animateX(1500);
                }
            }, 300);
        }

        // visibility settings
        lineChartInitialized = true;
        lineChart.setVisibility(View.VISIBLE);
        barLayout.setVisibility(View.GONE);
        barButtonLayout.setVisibility(View.GONE);
        pieDepositLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.GONE);
        graphTitle.setText("\u0646\u0645\u0648\u062f\u0627\u0631 \u062e\u0637\u06cc \u0645\u0648\u062c\u0648\u062f\u06cc");
    }

    private void showDepositPie() {

        if (!depositPieInitialized) {
            // Style first, then data, so the pie's listener and percent mode are in place when the
            // data arrives.
            setupPieChart(depositPieChart);
            PieData pieData = buildPieData(true);
            depositPieChart.setData(pieData);
            depositPieChart.invalidate();

            // Rotates the first slice's midpoint to 90 degrees, as selectPieSlice does for a
            // chosen slice. Example: a first draw angle of 100 gives 90 − 50 = 40; with no slices
            // the rotation is 90.
            float targetRotation = depositPieChart.getDrawAngles().length > 0 ? (90f - depositPieChart.getDrawAngles()[0] / 2f) : 90f;
            depositPieChart.setRotationAngle(targetRotation);
            depositPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        }
        depositPieInitialized = true;
        lineChart.setVisibility(View.GONE);
        barLayout.setVisibility(View.GONE);
        barButtonLayout.setVisibility(View.GONE);
        pieDepositLayout.setVisibility(View.VISIBLE);
        creditPieLayout.setVisibility(View.GONE);
        graphTitle.setText("\u0646\u0645\u0648\u062f\u0627\u0631 \u062f\u0627\u06cc\u0631\u0647\u200c\u0627\u06cc \u0648\u0627\u0631\u06cc\u0632");
    }

    private void showCreditPie() {

        if (!creditPieInitialized) {
            setupPieChart(creditPieChart);
            PieData pieDataCredit = buildPieData(false);
            creditPieChart.setData(pieDataCredit);
            // Clears any highlight left on the chart before the first draw.
            creditPieChart.highlightValues((Highlight[]) null);
            creditPieChart.invalidate();

            // Same starting rotation as the deposit pie: the first slice's midpoint faces 90
            // degrees.
            float targetRotation = creditPieChart.getDrawAngles().length > 0 ? (90f - creditPieChart.getDrawAngles()[0] / 2f) : 90f;
            creditPieChart.setRotationAngle(targetRotation);
            creditPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        }
        creditPieInitialized = true;
        lineChart.setVisibility(View.GONE);
        barLayout.setVisibility(View.GONE);
        barButtonLayout.setVisibility(View.GONE);
        pieDepositLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.VISIBLE);
        graphTitle.setText("\u0646\u0645\u0648\u062f\u0627\u0631 \u062f\u0627\u06cc\u0631\u0647\u200c\u0627\u06cc \u0628\u0631\u062f\u0627\u0634\u062a");
    }

    private void setupPieChart(PieChart pieChart) {
        // Percent mode makes each slice show its share of the total rather than the raw amount.
        pieChart.setUsePercentValues(true);
        pieChart.setDescription("");
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterTextTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));
        pieChart.setDrawCenterText(false);
        pieChart.setDrawHoleEnabled(false);

        pieChart.setHoleColorTransparent(true);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);

        // The rotation is reset to 0 here and then set to its target by the caller once the draw
        // angles exist.
        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        // add a selection listener
        pieChart.setOnChartValueSelectedListener(this);
        pieChart.setDrawSliceText(false);
        // This later call overrides the earlier setRotationEnabled(true), so touch rotation ends
        // up off and the rotation changes only through selectPieSlice and the show methods.
        pieChart.setRotationEnabled(false);

        pieChart.getLegend().enabled = false;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        if (e == null)
            return;
        // buildPieData gives entries and legend items the same running index, so a slice's x-index
        // is also its legend row.
        int selectedIndex = e.getXIndex();
        // The visible pie layout tells which chart raised the callback, since both charts share
        // this listener.
        if (creditPieLayout.getVisibility() == View.VISIBLE)
            selectPieSlice(false, selectedIndex);
        else if (pieDepositLayout.getVisibility() == View.VISIBLE)
            selectPieSlice(true, selectedIndex);
    }

    @Override
    public void onNothingSelected() {
        // A tap that selects nothing clears the selection on whichever pie is visible.
        if (creditPieLayout.getVisibility() == View.VISIBLE)
            selectPieSlice(false, -1);
        else if (pieDepositLayout.getVisibility() == View.VISIBLE)
            selectPieSlice(true, -1);
    }

    // Groups the deposit (credit) or withdrawal (debit) invoices by their description prefix
    private PieData buildPieData(boolean isDeposit) {

        ArrayList<Entry> yAxis = new ArrayList<>();
        ArrayList<String> xAxis = new ArrayList<>();
        ArrayList<LegendItem> transactTypes = new ArrayList<>();
        ArrayList<Integer> colData = new ArrayList<>();
        double totalAmount;

        // Each LegendItem's id equals its list position, so transactTypes.get(n) is category n;
        // category 0 has an empty label and collects descriptions that match no prefix.
        if (isDeposit) {
            transactTypes.add(new LegendItem(0, "", 0.0, pieColors[0]));
            transactTypes.add(new LegendItem(1, "\u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u06a9\u0627\u0631\u062a", 0.0, pieColors[1]));
            transactTypes.add(new LegendItem(2, "\u0627\u0646\u062a\u0642\u0627\u0644 \u0627\u0632 \u06a9\u0627\u0631\u062a", 0.0, pieColors[2]));
            transactTypes.add(new LegendItem(3, "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0627\u0632 \u0633\u067e\u0631\u062f\u0647", 0.0, pieColors[3]));
            transactTypes.add(new LegendItem(4, "\u067e\u0631\u062f\u0627\u062e\u062a \u06af\u0631\u0648\u0647\u06cc", 0.0, pieColors[4]));
            transactTypes.add(new LegendItem(5, "\u0648\u0627\u0631\u06cc\u0632 \u0633\u0648\u062f \u0633\u067e\u0631\u062f\u0647", 0.0, pieColors[5]));
            transactTypes.add(new LegendItem(6, "\u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647", 0.0, pieColors[6]));
            transactTypes.add(new LegendItem(7, "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0628\u0627\u0632\u06af\u0634\u062a", 0.0, pieColors[7]));
            transactTypes.add(new LegendItem(8, "\u0648\u0627\u0631\u064a\u0632 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647 \u06a9\u0627\u0631\u062a", 0.0, pieColors[8]));
            transactTypes.add(new LegendItem(9, "\u0648\u0627\u0631\u06cc\u0632 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647 - \u0646\u0642\u062f\u06cc", 0.0, pieColors[9]));
            transactTypes.add(new LegendItem(10, "\u0648\u0627\u0631\u06cc\u0632 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647 - \u0627\u0646\u062a\u0642\u0627\u0644\u06cc", 0.0, pieColors[10]));
            transactTypes.add(new LegendItem(11, "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0628\u0631\u06af\u0634\u062a\u06cc", 0.0, pieColors[11]));
            transactTypes.add(new LegendItem(12, "\u0648\u0627\u0631\u06cc\u0632 \u067e\u0627\u06cc\u0627", 0.0, pieColors[12]));
            transactTypes.add(new LegendItem(13, "\u0648\u0627\u0631\u06cc\u0632 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0633\u0627\u062a\u0646\u0627", 0.0, pieColors[13]));

            totalAmount = 0;
            // Reads invoices 1 through size; deposit amounts are parsed with Double.valueOf, so
            // decimal text is accepted.
            for (int i = 0; i < DepositInvoiceListActivity2.invoices.size(); i++) {
                final Invoice invoice = DepositInvoiceListActivity2.invoices.get(i + 1);
                if (invoice.isCredit()) {
                    // The prefixes are tried in this order and the first match wins, so each
                    // invoice adds to exactly one category.
                    if (invoice.getDescription().startsWith("\u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u06a9\u0627\u0631\u062a"))
                        transactTypes.get(1).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0627\u0646\u062a\u0642\u0627\u0644 \u0627\u0632 \u06a9\u0627\u0631\u062a"))
                        transactTypes.get(2).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0627\u0632 \u0633\u067e\u0631\u062f\u0647"))
                        transactTypes.get(3).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0633\u0631\u0648\u06cc\u0633 \u067e\u0631\u062f\u0627\u062e\u062a \u06af\u0631\u0648\u0647\u06cc \u0628\u0627\u0646\u06a9\u062f\u0627\u0631\u06cc"))
                        transactTypes.get(4).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0648\u0627\u0631\u06cc\u0632 \u0633\u0648\u062f \u0633\u067e\u0631\u062f\u0647"))
                        transactTypes.get(5).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647"))
                        transactTypes.get(6).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0628\u0627\u0632\u06af\u0634\u062a"))
                        transactTypes.get(7).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0648\u0627\u0631\u064a\u0632 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647 \u06a9\u0627\u0631\u062a"))
                        transactTypes.get(8).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0648\u0627\u0631\u06cc\u0632 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647- \u0646\u0642\u062f\u06cc"))
                        transactTypes.get(9).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0648\u0627\u0631\u06cc\u0632 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647- \u0627\u0646\u062a\u0642\u0627\u0644\u06cc"))
                        transactTypes.get(10).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0628\u0646\u062f \u0628\u0631\u06af\u0634\u062a\u06cc"))
                        transactTypes.get(11).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else if (invoice.getDescription().startsWith("\u0648\u0627\u0631\u06cc\u0632 \u067e\u0627\u06cc\u0627"))
                        transactTypes.get(12).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    else {
                        transactTypes.get(0).amount += Double.valueOf(invoice.getAmount()).doubleValue();
                    }
                    // The total adds every credit invoice, including the unmatched ones in
                    // category 0, so the percentages of all shown slices add up to 100.
                    totalAmount += Double.valueOf(invoice.getAmount()).doubleValue();

                }
            }

        } else {

            transactTypes.add(new LegendItem(0, "", 0.0, pieColors[0]));
            transactTypes.add(new LegendItem(1, "\u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634 \u067e\u0627\u06cc\u0627", 0.0, pieColors[1]));
            transactTypes.add(new LegendItem(2, "\u062e\u0631\u06cc\u062f \u06a9\u0627\u0644\u0627 \u0648 \u062e\u062f\u0645\u0627\u062a", 0.0, pieColors[2]));
            transactTypes.add(new LegendItem(3, "\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 \u0628\u0627 \u06a9\u0627\u0631\u062a", 0.0, pieColors[3]));
            transactTypes.add(new LegendItem(4, "\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 \u0628\u0627\u0628\u062a", 0.0, pieColors[4]));
            transactTypes.add(new LegendItem(5, "\u0627\u0646\u062a\u0642\u0627\u0644 \u0627\u0632 \u06a9\u0627\u0631\u062a", 0.0, pieColors[5]));
            transactTypes.add(new LegendItem(6, "\u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0628\u0636", 0.0, pieColors[6]));
            transactTypes.add(new LegendItem(7, "\u0627\u0641\u062a\u062a\u0627\u062d \u0633\u067e\u0631\u062f\u0647", 0.0, pieColors[7]));
            transactTypes.add(new LegendItem(8, "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647", 0.0, pieColors[8]));
            transactTypes.add(new LegendItem(9, "\u067e\u0631\u062f\u0627\u062e\u062a \u0635\u0648\u0631\u062a\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc", 0.0, pieColors[9]));
            transactTypes.add(new LegendItem(10, "\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 - \u0646\u0642\u062f\u06cc", 0.0, pieColors[10]));
            transactTypes.add(new LegendItem(11, "\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 - \u0627\u0646\u062a\u0642\u0627\u0644\u06cc", 0.0, pieColors[11]));
            transactTypes.add(new LegendItem(12, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0633\u0627\u062a\u0646\u0627", 0.0, pieColors[12]));

            totalAmount = 0;
            for (int i = 0; i < DepositInvoiceListActivity2.invoices.size(); i++) {
                final Invoice invoice = DepositInvoiceListActivity2.invoices.get(i + 1);
                // Only debit invoices count toward the withdrawal pie.
                if (!invoice.isCredit()) {
                    // Three different description prefixes are grouped into category 1.
                    if (invoice.getDescription().startsWith("\u0628\u0631\u062f\u0627\u0634\u062a \u062a\u0648\u0633\u0637 \u067e\u0627\u06cc\u0627")
                            || invoice.getDescription().startsWith("\u0633\u0641\u0627\u0631\u0634 \u067e\u0627\u06cc\u0627")
                            || invoice.getDescription().startsWith("\u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634 \u067e\u0627\u06cc\u0627")) {
                        // Withdrawal amounts go through Long.valueOf, so amount text that is not a
                        // whole number throws NumberFormatException, which ends the build and
                        // reaches the catch in applySelectedGraph.
                        transactTypes.get(1).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u062e\u0631\u06cc\u062f \u06a9\u0627\u0644\u0627 \u0648 \u062e\u062f\u0645\u0627\u062a")) {
                        transactTypes.get(2).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 \u0628\u0627 \u06a9\u0627\u0631\u062a")) {
                        transactTypes.get(3).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647 \u0628\u0627\u0628\u062a")) {
                        transactTypes.get(4).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u0627\u0646\u062a\u0642\u0627\u0644 \u0627\u0632 \u06a9\u0627\u0631\u062a")) {
                        transactTypes.get(5).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0628\u0636")) {
                        transactTypes.get(6).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u0627\u0641\u062a\u062a\u0627\u062d \u0633\u067e\u0631\u062f\u0647")
                            || invoice.getDescription().startsWith("\u0628\u0631\u062f\u0627\u0634\u062a \u062c\u0647\u062a \u0627\u0641\u062a\u062a\u0627\u062d \u0633\u067e\u0631\u062f\u0647")
                            || invoice.getDescription().startsWith("\u062a\u0645\u0628\u0631 \u0628\u0627\u0628\u062a \u0627\u0641\u062a\u062a\u0627\u062d \u0633\u067e\u0631\u062f\u0647")
                            ) {
                        transactTypes.get(7).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0647 \u0633\u067e\u0631\u062f\u0647")) {
                        transactTypes.get(8).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u067e\u0631\u062f\u0627\u062e\u062a \u0635\u0648\u0631\u062a\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc")) {
                        transactTypes.get(9).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647- \u0646\u0642\u062f\u06cc")) {
                        transactTypes.get(10).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u0633\u067e\u0631\u062f\u0647- \u0627\u0646\u062a\u0642\u0627\u0644\u06cc")) {
                        transactTypes.get(11).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().startsWith("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0633\u0627\u062a\u0646\u0627")) {
                        transactTypes.get(12).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else if (invoice.getDescription().contains("_") && invoice.getDescription().length() > invoice.getDescription().indexOf("_") + 1
                            && invoice.getDescription().substring(invoice.getDescription().indexOf("_") + 1).startsWith("\u0628\u0631\u062f\u0627\u0634\u062a \u062a\u0648\u0633\u0637 \u067e\u0627\u06cc\u0627")) {
                        transactTypes.get(1).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    } else {
                        transactTypes.get(0).amount += (double) Long.valueOf(invoice.getAmount()).longValue();
                    }
                    totalAmount += (double) Long.valueOf(invoice.getAmount()).longValue();
                }
            }
        }

        // A fresh adapter is created for each build, and buildPieData runs once per pie because of
        // the initialized flags.
        if (isDeposit) {
            depositLegendAdapter = new PercentageAdapter(new ArrayList<>(), this);
        } else {
            creditLegendAdapter = new PercentageAdapter(new ArrayList<>(), this);
        }

        // Only categories with a positive amount are shown, indexed in the order they appear
        ArrayList<LegendItem> legendItemList = new ArrayList<>();
        // Categories with no positive amount are dropped and the rest are renumbered from 0, so
        // the entry index, the legend position and the color list stay aligned. Example: amounts
        // 0, 300, 0, 100 with total 400 give entry 0 for category 1 at 75% and entry 1 for
        // category 3 at 25%.
        int index = 0;
        for (int i = 0; i < transactTypes.size(); i++) {
            LegendItem type = transactTypes.get(i);
            if (type.amount > 0) {
                xAxis.add(type.label);
                yAxis.add(new Entry((float) type.amount, index));
                colData.add(type.color);
                String label = type.label;
                LegendItem item = new LegendItem(index, label, type.amount, type.color);
                legendItemList.add(item);
                // The percent is computed only for a positive amount, so a zero total never
                // reaches this division: with no invoices of that kind the pie simply has no
                // entries.
                legendItemList.get(index).percent = (float) type.amount / (float) totalAmount * 100;
                index++;
            }
        }

        // The adapter is filled before it is attached to the list, so the first layout already
        // shows every row.
        if (isDeposit) {
            depositLegendAdapter.items.clear();
            depositLegendAdapter.items.addAll(legendItemList);
            depositLegendList.setAdapter(depositLegendAdapter);
        } else {
            creditLegendAdapter.items.clear();
            creditLegendAdapter.items.addAll(legendItemList);
            creditLegendList.setAdapter(creditLegendAdapter);
        }

        final PieDataSet pieDataSet = new PieDataSet(yAxis, "");
        pieDataSet.sliceSpace = 0f;
        pieDataSet.selectionShift = Utils.convertDpToPixel(5f);
        pieDataSet.drawValues = true;
        // colData was filled in step with yAxis, so slice n uses the color of the category that
        // produced entry n.
        pieDataSet.colors = colData;

        final PieData pieData = new PieData(xAxis, pieDataSet);
        // The formatter prints each percent with at most two decimal places, for example 33.333 as
        // 33.33.
        pieData.setValueFormatter(new PercentFormatter(new DecimalFormat("###.##")));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));

        return pieData;
    }

    private void styleChartData(YAxis data) {
        // Styles the left y-axis shared by the line chart and every bar chart.
        data.gridColor = ContextCompat.getColor(this, R.color.graph_matrix);
        data.typeface = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "");
        // The axis is anchored at zero, so debit bars, which hold negative totals, are drawn below
        // the zero line and credit bars above it.
        data.startAtZero = true;
        data.axisLineColor = 0;
        data.textColor = ContextCompat.getColor(this, R.color.graph_text_left);
    }

    private void styleLineChart(XAxis xAxis) {
        // Styles the x-axis of the line chart and, through setupBarChart, of the bar charts as
        // well.
        xAxis.typeface = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "");
        xAxis.setTextSize(10);
        xAxis.textColor = ContextCompat.getColor(this, R.color.graph_text_bottom_first);
        xAxis.secondaryTextColor = ContextCompat.getColor(this, R.color.graph_text_bottom_second);
        xAxis.avoidFirstLastClipping = true;
        xAxis.drawLabels = true;
        xAxis.labelSpacing = 0;
        // A 270-degree rotation draws the labels vertically, so long two-line date labels fit
        // under narrow bars.
        xAxis.labelRotationAngle = 270;
        xAxis.yOffset = Utils.convertDpToPixel(7.0f);
        xAxis.position = XAxis.XAxisPosition.BOTTOM;
        xAxis.gridColor = ContextCompat.getColor(this, R.color.graph_matrix);
        xAxis.axisLineColor = 0;
    }

    private void loadInvoiceData() {
        try {
            // Take data from list
            if (monthlyCredits == null) {
                monthlyCredits = new HashMap<>();
                monthlyDebits = new HashMap<>();
                dailyCreditTotals = new HashMap<>();
                dailyDebitTotals = new HashMap<>();
                RecordIterator = new HashMap<>();
                hourlyDebitTotals = new HashMap<>();
                monthKeys = new ArrayList<>();
                dayLabels = new ArrayList<>();
                hourLabels = new ArrayList<>();
                firstInvoice = null;
                lastInvoice = null;

                for (int i = 0; i < DepositInvoiceListActivity2.invoices.size(); i++) {
                    final Invoice invoice = DepositInvoiceListActivity2.invoices.get(i + 1);
                    if (invoice != null) {
                        // Row 1 becomes lastInvoice and the highest row becomes firstInvoice; the
                        // code treats the highest row as the start of the range and row 1 as its
                        // end.
                        if (lastInvoice == null && invoice.getRow() == 1)
                            lastInvoice = DepositInvoiceListActivity2.invoices.get(i + 1);
                        if (firstInvoice == null || invoice.getRow() > firstInvoice.getRow())
                            firstInvoice = DepositInvoiceListActivity2.invoices.get(i + 1);
                    }
                }
                // When no invoice has row 1, the range collapses to the single date of
                // firstInvoice.
                if (lastInvoice == null)
                    lastInvoice = firstInvoice;

                // Month range
                int minY, minM, minD, minH, maxY, maxM, maxD, maxH;
                // Dates are read by fixed positions: year 0–4, month 5–7, day 8–10, hour 11–13.
                // Example: "1402/07/15-14:32" gives year 1402, month 7, day 15, hour 14.
                minY = Integer.valueOf(firstInvoice.getDate().substring(0, 4));
                minM = Integer.valueOf(firstInvoice.getDate().substring(5, 7));
                minD = Integer.valueOf(firstInvoice.getDate().substring(8, 10));
                minH = Integer.valueOf(firstInvoice.getDate().substring(11, 13));
                maxY = Integer.valueOf(lastInvoice.getDate().substring(0, 4));
                maxM = Integer.valueOf(lastInvoice.getDate().substring(5, 7));
                maxD = Integer.valueOf(lastInvoice.getDate().substring(8, 10));
                maxH = Integer.valueOf(lastInvoice.getDate().substring(11, 13));

                int y = minY, m = minM;
                // Zero-padded "yyyy/mm" keys are created from the start month to the end month
                // inclusive, each starting at 0 in both monthly maps, so months without invoices
                // still get an empty bar.
                do {
                    StringBuilder sb = new StringBuilder();
                    String str_y = String.valueOf(y);
                    if (str_y != null) {
                        while (str_y.length() < 2) {
                            str_y = "0".concat(str_y);
                        }
                    }
                    sb.append(str_y).append("/");
                    String stringM = String.valueOf(m);
                    if (stringM != null) {
                        while (stringM.length() < 2) {
                            stringM = "0".concat(stringM);
                        }
                    }
                    sb.append(stringM);
                    String key = sb.toString();
                    monthKeys.add(key);

                    monthlyCredits.put(key, 0L);
                    monthlyDebits.put(key, 0L);
                    if (m < 12) {
                        m++;
                    } else {
                        y++;
                        m = 1;
                    }
                } while (y <= maxY && (y != maxY || m <= maxM));

                // Day range
                // 1-6 have 31 days
                // 7-11 have 30 days
                // 12th have 29 or 30 days
                y = minY;
                m = minM;
                int d = minD;
                // Day keys "yyyy/mm/dd" are created from the start day to the end day inclusive,
                // each with zero totals.
                do {
                    StringBuilder sb = new StringBuilder();
                    String str_y = String.valueOf(y);
                    if (str_y != null) {
                        while (str_y.length() < 2) {
                            str_y = "0".concat(str_y);
                        }
                    }
                    sb.append(str_y).append("/");
                    String str_m = String.valueOf(m);
                    if (str_m != null) {
                        while (str_m.length() < 2) {
                            str_m = "0".concat(str_m);
                        }
                    }
                    sb.append(str_m).append("/");
                    String str_d = String.valueOf(d);
                    if (str_d != null) {
                        while (str_d.length() < 2) {
                            str_d = "0".concat(str_d);
                        }
                    }
                    String key = sb.append(str_d).toString();

                    dayLabels.add(key);

                    dailyCreditTotals.put(key, 0L);
                    dailyDebitTotals.put(key, 0L);
                    // The day advances within the month while it is below that month's length;
                    // month 12 steps from 29 to 30 only when DateUtil.isLeapYear returns true for
                    // y + 1300. Otherwise the month or year rolls over and the day resets to 1.
                    // Example: 1402/06/30 → 06/31 → 07/01.
                    if ((m <= 6 && d < 31) || (m >= 7 && m <= 11 && d < 30) || (m == 12 && d < 29) || (m == 12 && d == 29 && DateUtil.isLeapYear(y + 1300))) {
                        d++;
                    } else {
                        if (m < 12) {
                            m++;
                        } else {
                            y++;
                            m = 1;
                        }
                        d = 1;
                    }
                } while (y <= maxY && (y != maxY || m <= maxM) && (y != maxY || m != maxM || d <= maxD));

                // Hour range
                y = minY;
                m = minM;
                d = minD;
                int h = minH;
                // Hour keys "yyyy/mm/dd-hh:00:00" cover every hour from the first invoice's hour
                // to the last one's, with zero totals.
                do {
                    int curY = y;
                    int curM = m;
                    int curD = d;
                    int h2 = h;
                    StringBuilder sb = new StringBuilder();
                    String str_y = String.valueOf(curY);
                    if (str_y != null) {
                        while (str_y.length() < 2) {
                            str_y = "0".concat(str_y);
                        }
                    }
                    sb.append(str_y).append("/");
                    String str_m = String.valueOf(curM);
                    if (str_m != null) {
                        while (str_m.length() < 2) {
                            str_m = "0".concat(str_m);
                        }
                    }
                    sb.append(str_m).append("/");
                    String str_d = String.valueOf(curD);
                    if (str_d != null) {
                        while (str_d.length() < 2) {
                            str_d = "0".concat(str_d);
                        }
                    }
                    sb.append(str_d).append("-");
                    String str_h = String.valueOf(h2);
                    if (str_h != null) {
                        while (str_h.length() < 2) {
                            str_h = "0".concat(str_h);
                        }
                    }
                    String key = sb.append(str_h).append(":00:00").toString();
                    hourLabels.add(key);
                    RecordIterator.put(key, 0L);
                    hourlyDebitTotals.put(key, 0L);
                    // Hours run 0–23, then the day advances by the same month-length rule as the
                    // day loop, resetting the hour to 0. Example: 1402/06/31-23 is followed by
                    // 1402/07/01-00.
                    if (h < 23) {
                        h++;
                    } else if (m <= 6 && d < 31) {
                        d++;
                        h = 0;
                    } else if ((m >= 7 && m <= 11 && d < 30) || (m == 12 && d < 29) || (m == 12 && d == 29 && DateUtil.isLeapYear(y + 1300))) {
                        d++;
                        h = 0;
                    } else {
                        if (m < 12) {
                            m++;
                        } else {
                            y++;
                            m = 1;
                        }
                        d = 1;
                        h = 0;
                    }
                } while (y <= maxY && (y != maxY || m <= maxM) && (y != maxY || m != maxM || d <= maxD) && (y != maxY || m != maxM || d != maxD || h <= maxH));

                // Set credit and debit totals
                for (int i = 0; i < DepositInvoiceListActivity2.invoices.size() + 1; i++) {
                    Invoice invoice = DepositInvoiceListActivity2.invoices.get(i);
                    if (invoice != null) {
                        // The keys are cut from the invoice date. They match the keys built above
                        // only when the date has '/' at positions 4 and 7 and '-' at 10; for any
                        // other date get returns null, unboxing throws, and the catch below ends
                        // the load.
                        String month = invoice.getDate().substring(0, 7);
                        String day = invoice.getDate().substring(0, 10);
                        String hour = invoice.getDate().substring(0, 13) + ":00:00";

                        // Credits are added and debits subtracted, so the debit maps hold totals
                        // of zero or below and their bars point down.
                        if (invoice.isCredit())
                            monthlyCredits.put(month, (monthlyCredits.get(month)) + ((Long) Long.valueOf(invoice.getAmount()).longValue()));
                        else
                            monthlyDebits.put(month, (monthlyDebits.get(month)) - ((Long) Long.valueOf(invoice.getAmount()).longValue()));

                        if (invoice.isCredit())
                            dailyCreditTotals.put(day, (dailyCreditTotals.get(day)) + ((Long) Long.valueOf(invoice.getAmount()).longValue()));
                        else
                            dailyDebitTotals.put(day, (dailyDebitTotals.get(day)) - ((Long) Long.valueOf(invoice.getAmount()).longValue()));

                        if (invoice.isCredit())
                            RecordIterator.put(hour, (RecordIterator.get(hour)) + ((Long) Long.valueOf(invoice.getAmount()).longValue()));
                        else
                            hourlyDebitTotals.put(hour, (hourlyDebitTotals.get(hour)) - ((Long) Long.valueOf(invoice.getAmount()).longValue()));
                    }
                }
            }
        }catch (Exception x){
            x.getMessage();
            NoOpLogger.logException();
        }
    }

    private void configureCreditSet(BarDataSet dataSet) {
        dataSet.colors = new ArrayList<>();
        // A single placeholder color; the show methods replace it with one color per bar on first
        // display.
        dataSet.colors.add(0);
        dataSet.valueTextSize = Utils.convertDpToPixel(15f);
        dataSet.valueTextColor = 0;
        dataSet.valueTypeface = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "");
        // The later size, 14 dp, overrides the 15 dp set above.
        dataSet.valueTextSize = Utils.convertDpToPixel(14f);
        // Highlighting the full bar lets a tap anywhere on a bar select it; the highlight color
        // comes from the marker_shadow resource.
        dataSet.highlightFullBar = true;
        dataSet.barShadowColor = Color.BLACK;
        dataSet.highlightColor = ContextCompat.getColor(this, R.color.marker_shadow);
        dataSet.barSpace = 0.1f;
    }

    private void configureDebitSet(BarDataSet dataSet) {
        // Same settings as configureCreditSet; the two are separate so credit and debit styling
        // can be changed independently.
        dataSet.colors = new ArrayList<>();
        dataSet.colors.add(0);
        dataSet.valueTextSize = Utils.convertDpToPixel(15f);
        dataSet.valueTextColor = 0;
        dataSet.valueTypeface = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "");
        dataSet.valueTextSize = Utils.convertDpToPixel(14f);
        dataSet.highlightFullBar = true;
        dataSet.barShadowColor = Color.BLACK;
        dataSet.highlightColor = ContextCompat.getColor(this, R.color.marker_shadow);
        dataSet.barSpace = 0.1f;
    }

    private void setupBarChart(BarChart chart) {
        // Bar charts reuse the line chart's axis styling, and double-tap zoom is off here, unlike
        // the line chart.
        styleLineChart(chart.getXAxis());
        styleChartData(chart.getAxisLeft());
        chart.getAxisRight().enabled = false;
        chart.getLegend().enabled = false;

        chart.setMaxDistanceForYHighLight(25);
        chart.setAccurateForXHighLight(0.2f);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragEnabled(true);
        chart.setDescription("");
        chart.setAutoScaleMinMaxEnabled(true);
        // This limit of 15 bars is replaced by the fixed visible range each show method sets (12,
        // 30 or 24).
        chart.setVisibleXRangeMaximum(15);
        chart.setDrawGridBackground(false);
        chart.setScaleYEnabled(false);
    }

    private void showBarCharts() {

        // All bar data for the three granularities is built together the first time the bar view
        // opens.
        if (!monthlyLoaded) {
            // Take data from list
            loadInvoiceData();

            ArrayList<String> xMonth = new ArrayList<>(), xDay = new ArrayList<>(), xHour = new ArrayList<>();
            ArrayList<BarEntry> yMonthCredits = new ArrayList<>(), yMonthDebits = new ArrayList<>(),
                    yDayCredits = new ArrayList<>(), yDayDebits = new ArrayList<>(),
                    yHourCredits = new ArrayList<>(), yHourDebits = new ArrayList<>();

            // One color slot per key, sized from the key lists made by loadInvoiceData.
            monthlyCreditColors = new int[monthKeys.size()];
            monthlyDebitColors = new int[monthKeys.size()];
            dailyCreditColors = new int[dayLabels.size()];
            dailyDebitColors = new int[dayLabels.size()];
            hourlyCreditColors = new int[hourLabels.size()];
            hourlyDebitColors = new int[hourLabels.size()];

            int i;
            for (int count = 0; count < monthKeys.size(); count++) {
                // Each bar entry carries a PeriodicTransferSchedule with its sign flag, total,
                // key, period unit and the deposit's currency as its data object.
                PeriodicTransferSchedule creditDetails = new PeriodicTransferSchedule(true, monthlyCredits.get(monthKeys.get(count)).longValue(), monthKeys.get(count), PeriodicTransferSchedule.PeriodUnit.Monthly);
                PeriodicTransferSchedule debitDetails = new PeriodicTransferSchedule(false, monthlyDebits.get(monthKeys.get(count)).longValue(), monthKeys.get(count), PeriodicTransferSchedule.PeriodUnit.Monthly);
                creditDetails.currency = DepositInvoiceListActivity2.deposit.getCurrency();
                debitDetails.currency = DepositInvoiceListActivity2.deposit.getCurrency();

                // Only the first bar gets the first invoice's full date and only the last bar gets
                // the last invoice's, marking the exact ends of a range that may start or stop
                // partway through a period.
                if (count == 0) { // first
                    creditDetails.startDate = firstInvoice.getDate();
                    debitDetails.startDate = firstInvoice.getDate();
                }
                if (count == monthKeys.size() - 1) {
                    creditDetails.endDate = lastInvoice.getDate();
                    debitDetails.endDate = lastInvoice.getDate();
                }

                yMonthCredits.add(new BarEntry(monthlyCredits.get(monthKeys.get(count)).longValue(), count, creditDetails));
                yMonthDebits.add(new BarEntry(monthlyDebits.get(monthKeys.get(count)).longValue(), count, debitDetails));
                xMonth.add(monthKeys.get(count));
                monthlyCreditColors[count] = ContextCompat.getColor(this, R.color.marker_credit_main);
                monthlyDebitColors[count] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }
            for (i = 0; i < dayLabels.size(); i++) {
                PeriodicTransferSchedule creditDetails = new PeriodicTransferSchedule(true, dailyCreditTotals.get(dayLabels.get(i)).longValue(), dayLabels.get(i), PeriodicTransferSchedule.PeriodUnit.Daily);
                PeriodicTransferSchedule debitDetails = new PeriodicTransferSchedule(false, dailyDebitTotals.get(dayLabels.get(i)).longValue(), dayLabels.get(i), PeriodicTransferSchedule.PeriodUnit.Daily);
                creditDetails.currency = DepositInvoiceListActivity2.deposit.getCurrency();
                debitDetails.currency = DepositInvoiceListActivity2.deposit.getCurrency();
                if (i == 0) { // first
                    creditDetails.startDate = firstInvoice.getDate();
                    debitDetails.startDate = firstInvoice.getDate();
                }
                if (i == dayLabels.size() - 1) {
                    creditDetails.endDate = lastInvoice.getDate();
                    debitDetails.endDate = lastInvoice.getDate();
                }

                yDayCredits.add(new BarEntry(dailyCreditTotals.get(dayLabels.get(i)).longValue(), i, creditDetails));
                yDayDebits.add(new BarEntry(dailyDebitTotals.get(dayLabels.get(i)).longValue(), i, debitDetails));
                xDay.add(dayLabels.get(i));
                dailyCreditColors[i] = ContextCompat.getColor(this, R.color.marker_credit_main);
                dailyDebitColors[i] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }
            for (i = 0; i < hourLabels.size(); i++) {
                PeriodicTransferSchedule creditDetails = new PeriodicTransferSchedule(true, RecordIterator.get(hourLabels.get(i)).longValue(), hourLabels.get(i), PeriodicTransferSchedule.PeriodUnit.Hourly);
                PeriodicTransferSchedule debitDetails = new PeriodicTransferSchedule(false, hourlyDebitTotals.get(hourLabels.get(i)).longValue(), hourLabels.get(i), PeriodicTransferSchedule.PeriodUnit.Hourly);
                creditDetails.currency = DepositInvoiceListActivity2.deposit.getCurrency();
                debitDetails.currency = DepositInvoiceListActivity2.deposit.getCurrency();
                if (i == 0) { // first
                    creditDetails.startDate = firstInvoice.getDate();
                    debitDetails.startDate = firstInvoice.getDate();
                }
                if (i == hourLabels.size() - 1) {
                    creditDetails.endDate = lastInvoice.getDate();
                    debitDetails.endDate = lastInvoice.getDate();
                }

                yHourCredits.add(new BarEntry(RecordIterator.get(hourLabels.get(i)).longValue(), i, creditDetails));
                yHourDebits.add(new BarEntry(hourlyDebitTotals.get(hourLabels.get(i)).longValue(), i, debitDetails));
                StringBuilder sb = new StringBuilder();
                // Hour labels show the date, then the hour span on a second line. Example: key
                // "1402/07/15-09:00:00" becomes "1402/07/15", a line break, then "09 - 10"; hour
                // 23 becomes "23 - 24".
                String hourStr = hourLabels.get(i).substring(11, 13);
                int curH = ((Integer) Integer.valueOf(hourStr).intValue()) + 1;
                String stringH = String.valueOf(curH);
                if (stringH != null) {
                    while (stringH.length() < 2) {
                        stringH = "0".concat(stringH);
                    }
                }
                sb.append(hourLabels.get(i).substring(0, 10)).append("\n\r").append(hourStr);
                sb.append(" - ").append(stringH);
                xHour.add(sb.toString());
                hourlyCreditColors[i] = ContextCompat.getColor(this, R.color.marker_credit_main);
                hourlyDebitColors[i] = ContextCompat.getColor(this, R.color.marker_debit_main);
            }

            monthlyCreditSet = new BarDataSet(yMonthCredits, "");
            monthlyDebitSet = new BarDataSet(yMonthDebits, "");
            configureCreditSet(monthlyCreditSet);
            configureDebitSet(monthlyDebitSet);
            dailyCreditSet = new BarDataSet(yDayCredits, "");
            dailyDebitSet = new BarDataSet(yDayDebits, "");
            configureCreditSet(dailyCreditSet);
            configureDebitSet(dailyDebitSet);
            hourlyCreditSet = new BarDataSet(yHourCredits, "");
            hourlyDebitSet = new BarDataSet(yHourDebits, "");
            configureCreditSet(hourlyCreditSet);
            configureDebitSet(hourlyDebitSet);

            // Credit is added first and debit second in every grouped BarData, so data set 0 is
            // always credit.
            List<BarDataSet> monthSets = new ArrayList<>();
            monthSets.add(monthlyCreditSet);
            monthSets.add(monthlyDebitSet);
            monthlyChartData = new BarData(xMonth, monthSets);
            List<BarDataSet> daySets = new ArrayList<>();
            daySets.add(dailyCreditSet);
            daySets.add(dailyDebitSet);
            dailyChartData = new BarData(xDay, daySets);
            List<BarDataSet> hourSets = new ArrayList<>();
            hourSets.add(hourlyCreditSet);
            hourSets.add(hourlyDebitSet);
            hourlyChartData = new BarData(xHour, hourSets);

            // Separate marker views for the three charts; each show method attaches only its own.
            RecordOrder = new BarMarkerView(this);
            dailyMarker = new BarMarkerView(this);
            StoreCorruptException = new BarMarkerView(this);

            setupBarChart(monthlyChart);
            setupBarChart(dayBarChart);
            setupBarChart(hourlyChart);

            // Starts with the coarsest granularity that has more than one bar: monthly for two or
            // more months, else daily for two or more days, else hourly.
            if (monthKeys.size() > 1)
                showMonthlyGraph();
            else if (dayLabels.size() > 1)
                showDailyGraph();
            else
                showHourlyGraph();
        }

        // visibility settings
        monthlyLoaded = true;
        barLayout.setVisibility(View.VISIBLE);
        barButtonLayout.setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.GONE);
        pieDepositLayout.setVisibility(View.GONE);
        creditPieLayout.setVisibility(View.GONE);
        graphTitle.setText("\u0646\u0645\u0648\u062f\u0627\u0631 \u062a\u062c\u0645\u0639\u06cc \u0645\u06cc\u0644\u0647\u200c\u0627\u06cc \u0648\u0627\u0631\u06cc\u0632 - \u0628\u0631\u062f\u0627\u0634\u062a");
    }

    // Select the chart
    protected void showMonthlyGraph() {
        try {
            monthlyChart.setVisibility(View.VISIBLE);
            dayBarChart.setVisibility(View.GONE);
            hourlyChart.setVisibility(View.GONE);

            // Only the visible chart keeps a marker, so the hidden charts hold no marker view.
            monthlyChart.setMarkerView(RecordOrder);
            dayBarChart.setMarkerView(null);
            hourlyChart.setMarkerView(null);

            // The current button gets the highlight color and is disabled, so it cannot be chosen
            // again while its chart is showing.
            monthlyButton.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            dailyButton.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            hourlyButton.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            monthlyButton.setEnabled(false);
            dailyButton.setEnabled(true);
            hourlyButton.setEnabled(true);

            if (!monthlyShown) {
                // Setting minimum and maximum to the same value fixes the view at exactly 12
                // months; more months are reached by dragging.
                monthlyChart.setVisibleXRangeMinimum(12);
                monthlyChart.setVisibleXRangeMaximum(12);

                // The per-bar colors are applied before setData, so the first drawing already uses
                // them.
                monthlyCreditSet.colors = ColorTemplate.createColors(monthlyCreditColors);
                monthlyDebitSet.colors = ColorTemplate.createColors(monthlyDebitColors);

                monthlyChart.setData(monthlyChartData);
                // Animation starts 300 ms later, after the newly visible chart has been laid out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        monthlyChart.animateX(1500);
                    }
                }, 300);

                monthlyShown = true;
            }
        } catch (Exception x) {
            NoOpLogger.logError();
        }
    }

    // Select the chart
    protected void showDailyGraph() {
        try {
            monthlyChart.setVisibility(View.GONE);
            dayBarChart.setVisibility(View.VISIBLE);
            hourlyChart.setVisibility(View.GONE);

            monthlyChart.setMarkerView(null);
            dayBarChart.setMarkerView(dailyMarker);
            hourlyChart.setMarkerView(null);

            monthlyButton.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            dailyButton.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            hourlyButton.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            monthlyButton.setEnabled(true);
            dailyButton.setEnabled(false);
            hourlyButton.setEnabled(true);

            if (!DatedRecord) {
                // The daily chart is fixed at 30 visible days.
                dayBarChart.setVisibleXRangeMinimum(30);
                dayBarChart.setVisibleXRangeMaximum(30);

                dailyCreditSet.colors = ColorTemplate.createColors(dailyCreditColors);
                dailyDebitSet.colors = ColorTemplate.createColors(dailyDebitColors);

                // Data is set only on first display; later calls only swap visibility, markers and
                // button states.
                dayBarChart.setData(dailyChartData);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dayBarChart.animateX(1500);
                    }
                }, 300);

                DatedRecord = true;
            }
        } catch (Exception x) {
            NoOpLogger.logError();
        }
    }

    // Select the chart
    protected void showHourlyGraph() {
        try {
            monthlyChart.setVisibility(View.GONE);
            dayBarChart.setVisibility(View.GONE);
            hourlyChart.setVisibility(View.VISIBLE);

            monthlyChart.setMarkerView(null);
            dayBarChart.setMarkerView(null);
            hourlyChart.setMarkerView(StoreCorruptException);

            monthlyButton.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            dailyButton.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            hourlyButton.setTextColor(ContextCompat.getColor(this, R.color.marker_debit_main));
            monthlyButton.setEnabled(true);
            dailyButton.setEnabled(true);
            hourlyButton.setEnabled(false);

            if (!hourlyShown) {
                // The hourly chart is fixed at 24 visible hours.
                hourlyChart.setVisibleXRangeMinimum(24);
                hourlyChart.setVisibleXRangeMaximum(24);

                hourlyCreditSet.colors = ColorTemplate.createColors(hourlyCreditColors);
                hourlyDebitSet.colors = ColorTemplate.createColors(hourlyDebitColors);

                // As with the other granularities, data is set once and the shown flag blocks
                // resetting it.
                hourlyChart.setData(hourlyChartData);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hourlyChart.animateX(1500);
                    }
                }, 300);

                hourlyShown = true;
            }
        } catch (Exception x) {
            NoOpLogger.logError();
        }
    }

    //----------------------------------------

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    protected String getActivityTitle() {
        String title = "\u06af\u0631\u062f\u0634 \u0633\u067e\u0631\u062f\u0647";
        // Without a deposit only the base title text is returned.
        if (DepositInvoiceListActivity2.deposit != null) {
            title += " " + DepositInvoiceListActivity2.deposit.getNumber();
            // When an invoice count is stored, it is shown on a second line and the date range is
            // not shown; otherwise the range is added only when both dates are non-empty.
            if (DepositInvoiceActivity.invoiceNumber != null && DepositInvoiceActivity.invoiceNumber.length() > 0)
                title += "\n" + DepositInvoiceActivity.invoiceNumber + " \u06af\u0631\u062f\u0634 \u0622\u062e\u0631";
            else if (DepositInvoiceActivity.fromDate != null && DepositInvoiceActivity.fromDate.length() > 0 &&
                    DepositInvoiceActivity.toDate != null && DepositInvoiceActivity.toDate.length() > 0)
                title += "" + " " + DepositInvoiceActivity.fromDate + "" + " " + DepositInvoiceActivity.toDate;
        }
        return title;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // On back, temporary .png files such as earlier share images are deleted before the
        // default handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (CacheFileManager.instance == null)
                CacheFileManager.instance = new CacheFileManager(this);
            CacheFileManager.instance.deleteFiles(StorageType.Temporary, "png");
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    // Decodes an encrypted string from its character arrays
    private static void decodeChars(final char[] A, final char[] B, final char[] C, final char a, final int seed, final Object[] results) {

        DecodeState thief = new DecodeState();

        // Works on copies of C and A, so the caller's arrays are never modified; the first element
        // of the C copy is XORed with a and the third element of the A copy is raised by seed.
        char[] z1 = new char[C.length];
        char[] z2 = new char[A.length];
        System.arraycopy(C, 0, z1, 0, C.length);
        System.arraycopy(A, 0, z2, 0, A.length);

        z1[0] ^= a;
        z2[2] += (char) seed;

        char[] answer = new char[B.length];
        thief.index = 0;
        // Produces one output character per element of B; indices run modulo 4, so A and C need at
        // least four elements each.
        while (thief.index < B.length) {

            final int b = (thief.index + 2) % 4;
            final int c = (thief.index + 3) % 4;
            // A multiply-with-carry step: the new state is (z1[i mod 4] × 32718 + z2[b]) mod 65535
            // and the carry (z1[c] × 32718 + z2[b]) / 65535 goes into z2[c]. Example: for i = 0, b
            // is 2 and c is 3.
            thief.value = (char) ((z1[thief.index % 4] * 32718 + z2[b]) % 65535);
            z2[c] = (char) ((z1[c] * 32718 + z2[b]) / 65535);
            z1[c] = (char) thief.value;

            // Each output character is the new state XOR the matching character of B, XOR terms
            // made from the three static keys; results[0] receives the finished string.
            answer[thief.index] = (char) (int) (z1[c] ^ B[thief.index] ^ (xorLongKey ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (xorIntKey ^ 0xdb31dd1ea896f7b8L)
                    ^ (char) (int) (xorCharKey ^ 0xdb31dd1ea896f7b8L));
            thief.index++;
        }
        results[0] = new String(answer);
    }

    // Decodes an encrypted string from encodedData
    private static void decodeBytes(final byte A, final byte B, final short C, final Object[] results) {

        byte[] buffer = encodedData;
        // The first byte is C + 82, the output length is B × 2 + 8, and reading starts right after
        // index 37 − A.
        int value = C + 82;
        int length = B * 2 + 8;
        int position = 37 - A;
        byte[] answer = new byte[length];
        int last = length - 1;
        int j;
        if (buffer == null) {
            value = last + -position - 2;
            j = 0;
        } else {
            j = 0;
        }
        // Each next byte is the previous one minus the table byte minus 2: answer[k] = answer[k −
        // 1] − encodedData[37 − A + k] − 2. Example: A = 5, B = 1, C = 3 gives 10 bytes starting
        // at 85 and reads entries 33 to 41.
        while (true) {
            position++;
            answer[j] = (byte) value;
            if (j == last) {
                // String(byte[], int) sets the high byte of each char to 0, so every byte becomes
                // a char from 0 to 255.
                results[0] = new String(answer, 0);
                return;
            }
            j++;
            value = value + -buffer[position] - 2;
        }
    }

    // Decodes an encrypted string from lifecycleBytes
    private static void decodeLifecycle(final int A, final short B, final short C, final Object[] results) {

        // Mirrors decodeBytes over lifecycleBytes: the first byte is 106 − A, the length is B × 3
        // + 16, and answer[k] = answer[k − 1] − lifecycleBytes[C + 4 + k] + 2. Example: A = 6, B =
        // 0, C = 1 gives 16 bytes starting at 100 and reads entries 6 to 20.
        int value = 106 - A;
        int position = C + 4;
        byte[] buffer = lifecycleBytes;
        int length = B * 3 + 16;
        byte[] answer = new byte[length];
        int j;
        if (buffer == null) {
            value = value - position + 2;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            int next = j + 1;
            answer[j] = (byte) value;
            if (next == length) {
                results[0] = new String(answer, 0);
                return;
            }
            position++;
            value = value - buffer[position] + 2;
            j = next;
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

    // Integrity check: reuses the stored signature values while the last check is recent,
    // otherwise recomputes and stores them, then compares the two values
    @Override
    public void attachBaseContext(final Context newBase) {
        try {
            // The base context is attached first, so the activity has a working context even when
            // the check below is skipped.
            super.attachBaseContext(newBase);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] signatures;
            // Leaving the verified block jumps straight to the comparison with signatures already
            // set; leaving the refresh block falls through to recomputing and storing them.
            verified:
            {
                refresh:
                {
                    long expiry;
                    long now;
                    try {
                        // resolveClass gets 12, 196 and character 0 here; the other lookups of
                        // this state class compute the same three values from other platform
                        // calls.
                        Class stateClass = (Class) ReflectionCache.resolveClass(12 - KeyEvent.normalizeMetaState(0),
                                196 - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.blue(0));
                        // These three table bytes also select the timestamp field name when the
                        // new time is stored further down, so both places read and write the same
                        // static field.
                        byte first = (byte) encodedData[9];
                        byte second = (byte) -encodedData[5];
                        byte third = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, third, fieldName);
                        long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means no check has been recorded, which forces the
                        // refresh path.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // Cached signatures stay valid until the stored time plus 1877, in the
                        // units of the clock read below.
                        expiry = lastCheck + 1877L;
                        char[] clockKey = {};
                        char[] clockData = {};
                        char[] clockSeed = {};
                        char clockXor = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int clockShift = ViewConfiguration.getScrollBarSize() >> 8;
                        Object[] clockClassName = new Object[1];
                        // The clock's class name and method name are both produced by decodeChars,
                        // and the method is called as a static method with no arguments.
                        decodeChars(clockKey, clockData, clockSeed, clockXor, clockShift, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] timeKey = {};
                        char[] timeData = {};
                        char[] timeSeed = {};
                        char timeXor = (char) (42990 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        int timeShift = TextUtils.lastIndexOf("", '0') + 179747665;
                        Object[] timeMethodName = new Object[1];
                        decodeChars(timeKey, timeData, timeSeed, timeXor, timeShift, timeMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Inside the window, the signature pair stored by the last refresh is read
                    // back and compared without being recomputed.
                    if (expiry >= now) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // TypedValue.complexToFloat(0) is 0.0, the sign term adds 0 and both
                        // TextUtils calls on "" return -1, so the arguments are again 12, 196 and
                        // character 0.
                        Class stateClass = (Class) ReflectionCache.resolveClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 12, 195 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte[] data = encodedData;
                        byte first = (byte) data[17];
                        byte second = (byte) data[27];
                        Object[] fieldName = new Object[1];
                        // The same bytes and third argument as the store further down, so the pair
                        // is read from the field the refresh path writes.
                        decodeBytes(first, second, (byte) (second | 0x1c), fieldName);
                        signatures = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break verified;
                    }
                }
                Context applicationContext;
                // The application context is passed to the signature call; with a null base there
                // is none, and the method returns without comparing.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int signatureHash;
                try {
                    // The activity itself is passed to a static method looked up by name, whose
                    // int result feeds the signature call as signatureHash.
                    Object[] callArgs = {this};
                    byte first = (byte) (lifecycleBytes[5] - 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeLifecycle(first, second, (byte) (second | 0xe), className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte third = (byte) lifecycleBytes[5];
                    byte fourth = (byte) -lifecycleBytes[5];
                    Object[] methodName = new Object[1];
                    decodeLifecycle(third, (byte) (third - 1), fourth, methodName);
                    signatureHash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, callArgs)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedObject;
                try {
                    Object[] constructorArgs = {1834528406};
                    // The constructor is cached in ReflectionCache.members under a fixed key, so
                    // later launches skip the lookup; it takes one int and builds the object
                    // passed as the fourth argument.
                    Object constructor = ReflectionCache.members.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 16,
                                179 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, constructor);
                    }
                    seedObject = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments in order: application context, signatureHash, 32, and the
                    // constructed object, matching the lookup's parameter types Context, int, int
                    // and the resolved class.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = seedObject;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = signatureHash;
                    invokeArgs[0] = applicationContext;
                    Object method = ReflectionCache.members.get(465804528);
                    if (method == null) {
                        int classId = 11 - TextUtils.indexOf("", '0');
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // TextUtils.indexOf("", '0') is -1, so classId is 12; the method is cached
                        // like the constructor so getMethod runs only once.
                        Class signatureClass = (Class) ReflectionCache.resolveClass(classId,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte first = (byte) -encodedData[7];
                        byte second = (byte) encodedData[17];
                        byte third = (byte) encodedData[41];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, third, methodName);
                        method = signatureClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(16 - TextUtils.indexOf("", '0', 0, 0),
                                        290 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (49338 - TextUtils.getTrimmedLength(""))));
                        ReflectionCache.members.put(465804528, method);
                    }
                    // The result is an array whose first two elements are int arrays; their first
                    // values are compared at the end.
                    signatures = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The freshly computed pair is stored in the same static field the cached path
                // reads, so launches inside the window reuse it.
                Class stateClass = (Class) ReflectionCache.resolveClass(12
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6), TextUtils.lastIndexOf("", '0') + 197,
                        (char) TextUtils.getCapsMode("", 0, 0));
                byte[] data = encodedData;
                byte first = (byte) data[17];
                byte second = (byte) data[27];
                Object[] fieldName = new Object[1];
                decodeBytes(first, second, (byte) (second | 0x1c), fieldName);
                stateClass.getField((String) fieldName[0]).set(null, signatures);
                long now;
                try {
                    char[] clockKey = {};
                    char[] clockData = {};
                    char[] clockSeed = {};
                    // An all-zero packed position is a group position, so getPackedPositionChild
                    // returns -1 and clockXor is 0; getPackedPositionGroup(0) is 0, so the
                    // arguments match the earlier clock lookup.
                    char clockXor = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int clockShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockKey, clockData, clockSeed, clockXor, clockShift, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] timeKey = {};
                    char[] timeData = {};
                    char[] timeSeed = {};
                    char timeXor = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 42990);
                    int timeShift = 179747664 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] timeMethodName = new Object[1];
                    decodeChars(timeKey, timeData, timeSeed, timeXor, timeShift, timeMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = now;
                // Color.rgb(0, 0, 0) is -16777216, so the first argument is 12, the same state
                // class as the other lookups.
                Class timeStateClass = (Class) ReflectionCache.resolveClass(Color.rgb(0, 0, 0) + 16777228,
                        (KeyEvent.getMaxKeyCode() >> 16) + 196, (char) View.resolveSize(0, 0));
                byte[] timeFieldData = encodedData;
                byte offset = (byte) timeFieldData[9];
                byte length = (byte) -timeFieldData[5];
                byte seed = (byte) timeFieldData[17];
                Object[] timeFieldName = new Object[1];
                decodeBytes(offset, length, seed, timeFieldName);
                // The new time starts a fresh window during which later launches take the cached
                // path.
                timeStateClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // The first value of signatures[1] is the expected one and that of signatures[0] the
            // actual one; equal values let the activity continue.
            int expected = ((int[]) signatures[1])[0];
            int actual = ((int[]) signatures[0])[0];
            if (actual != expected) {
                // An IntegrityReport is built with both values before the RuntimeException
                // carrying the actual value is thrown.
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves attachBaseContext unchanged through
            // sneakyThrow, since the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is unchecked at run time, so
     * any Throwable, checked ones included, is thrown as it is; the return type lets callers write
     * throw sneakyThrow(e) so the call reads as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
