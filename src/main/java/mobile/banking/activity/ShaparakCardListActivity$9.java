package mobile.banking.activity;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;

import mob.banking.android.R;
import mobile.banking.util.AlertUtil;
import model.CardInfo;

/**
 * Written for the closure from its caller (ShaparakCardListActivity.updateWidgetAsync, run on the UI
 * thread): asks the launcher to pin the card widget for the card (API 26+, when the launcher can), as
 * CardListNewActivity's AddCardWidgetRunnable; otherwise tells the customer it can't be added.
 */
final class ShaparakCardListActivity$9 implements Runnable {
    private final ShaparakCardListActivity activity;
    private final AppWidgetManager widgetManager;
    private final ComponentName provider;
    private final CardInfo card;

    ShaparakCardListActivity$9(ShaparakCardListActivity activity, AppWidgetManager widgetManager, ComponentName provider,
                               CardInfo card) {
        this.activity = activity;
        this.widgetManager = widgetManager;
        this.provider = provider;
        this.card = card;
    }

    @Override
    public void run() {
        if (widgetManager == null || Build.VERSION.SDK_INT < 26 || !widgetManager.isRequestPinAppWidgetSupported()) {
            AlertUtil.showAlert(activity, 0, activity.getString(R.string.widget_notMyCard), AlertUtil.AlertType.Fail);
            return;
        }
        Bundle extras = new Bundle();
        if (card != null) {
            extras.putString("cardNumber", card.cardNumber);
        }
        widgetManager.requestPinAppWidget(provider, extras, null);
    }
}
