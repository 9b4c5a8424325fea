/*
 * One-shot TimerTask that, when its Timer fires, moves onto the Handler's thread and broadcasts
 * the "refresh" action with the widget id to CardAppWidget, whose onReceive then redraws that
 * widget in its idle state.
 */
package mobile.banking.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.TimerTask;

import o.NoOpLogger;

final class RefreshTimerTask extends TimerTask {
    private Handler handler;
    final int widgetId;
    final Context context;

    RefreshTimerTask(Handler handler, Context context, int appWidgetId) {
        this.handler = handler;
        this.context = context;
        widgetId = appWidgetId;
    }

    @Override
    public final void run() {
        // The Timer thread is not the main thread, so the broadcast is posted to the handler that
        // renderState built on the main looper; failures are swallowed.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    Intent cardAppWidgetIntent = new Intent(context, CardAppWidget.class);
                    cardAppWidgetIntent.setAction("refresh");
                    cardAppWidgetIntent.putExtra("widgetId", widgetId);
                    context.sendBroadcast(cardAppWidgetIntent);
                } catch (Exception ex) {
                    ex.getMessage();
                    NoOpLogger.logSilently();
                }

            }
        });
    }
}
