/*
 * Shows the details of one transaction report with source and destination deposits, amount and
 * status: it asks the view model for the report by numeric id or by tracking key, and the observer
 * set up in onScreenReady stores each delivered report in the static reportDetails, reveals the
 * gap view and picks a status watermark. The layout callbacks initLayout, resetLayout and
 * isSharingEnabled all read that static field, so a report must have arrived first or they throw
 * an uninitialized-property error. setupViews must run before the first report, because the
 * observer reads gapView. attachBaseContext adds a reflective check that compares two checksum
 * values, reusing stored results within a time window, and throws on a mismatch.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;
import mobile.banking.viewmodel.ReportDetailsViewModel;

import o.NoOpLogger;
import support.ReflectionCache;
import support.ReportStatus;
import o.DigitalTransaction;
import o.UiUtils;
import kotlin.Unit;
import support.ChecksumMismatch;
import support.DecodeState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DigitalReportDetailsActivity extends Hilt_DigitalReportDetailsActivity {
    /**
     * Flags and key for decodeString, assigned by initStatics from the static block. useByteInput
     * is tested before useCharInput, so with both true only the byte path runs.
     */
    private static boolean useCharInput;
    private static int charKey;
    private static boolean useByteInput;
    /**
     * Lookup table for decodeString; each entry is XORed with the low 16 bits of a fixed long
     * constant before use.
     */
    private static char[] charTable;
    /**
     * Delta table read by decodeMemberName; attachBaseContext reads it at indices 1, 5, 17, 26, 27
     * and 40, so a non-empty table needs at least 41 entries.
     */
    public static final byte[] memberNameData = {};
    public static final int MEMBER_NAME_SEED;
    /**
     * Delta table read by decodeHelperName; attachBaseContext builds the decode seeds from its
     * entry 5.
     */
    private static byte[] helperNameData;
    public static final int HELPER_NAME_SEED;
    /**
     * Spacer that stays hidden until a report arrives; set in setupViews through setGap and read
     * by the report observer.
     */
    public View gapView;
    public static final Marker marker = new Marker((byte) 0);
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them;
     * holds the last report the view model delivered and stays null until the first delivery.
     */
    public static DigitalTransaction reportDetails = null;

    public final void setGap(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        this.gapView = view;
    }

    @Override
    protected final void onConnectionFailed() {
        // Reloads the report: a positive report id takes priority; otherwise a non-empty request
        // id is used as the tracking key. With neither, or with no view model, nothing is
        // requested.
        if (getReportId() > 0) {
            ReportDetailsViewModel viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.loadDetailsById(getReportId());
                return;
            }
            return;
        }
        // isEmpty is true for a null or zero-length request id, so an empty string never reaches
        // loadDetailsByKey.
        boolean isEmpty = true;
        CharSequence charSequence = (CharSequence) getRequestId();
        if (charSequence != null && charSequence.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return;
        }
        ReportDetailsViewModel viewModel2 = getViewModel();
        if (viewModel2 != null) {
            String trackingCode = getRequestId();
            Intrinsics.checkNotNull((Object) trackingCode);
            viewModel2.loadDetailsByKey(trackingCode);
        }
    }

    @Override
    protected final String getActivityTitle() {
        // A check on a string literal cannot fail; the method returns the same fixed title on
        // every call.
        Intrinsics.checkNotNullExpressionValue("\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647", "");
        return "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647";
    }

    @Override
    protected final void setReportLayout() {
        setContentView(R.layout.activity_report_main);
    }

    @Override
    public final void onScreenReady() {
        super.onScreenReady();
        // With a null view model or null liveData nothing is subscribed, and reportDetails stays
        // unset.
        ReportDetailsViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData<DigitalTransaction> liveData = viewModel.liveData;
            if (liveData != null) {
                // Arity-1 Kotlin lambda (hence super(1)); it returns Unit.INSTANCE, as a
                // Unit-returning Kotlin function must.
                final class ReportObserver extends Lambda implements Function1 {
                    /**
                     * Holds the activity so the callback can reach its progress, gap and watermark
                     * views.
                     */
                    private DigitalReportDetailsActivity activity;

                    @Override // kotlin.jvm.functions.Function1
                    public final Object invoke(Object value) {
                        DigitalTransaction report = (DigitalTransaction) value;
                        Marker companion = DigitalReportDetailsActivity.marker;
                        // A null report throws here, before reportDetails is changed.
                        Intrinsics.checkNotNull(report);
                        Intrinsics.checkNotNullParameter(report, "");
                        // Stored before the views are touched, so layout callbacks that read
                        // reportDetails see this report.
                        DigitalReportDetailsActivity.reportDetails = report;
                        this.activity.dismissProgress();
                        View view = this.activity.gapView;
                        if (view == null) {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // assignment after it never runs; reaching it means setupViews did not
                            // set gapView.
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            view = null;
                        }
                        view.setVisibility(View.VISIBLE);
                        String status = report.status;
                        // A null status leaves the watermark view as it was.
                        if (status != null) {
                            AbstractReportDBActivity reportActivity = this.activity;
                            View watermark = reportActivity.placeholderView;
                            // ReportStatus.valueOf runs outside the try below, so only exceptions
                            // raised while setting the watermark are caught.
                            ReportStatus reportStatus = ReportStatus.valueOf(status);
                            if (watermark != null && reportStatus != null) {
                                try {
                                    // FAILED, DONE and UNCERTAIN each show the watermark with
                                    // their own drawable; any other status leaves its visibility
                                    // and background unchanged.
                                    switch (reportStatus) {
                                        case FAILED:
                                            watermark.setVisibility(View.VISIBLE);
                                            watermark.setBackground(ContextCompat.getDrawable(reportActivity,
                                                    R.drawable.report_unsuccess_watermark));
                                            break;
                                        case DONE:
                                            watermark.setVisibility(View.VISIBLE);
                                            watermark.setBackground(ContextCompat.getDrawable(reportActivity,
                                                    R.drawable.report_success_watermark));
                                            break;
                                        case UNCERTAIN:
                                            watermark.setVisibility(View.VISIBLE);
                                            watermark.setBackground(ContextCompat.getDrawable(reportActivity,
                                                    R.drawable.report_not_certain_watermark));
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (Exception e) {
                                    // A failure while setting the drawable is only passed to
                                    // NoOpLogger.log(), and the observer still returns normally.
                                    e.getMessage();
                                    NoOpLogger.log();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    ReportObserver(DigitalReportDetailsActivity activity) {
                        super(1);
                        this.activity = activity;
                    }
                }
                // Registered with this activity as lifecycle owner, so LiveData delivers only
                // while the activity is at least started and removes the observer when it is
                // destroyed. Each run of onScreenReady creates a new ReportObserver and registers
                // it alongside any earlier one.
                liveData.observe(this, new DigitalReportDetailsActivity$ObserverWrapper(new ReportObserver(this)));
            }
        }
    }

    @Override
    protected final void setupViews() {
        // All steps share one try, so a failure at any step, such as a missing view id, skips the
        // remaining steps and is only logged; gapView may then stay unset and the report observer
        // will throw.
        try {
            super.setupViews();
            // placeholderView is the field the report observer uses for the status watermark.
            placeholderView = findViewById(R.id.watermarkView);
            View foundGap = findViewById(R.id.gap);
            Intrinsics.checkNotNullExpressionValue(foundGap, "");
            setGap(foundGap);
            View view = this.gapView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                view = null;
            }
            // Hidden here and made visible by the observer once the first report arrives.
            view.setVisibility(View.GONE);
            TextView lastStatusView = getReportTraceButton();
            if (lastStatusView != null) {
                lastStatusView.setText("\u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a");
            }
            UiUtils.applyRefreshStyle(this, (TextView) getReportTraceButton(), R.drawable.empty, R.drawable.refresh_white);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void initLayout(LinearLayout linearLayout) {
        String statusText;
        Intrinsics.checkNotNullParameter(linearLayout, "");
        DigitalTransaction report = reportDetails;
        if (report == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            report = null;
        }
        // Rows are appended in this order: transaction number, the rows added by resetLayout,
        // transaction id, reference number, tracking number, status text, extra info, and last
        // either the description or the optional detail. Each position is the current child count,
        // so every row goes at the end.
        UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634", report.transactionNumber, linearLayout.getChildCount(), 0, 0, true, false, false);
        // resetLayout is called mid-list, so its deposit, mobile, amount and destination-detail
        // rows come right after the transaction number row.
        resetLayout(linearLayout);
        DigitalTransaction idReport = reportDetails;
        if (idReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            idReport = null;
        }
        UiUtils.addRow(linearLayout, "\u0634\u0646\u0627\u0633\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634", idReport.transactionId, linearLayout.getChildCount(), 0, 0, true, false, false);
        DigitalTransaction referenceReport = reportDetails;
        if (referenceReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            referenceReport = null;
        }
        UiUtils.addRow(linearLayout, "", referenceReport.referenceNumber, linearLayout.getChildCount(), 0, 0, true, false, false);
        DigitalTransaction trackingReport = reportDetails;
        if (trackingReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            trackingReport = null;
        }
        UiUtils.addRow(linearLayout, "", trackingReport.trackingNumber, linearLayout.getChildCount(), 0, 0, true, false, false);
        DigitalTransaction statusReport = reportDetails;
        if (statusReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            statusReport = null;
        }
        String status = statusReport.status;
        // Maps the status to a label: the uncertain, failed and done statuses each get a fixed
        // text, and any other value leaves statusText null, so that row is added with null text.
        if (Intrinsics.areEqual((Object) status, (Object) getUncertainStatus())) {
            statusText = "\u062b\u0628\u062a \u0634\u062f\u0647";
        } else if (Intrinsics.areEqual((Object) status, (Object) getFailedStatus())) {
            statusText = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0646\u0627\u0645\u0648\u0641\u0642";
        } else {
            statusText = Intrinsics.areEqual((Object) status, (Object) getDoneStatus()) ? "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642" : null;
        }
        UiUtils.addRow(linearLayout, "", statusText, linearLayout.getChildCount(), 0, 0, true, false, false);
        DigitalTransaction extraReport = reportDetails;
        if (extraReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            extraReport = null;
        }
        UiUtils.addRow(linearLayout, "", extraReport.extraInfo, linearLayout.getChildCount(), 0, 0, true, false, false);
        Intrinsics.checkNotNullParameter(linearLayout, "");
        DigitalTransaction descriptionReport = reportDetails;
        DigitalTransaction detailReport = null;
        if (descriptionReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            descriptionReport = null;
        }
        // The description takes precedence: when it is non-null the method returns after its row,
        // and optionalDetail is shown only when the description is null and optionalDetail is
        // non-null.
        if (descriptionReport.description != null) {
            DigitalTransaction descriptionSource = reportDetails;
            if (descriptionSource == null) {
                // This call throws, so detailReport is still null only on a path that never
                // reaches the addRow below.
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                detailReport = descriptionSource;
            }
            UiUtils.addRow(linearLayout, "", detailReport.description, linearLayout.getChildCount(), 0, 0, true, false, false);
            return;
        }
        DigitalTransaction optionalReport = reportDetails;
        if (optionalReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            optionalReport = null;
        }
        if (optionalReport.optionalDetail != null) {
            DigitalTransaction optionalSource = reportDetails;
            if (optionalSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                detailReport = optionalSource;
            }
            UiUtils.addRow(linearLayout, "", detailReport.optionalDetail, linearLayout.getChildCount(), 0, 0, true, false, false);
        }
    }

    @Override
    protected final boolean isSharingEnabled() {
        DigitalTransaction report = reportDetails;
        if (report == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            report = null;
        }
        // Sharing is refused only for the uncertain status; failed, done and any other status
        // allow it. Throws if no report has arrived yet.
        return !Intrinsics.areEqual((Object) report.status, (Object) getUncertainStatus());
    }

    @Override
    protected final void resetLayout(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "");
        // The superclass rows come first, then five rows are appended; the amount row carries the
        // R.drawable.green_rial icon.
        super.resetLayout(linearLayout);
        DigitalTransaction sourceReport = reportDetails;
        DigitalTransaction detailsReport = null;
        if (sourceReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            sourceReport = null;
        }
        UiUtils.addRow(linearLayout, "\u0633\u067e\u0631\u062f\u0647 \u0645\u0628\u062f\u0627", sourceReport.sourceDeposit, linearLayout.getChildCount(), 0, 0, true, false, false);
        DigitalTransaction destinationReport = reportDetails;
        if (destinationReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            destinationReport = null;
        }
        UiUtils.addRow(linearLayout, "\u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f", destinationReport.destinationDeposit, linearLayout.getChildCount(), 0, 0, true, false, false);
        DigitalTransaction mobileReport = reportDetails;
        if (mobileReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            mobileReport = null;
        }
        UiUtils.addRow(linearLayout, "\u0645\u0648\u0628\u0627\u06cc\u0644 \u0645\u0642\u0635\u062f", mobileReport.destinationMobile, linearLayout.getChildCount(), 0, 0, true, false, false);
        DigitalTransaction amountReport = reportDetails;
        if (amountReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            amountReport = null;
        }
        UiUtils.addRow(linearLayout, "\u0645\u0628\u0644\u063a \u0627\u0646\u062a\u0642\u0627\u0644", amountReport.amount, linearLayout.getChildCount(), R.drawable.green_rial, 0, true, false, false);
        DigitalTransaction currentReport = reportDetails;
        if (currentReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            detailsReport = currentReport;
        }
        UiUtils.addRow(linearLayout, "\u0645\u0634\u062e\u0635\u0627\u062a \u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f", detailsReport.destinationDetails, linearLayout.getChildCount(), 0, 0, true, false, false);
    }

    // Decodes an obfuscated string from one of the index inputs into result[0].
    private static void decodeString(int offset, char[] charInput, byte[] byteInput, int[] intInput, Object[] result) {
        // Walks the chosen input from its last element to its first, so output char i comes from
        // input[length-1-i]; each element, shifted by offset, indexes the decoded table, and the
        // key is subtracted from the entry. Example with a byte input of length 3: chars[0] uses
        // byteInput[2] + offset and chars[2] uses byteInput[0] + offset.
        DecodeState state = new DecodeState();
        char[] table = DigitalReportDetailsActivity.charTable;
        if (table != null) {
            int length = table.length;
            char[] decodedTable = new char[length];
            for (int index = 0; index < length; index++) {
                // The XOR is done in long; casting to int and then to char keeps only the
                // constant's low 16 bits.
                decodedTable[index] = (char) (int) (table[index] ^ 0xc9d7e817d5dabf40L);
            }
            table = decodedTable;
        }
        // The key is the low 32 bits of the same constant XORed with charKey; the subtraction
        // below wraps to 16 bits in the char cast.
        int key = (int) (0xc9d7e817d5dabf40L ^ charKey);
        // The byte path adds offset to each index, while the char and int paths subtract it.
        if (useByteInput) {
            state.length = byteInput.length;
            char[] chars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                chars[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset]
                        - key);
                state.index++;
            }
            // An empty input gives an empty string without reading the table.
            result[0] = new String(chars);
            return;
        }
        if (useCharInput) {
            state.length = charInput.length;
            char[] chars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                chars[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset]
                        - key);
                state.index++;
            }
            result[0] = new String(chars);
            return;
        }
        state.length = intInput.length;
        char[] chars = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            chars[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset]
                    - key);
            state.index++;
        }
        result[0] = new String(chars);
    }

    // Decodes an obfuscated member name from memberNameData into result[0].
    private static void decodeMemberName(byte start, int lengthSeed, byte valueSeed, Object[] result) {
        // Builds a string of 28 - 2*lengthSeed bytes: the first is 111 - valueSeed, and each later
        // one adds data[position] - 2 to the previous, reading data from index start + 5 onward.
        // Example: start 0 and lengthSeed 12 give 4 bytes, built with data[5], data[6] and
        // data[7].
        int length = 28 - lengthSeed * 2;
        int value = 111 - valueSeed;
        byte[] data = memberNameData;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int count;
        // With null data the first byte becomes position + length - 2 instead of 111 - valueSeed.
        if (data == null) {
            int previous;
            length = previous = length;
            count = 0;
            value = position + previous - 2;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            position++;
            if (next == length) {
                // The String constructor with high byte 0 maps each byte to the char of its
                // unsigned value, so every char is at most 0xFF.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            count = next;
            // value accumulates in an int and is cut to its low 8 bits only when stored in bytes.
            value = value + delta - 2;
        }
    }

    /**
     * Sets decodeString's key, table and flags; called once from the static block after the seeds
     * and helperNameData are assigned.
     */
    static void initStatics() {
        charKey = -707084332;
        useCharInput = true;
        charTable = new char[]{};
        useByteInput = true;
    }

    // Decodes an obfuscated class or method name from helperNameData into result[0].
    private static void decodeHelperName(short lengthSeed, int valueSeed, byte positionSeed, Object[] result) {
        // Produces 2*lengthSeed + 16 bytes starting from valueSeed + 105; each later byte adds
        // data[position] + 2, reading data from index 19 - 15*positionSeed onward. Example:
        // lengthSeed 0 and positionSeed 1 give 16 bytes built with data[4] through data[18].
        byte[] data = helperNameData;
        int value = valueSeed + 105;
        int position = 19 - positionSeed * 15;
        int length = lengthSeed * 2 + 16;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int count;
        // With null data the start value gains the initial position plus 2, and reading begins one
        // index later.
        if (data == null) {
            int previous = position;
            count = 0;
            position++;
            value = value + previous + 2;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (count == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            count++;
            // Unlike decodeMemberName, reading starts at the computed position itself, not one
            // past it.
            byte delta = data[position];
            position++;
            value = value + delta + 2;
        }
    }

    // Reflective integrity check; reuses the cached result while it is fresh and throws on a mismatch.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The base context is attached before any check, so the activity has its context even
            // if a later step throws.
            super.attachBaseContext(context);
            if (memberNameData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Labelled blocks: breaking out of refresh recomputes and stores the results, while
            // breaking out of cached jumps straight to the comparison with stored results.
            cached: {
                refresh: {
                    long validUntil;
                    long now;
                    try {
                        // Each lookup argument is an expression over platform calls with fixed
                        // inputs; for example View.resolveSize(0, 0) returns 0 for an unspecified
                        // measure spec, so the second argument is 196.
                        Class holderClass = (Class) ReflectionCache.lookup((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 12, View.resolveSize(0, 0) + 196,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte first = (byte) memberNameData[27];
                        byte second = (byte) memberNameData[17];
                        Object[] fieldName = new Object[1];
                        decodeMemberName(first, second, (byte) (second | 0x1d), fieldName);
                        // Reads a static long stamp of the last check; -1 means no results are
                        // stored yet and forces a refresh.
                        long checkedAt = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (checkedAt == -1L) {
                            break refresh;
                        }
                        // Stored results stay valid for 2011 units of the reflected clock after
                        // the stamp; for example, a stamp of 5000 is reused while the clock reads
                        // at most 7011.
                        validUntil = checkedAt + 2011L;
                        int classOffset = View.resolveSize(0, 0) + 127;
                        byte[] classInput = {};
                        Object[] className = new Object[1];
                        decodeString(classOffset, null, classInput, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte[] methodInput = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodOffset, null, methodInput, null, methodName);
                        // The clock class and its static no-argument method are named by
                        // decodeString, and the method's Long result is taken as now.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure becomes a bare RuntimeException with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    // Inside the window, the stored results array is read from a static field and
                    // the recomputation below is skipped.
                    if (validUntil >= now) {
                        // ImageFormat.getBitsPerPixel(0) is -1 for the unknown format and
                        // MeasureSpec.getSize(0) is 0, so these arguments are 12, 196 and char 0.
                        Class holderClass = (Class) ReflectionCache.lookup(11
                                - ImageFormat.getBitsPerPixel(0), 196 - View.MeasureSpec.getSize(0),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte[] data = memberNameData;
                        byte first = (byte) (data[40] + 1);
                        byte second = (byte) data[26];
                        byte third = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeMemberName(first, second, third, fieldName);
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null context, or one whose application context is null, ends the method
                // without any comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checksum;
                try {
                    Object[] args = {this};
                    byte first = (byte) (helperNameData[5] + 1);
                    byte second = (byte) -helperNameData[5];
                    Object[] className = new Object[1];
                    decodeHelperName(first, second, (byte) (second - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte third = (byte) (helperNameData[5] + 1);
                    byte fourth = (byte) -helperNameData[5];
                    Object[] methodName = new Object[1];
                    decodeHelperName(third, (byte) third, fourth, methodName);
                    // The checksum comes from a static method, taking one Object, on a class named
                    // by decodeHelperName; this activity is the argument.
                    checksum = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps reflection wrappers such as InvocationTargetException so the
                    // callee's own exception propagates; a throwable without a cause is rethrown
                    // as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {-1201160155};
                    // The int constructor of a looked-up class is cached under a fixed key, so
                    // later calls skip the reflective lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int nameIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
                        int nameOffset = 180 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression yields
                        // char 0.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        constructor = ((Class) ReflectionCache.lookup(nameIndex, nameOffset,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Filled in reverse but passed in parameter order: application context,
                    // checksum, 32, then the key object.
                    Object[] args = new Object[4];
                    args[3] = keyObject;
                    args[2] = 32;
                    args[1] = checksum;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        int nameIndex = 12 - (ViewConfiguration.getTouchSlop() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class checkClass = (Class) ReflectionCache.lookup(nameIndex,
                                197 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) memberNameData[1];
                        byte second = (byte) memberNameData[5];
                        Object[] methodName = new Object[1];
                        decodeMemberName(first, second, (byte) (second + 4), methodName);
                        // The fourth parameter type is itself looked up, so the signature is
                        // Context, int, int and that looked-up type; the method is cached like the
                        // constructor above.
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.lookup(TextUtils.getOffsetAfter("", 0)
                                + 17, TextUtils.indexOf("", '0') + 292,
                                (char) (49338 - (ViewConfiguration.getScrollDefaultDelay() >> 16))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The result is an Object[] whose first two elements are int arrays, compared
                    // at the end of this method.
                    results = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class storeClass = (Class) ReflectionCache.lookup(12
                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 196,
                        (char) ExpandableListView.getPackedPositionGroup(0L));
                byte[] storeData = memberNameData;
                byte storeFirst = (byte) (storeData[40] + 1);
                byte storeSecond = (byte) storeData[26];
                byte storeThird = (byte) storeData[17];
                Object[] resultsField = new Object[1];
                decodeMemberName(storeFirst, storeSecond, storeThird, resultsField);
                // Stores the fresh results in the same static field the cached path reads; the
                // stamp written below lets later calls within the window reuse them.
                storeClass.getField((String) resultsField[0]).set(null, results);
                long now;
                try {
                    int classOffset = TextUtils.lastIndexOf("", '0') + 128;
                    byte[] classInput = {};
                    Object[] className = new Object[1];
                    decodeString(classOffset, null, classInput, null, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodOffset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    byte[] methodInput = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, null, methodInput, null, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed to Long because Field.set takes an Object; the cached path reads it back
                // with getLong.
                Long checkedAt = now;
                int stampIndex = ExpandableListView.getPackedPositionGroup(0L) + 12;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class stampClass = (Class) ReflectionCache.lookup(stampIndex,
                        197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) Color.red(0));
                byte[] stampData = memberNameData;
                byte stampFirst = (byte) stampData[27];
                byte stampSecond = (byte) stampData[17];
                Object[] stampField = new Object[1];
                decodeMemberName(stampFirst, stampSecond, (byte) (stampSecond | 0x1d), stampField);
                stampClass.getField((String) stampField[0]).set(null, checkedAt);
            }
            // Entry 1 holds the expected value and entry 0 the actual one; only the first element
            // of each int array is compared.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                new ChecksumMismatch(actual, expected, 2);
                // The message of the thrown exception is the actual value.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, including the RuntimeExceptions thrown above, leaves through
            // sneakyThrow unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Context getApplicationContext() {
        // These overrides only call the superclass, so behaviour comes from
        // Hilt_DigitalReportDetailsActivity and its ancestors.
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Has no state; the public byte constructor forwards to the private one, and one instance is
     * kept in the static marker field.
     */
    public static final class Marker {
        private Marker() {}

        public Marker(byte ignored) {
            this();
        }
    }

    static {
        // Runs after the static field initializers above, so memberNameData, marker and
        // reportDetails are already set when initStatics assigns decodeString's state.
        MEMBER_NAME_SEED = 216;
        helperNameData = new byte[]{};
        HELPER_NAME_SEED = 161;
        initStatics();
    }

}
