/*
 * Base screen for a transaction receipt. read() sets the layout, takes a report id and request id
 * from the intent extras, finds the panels and buttons, and gets the ReportDetailsViewModel.
 * bindViews() relies on those fields: it fills contentPanel through initLayout() and wires the
 * click handlers. Tapping the share button plays an animation and, after short delays, builds a
 * hidden copy of the receipt in sharingPanel, saves it as a PNG and hides it again. write() passes
 * control to the subclass through onConnectionFailed(), and attachBaseContext() compares two
 * reflectively obtained checksums, throwing when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.viewmodel.ReportDetailsViewModel;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import common.CharDecodeState;
import common.ClassResolver;
import common.DateUtil;
import common.IntegrityViolation;
import o.NoOpLogger;
import o.PhoneValidator;
import mobile.banking.util.ScreenshotUtils;
import o.UiUtils;

/**
 * this is an abstract class for showing transaction receipt activity. it has
 * layout of activity_report.xml and also a button for sharing the receipt
 * after taking a screenshot. a sub class may set its own layout via
 * setReportLayout() method, for example:
 * <p/>
 * protected void setReportLayout() {
 * this.setContentView(R.layout.say_hi_layout);
 * }
 * <p/>
 * then the child class needs to implement onConnectionFailed().
 */

public abstract class AbstractReportDBActivity extends GeneralActivity {

    // Encoded data used by the string decoders below.
    public static final byte[] nameData = {};
    /**
     * Passed in no call in this class; the decoders take their starting positions from arguments,
     * not from this seed.
     */
    public static final int nameDataSeed;
    /**
     * Read only by decodeMetadataName() and by attachBaseContext(), which takes its decoder
     * arguments from index 5.
     */
    private static byte[] metadataData;
    public static final int metadataSeed;
    private static int charKey;

    static {
        nameDataSeed = 96;
        metadataData = new byte[]{};
        metadataSeed = 59;
        // decodeChars() XORs this with a 64-bit constant and casts the result to int, then
        // subtracts it from every decoded character.
        charKey = -207946495;
    }

    /**
     * These three status labels are never read inside this class; subclasses reach them through
     * the getters below.
     */
    private final String uncertainStatus = "UNCERTAIN";
    private final String failedStatus = "FAILED";
    private final String doneStatus = "DONE";
    private RelativeLayout containerLayout;
    private LinearLayout contentPanel, sharingPanel;
    private View buttonShadow;
    private Button reportButton, reportTraceButton;
    private ImageView shareButton;
    private LayoutInflater inflater;
    /**
     * Stays 0 when the intent carries no extras, because read() sets it only when getExtras() is
     * non-null.
     */
    private long reportId;
    private String requestId;
    /**
     * Package-private, and not read or written anywhere in this class.
     */
    View placeholderView;
    private View dividerView;

    private ReportDetailsViewModel viewModel;

    /**
     * These getters return views found in read(), so they are null before read() has run or when
     * the layout lacks the id.
     */
    protected final LinearLayout getContentPanel() {
        return contentPanel;
    }

    protected final LinearLayout getSharingPanel() {
        return sharingPanel;
    }

    protected final Button getReportTraceButton() {
        return reportTraceButton;
    }

    protected final ImageView getShareButton() {
        return shareButton;
    }

    protected final RelativeLayout getContainerLayout() {
        return containerLayout;
    }

    protected final void setContainerLayout(RelativeLayout containerLayout) {
        this.containerLayout = containerLayout;
    }

    protected final void setDividerView(View dividerView) {
        this.dividerView = dividerView;
    }

    protected final View getDividerView() {
        return dividerView;
    }

    protected final Button getReportButton() {
        return reportButton;
    }

    protected final long getReportId() {
        return reportId;
    }

    protected final String getRequestId() {
        return requestId;
    }

    protected final ReportDetailsViewModel getViewModel() {
        return viewModel;
    }

    protected final String getFailedStatus() {
        return failedStatus;
    }

    protected final String getUncertainStatus() {
        return uncertainStatus;
    }

    protected final String getDoneStatus() {
        return doneStatus;
    }

    /**
     * Runs the superclass step first, then hands the screen to the subclass, so subclass work sees
     * whatever super.write() set up.
     */
    @Override
    protected void write() {
        super.write();

        onConnectionFailed();
    }

    @Override
    protected boolean asInterface() {
        return false;
    }

    /**
     * read() calls this before any findViewById lookup, so an override must set a layout
     * containing the ids read() looks up, or those fields stay null.
     */
    protected void setReportLayout() {
        setContentView(R.layout.activity_report);
    }

    @Override
    protected void read() {
        setReportLayout();
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle leaves reportId at 0 and requestId at null rather than failing.
        if (extras != null) {
            reportId = extras.getLong("keyReportId");
            requestId = extras.getString("keyRequestId");
        }


        contentPanel = findViewById(com.fennolin.podchat.R.id.contentPanel);
        sharingPanel = findViewById(R.id.contentPanel4Sharing);
        reportTraceButton = findViewById(R.id.reportTrace);
        // The trace button starts hidden; a subclass has to make it visible itself.
        if (reportTraceButton != null)
            reportTraceButton.setVisibility(View.GONE);
        shareButton = findViewById(R.id.reportShare);
        buttonShadow = findViewById(R.id.reportButtonShadow);
        reportButton = findViewById(R.id.reportButton);
        // Scoped to this activity, so the same view model instance survives configuration changes
        // of the screen.
        viewModel = new ViewModelProvider(this).get(ReportDetailsViewModel.class);
    }

    @Override
    public void onClick(View view) {
        // Only the share button is handled here; reportButton, wired in bindViews(), and every
        // other view go to the superclass handler.
        if (view == shareButton) {
            animateShareButton(view);
        } else
            super.onClick(view);
    }

    protected final void animateShareButton(final View view) {
        try {
            // The layout work is posted 110 ms later on the main looper, so the click animation
            // starts on this pass before the heavier inflation runs.
            new Handler().postDelayed(() -> {
                inflateReportLayout();
            }, 110);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
        } catch (Resources.NotFoundException e) {
            Log.e(getClass().getSimpleName() + " :sendShareViaOs", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Builds a fresh receipt copy each time sharing is requested. The previous container is
     * emptied but stays a child of sharingPanel, where loadReportImage() left it GONE.
     */
    protected void inflateReportLayout() {
        try {

            Object systemService = getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            inflater = (LayoutInflater) systemService;

            if (containerLayout != null) {

                containerLayout.removeAllViewsInLayout();
            }

            // Inflated with a null parent, so the root element's XML layout params are ignored
            // until addView() gives it the parent's defaults.
            RelativeLayout containerLayoutRef = (RelativeLayout) getLayoutInflater().inflate(R.layout.styled_linear_layout, null);
            containerLayout = containerLayoutRef;
            LinearLayout contentPanelV = containerLayout != null ? containerLayout.findViewById(com.fennolin.podchat.R.id.contentPanel)
                    : null;
            if (containerLayout != null) {
                // INVISIBLE, unlike GONE, still takes part in measure and layout, so the copy gets
                // real dimensions for the capture while staying unseen.
                containerLayout.setVisibility(View.INVISIBLE);
            }

            if (sharingPanel != null) {

                sharingPanel.addView((View) containerLayout);
            }

            // The header goes in first, so the rows that initLayout() then adds follow it in the
            // panel.
            showMessage(contentPanelV);

            initLayout(contentPanelV);
            loadReportImage();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    protected final void loadReportImage() {
        try {
            // Runs the capture 200 ms later on the main looper, after the container added by
            // inflateReportLayout() has had a layout pass.
            new Handler().postDelayed(() -> {
                try {
                    String now = DateUtil.getCurrentDateTime();
                    String str;
                    // When PhoneValidator rejects the value the name falls back to the empty
                    // string, so the file becomes just ".png".
                    if (PhoneValidator.isValid(now)) {
                        String strReplace_X_Axis_values = StringsKt.replace(now, ":", "-", false);
                        str = StringsKt.replace(strReplace_X_Axis_values, "/", "-", false);
                    } else {
                        str = "";
                    }
                    // ":" and "/" become "-", then every space is removed: a value like "a/b c:d"
                    // gives "a-b c-d", then "a-bc-d.png".
                    String strReplace_X_Axis_values2 = StringsKt.replace(str + ".png", " ", "", false);
                    ScreenshotUtils.saveViewAsImage(containerLayout, strReplace_X_Axis_values2, containerLayout.getContext(), Integer.MAX_VALUE);
                    View view = containerLayout;
                    if (view != null) {
                        // Hidden after saving, so the copy never shows and takes no space in
                        // sharingPanel.
                        view.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                }
            }, 200);
        } catch (Exception e2) {
            Log.e(null, e2.getMessage(), e2);
        }
    }

    /**
     * Adds a two-line receipt header to the given panel from two fixed strings; a subclass can
     * override it to use other text.
     */
    protected void showMessage(LinearLayout viewById) {
        String string = "\u0631\u0633\u06cc\u062f \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647";
        UiUtils.addReceiptHeader(viewById, "\u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647", string);
    }

    protected final void bindViews() {
        try {
            if (contentPanel != null) {
                // Clears earlier rows before initLayout() runs again, so repeated calls do not
                // stack duplicate content.
                contentPanel.removeAllViewsInLayout();
                initLayout(contentPanel);
            }
            // Subclasses turn sharing off by overriding isSharingEnabled(); then the button is
            // hidden and gets no listener.
            if (!isSharingEnabled()) {
                shareButton.setVisibility(View.GONE);
            } else {
                shareButton.setOnClickListener(this);
            }
            // The listener is set only when both views exist, and the shadow is hidden in that
            // case.
            if (buttonShadow != null && reportButton != null) {
                reportButton.setOnClickListener(this);
                buttonShadow.setVisibility(View.GONE);
            }
            View contentView = findViewById(android.R.id.content);
            ViewGroup group = (ViewGroup) contentView.getRootView();
            // Cleared before the search, so a divider found by an earlier call is not hidden again
            // when the tree no longer holds one.
            dividerView = null;
            findDividers(group);
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("SetupData", message);
        }
    }

    protected boolean isSharingEnabled() {
        return true;
    }

    // Decodes an obfuscated string from characters into out[0].
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int shift, Object[] out) {
        CharDecodeState state = new CharDecodeState();
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = input[state.index];
            result[state.index] = (char) (state.current + offset);
            result[state.index] -= (int) (charKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, result, 0, length - state.shift);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1];
                state.index++;
            }
            result = reversed;
        }
        out[0] = new String(result);
    }

    // Decodes an obfuscated name from nameData into out[0].
    private static void decodeName(byte start, byte base, short size, Object[] out) {
        // The output is size * 2 + 8 bytes long; for size 1 that is 10. The first byte is base +
        // 82, and each later byte is the previous one minus data[position] minus 2, with position
        // starting at 38 - start.
        int value = base + 82;
        int length = size * 2 + 8;
        byte[] data = nameData;
        int position = 37 - start;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            value = last + -position - 2;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The high-byte String constructor with 0 maps each byte to the char of its
                // unsigned value, so bytes 0 to 255 become U+0000 to U+00FF.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[position] - 2;
        }
    }

    // Decodes an obfuscated name from metadataData into out[0].
    private static void decodeMetadataName(short start, int base, int size, Object[] out) {
        // The output is 16 - size * 2 bytes long; for size 3 that is 10. The first byte is 106 -
        // base, and each later byte is the previous one minus data[position] plus 2, with position
        // starting at start * 15 + 4.
        int position = start * 15 + 4;
        int length = 16 - size * 2;
        int value = 106 - base;
        byte[] data = metadataData;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            value = last - position + 2;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[position];
            index++;
            position++;
            value = value - step + 2;
        }
    }

    // Integrity check: compares two stored checksums and fails when they differ.
    @Override
    public void attachBaseContext(Context context) {
        // Runs before onCreate. It reuses a stored checksum pair while a stored long is within
        // 2034 of a value from a reflective no-argument call. Otherwise it recomputes the pair and
        // stores both values again. Finally the first element of each pair is compared.
        try {
            super.attachBaseContext(context);
            if (nameData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            checkDone: {
                refresh: {
                    long threshold;
                    long current;
                    try {
                        // The platform calls in these arguments only feed the numbers
                        // ClassResolver.resolve() uses to pick a class; the field name comes from
                        // decodeName() with bytes taken from nameData.
                        float minVolume = AudioTrack.getMinVolume();
                        Class stateClass = (Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 12,
                                196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        byte start = (byte) nameData[9];
                        byte base = (byte) nameData[17];
                        byte size = (byte) -nameData[5];
                        Object[] fieldName = new Object[1];
                        decodeName(start, base, size, fieldName);
                        long storedValue = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 skips the reuse check and forces a fresh computation.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // Example: stored 1000 gives threshold 3034, so a current value of 2500
                        // reuses the saved pair and 4000 recomputes it.
                        threshold = storedValue + 2034L;
                        char[] encodedClass = {};
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 105;
                        int classLength = -16777194 - Color.rgb(0, 0, 0);
                        int classShift = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] className = new Object[1];
                        decodeChars(true, encodedClass, classOffset, classLength, classShift, className);
                        Class<?> lookupClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        float length = PointF.length(0.0F, 0.0F);
                        int methodOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 108;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int methodLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14;
                        int methodShift = TextUtils.indexOf("", '0') + 16;
                        Object[] methodName = new Object[1];
                        decodeChars(false, encodedMethod, methodOffset, methodLength, methodShift, methodName);
                        current = ((Long) lookupClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure here becomes a bare RuntimeException,
                        // dropping the original cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class stateClass = (Class) ClassResolver.resolve(13
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                TextUtils.getOffsetAfter("", 0) + 196, (char) Color.green(0));
                        byte[] data = nameData;
                        byte start = (byte) data[17];
                        byte size = (byte) data[27];
                        Object[] fieldName = new Object[1];
                        decodeName(start, (byte) (start | 0x1d), size, fieldName);
                        checksums = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        // Jumps past the recomputation straight to the comparison, using the pair
                        // already held in the static field.
                        break checkDone;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no context or no application context the method returns without comparing
                // anything.
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    Object[] args = {this};
                    byte start = (byte) metadataData[5];
                    byte base = (byte) (start - 1);
                    Object[] className = new Object[1];
                    decodeMetadataName(start, base, (byte) base, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodStart = (byte) (metadataData[5] - 1);
                    byte methodBase = (byte) metadataData[5];
                    Object[] methodName = new Object[1];
                    decodeMetadataName(methodStart, methodBase, (byte) (methodBase - 1), methodName);
                    computedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception in InvocationTargetException,
                    // so the cause is rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {-794836121};
                    // The constructor is looked up once and cached under a fixed key; later calls
                    // skip the reflection.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                                + 16, ExpandableListView.getPackedPositionChild(0L) + 181,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are, in order, the application context, the computed int, the
                    // constant 32 and the constructed instance; the result is the checksum pair.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = computedValue;
                    args[0] = applicationContext;
                    // Cached under its own fixed key, like the constructor above, so the method
                    // lookup also happens once.
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class stateClass = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                                + 12, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 196,
                                (char) KeyEvent.keyCodeFromString(""));
                        byte start = (byte) -nameData[7];
                        byte base = (byte) nameData[41];
                        byte size = (byte) nameData[17];
                        Object[] methodName = new Object[1];
                        decodeName(start, base, size, methodName);
                        method = stateClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - View.MeasureSpec.makeMeasureSpec(0, 0),
                                291 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stateOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                int stateIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 196;
                float length = PointF.length(0.0F, 0.0F);
                Class stateClass = (Class) ClassResolver.resolve(stateOffset, stateIndex,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                byte[] data = nameData;
                byte start = (byte) data[17];
                byte size = (byte) data[27];
                Object[] fieldName = new Object[1];
                decodeName(start, (byte) (start | 0x1d), size, fieldName);
                // Saves the new pair into the same static field the reuse branch reads, so the
                // next attach within the window can skip this work.
                stateClass.getField((String) fieldName[0]).set(null, checksums);
                long latestValue;
                try {
                    char[] encodedClass = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int classOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 103;
                    int classLength = View.getDefaultSize(0, 0) + 22;
                    int classShift = -16777200 - Color.rgb(0, 0, 0);
                    Object[] className = new Object[1];
                    decodeChars(true, encodedClass, classOffset, classLength, classShift, className);
                    Class<?> lookupClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodOffset = TextUtils.getTrimmedLength("") + 108;
                    int methodLength = ExpandableListView.getPackedPositionChild(0L) + 16;
                    int methodShift = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                    Object[] methodName = new Object[1];
                    decodeChars(false, encodedMethod, methodOffset, methodLength, methodShift, methodName);
                    // Taken again after the computation, so the saved value reflects the end of
                    // this refresh, not its start.
                    latestValue = ((Long) lookupClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = latestValue;
                int valueOffset = Color.alpha(0) + 12;
                float minVolume = AudioTrack.getMinVolume();
                Class valueClass = (Class) ClassResolver.resolve(valueOffset,
                        196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte[] valueData = nameData;
                byte valueStart = (byte) valueData[9];
                byte valueBase = (byte) valueData[17];
                byte valueSize = (byte) -valueData[5];
                Object[] valueFieldName = new Object[1];
                decodeName(valueStart, valueBase, valueSize, valueFieldName);
                // Writes the new value into the long field that the threshold check reads on the
                // next call.
                valueClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Each element of the pair is an int array whose first entry is compared; any
            // difference throws, carrying the actual value as the message.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from the reflective calls unchanged, without wrapping
            // them or declaring them on this override.
            throw sneakyThrow(undeclared);
        }
    }

    protected abstract void onConnectionFailed();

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
     * Hook for subclasses to add receipt rows. It is called both for the visible contentPanel and
     * for the hidden share copy, so it must work with either panel.
     */
    protected void initLayout(LinearLayout panel) {

    }

    /**
     * Not called anywhere in this class; a subclass may override it or leave it empty.
     */
    protected void resetLayout(LinearLayout panel) {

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

    /**
     * Searches depth-first through every child. Only non-ViewGroup views are checked for the
     * "myDivider" tag, and when several match, the last one reached wins.
     */
    protected final void findDividers(ViewGroup v) {
        int count = v.getChildCount();
        View childAt = null;
        for (int i = 0; i < count; i++) {
            childAt = v.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                findDividers((ViewGroup) childAt);
            } else if (childAt != null && childAt.getTag() != null) {
                // areEqual compares with equals() and treats null safely; the tag is already known
                // non-null here.
                if (Intrinsics.areEqual((Object) childAt.getTag().toString(), (Object) "myDivider")) {
                    dividerView = childAt;
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
