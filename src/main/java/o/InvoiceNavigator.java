/*
 * Opens an invoice screen for a card. openInvoice removes dashes and goes either straight to
 * openInvoiceBySource or first through FeatureAccessChecker for Invoice access, continuing only in
 * onGranted. openInvoiceBySource looks the card up in the session's card–deposit links. An
 * unlinked card opens CardInvoiceActivity with the stored card. A linked card opens the deposit
 * invoice, or, from top services, asks the open CardInvoiceActivity to show it.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.DepositInvoiceActivity;
import mobile.banking.activity.GeneralActivity;

public final class InvoiceNavigator {
    private Context context;
    public static InvoiceNavigator instance = null;

    public InvoiceNavigator(Context context) {
        this.context = context;
    }

    /**
     * A null str does nothing. When z is true, access is checked before anything opens.
     */
    public final void openInvoice(String str, boolean z, InvoiceSource source) {
        if (str != null) {
            try {
                str = str.replace("-", "");
                if (z) {
                    Activity activity = GeneralActivity.currentActivity;
                    // The checker is created lazily with the current activity.
                    if (FeatureAccessChecker.instance == null) {
                        FeatureAccessChecker.instance = new FeatureAccessChecker(activity);
                    }
                    final InvoiceNavigator owner = this;
                    final String cardNumber = str;
                    FeatureAccessChecker.checkAccess(FeatureType.Invoice, new AccessCallback() {
                        @Override
                        public final void onGranted() {
                            owner.openInvoiceBySource(cardNumber, source);
                        }
                    }, str);
                    // The invoice opens later from onGranted, if access is granted at all.
                    return;
                }
                openInvoiceBySource(str, source);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        }
    }

    protected final void openInvoiceBySource(String cardNumber, InvoiceSource source) {
        try {
            String cardTitle = "";
            // The first link whose card number equals the dash-free number supplies its deposit
            // number.
            for (int i = 0; i < SessionData.getCardDepositLinks().size(); i++) {
                if (((CardDepositLink) SessionData.getCardDepositLinks().get(i)).cardNumber.equals(cardNumber)) {
                    cardTitle = ((CardDepositLink) SessionData.getCardDepositLinks().get(i)).depositNumber;
                    break;
                }
            }
            // With no link or an empty deposit number, the card invoice opens instead.
            // findCardByNumber can return null, in which case the extra is null.
            if (cardTitle == null || cardTitle.length() <= 0) {
                Intent intent = new Intent(GeneralActivity.currentActivity, CardInvoiceActivity.class);
                intent.putExtra("card", CardNumberHelper.findCardByNumber(cardNumber));
                this.context.startActivity(intent);
                return;
            }
            // Any other source, or top services while the current activity is not a
            // CardInvoiceActivity, opens nothing.
            if (source == InvoiceSource.InvoiceFromCards) {
                openDepositInvoice(cardNumber, cardTitle);
            } else if (source == InvoiceSource.InvoiceFromTopServices && (GeneralActivity.currentActivity instanceof CardInvoiceActivity)) {
                ((CardInvoiceActivity) GeneralActivity.currentActivity).showDepositInvoice(cardTitle);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    public final void openDepositInvoice(final String cardNumber, final String depositNumber) {
        try {
            // Posted with runOnUiThread so the activity starts on the main thread, whichever
            // thread calls this.
            GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    Intent intent;
                    try {
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), DepositInvoiceActivity.class);
                        intent.putExtra("card_number", cardNumber);
                        intent.putExtra("depositNumber", depositNumber);
                        GeneralActivity.currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
