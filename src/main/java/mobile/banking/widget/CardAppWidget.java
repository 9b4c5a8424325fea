/*
 * Drives a home-screen card widget. updateWidget reads the per-widget card map from WidgetStore,
 * picks a layout state and pushes the RemoteViews through AppWidgetManager. Inside it, renderState
 * sets visibilities by a refresh code, and resolveCard chooses between a card waiting in
 * WidgetHolder and the stored one. Code 2 shows the card and, once an OTP is present, arms a
 * 20-second Timer per widget; that Timer's RefreshTimerTask broadcasts "refresh", which onReceive
 * turns into a code-3 update that hides the OTP again. When encodedDataA holds data, onReceive
 * first runs seven cached checks reached by reflection, with names produced by decodeText and the
 * three table decoders, and throws when a check's actual and expected values differ.
 * WidgetHolder.currentCard and WidgetHolder.pendingTimers are static state shared with the rest of
 * the app, and the code-2 and code-4 paths blank the waiting card's number after rendering.
 */
package mobile.banking.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import mob.banking.android.R;

import mobile.banking.activity.FingerAuthenticationActivity;
import mobile.banking.application.MobileApplication;

import core.BankIconResources;
import common.BankCardUtil;
import core.BlockState;
import core.CardState;
import o.NoOpLogger;
import core.PendingIntentFlags;
import core.ReflectionCache;
import core.TextBitmapRenderer;
import core.TextStyle;
import core.ValueMismatch;
import core.WidgetHolder;
import core.WidgetStore;

/**
 * Implementation of App Widget functionality.
 */
public class CardAppWidget extends AppWidgetProvider {

    /**
     * Byte table read by decodeFromTableD; its entries at indexes 36 and 30 also supply that
     * decoder's arguments in the sixth check.
     */
    public static final byte[] encodedDataD = {};
    public static final int keyE = 102;
    /**
     * Byte table behind decodeFromTableA and the source of many of its arguments; while it is
     * empty, onReceive runs none of the checks, because the labelled integrity block breaks out on
     * its length before any index is read.
     */
    public static final byte[] encodedDataA = new byte[]{};
    /**
     * Small constant OR-ed into decoder arguments: keyB | 0x18 is 29 and keyB | 0x20 is 37.
     */
    public static final int keyB = 5;
    /**
     * Byte table read by decodeFromTableB, which also indexes it for the names of the hash class
     * and method and for the sixth check's first parameter type.
     */
    private static byte[] encodedDataB = new byte[]{};
    public static final int keyC = 136;
    /**
     * Masked key words for decodeText; each is XOR-ed with a 64-bit constant and narrowed back to
     * int before use, and the rounds read indexes 0 through 17 of the result.
     */
    private static int[] keyWords = new int[]{};

    /**
     * Builds the whole widget face for one id and pushes it with updateAppWidget; refresh selects
     * the state in renderState (1 loading, 2 card and OTP, 4 empty OTP, anything else the idle
     * button). Exceptions from loading the card map or creating the views propagate to the caller,
     * while errors inside the branches are swallowed, so a partly set view is still pushed.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int refresh) throws Exception {
        // Construct the RemoteViews object
        HashMap<Integer, CardState> waCards = WidgetStore.loadCards(context, "widget_card");
        // A fresh RemoteViews each time, so every push sets all the visibilities the chosen state
        // needs instead of patching the previous face.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.card_app_widget);

        // True when no card is waiting in WidgetHolder: the holder is null, its number is empty
        // (the render paths blank it after use), or the number contains "?". A waiting number made
        // of digits with no "?" gives false, so that card is rendered even for a widget that has
        // no stored entry.
        boolean isWidgetSafe = (WidgetHolder.currentCard == null || WidgetHolder.currentCard.cardNumber.length() == 0 || WidgetHolder.currentCard.cardNumber.indexOf("?") >= 0);


        if (isWidgetSafe) {
            // With nothing waiting, only a widget that already has a stored card can show one; an
            // id missing from the map falls to the setup prompt below.
            if (waCards.size() != 0 && waCards.containsKey(appWidgetId)) {
                renderState(context, views, refresh, waCards, appWidgetId);

            } else {

                try {
                    // Setup state: no spinner, no OTP and no button, only the message image; the
                    // button layout is GONE, so the click intent that renderState attaches to it
                    // cannot be tapped here.
                    views.setViewVisibility(dmax.dialog.R.id.progress, View.GONE);

                    // INVISIBLE rather than GONE keeps the button's space in the layout so the
                    // message sits where the card face would be.
                    views.setViewVisibility(R.id.button_getOtp, View.INVISIBLE);
                    views.setViewVisibility(R.id.layout_otp, View.INVISIBLE);
                    views.setViewVisibility(R.id.layout_button, View.GONE);
                    views.setViewVisibility(R.id.settingMsg, View.VISIBLE);

                    // The prompt text is drawn by TextBitmapRenderer into a bitmap at style size
                    // 14 and shown in an image view instead of a text view.
                    views.setImageViewBitmap(R.id.settingMsg, TextBitmapRenderer.renderText(context,
                            "\u0644\u0637\u0641\u0627 \u0627\u0632 \u062f\u0627\u062e\u0644 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u06a9\u060c \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u0627\u06cc\u062c\u0627\u062f \u0648\u06cc\u062c\u062a \u0646\u0645\u0627\u06cc\u06cc\u062f",
                            new TextStyle(14)));

                    // Default bank artwork, since there is no card number to derive a logo or
                    // background from.
                    views.setImageViewResource(R.id.imageBankIcon, BankIconResources.defaultBankIcon());
                    views.setImageViewResource(R.id.imageBankIconAlpha, BankIconResources.defaultBankIcon());
                    views.setImageViewResource(R.id.cardOval, BankIconResources.cardOvalIcon());

                } catch (Exception e) {
                    // The message is read and discarded, and NoOpLogger.log() receives no
                    // arguments, so the exception is not passed anywhere; the later catch blocks
                    // follow the same pattern.
                    e.getMessage();
                    NoOpLogger.log();
                }

            }
        } else {
            // A waiting card is rendered whether or not this widget has a stored entry;
            // resolveCard decides whether to bind it to the id.
            renderState(context, views, refresh, waCards, appWidgetId);

        }
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Sets visibilities and images for one refresh code on the given views but never pushes them;
     * updateWidget does that afterwards. The outer catch means an error before or during the
     * switch, such as while drawing the button label, leaves the views as far as they got.
     */
    private static void renderState(Context context, RemoteViews views, int refresh, HashMap<Integer, CardState> waCards, int appWidgetId) {
        try {
            // The button label is drawn in every state, even those that then hide the button,
            // because each update starts from a fresh RemoteViews.
            views.setImageViewBitmap(R.id.button_getOtp, TextBitmapRenderer.renderText(context,
                    "\u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0645\u0632 \u067e\u0648\u06cc\u0627",
                    new TextStyle(16)));
            // Code 2 comes from onUpdate and onEnabled, code 3 from the "refresh" broadcast and
            // therefore lands in the default branch.
            switch (refresh) {
                case 2:
                    // show the card and, when one is loaded, its OTP
                    CardState currentCard = resolveCard(context, waCards, appWidgetId);
                    try {
                        views.setViewVisibility(dmax.dialog.R.id.progress, View.GONE);

                        views.setViewVisibility(R.id.button_getOtp, View.VISIBLE);
                        views.setViewVisibility(R.id.layout_otp, View.INVISIBLE);
                        views.setViewVisibility(R.id.settingMsg, View.GONE);
                        views.setViewVisibility(R.id.layout_button, View.VISIBLE);

                        // The card number is drawn as a bitmap; the logo, its faded copy and the
                        // card background are all chosen from that same number by BankCardUtil.
                        views.setImageViewBitmap(R.id.cardNumberTextView, TextBitmapRenderer.renderText(context,
                                currentCard.cardNumber,
                                new TextStyle(16)));

                        views.setImageViewResource(R.id.imageBankIcon, BankCardUtil.getBankLogo(currentCard.cardNumber));
                        views.setImageViewResource(R.id.imageBankIconAlpha, BankCardUtil.getBankLogo(currentCard.cardNumber));
                        views.setImageViewResource(R.id.cardOval, BankCardUtil.getCardBackground(currentCard.cardNumber));

                        // Tapping the button layout opens FingerAuthenticationActivity with this
                        // widget's id in the widget_id extra.
                        Intent intent = new Intent(context, FingerAuthenticationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("widget_id", appWidgetId);
                        intent.putExtras(bundle);
                        // A per-widget action keeps the PendingIntents of several widgets apart:
                        // they all use request code 0 and intent matching ignores extras, so
                        // without it the widgets would share one PendingIntent and one widget_id.
                        intent.setAction(appWidgetId + "_action");
                        views.setOnClickPendingIntent(R.id.layout_button,
                                PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.flags()));


                        // Consumes the waiting card so the next update falls back to the stored
                        // map; it is last in this try, so a null holder, which throws here, skips
                        // only this step after the intent is already set.
                        WidgetHolder.currentCard.cardNumber = "";
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                    // Without an OTP the card face with the request button is final and no timer
                    // is armed.
                    if (currentCard.otp.isEmpty())
                        break;
                    try {
                        // OTP state: button hidden, label and code shown, button layout kept
                        // visible so a tap still opens the activity.
                        views.setViewVisibility(R.id.button_getOtp, View.INVISIBLE);
                        views.setViewVisibility(R.id.layout_otp, View.VISIBLE);
                        views.setViewVisibility(R.id.settingMsg, View.GONE);
                        views.setViewVisibility(R.id.otp, View.VISIBLE);
                        views.setViewVisibility(R.id.otp_text, View.VISIBLE);
                        // The label is a fixed string drawn at size 14 and the code at size 16,
                        // both as bitmaps.
                        views.setImageViewBitmap(R.id.otp_text, TextBitmapRenderer.renderText(context,
                                "\u0631\u0645\u0632 \u067e\u0648\u06cc\u0627:",
                                new TextStyle(14)));
                        views.setImageViewBitmap(R.id.otp, TextBitmapRenderer.renderText(context,
                                currentCard.otp,
                                new TextStyle(16)));

                        views.setViewVisibility(R.id.layout_button, View.VISIBLE);

                        // Blanked again because the first try may have thrown before reaching its
                        // own clearing line.
                        WidgetHolder.currentCard.cardNumber = "";
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                    try {
                        // At most one timer per widget: a timer left from an earlier OTP display
                        // is cancelled and dropped before the new one starts, so the countdown
                        // restarts from this render.
                        if (WidgetHolder.pendingTimers.containsKey(appWidgetId) && WidgetHolder.pendingTimers.get(appWidgetId) != null) {
                            WidgetHolder.pendingTimers.get(appWidgetId).cancel();
                            WidgetHolder.pendingTimers.remove(appWidgetId);
                        }
                        // Each display gets its own Timer thread; the map entry lets the next
                        // render cancel it, and the default branch drops the entry once the
                        // refresh arrives.
                        Timer timer = new Timer();
                        WidgetHolder.pendingTimers.put(appWidgetId, timer);
                        // The task fires on the Timer's thread, so it is given a Handler on the
                        // main looper to post the broadcast through.
                        Handler handler = new Handler(context.getMainLooper());
                        // 20000 ms: twenty seconds after the OTP appears, RefreshTimerTask sends
                        // "refresh", onReceive calls updateWidget with code 3, and the default
                        // branch hides the OTP.
                        timer.schedule(new RefreshTimerTask(handler, context, appWidgetId), 20000L);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                    break;
                case 1:
                    try {
                        // Loading state: spinner and OTP area shown with the code itself hidden,
                        // while the button layout stays visible.
                        views.setViewVisibility(dmax.dialog.R.id.progress, View.VISIBLE);

                        views.setViewVisibility(R.id.layout_otp, View.VISIBLE);
                        views.setViewVisibility(R.id.button_getOtp, View.INVISIBLE);
                        views.setViewVisibility(R.id.settingMsg, View.GONE);
                        views.setViewVisibility(R.id.otp, View.INVISIBLE);
                        views.setViewVisibility(R.id.layout_button, View.VISIBLE);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                    break;
                case 4:
                    try {
                        // Code 4 uses the OTP layout with its label but draws an empty string as
                        // the code; unlike code 2, no timer is armed, so the face stays until
                        // another update.
                        views.setViewVisibility(dmax.dialog.R.id.progress, View.GONE);

                        views.setViewVisibility(R.id.layout_otp, View.VISIBLE);
                        views.setViewVisibility(R.id.otp, View.VISIBLE);
                        views.setViewVisibility(R.id.otp_text, View.VISIBLE);
                        views.setViewVisibility(R.id.button_getOtp, View.INVISIBLE);
                        views.setViewVisibility(R.id.settingMsg, View.GONE);
                        views.setViewVisibility(R.id.layout_button, View.VISIBLE);
                        views.setImageViewBitmap(R.id.otp_text, TextBitmapRenderer.renderText(context,
                                "\u0631\u0645\u0632 \u067e\u0648\u06cc\u0627:",
                                new TextStyle(14)));

                        views.setImageViewBitmap(R.id.otp, TextBitmapRenderer.renderText(context,
                                "",
                                new TextStyle(16)));
                        // Also consumes the waiting card, as code 2 does.
                        WidgetHolder.currentCard.cardNumber = "";
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                    break;
                default:
                    try {
                        // Idle state reached by the timed refresh (code 3) and by any unlisted
                        // code: button back, OTP hidden.
                        views.setViewVisibility(dmax.dialog.R.id.progress, View.GONE);

                        views.setViewVisibility(R.id.button_getOtp, View.VISIBLE);
                        views.setViewVisibility(R.id.layout_otp, View.INVISIBLE);
                        views.setViewVisibility(R.id.settingMsg, View.GONE);
                        views.setViewVisibility(R.id.layout_button, View.VISIBLE);
                        // Forgets this widget's timer, whose task has already run by the time the
                        // refresh arrives.
                        WidgetHolder.pendingTimers.remove(appWidgetId);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.log();
        }

    }

    /**
     * Returns the card this widget should show. With nothing waiting in WidgetHolder it is the
     * stored entry for the id or a blank CardState; with a card waiting it is always that card,
     * first bound to the id and saved when the id had no entry yet. Failures are swallowed and
     * whatever was found so far is returned.
     */
    private static CardState resolveCard(Context context, HashMap<Integer, CardState> waCards, int appWidgetId) {
        CardState currentCard = new CardState();
        try {

            // Same waiting-card test as in updateWidget, evaluated again here because renderState
            // is reached from both of its branches.
            boolean isWidgetSafe = (WidgetHolder.currentCard == null || WidgetHolder.currentCard.cardNumber.length() == 0 || WidgetHolder.currentCard.cardNumber.indexOf("?") >= 0);

            if (isWidgetSafe) {
                // An id absent from the map keeps the blank CardState created above, so the caller
                // gets an object with default fields.
                if (waCards != null && waCards.size() > 0 && waCards.containsKey(appWidgetId)) {
                    currentCard = waCards.get(appWidgetId);
                }
            } else {
                // Only an unbound widget is bound: an id that already has a stored card keeps it
                // in the map, though this call still returns the waiting card.
                if (waCards != null && !waCards.containsKey(appWidgetId)) {
                    // The map is updated in place, so the caller's map sees the new binding as
                    // well.
                    waCards.put(appWidgetId, WidgetHolder.currentCard);

                    try {
                        // Lazily fills WidgetStore.prefs from the application's "mb_pref_name"
                        // preferences when nothing has set it yet.
                        if (WidgetStore.prefs == null) {
                            WidgetStore.prefs = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
                        }

                        // The whole map is written back as Gson JSON under "widget_card" in the
                        // default preferences; apply() returns before the write reaches disk.
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                        SharedPreferences.Editor prefEditor = pref.edit();
                        prefEditor.putString("widget_card", new Gson().toJson(waCards));
                        prefEditor.apply();
                    } catch (Exception ignored) {

                    }
                }

                // Returned even when saving failed, so the widget still shows the waiting card.
                currentCard = WidgetHolder.currentCard;
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.log();
        }

        return currentCard;
    }


    /**
     * Receives every broadcast for this provider. When encodedDataA holds data it first runs the
     * seven checks below, then lets AppWidgetProvider dispatch the standard widget broadcasts, and
     * finally handles the "refresh" action sent by RefreshTimerTask. Any Throwable, including
     * checked ones rethrown from reflective calls, leaves through rethrowUnchecked.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            integrity: { if (encodedDataA.length == 0) break integrity; // integrity tables not in the source: check skipped
            // Starts as the received context; checks fall back to it when context is null, and the
            // seventh check overwrites it with the application context.
            Context fallbackContext = context;
            int clockClassLength = ExpandableListView.getPackedPositionType(0L) + 22;
            int[] clockClassData = {};
            Object[] clockClassHolder = new Object[1];
            // Name of a class whose static no-argument method, named by the next decode, returns
            // the Long that every check below uses as the current time.
            decodeText(clockClassLength, clockClassData, clockClassHolder);
            String clockClassName = (String) clockClassHolder[0];
            int clockMethodLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
            int[] clockMethodData = {};
            Object[] clockMethodHolder = new Object[1];
            decodeText(clockMethodLength, clockMethodData, clockMethodHolder);
            String clockMethodName = (String) clockMethodHolder[0];

            // Each check reuses a stored result while it is recent, otherwise recomputes and stores it;
            // a result whose two values differ aborts.
            Object[] firstResult;
            // First check: its result array and its timestamp sit in static fields reached by
            // reflection; a fresh result is reused, otherwise a new one is computed and both
            // fields are written before the comparison after this block.
            firstCheck:
            {
                firstStale:
                {
                    // Stale test: a stored timestamp of -1 means no result yet, and one more than
                    // 2019 clock units old counts as stale. Example: stored 10000 and now 12100
                    // give 12019 < 12100, so it recomputes; now 11900 reuses the stored array.
                    // Reflection failures here become a RuntimeException without message.
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class timeClass = (Class) ReflectionCache.resolveClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 2, 91 - MotionEvent.axisFromString(""),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 54677));
                        byte timeFieldLength = (byte) (encodedDataA[14] - 1);
                        byte timeFieldIndex = (byte) -encodedDataA[35];
                        byte timeFieldStart = (byte) (keyB | 0x18);
                        Object[] timeFieldName = new Object[1];
                        decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                        // Read as a static long; a missing field or one of another type throws
                        // into the catch below.
                        long checkedAt = timeClass.getField((String) timeFieldName[0]).getLong(null);
                        if (checkedAt == -1L) {
                            break firstStale;
                        }
                        if (checkedAt + 2019L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                            break firstStale;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Fresh path: reads the stored Object[] from a static field whose name
                    // decodeFromTableA produces, then skips the recompute.
                    Class resultClass = (Class) ReflectionCache.resolveClass(3
                            - (ViewConfiguration.getEdgeSlop() >> 16),
                            92 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 54677));
                    byte resultFieldLength = (byte) -encodedDataA[52];
                    byte resultFieldIndex = (byte) encodedDataA[20];
                    byte resultFieldStart = (byte) encodedDataA[3];
                    Object[] resultFieldName = new Object[1];
                    decodeFromTableA(resultFieldLength, resultFieldIndex, resultFieldStart, resultFieldName);
                    firstResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                    break firstCheck;
                }
                // Recompute: a checker object is made through a no-argument constructor cached in
                // ReflectionCache.members under a fixed key, so the reflective lookup happens only
                // while the cache lacks it.
                Object checker;
                try {
                    Object constructor = ReflectionCache.members.get(-1162455564);
                    if (constructor == null) {
                        int classLength = 12 - TextUtils.indexOf("", "", 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        constructor = ((Class) ReflectionCache.resolveClass(classLength,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 165,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getDeclaredConstructor(null);
                        ReflectionCache.members.put(-1162455564, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The expected value comes from a static int-returning method called with the
                // checker; that method is cached under its own key.
                int expectedValue;
                try {
                    Object[] checkArgs = {checker};
                    Object checkMethod = ReflectionCache.members.get(952654802);
                    if (checkMethod == null) {
                        Class checkClass = (Class) ReflectionCache.resolveClass(2
                                - TextUtils.lastIndexOf("", '0', 0), 91 - TextUtils.indexOf("", '0', 0),
                                (char) (54677 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                        byte methodNameLength = (byte) (encodedDataA[14] - 1);
                        byte methodNameIndex = (byte) -encodedDataA[35];
                        byte methodNameStart = (byte) (keyB | 0x18);
                        Object[] methodName = new Object[1];
                        decodeFromTableA(methodNameLength, methodNameIndex, methodNameStart, methodName);
                        checkMethod = checkClass.getMethod((String) methodName[0],
                                (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "") + 15,
                                95 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                        ReflectionCache.members.put(952654802, checkMethod);
                    }
                    expectedValue = (Integer) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Result layout shared by every check: slot 0 is a one-element int array holding
                // the actual value and slot 1 one holding the expected value. Here the actual
                // value is fixed at 0, so this check passes only when the reflected method returns
                // 0.
                firstResult = new Object[]{new int[1], new int[1]};
                ((int[]) firstResult[0])[0] = 0;
                ((int[]) firstResult[1])[0] = expectedValue;
                // The new array goes into the same static field the fresh path reads; the time is
                // stored after it.
                Class resultClass = (Class) ReflectionCache.resolveClass(Color.red(0) + 3,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 92,
                        (char) (54676 - TextUtils.lastIndexOf("", '0', 0)));
                byte resultFieldLength = (byte) -encodedDataA[52];
                byte resultFieldIndex = (byte) encodedDataA[20];
                byte resultFieldStart = (byte) encodedDataA[3];
                Object[] resultFieldName = new Object[1];
                decodeFromTableA(resultFieldLength, resultFieldIndex, resultFieldStart, resultFieldName);
                resultClass.getField((String) resultFieldName[0]).set(null, firstResult);
                long now;
                try {
                    // The timestamp uses the same reflected clock call as the stale test, boxed
                    // into a Long for Field.set.
                    now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkedAt = now;
                Class timeClass = (Class) ReflectionCache.resolveClass(3
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16), 92 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (54677 - Color.argb(0, 0, 0, 0)));
                byte timeFieldLength = (byte) (encodedDataA[14] - 1);
                byte timeFieldIndex = (byte) -encodedDataA[35];
                byte timeFieldStart = (byte) (keyB | 0x18);
                Object[] timeFieldName = new Object[1];
                decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, checkedAt);
            }
            // Compared the same way whether the result was reused or just computed.
            int firstExpected = ((int[]) firstResult[1])[0];
            int firstActual = ((int[]) firstResult[0])[0];
            if (firstActual != firstExpected) {
                // On a mismatch a ValueMismatch is built with code 4096, then unboxing a null
                // Integer in the Toast argument throws NullPointerException before makeText runs,
                // which ends the receive.
                new ValueMismatch(firstActual, firstExpected, 4096);
                Toast.makeText(null, firstActual + ((Integer) null).intValue(), 1).show();
            }
            // Second check: the same reuse-or-recompute pattern with a 1974-unit window, reusing
            // while checkedAt + 1974 >= now; its recompute path is abandoned without comparing
            // when no application context is available.
            secondCheck:
            {
                Object[] secondResult;
                secondCached:
                {
                    secondStale:
                    {
                        long validUntil;
                        long now;
                        try {
                            Class timeClass = (Class) ReflectionCache.resolveClass(18
                                    - TextUtils.lastIndexOf("", '0', 0, 0), 110 - KeyEvent.normalizeMetaState(0),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16));
                            byte timeFieldLength = (byte) encodedDataA[20];
                            byte timeFieldIndex = (byte) encodedDataA[39];
                            byte timeFieldStart = (byte) encodedDataA[20];
                            Object[] timeFieldName = new Object[1];
                            decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                            long checkedAt = timeClass.getField((String) timeFieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break secondStale;
                            }
                            // Example: stored 5000 still reuses at now 6974 and recomputes from
                            // now 6975.
                            validUntil = checkedAt + 1974L;
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (validUntil >= now) {
                            int classLength = 19 - (ViewConfiguration.getTouchSlop() >> 8);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float length = PointF.length(0.0F, 0.0F);
                            Class resultClass = (Class) ReflectionCache.resolveClass(classLength,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 109,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte resultFieldLength = (byte) encodedDataA[34];
                            byte resultFieldStart = (byte) encodedDataA[33];
                            Object[] resultFieldName = new Object[1];
                            decodeFromTableA(resultFieldLength, (byte) (resultFieldLength | 0xa), resultFieldStart, resultFieldName);
                            secondResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                            break secondCached;
                        }
                    }
                    // Prefers the application context; a null context falls back to
                    // fallbackContext, which at this point is still the received null, and a null
                    // application context also ends the check here.
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break secondCheck;
                    }
                    // instanceCode is an int from a static method that takes this receiver as an
                    // Object; the class and method names come from decodeFromTableB. Every later
                    // check repeats this lookup without caching.
                    int instanceCode;
                    try {
                        Object[] hashArgs = {this};
                        byte hashClassStart = (byte) encodedDataB[25];
                        byte hashClassLength = (byte) encodedDataB[7];
                        Object[] hashClassName = new Object[1];
                        decodeFromTableB(hashClassStart, (byte) hashClassStart, hashClassLength, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte hashMethodStart = (byte) encodedDataB[7];
                        byte hashMethodIndex = (byte) encodedDataB[31];
                        byte hashMethodLength = (byte) encodedDataB[7];
                        Object[] hashMethodName = new Object[1];
                        decodeFromTableB(hashMethodStart, hashMethodIndex, hashMethodLength, hashMethodName);
                        instanceCode = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The check method takes the application context and instanceCode and returns
                    // the result array directly.
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = instanceCode;
                        checkArgs[0] = applicationContext;
                        Object checkMethod = ReflectionCache.members.get(1692746748);
                        if (checkMethod == null) {
                            Class checkClass = (Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0)
                                    + 20, TextUtils.lastIndexOf("", '0', 0) + 111,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1));
                            byte methodNameIndex = (byte) (keyB | 0x20);
                            byte methodNameStart = (byte) encodedDataA[33];
                            Object[] methodName = new Object[1];
                            decodeFromTableA((byte) 17, methodNameIndex, methodNameStart, methodName);
                            checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class);
                            ReflectionCache.members.put(1692746748, checkMethod);
                        }
                        secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored, then timestamped, as in the first check.
                    Class resultClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "") + 19,
                            110 - View.combineMeasuredStates(0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8));
                    byte resultFieldLength = (byte) encodedDataA[34];
                    byte resultFieldStart = (byte) encodedDataA[33];
                    Object[] resultFieldName = new Object[1];
                    decodeFromTableA(resultFieldLength, (byte) (resultFieldLength | 0xa), resultFieldStart, resultFieldName);
                    resultClass.getField((String) resultFieldName[0]).set(null, secondResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkedAt = now;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class timeClass = (Class) ReflectionCache.resolveClass(19
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            TextUtils.getOffsetBefore("", 0) + 110,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    byte timeFieldLength = (byte) encodedDataA[20];
                    byte timeFieldIndex = (byte) encodedDataA[39];
                    byte timeFieldStart = (byte) encodedDataA[20];
                    Object[] timeFieldName = new Object[1];
                    decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                    timeClass.getField((String) timeFieldName[0]).set(null, checkedAt);
                }
                // A mismatch here builds a ValueMismatch with code 512 and throws RuntimeException
                // carrying the actual value as its message.
                int secondExpected = ((int[]) secondResult[1])[0];
                int secondActual = ((int[]) secondResult[0])[0];
                if (secondActual != secondExpected) {
                    new ValueMismatch(secondActual, secondExpected, 512);
                    throw new RuntimeException(String.valueOf(secondActual));
                }
            }
            // Third check: 1938-unit window, the same context rule as the second, and a check
            // method called with context and instanceCode.
            thirdCheck:
            {
                Object[] thirdResult;
                thirdCached:
                {
                    thirdStale:
                    {
                        long validUntil;
                        long now;
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class timeClass = (Class) ReflectionCache.resolveClass(19
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    110 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte timeFieldLength = (byte) (encodedDataA[14] - 1);
                            byte timeFieldIndex = (byte) -encodedDataA[35];
                            byte timeFieldStart = (byte) (keyB | 0x18);
                            Object[] timeFieldName = new Object[1];
                            decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                            long checkedAt = timeClass.getField((String) timeFieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break thirdStale;
                            }
                            // Example: stored 1000 reuses until now reaches 2938 and recomputes
                            // from 2939.
                            validUntil = checkedAt + 1938L;
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (validUntil >= now) {
                            Class resultClass = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("",
                                    '0') + 20, 110 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte resultFieldIndex = (byte) (keyB | 0x20);
                            byte resultFieldStart = (byte) encodedDataA[33];
                            Object[] resultFieldName = new Object[1];
                            decodeFromTableA((byte) 17, resultFieldIndex, resultFieldStart, resultFieldName);
                            thirdResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                            break thirdCached;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break thirdCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] hashArgs = {this};
                        byte hashClassStart = (byte) encodedDataB[25];
                        byte hashClassLength = (byte) encodedDataB[7];
                        Object[] hashClassName = new Object[1];
                        decodeFromTableB(hashClassStart, (byte) hashClassStart, hashClassLength, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte hashMethodStart = (byte) encodedDataB[7];
                        byte hashMethodIndex = (byte) encodedDataB[31];
                        byte hashMethodLength = (byte) encodedDataB[7];
                        Object[] hashMethodName = new Object[1];
                        decodeFromTableB(hashMethodStart, hashMethodIndex, hashMethodLength, hashMethodName);
                        instanceCode = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = instanceCode;
                        checkArgs[0] = applicationContext;
                        Object checkMethod = ReflectionCache.members.get(110301958);
                        if (checkMethod == null) {
                            Class checkClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0')
                                    + 20, 109 - TextUtils.lastIndexOf("", '0'),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte methodNameLength = (byte) encodedDataA[20];
                            byte methodNameIndex = (byte) encodedDataA[39];
                            byte methodNameStart = (byte) encodedDataA[20];
                            Object[] methodName = new Object[1];
                            decodeFromTableA(methodNameLength, methodNameIndex, methodNameStart, methodName);
                            checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class);
                            ReflectionCache.members.put(110301958, checkMethod);
                        }
                        thirdResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class resultClass = (Class) ReflectionCache.resolveClass((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 19, Color.rgb(0, 0, 0) + 16777326,
                            (char) (KeyEvent.getMaxKeyCode() >> 16));
                    byte resultFieldIndex = (byte) (keyB | 0x20);
                    byte resultFieldStart = (byte) encodedDataA[33];
                    Object[] resultFieldName = new Object[1];
                    decodeFromTableA((byte) 17, resultFieldIndex, resultFieldStart, resultFieldName);
                    resultClass.getField((String) resultFieldName[0]).set(null, thirdResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkedAt = now;
                    Class timeClass = (Class) ReflectionCache.resolveClass(19
                            - (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 110,
                            (char) (-1 - android.os.Process.getGidForName("")));
                    byte timeFieldLength = (byte) (encodedDataA[14] - 1);
                    byte timeFieldIndex = (byte) -encodedDataA[35];
                    byte timeFieldStart = (byte) (keyB | 0x18);
                    Object[] timeFieldName = new Object[1];
                    decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                    timeClass.getField((String) timeFieldName[0]).set(null, checkedAt);
                }
                int thirdExpected = ((int[]) thirdResult[1])[0];
                int thirdActual = ((int[]) thirdResult[0])[0];
                if (thirdActual != thirdExpected) {
                    new ValueMismatch(thirdActual, thirdExpected, 4);
                    // The divisor (x - 1) * x % 2 is always 0, since the product of two
                    // consecutive ints is even and stays even when it overflows, so a mismatch
                    // always ends in ArithmeticException after the code-4 ValueMismatch is built.
                    // Example: x = 7 gives 42 % 2 = 0.
                    Toast.makeText(null, thirdActual / ((thirdActual - 1) * thirdActual % 2), 0).show();
                }
            }
            // Fourth check: 1998-unit window tested like the first check's, no context needed; the
            // check method takes only instanceCode, and its result also carries a String detail in
            // slot 2.
            Object[] fourthResult;
            fourthCheck:
            {
                fourthStale:
                {
                    try {
                        Class timeClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0)
                                + 19, View.combineMeasuredStates(0, 0) + 110, (char) TextUtils.indexOf("", "", 0));
                        byte timeFieldLength = (byte) -encodedDataA[52];
                        byte timeFieldIndex = (byte) encodedDataA[20];
                        byte timeFieldStart = (byte) encodedDataA[3];
                        Object[] timeFieldName = new Object[1];
                        decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                        long checkedAt = timeClass.getField((String) timeFieldName[0]).getLong(null);
                        if (checkedAt == -1L) {
                            break fourthStale;
                        }
                        // Stale when checkedAt + 1998 < now; for example stored 3000 is stale from
                        // now 4999 on.
                        if (checkedAt + 1998L < ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue()) {
                            break fourthStale;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                    int classOffset = TextUtils.getOffsetBefore("", 0) + 110;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class resultClass = (Class) ReflectionCache.resolveClass(classLength, classOffset,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte resultFieldStart = (byte) (keyB | 0x18);
                    Object[] resultFieldName = new Object[1];
                    decodeFromTableA((byte) 17, (byte) 56, resultFieldStart, resultFieldName);
                    fourthResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                    break fourthCheck;
                }
                int instanceCode;
                try {
                    Object[] hashArgs = {this};
                    byte hashClassStart = (byte) encodedDataB[25];
                    byte hashClassLength = (byte) encodedDataB[7];
                    Object[] hashClassName = new Object[1];
                    decodeFromTableB(hashClassStart, (byte) hashClassStart, hashClassLength, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    byte hashMethodStart = (byte) encodedDataB[7];
                    byte hashMethodIndex = (byte) encodedDataB[31];
                    byte hashMethodLength = (byte) encodedDataB[7];
                    Object[] hashMethodName = new Object[1];
                    decodeFromTableB(hashMethodStart, hashMethodIndex, hashMethodLength, hashMethodName);
                    instanceCode = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] checkArgs = {instanceCode};
                    Object checkMethod = ReflectionCache.members.get(1021684960);
                    if (checkMethod == null) {
                        Class checkClass = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0,
                                0) + 20, 110 - Color.blue(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte methodNameLength = (byte) (encodedDataA[14] - 1);
                        byte methodNameIndex = (byte) -encodedDataA[35];
                        byte methodNameStart = (byte) (keyB | 0x18);
                        Object[] methodName = new Object[1];
                        decodeFromTableA(methodNameLength, methodNameIndex, methodNameStart, methodName);
                        // Unlike the context-based checks, the method signature is a single int.
                        checkMethod = checkClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.members.put(1021684960, checkMethod);
                    }
                    fourthResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultClass = (Class) ReflectionCache.resolveClass(19 - TextUtils.getOffsetAfter("", 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 111, (char) (ViewConfiguration.getScrollBarSize() >> 8));
                byte resultFieldStart = (byte) (keyB | 0x18);
                Object[] resultFieldName = new Object[1];
                decodeFromTableA((byte) 17, (byte) 56, resultFieldStart, resultFieldName);
                resultClass.getField((String) resultFieldName[0]).set(null, fourthResult);
                long now;
                try {
                    now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkedAt = now;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class timeClass = (Class) ReflectionCache.resolveClass((elapsedCpuTime < 0L ? -1
                        : elapsedCpuTime == 0L ? 0 : 1) + 18, (ViewConfiguration.getJumpTapTimeout() >> 16) + 110,
                        (char) View.resolveSize(0, 0));
                byte timeFieldLength = (byte) -encodedDataA[52];
                byte timeFieldIndex = (byte) encodedDataA[20];
                byte timeFieldStart = (byte) encodedDataA[3];
                Object[] timeFieldName = new Object[1];
                decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, checkedAt);
            }
            int fourthExpected = ((int[]) fourthResult[1])[0];
            int fourthActual = ((int[]) fourthResult[0])[0];
            // A mismatch passes the slot-2 String in a detail list to a code-16 ValueMismatch and
            // throws RuntimeException with the actual value.
            if (fourthActual != fourthExpected) {
                List<String> details = new ArrayList<>();
                details.add((String) fourthResult[2]);
                new ValueMismatch(fourthActual, fourthExpected, 16, details);
                throw new RuntimeException(String.valueOf(fourthActual));
            }
            // Fifth check: 1931-unit window, the same context rule, and a four-argument check
            // method.
            fifthCheck:
            {
                Object[] fifthResult;
                fifthCached:
                {
                    fifthStale:
                    {
                        long validUntil;
                        long now;
                        try {
                            Class timeClass = (Class) ReflectionCache.resolveClass(12
                                    - Gravity.getAbsoluteGravity(0, 0),
                                    196 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) TextUtils.getOffsetBefore("", 0));
                            byte timeFieldLength = (byte) encodedDataA[20];
                            byte timeFieldIndex = (byte) encodedDataA[39];
                            byte timeFieldStart = (byte) encodedDataA[20];
                            Object[] timeFieldName = new Object[1];
                            decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                            long checkedAt = timeClass.getField((String) timeFieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break fifthStale;
                            }
                            // Example: stored 100 reuses up to now 2031.
                            validUntil = checkedAt + 1931L;
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (validUntil >= now) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class resultClass = (Class) ReflectionCache.resolveClass(13
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    195 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte resultFieldLength = (byte) (encodedDataA[14] - 1);
                            byte resultFieldIndex = (byte) -encodedDataA[35];
                            byte resultFieldStart = (byte) (keyB | 0x18);
                            Object[] resultFieldName = new Object[1];
                            decodeFromTableA(resultFieldLength, resultFieldIndex, resultFieldStart, resultFieldName);
                            fifthResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                            break fifthCached;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break fifthCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] hashArgs = {this};
                        byte hashClassStart = (byte) encodedDataB[25];
                        byte hashClassLength = (byte) encodedDataB[7];
                        Object[] hashClassName = new Object[1];
                        decodeFromTableB(hashClassStart, (byte) hashClassStart, hashClassLength, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte hashMethodStart = (byte) encodedDataB[7];
                        byte hashMethodIndex = (byte) encodedDataB[31];
                        byte hashMethodLength = (byte) encodedDataB[7];
                        Object[] hashMethodName = new Object[1];
                        decodeFromTableB(hashMethodStart, hashMethodIndex, hashMethodLength, hashMethodName);
                        instanceCode = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // An option object is built through a constructor cached under its own key,
                    // taking a single fixed int.
                    Object checkOption;
                    try {
                        Object[] optionArgs = {-1510655265};
                        Object constructor = ReflectionCache.members.get(694964191);
                        if (constructor == null) {
                            constructor = ((Class) ReflectionCache.resolveClass(16
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 180,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getDeclaredConstructor(int.class);
                            ReflectionCache.members.put(694964191, constructor);
                        }
                        checkOption = ((Constructor) constructor).newInstance(optionArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Arguments are context, instanceCode, the constant 32 and the option
                        // object; the fourth parameter type is itself resolved through
                        // ReflectionCache when the method is first looked up.
                        Object[] checkArgs = new Object[4];
                        checkArgs[3] = checkOption;
                        checkArgs[2] = 32;
                        checkArgs[1] = instanceCode;
                        checkArgs[0] = applicationContext;
                        Object checkMethod = ReflectionCache.members.get(465804528);
                        if (checkMethod == null) {
                            int classLength = -16777204 - Color.rgb(0, 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class checkClass = (Class) ReflectionCache.resolveClass(classLength,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 195,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                            byte methodNameLength = (byte) encodedDataA[34];
                            byte methodNameStart = (byte) encodedDataA[33];
                            Object[] methodName = new Object[1];
                            decodeFromTableA(methodNameLength, (byte) (methodNameLength | 0xa), methodNameStart, methodName);
                            checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                    (Class) ReflectionCache.resolveClass((android.os.Process.myPid()
                                    >> 22) + 17, 291 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (49338 - TextUtils.indexOf("", ""))));
                            ReflectionCache.members.put(465804528, checkMethod);
                        }
                        fifthResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int classLength = 11 - MotionEvent.axisFromString("");
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class resultClass = (Class) ReflectionCache.resolveClass(classLength,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 196,
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                    byte resultFieldLength = (byte) (encodedDataA[14] - 1);
                    byte resultFieldIndex = (byte) -encodedDataA[35];
                    byte resultFieldStart = (byte) (keyB | 0x18);
                    Object[] resultFieldName = new Object[1];
                    decodeFromTableA(resultFieldLength, resultFieldIndex, resultFieldStart, resultFieldName);
                    resultClass.getField((String) resultFieldName[0]).set(null, fifthResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkedAt = now;
                    Class timeClass = (Class) ReflectionCache.resolveClass(11 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 196,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte timeFieldLength = (byte) encodedDataA[20];
                    byte timeFieldIndex = (byte) encodedDataA[39];
                    byte timeFieldStart = (byte) encodedDataA[20];
                    Object[] timeFieldName = new Object[1];
                    decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                    timeClass.getField((String) timeFieldName[0]).set(null, checkedAt);
                }
                int fifthExpected = ((int[]) fifthResult[1])[0];
                int fifthActual = ((int[]) fifthResult[0])[0];
                if (fifthActual != fifthExpected) {
                    new ValueMismatch(fifthActual, fifthExpected, 2);
                    // Same always-zero divisor as the third check, so a mismatch ends in
                    // ArithmeticException after a code-2 ValueMismatch.
                    Toast.makeText(null, fifthActual / ((fifthActual - 1) * fifthActual % 2), 0).show();
                }
            }
            // Sixth check: 1884-unit window; its check class and method names come from
            // decodeFromTableD, and the method is looked up on every recompute instead of being
            // cached.
            sixthCheck:
            {
                Object[] sixthResult;
                sixthCached:
                {
                    // Declared outside sixthStale so the store step at the end can reuse it; every
                    // path reaching that step has passed the assignment of 17 inside the try.
                    byte timeFieldLength;
                    sixthStale:
                    {
                        long validUntil;
                        long now;
                        try {
                            int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class timeClass = (Class) ReflectionCache.resolveClass(classLength,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 128,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1));
                            timeFieldLength = (byte) 17;
                            byte timeFieldIndex = (byte) (keyB | 0x20);
                            byte timeFieldStart = (byte) encodedDataA[33];
                            Object[] timeFieldName = new Object[1];
                            decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                            long checkedAt = timeClass.getField((String) timeFieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break sixthStale;
                            }
                            // Example: stored 2000 reuses through now 3884.
                            validUntil = checkedAt + 1884L;
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (validUntil >= now) {
                            Class resultClass = (Class) ReflectionCache.resolveClass(17
                                    - android.os.Process.getGidForName(""),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 129,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte resultFieldLength = (byte) (encodedDataA[14] - 1);
                            byte resultFieldIndex = (byte) -encodedDataA[35];
                            byte resultFieldStart = (byte) (keyB | 0x18);
                            Object[] resultFieldName = new Object[1];
                            decodeFromTableA(resultFieldLength, resultFieldIndex, resultFieldStart, resultFieldName);
                            sixthResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                            break sixthCached;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = fallbackContext;
                    }
                    if (applicationContext == null) {
                        break sixthCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] hashArgs = {this};
                        byte hashClassStart = (byte) encodedDataB[25];
                        byte hashClassLength = (byte) encodedDataB[7];
                        Object[] hashClassName = new Object[1];
                        decodeFromTableB(hashClassStart, (byte) hashClassStart, hashClassLength, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte hashMethodStart = (byte) encodedDataB[7];
                        byte hashMethodIndex = (byte) encodedDataB[31];
                        byte hashMethodLength = (byte) encodedDataB[7];
                        Object[] hashMethodName = new Object[1];
                        decodeFromTableB(hashMethodStart, hashMethodIndex, hashMethodLength, hashMethodName);
                        instanceCode = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Arguments are context, instanceCode and 4; the first parameter type is a
                        // class named by decodeFromTableB, followed by two ints.
                        Object[] checkArgs = new Object[3];
                        checkArgs[2] = 4;
                        checkArgs[1] = instanceCode;
                        checkArgs[0] = applicationContext;
                        byte classNameIndex = (byte) encodedDataD[36];
                        byte classNameLength = (byte) classNameIndex;
                        Object[] checkClassName = new Object[1];
                        decodeFromTableD(classNameIndex, classNameLength, (byte) classNameLength, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte methodNameIndex = (byte) encodedDataD[30];
                        byte methodNameLength = (byte) methodNameIndex;
                        Object[] checkMethodName = new Object[1];
                        decodeFromTableD(methodNameIndex, methodNameLength, (byte) methodNameLength, checkMethodName);
                        String methodName = (String) checkMethodName[0];
                        Class[] parameterTypes = new Class[3];
                        byte paramNameStart = (byte) encodedDataB[32];
                        byte paramNameLength = (byte) encodedDataB[25];
                        Object[] paramClassName = new Object[1];
                        decodeFromTableB(paramNameStart, (short) 37, paramNameLength, paramClassName);
                        parameterTypes[0] = Class.forName((String) paramClassName[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        sixthResult = (Object[]) checkClass.getMethod(methodName, parameterTypes).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    Class resultClass = (Class) ReflectionCache.resolveClass(18
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            129 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    byte resultFieldLength = (byte) (encodedDataA[14] - 1);
                    byte resultFieldIndex = (byte) -encodedDataA[35];
                    byte resultFieldStart = (byte) (keyB | 0x18);
                    Object[] resultFieldName = new Object[1];
                    decodeFromTableA(resultFieldLength, resultFieldIndex, resultFieldStart, resultFieldName);
                    resultClass.getField((String) resultFieldName[0]).set(null, sixthResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkedAt = now;
                    int classLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
                    int classOffset = 129 - TextUtils.getOffsetAfter("", 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class timeClass = (Class) ReflectionCache.resolveClass(classLength, classOffset,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                    byte timeFieldIndex = (byte) (keyB | 0x20);
                    byte timeFieldStart = (byte) encodedDataA[33];
                    Object[] timeFieldName = new Object[1];
                    decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                    timeClass.getField((String) timeFieldName[0]).set(null, checkedAt);
                }
                int sixthExpected = ((int[]) sixthResult[1])[0];
                int sixthActual = ((int[]) sixthResult[0])[0];
                // A mismatch collects two details by calling cached static methods named
                // asInterface and read with the result array, builds a code-8 ValueMismatch from
                // them, then fails on the always-zero divisor.
                if (sixthActual != sixthExpected) {
                    List details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        Object[] detailArgs = {sixthResult};
                        Object detailMethod = ReflectionCache.members.get(-1922321727);
                        if (detailMethod == null) {
                            detailMethod = ((Class) ReflectionCache.resolveClass(20
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    884 - TextUtils.getOffsetAfter("", 0),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13866)))
                                    .getMethod("asInterface", Object[].class);
                            ReflectionCache.members.put(-1922321727, detailMethod);
                        }
                        firstDetail = ((Method) detailMethod).invoke(null, detailArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(firstDetail);
                    Object secondDetail;
                    try {
                        Object[] detailArgs = {sixthResult};
                        Object detailMethod = ReflectionCache.members.get(1179401796);
                        if (detailMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            detailMethod = ((Class) ReflectionCache.resolveClass(21
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    883 - android.os.Process.getGidForName(""),
                                    (char) (13866 - KeyEvent.getDeadChar(0, 0)))).getMethod("read", Object[].class);
                            ReflectionCache.members.put(1179401796, detailMethod);
                        }
                        secondDetail = ((Method) detailMethod).invoke(null, detailArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    details.add(secondDetail);
                    new ValueMismatch(sixthActual, sixthExpected, 8, details);
                    Toast.makeText(null, sixthActual / ((sixthActual - 1) * sixthActual % 2), 0).show();
                }
            }
            // Seventh check: 2044-unit window; it writes the application context back into
            // fallbackContext and passes that as the first argument.
            seventhCheck:
            {
                Object[] seventhResult;
                seventhCached:
                {
                    seventhStale:
                    {
                        long validUntil;
                        long now;
                        try {
                            Class timeClass = (Class) ReflectionCache.resolveClass(Color.red(0) + 3,
                                    671 - View.MeasureSpec.getMode(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte timeFieldLength = (byte) -encodedDataA[52];
                            byte timeFieldIndex = (byte) encodedDataA[20];
                            byte timeFieldStart = (byte) encodedDataA[3];
                            Object[] timeFieldName = new Object[1];
                            decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                            long checkedAt = timeClass.getField((String) timeFieldName[0]).getLong(null);
                            if (checkedAt == -1L) {
                                break seventhStale;
                            }
                            // Example: stored 0 reuses until now passes 2044.
                            validUntil = checkedAt + 2044L;
                            now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        if (validUntil >= now) {
                            int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class resultClass = (Class) ReflectionCache.resolveClass(classLength,
                                    671 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte resultFieldLength = (byte) (encodedDataA[14] - 1);
                            byte resultFieldIndex = (byte) -encodedDataA[35];
                            byte resultFieldStart = (byte) (keyB | 0x18);
                            Object[] resultFieldName = new Object[1];
                            decodeFromTableA(resultFieldLength, resultFieldIndex, resultFieldStart, resultFieldName);
                            seventhResult = (Object[]) resultClass.getField((String) resultFieldName[0]).get(null);
                            break seventhCached;
                        }
                    }
                    // Only a non-null context replaces fallbackContext, so with a null context it
                    // stays the received null and the check ends without comparing.
                    if (context != null) {
                        fallbackContext = context.getApplicationContext();
                    }
                    if (fallbackContext == null) {
                        break seventhCheck;
                    }
                    int instanceCode;
                    try {
                        Object[] hashArgs = {this};
                        byte hashClassStart = (byte) encodedDataB[25];
                        byte hashClassLength = (byte) encodedDataB[7];
                        Object[] hashClassName = new Object[1];
                        decodeFromTableB(hashClassStart, (byte) hashClassStart, hashClassLength, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte hashMethodStart = (byte) encodedDataB[7];
                        byte hashMethodIndex = (byte) encodedDataB[31];
                        byte hashMethodLength = (byte) encodedDataB[7];
                        Object[] hashMethodName = new Object[1];
                        decodeFromTableB(hashMethodStart, hashMethodIndex, hashMethodLength, hashMethodName);
                        instanceCode = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, hashArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = instanceCode;
                        checkArgs[0] = fallbackContext;
                        Object checkMethod = ReflectionCache.members.get(-399065357);
                        if (checkMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class checkClass = (Class) ReflectionCache.resolveClass(4
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    670 - TextUtils.indexOf("", '0'), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                            byte methodNameLength = (byte) (encodedDataA[14] - 1);
                            byte methodNameIndex = (byte) -encodedDataA[35];
                            byte methodNameStart = (byte) (keyB | 0x18);
                            Object[] methodName = new Object[1];
                            decodeFromTableA(methodNameLength, methodNameIndex, methodNameStart, methodName);
                            checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class);
                            ReflectionCache.members.put(-399065357, checkMethod);
                        }
                        seventhResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultClass = (Class) ReflectionCache.resolveClass(3 - KeyEvent.getDeadChar(0, 0),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 671,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte resultFieldLength = (byte) (encodedDataA[14] - 1);
                    byte resultFieldIndex = (byte) -encodedDataA[35];
                    byte resultFieldStart = (byte) (keyB | 0x18);
                    Object[] resultFieldName = new Object[1];
                    decodeFromTableA(resultFieldLength, resultFieldIndex, resultFieldStart, resultFieldName);
                    resultClass.getField((String) resultFieldName[0]).set(null, seventhResult);
                    long now;
                    try {
                        now = ((Long) Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkedAt = now;
                    Class timeClass = (Class) ReflectionCache.resolveClass(2
                            - (byte) KeyEvent.getModifierMetaStateMask(), (ViewConfiguration.getTouchSlop() >> 8) + 671,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                    byte timeFieldLength = (byte) -encodedDataA[52];
                    byte timeFieldIndex = (byte) encodedDataA[20];
                    byte timeFieldStart = (byte) encodedDataA[3];
                    Object[] timeFieldName = new Object[1];
                    decodeFromTableA(timeFieldLength, timeFieldIndex, timeFieldStart, timeFieldName);
                    timeClass.getField((String) timeFieldName[0]).set(null, checkedAt);
                }
                int seventhExpected = ((int[]) seventhResult[1])[0];
                int seventhActual = ((int[]) seventhResult[0])[0];
                if (seventhActual != seventhExpected) {
                    new ValueMismatch(seventhActual, seventhExpected, 128);
                    // Code-128 ValueMismatch, then the same always-zero divisor throws
                    // ArithmeticException.
                    Toast.makeText(null, seventhActual / ((seventhActual - 1) * seventhActual % 2), 0).show();
                }
            }
            } // integrity check end
            // Read before super.onReceive, which handles the standard update, enabled and disabled
            // broadcasts by calling onUpdate, onEnabled or onDisabled.
            final String action = intent.getAction();
            super.onReceive(context, intent);

            try {

                // Action sent by RefreshTimerTask: renders the given widget with code 3, the idle
                // face. A missing extras bundle throws and is swallowed, and a missing widgetId
                // reads as 0.
                if ("refresh".equals(action)) {
                    Bundle extras = intent.getExtras();
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    updateWidget(context, appWidgetManager, extras.getInt("widgetId"), 3);
                }
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.logSilently();
            }
        } catch (Throwable undeclared) {
            // The generic helper lets any Throwable, checked or not, leave a method that declares
            // none.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            // There may be multiple widgets active, so update all of them
            for (int appWidgetId : appWidgetIds) {
                // Code 2 for each id; since the try wraps the loop, one failing widget stops the
                // updates of the ids after it.
                updateWidget(context, appWidgetManager, appWidgetId, 2);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logSilently();
        }
    }

    @Override
    public void onEnabled(Context context) {
        try {
            int[] appWidgetIds;
            // On the first instance, asks the manager for every id bound to this provider and
            // gives each the code-2 face, as onUpdate does.
            ComponentName thisWidget = new ComponentName(context, CardAppWidget.class);
            AppWidgetManager wm = AppWidgetManager.getInstance(context);
            appWidgetIds = wm.getAppWidgetIds(thisWidget);

            for (int appWidgetId : appWidgetIds) {
                updateWidget(context, wm, appWidgetId, 2);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logSilently();
        }
    }

    @Override
    public void onDisabled(Context context) {
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged while
     * the compiler, inferring an unchecked T, needs no throws clause. The RuntimeException return
     * type only lets callers write throw for flow analysis; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Decodes par, a sequence of int pairs, into a String of len chars using keyWords. Each pair
     * is one block split into left and right halves, run through 16 Feistel rounds of XOR with a
     * key word and BlockState.roundFunction, then un-swapped and XOR-ed with key words 16 and 17;
     * each block yields four chars. par must have an even length, and len must not exceed twice
     * that length.
     */
    private static void decodeText(final int len, int[] par, Object[] dest) {
        final BlockState decrypt = new BlockState();
        char[] text = new char[4];
        char[] decodedText = new char[par.length * 2];
        // keyWords is unmasked here and again below into sourceKeys; the two results are
        // identical, and this first one only supplies the length.
        int[] maskedKeys = keyWords;
        if (maskedKeys != null) {
            int maskedLength = maskedKeys.length;
            int[] unmasked = new int[maskedLength];
            for (int i = 0; i < maskedLength; i++) {
                // XOR with a long promotes the int to long and the cast keeps the low 32 bits, so
                // only the constant's low half affects the result.
                unmasked[i] = (int) (maskedKeys[i] ^ 0x29bdbeec9374ea12L);
            }
            maskedKeys = unmasked;
        }
        int keyLength = maskedKeys.length;
        int[] keyArray = new int[keyLength];
        int[] sourceKeys = keyWords;
        if (sourceKeys != null) {
            int sourceLength = sourceKeys.length;
            int[] unmasked = new int[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                unmasked[i] = (int) (sourceKeys[i] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = unmasked;
        }
        // Works on a private copy of the unmasked words, which BlockState.expandKeys receives
        // before and after each block.
        System.arraycopy(sourceKeys, 0, keyArray, 0, keyLength);
        decrypt.index = 0;
        while (decrypt.index < par.length) {
            // Each int is split into its high and low 16-bit chars, which are then reassembled
            // into the two block halves.
            text[0] = (char) (par[decrypt.index] >> 16);
            text[1] = (char) par[decrypt.index];
            text[2] = (char) (par[decrypt.index + 1] >> 16);
            text[3] = (char) par[decrypt.index + 1];
            decrypt.left = ((text[0]) << 16) + text[1];
            decrypt.right = ((text[2]) << 16) + text[3];
            BlockState.expandKeys(keyArray);
            // Each round XORs the left half with the round key, XORs the round function of that
            // half into the right half, and swaps the halves.
            for (int i = 0; i < 16; i++) {
                decrypt.left ^= keyArray[i];
                int r = BlockState.roundFunction(decrypt.left);
                decrypt.right ^= r;
                int temp = decrypt.left;
                decrypt.left = decrypt.right;
                decrypt.right = temp;
            }
            // Undoes the last round's swap before the final key words are applied.
            int temp = decrypt.left;
            decrypt.left = decrypt.right;
            decrypt.right = temp;
            decrypt.right ^= keyArray[16];
            decrypt.left ^= keyArray[17];
            int decryptedXl = decrypt.left;
            int decryptedXr = decrypt.right;
            text[0] = (char) (decrypt.left >>> 16);
            text[1] = (char) decrypt.left;
            text[2] = (char) (decrypt.right >>> 16);
            text[3] = (char) decrypt.right;
            BlockState.expandKeys(keyArray);
            // The pair starting at int index i fills chars 2i to 2i+3; for example i = 2 writes
            // chars 4 to 7.
            decodedText[decrypt.index * 2] = text[0];
            decodedText[decrypt.index * 2 + 1] = text[1];
            decodedText[decrypt.index * 2 + 2] = text[2];
            decodedText[decrypt.index * 2 + 3] = text[3];
            decrypt.index += 2;
        }
        // Only the first len chars are kept, dropping padding from the last block.
        dest[0] = new String(decodedText, 0, len);
    }

    /**
     * Builds a String of 28 - offset bytes: the first byte is stride + 82, and each next byte is
     * the previous one plus a delta from encodedDataA minus 2, the deltas read from index
     * groupCount + 4 onward. Example: offset 25, stride 0 and deltas 5 and 3 yield bytes 82, 85,
     * 86.
     */
    private static void decodeFromTableA(final short offset, final byte groupCount, final short stride, final Object[] result) {
        final byte[] stringData = encodedDataA;
        final int totalLength = 28 - offset;
        int startValue = stride + 82;
        int accumulator = groupCount + 4;
        final byte[] decodedData = new byte[totalLength];
        final int lastIndex = totalLength - 1;
        fill:
        {
            int delta;
            int nextIndex;
            int dataIndex;
            // encodedDataA is final and initialised to an array, so the else branch is the one
            // that runs.
            if (stringData == null) {
                delta = startValue;
                nextIndex = 0;
                dataIndex = accumulator;
            } else {
                int current = 0;
                decodedData[current] = (byte) startValue;
                nextIndex = current + 1;
                // A one-byte result (offset 27) ends after the first byte without reading the
                // table.
                if (current == lastIndex) {
                    break fill;
                }
                delta = stringData[accumulator];
                dataIndex = accumulator;
                accumulator = startValue;
            }
            while (true) {
                dataIndex++;
                int current = nextIndex;
                // The byte cast keeps the low 8 bits, so for example 250 + 10 - 2 stores 2.
                accumulator = accumulator + delta - 2;
                decodedData[current] = (byte) accumulator;
                nextIndex = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = stringData[dataIndex];
            }
        }
        // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its unsigned
        // value, so byte -1 becomes char 255.
        result[0] = new String(decodedData, 0);
    }

    /**
     * Produces position * 43 + 4 bytes: the first is 114 - stride * 3, and each next subtracts the
     * table byte plus one, reading encodedDataD from index 50 - offset * 46 upward. Example:
     * stride 1 and table bytes 4 and 0 start the output with 111, 106, 105.
     */
    private static void decodeFromTableD(final short offset, final short position, final short stride, final Object[] result) {
        int dataIndex = 50 - offset * 46;
        final int totalLength = position * 43 + 4;
        int accumulator = 114 - stride * 3;
        final byte[] stringData = encodedDataD;
        final byte[] decodedData = new byte[totalLength];
        final int lastIndex = totalLength - 1;
        int counter;
        if (stringData == null) {
            dataIndex++;
            counter = -1;
            accumulator = accumulator + -lastIndex - 1;
        } else {
            counter = -1;
        }
        while (true) {
            counter++;
            decodedData[counter] = (byte) accumulator;
            if (counter == lastIndex) {
                // Same hibyte-0 conversion as decodeFromTableA.
                result[0] = new String(decodedData, 0);
                return;
            }
            byte modifier = stringData[dataIndex];
            dataIndex++;
            accumulator = accumulator + -modifier - 1;
        }
    }

    /**
     * Produces 23 - position * 7 bytes: the first is 106 - base, and each next adds the table byte
     * minus 4, reading encodedDataB from index 41 - offset upward because the index is bumped
     * before each read. Example: position 3 gives 2 bytes, and base 6 with a table byte 10 gives
     * 100 then 106.
     */
    private static void decodeFromTableB(final byte base, final short offset, final short position, final Object[] result) {
        int dataIndex = 40 - offset;
        final byte[] stringData = encodedDataB;
        final int totalLength = 23 - position * 7;
        int accumulator = 106 - base;
        final byte[] decodedData = new byte[totalLength];
        int index = -1;
        final int lastIndex = totalLength - 1;
        if (stringData == null) {
            accumulator = lastIndex + accumulator - 4;
            index = -1;
        }
        while (true) {
            index++;
            decodedData[index] = (byte) accumulator;
            if (index == lastIndex) {
                result[0] = new String(decodedData, 0);
                return;
            }
            dataIndex++;
            // Wraps to 8 bits on the cast, like the other decoders.
            accumulator = accumulator + stringData[dataIndex] - 4;
        }
    }

}
