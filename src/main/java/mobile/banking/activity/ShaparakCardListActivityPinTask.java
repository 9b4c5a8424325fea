/*
 * Pins a home-screen widget for a card and records that card in the shared WidgetHolder. run
 * passes the task through invokePinRequest to requestPinWidget, which reads the task's manager,
 * provider and card. If the launcher supports pinning, it requests the pin. It then fills
 * WidgetHolder.currentCard with the card's number and title. The static counters change at each
 * step and their parity picks branches; any exception ends the call with null.
 */
package mobile.banking.activity;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import core.CardState;
import core.WidgetHolder;
import model.CardInfo;

final class ShaparakCardListActivityPinTask implements Runnable {
    // Parity counters that drive the branch checks in requestPinWidget.
    private static int stateCounter = 1;
    /**
     * Starts at 0; each step adds a constant to it and stores the sum modulo 128 in stateCounter,
     * and the reverse.
     */
    private static int lastState;
    private ShaparakCardListActivity activity;
    private AppWidgetManager appWidgetManager;
    private ComponentName componentName;
    private CardInfo widgetCard;

    /**
     * Only objArr is used, and its first element must be the task; the three int arguments are
     * ignored.
     */
    public static Object invokePinRequest(Object[] objArr, int token, int inverseToken, int identityHash) {
        return requestPinWidget(objArr);
    }

    ShaparakCardListActivityPinTask(ShaparakCardListActivity activity, AppWidgetManager appWidgetManager, ComponentName componentName, CardInfo widgetCard) {
        this.activity = activity;
        this.appWidgetManager = appWidgetManager;
        this.componentName = componentName;
        this.widgetCard = widgetCard;
    }

    private static Object requestPinWidget(Object[] objArr) {
        ShaparakCardListActivityPinTask shaparakCardListActivityPinTask = (ShaparakCardListActivityPinTask) objArr[0];
        int i = 2 % 2;
        int i2 = lastState;
        // (a & b) + (a | b) equals a + b, so lastState 0 gives i3 = 43, which is odd and lets the
        // support check run.
        int i3 = (i2 & 43) + (i2 | 43);
        stateCounter = i3 % 128;
        boolean pinSupported = false;
        try {
            AppWidgetManager manager = shaparakCardListActivityPinTask.appWidgetManager;
            if (i3 % 2 != 0) {
                // A null manager counts as unsupported.
                pinSupported = manager != null && manager.isRequestPinAppWidgetSupported();
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i11;
        try {
            if (pinSupported) {
                int i4 = lastState;
                int i5 = i4 & 9;
                int i6 = i4 ^ 9 | i5;
                // Adds 9 to lastState by the same identity as above.
                int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
                stateCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    throw null;
                }
                // With null extras and a null callback, the launcher prompts the user, and this
                // task never learns whether the widget was added.
                shaparakCardListActivityPinTask.appWidgetManager.requestPinAppWidget(shaparakCardListActivityPinTask.componentName, null, null);
                int i8 = stateCounter;
                int i9 = ((i8 ^ 97 | i8 & 97) << 1) - ~-(~i8 & 97 | i8 & ~97) - 1;
                lastState = i9 % 128;
                int i10 = i9 % 2;
            }
            if (WidgetHolder.currentCard == null) {
                WidgetHolder.currentCard = new CardState();
                int i4 = lastState;
                int i5 = i4 & 83;
                int i6 = -(-(i4 ^ 83 | i5));
                int i7 = (i5 & i6) + (i6 | i5);
                stateCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 5 % 4;
                }
            }
            // Reached whether or not pinning was requested, so the holder is updated either way.
            WidgetHolder.currentCard.cardNumber = shaparakCardListActivityPinTask.widgetCard.cardNumber;
            int i4 = stateCounter;
            int i5 = i4 & 115;
            int i6 = i4 | 115;
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            lastState = i7 % 128;
            if (i7 % 2 == 0) {
                WidgetHolder.currentCard.cardName = shaparakCardListActivityPinTask.widgetCard.title;
            } else {
                WidgetHolder.currentCard.cardName = shaparakCardListActivityPinTask.widgetCard.title;
                int i8 = 51 / 0;
            }
            // Cleared so a description left from an earlier card does not carry over to this one.
            WidgetHolder.currentCard.description = "";
            int i9 = stateCounter;
            i11 = (i9 & 81) + (i9 | 81);
            lastState = i11 % 128;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        if (i11 % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void run() {
        invokePinRequest(new Object[]{this}, 961877970, -961877970, System.identityHashCode(this));
    }
}
