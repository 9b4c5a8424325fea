/*
 * Runs a card action after a response arrives. process() splits the record's requestData into an
 * operation code and an argument, maps the code through CardOperation.fromInteger, and then opens
 * a screen, calls into the current activity or refreshes a home-screen widget. fallback() handles
 * the failure path for a few operations and defers to the base class's fallback text when none of
 * them takes over. decode() turns the raw bytes into CardRequestData, whose card list process()
 * reads through parsedResult. Both methods act on GeneralActivity.currentActivity, so they expect
 * an activity to be on screen.
 */
package o;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import java.util.ArrayList;

import mobile.banking.activity.CardLimitationFilterActivity;
import mobile.banking.activity.CardListMultiPurposeActivity;
import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.RefreshCardRunnable;
import mobile.banking.activity.CardOTPListActivity;
import mobile.banking.activity.CardThirdPasswordMainActivity;
import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.ChargeReportMBSActivity;
import mobile.banking.activity.EntityMBSCardSelect;
import mobile.banking.activity.FingerAuthenticationActivity;
import mobile.banking.activity.FingerAuthenticationActivity$6;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.activity.ShaparakCardListActivity$6;
import mobile.banking.util.InvoiceHelper;
import mobile.banking.util.InvoiceHelper$1;
import enums.CardOtpType;
import model.CustomerCard;
import service.ServiceLocator;
import service.TransactionService;
import support.InvoiceType;
import mobile.banking.widget.CardAppWidget;
import common.ErrorLogger;
import model.CardInfo;
import state.AppState;

/**
 * Handles one card action, chosen by the request string "<type>#<argument>" (the card list request's record, its
 * requestData). process() runs the action on success and fallback() runs it when the request fails. The type
 * must parse as an integer; otherwise the outer catch logs it and the method returns "".
 */
public final class CardActionRequest extends ChannelAnswerHandler {
    /**
     * Passes the id, payload bytes and callback straight to ChannelAnswerHandler.
     */
    public CardActionRequest(int i, byte[] bytes, ChannelAnswerHandler.Listener requestCallback) {
        super(i, bytes, requestCallback);
    }

    @Override
    protected final String process() throws Exception {
        // str starts empty and also serves as the replacement text in the hyphen strip below, so
        // the argument stays "" when none is given.
        String str = "";
        try {
            String request = this.dataRecord.requestData;
            if (request != null) {
                // Example: "7#1234-5678-9012" splits into code "7" and argument "1234-5678-9012",
                // which becomes "123456789012" once hyphens are removed. With no '#', split[0] is
                // the whole string and the argument stays empty. Segments after a second '#' are
                // ignored.
                String[] split = request.split("#");
                request = split[0];
                if (split.length > 1 && split[1] != null) {
                    if (split[1].length() > 0) {
                        str = split[1] != null ? split[1].replace("-", str) : str;
                    }
                }
                // Whitespace around the code also makes Integer.valueOf throw.
                CardOperation fromInteger = CardOperation.fromInteger(Integer.valueOf(request).intValue());
                Intent intent = null;
                // The cast expects parsedResult to be the CardRequestData built by decode(). Its
                // card list is handed to CardWidgetState.prepare before any case runs.
                ArrayList<CustomerCard> arrayList = ((CardRequestData) this.parsedResult).cards;
                CardWidgetState.prepare(arrayList);
                Activity activity;
                // Cases that set intent leave starting it to the shared block after the switch.
                // Cases that act directly leave intent null.
                switch (fromInteger) {
                    case ChargeReport:
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), ChargeReportMBSActivity.class);
                        break;
                    // The multi-purpose card list screen receives the enum value itself as the
                    // "cardListMessagePurpose" extra. This holds for CardBlock, BlockCardPin2,
                    // both single pin-validation cases and the OTP-capable path of
                    // GetCardOTPThroughMBSMessageBox.
                    case CardBlock:
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                        intent.putExtra("cardListMessagePurpose", fromInteger);
                        break;
                    case BlockCardPin2:
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                        intent.putExtra("cardListMessagePurpose", fromInteger);
                        break;
                    // Both third-password operations open the same screen with no extra.
                    case ThirdPassword:
                    case CancelThirdPassword:
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardThirdPasswordMainActivity.class);
                        break;
                    case ActivatePinValidationState:
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                        intent.putExtra("cardListMessagePurpose", fromInteger);
                        break;
                    case DeactivatePinValidationState:
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                        intent.putExtra("cardListMessagePurpose", fromInteger);
                        break;
                    case ActivateAndDeactivatePinValidationState:
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardOTPListActivity.class);
                        break;
                    case ChangePin:
                        // The argument is a card number: a card of the session ends here; a miss falls through.
                        CardInfo findAnimation = CardNumberHelper.findCardByNumber(str);
                        // Returning here skips both the shared startActivity block and the
                        // CardWidgetState.handled flag at the end.
                        if (findAnimation != null) {
                            return "";
                        }
                        // nothing found: handled like MyCardForWidget
                    case MyCardForWidget:
                        // The cast expects the current activity to match the list screen chosen by
                        // the Shaparak flag. A mismatch throws ClassCastException, which the outer
                        // catch logs.
                        if (CardDialogHelper.isShaparakEnabled()) {
                            ((ShaparakCardListActivity) GeneralActivity.currentActivity).indexOfKeyframe(str);
                            break;
                        }
                        ((CardListNewActivity) GeneralActivity.currentActivity).addCardToWidget(str);
                        break;
                    case Invoice:
                        activity = GeneralActivity.currentActivity;
                        // InvoiceHelper.instance is created lazily with the activity current at
                        // first use and reused afterwards, even after the current activity
                        // changes.
                        if (!(InvoiceHelper.instance != null)) {
                            InvoiceHelper.instance = new InvoiceHelper(activity);
                        }
                        InvoiceHelper invoiceHelper = InvoiceHelper.instance;
                        // A non-empty argument opens that invoice directly. An empty argument
                        // instead posts InvoiceHelper$1 to the UI thread.
                        if (str != null) {
                            if (str.length() != 0) {
                                invoiceHelper.openInvoice(str, false, InvoiceType.InvoiceFromCards);
                                break;
                            }
                        }
                        try {
                            GeneralActivity.currentActivity.runOnUiThread(new InvoiceHelper$1(invoiceHelper));
                        } catch (Exception e) {
                            e.getMessage();
                            ErrorLogger.logException();
                        }
                        break;
                    case SelectMBSReportLimitation:
                        // Acts only when the filter screen is current. The card selection result
                        // returns to that activity under request code 1028.
                        if (GeneralActivity.currentActivity instanceof CardLimitationFilterActivity) {
                            CardLimitationFilterActivity cardLimitationFilterActivity = (CardLimitationFilterActivity) GeneralActivity.currentActivity;
                            try {
                                cardLimitationFilterActivity.startActivityForResult(new Intent(cardLimitationFilterActivity, EntityMBSCardSelect.class), 1028);
                                break;
                            } catch (Exception e) {
                                e.getMessage();
                                ErrorLogger.logError();
                                break;
                            }
                        }
                        break;
                    case ChangeMainAccountOfCard:
                        // Proceeds only when one of the two card list screens is current;
                        // otherwise nothing happens.
                        if (!(GeneralActivity.currentActivity instanceof CardListNewActivity)) {
                            if (!(GeneralActivity.currentActivity instanceof ShaparakCardListActivity)) {
                                break;
                            }
                        }
                        // The Shaparak flag, not the instanceof check above, decides which cast
                        // runs.
                        if (CardDialogHelper.isShaparakEnabled()) {
                            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) GeneralActivity.currentActivity;
                            if (str != null) {
                                shaparakCardListActivity.runOnUiThread(new CardSelectionTask(shaparakCardListActivity, str));
                            }
                            break;
                        }
                        CardListNewActivity cardListNewActivity = (CardListNewActivity) GeneralActivity.currentActivity;
                        if (str != null) {
                            cardListNewActivity.runOnUiThread(new RefreshCardRunnable(cardListNewActivity, str));
                            break;
                        }
                        break;
                    case GetCardOTPFromCardTransactionActivity:
                        // With a non-empty card list, requestCardOtp is called directly on the
                        // calling thread. With a null or empty list, the same call is posted to
                        // the UI thread instead.
                        if (!(arrayList == null || arrayList.size() == 0)) {
                            if (GeneralActivity.currentActivity instanceof CardTransactionActivity) {
                                ((CardTransactionActivity) GeneralActivity.currentActivity).requestCardOtp();
                            }
                            break;
                        }
                        GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    // The type check is repeated inside the runnable because the
                                    // current activity may change before it runs.
                                    if (GeneralActivity.currentActivity instanceof CardTransactionActivity) {
                                        ((CardTransactionActivity) GeneralActivity.currentActivity).requestCardOtp();
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    ErrorLogger.logException();
                                }
                            }
                        });
                        break;
                    case GetCardOTPThroughMBSMessageBox:
                        if (arrayList != null) {
                            if (arrayList.size() != 0) {
                                // Scans for any card whose otpType is Otp or StaticAndOtp. The
                                // first match ends the loop.
                                boolean found = false;
                                for (int i = 0; i < arrayList.size(); i++) {
                                    if (arrayList.get(i).otpType == CardOtpType.Otp
                                            || arrayList.get(i).otpType == CardOtpType.StaticAndOtp) {
                                        found = true;
                                        break;
                                    }
                                }
                                // With no OTP-capable card, the activation dialog is shown instead
                                // of the list, and intent stays null.
                                if (!found) {
                                    try {
                                        GeneralActivity.currentActivity.runOnUiThread(new CardActionRequest$1(this));
                                        break;
                                    } catch (Exception e) {
                                        e.getMessage();
                                        ErrorLogger.logError();
                                        break;
                                    }
                                }
                                intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                                intent.putExtra("cardListMessagePurpose", fromInteger);
                                break;
                            }
                        }
                        // A null or empty card list returns this fixed text instead of "", which
                        // also skips the handled flag at the end.
                        activity = GeneralActivity.currentActivity;
                        return "کارت یافت نشد";
                    case GetCardOTPThroughMBSOTPDialog:
                        // On any other screen, control falls through into the Widget case.
                        if ((GeneralActivity.currentActivity instanceof CardListNewActivity) || (GeneralActivity.currentActivity instanceof ShaparakCardListActivity)) {
                            if (CardDialogHelper.isShaparakEnabled()) {
                                ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) GeneralActivity.currentActivity;
                                shaparakCardListActivity.runOnUiThread(new ShaparakCardListActivity$6(shaparakCardListActivity));
                                break;
                            }
                            CardListNewActivity cardListActivity = (CardListNewActivity) GeneralActivity.currentActivity;
                            cardListActivity.onCardSelected();
                            break;
                        }
                        // any other screen: handled like Widget
                    case Widget:
                        // During fingerprint authentication, the argument goes to that screen.
                        // Otherwise the argument is the key into AppState.widgetIds for the
                        // widget to refresh.
                        if (GeneralActivity.currentActivity instanceof FingerAuthenticationActivity) {
                            FingerAuthenticationActivity fingerActivity = (FingerAuthenticationActivity) GeneralActivity.currentActivity;
                            try {
                                fingerActivity.runOnUiThread(new FingerAuthenticationActivity$6(fingerActivity, str));
                                break;
                            } catch (Exception e) {
                                e.getMessage();
                                ErrorLogger.logError();
                                break;
                            }
                        } else {
                            activity = GeneralActivity.currentActivity;
                            AppWidgetManager instance = AppWidgetManager.getInstance(activity);
                            // For a key missing from AppState.widgetIds, get returns null and
                            // intValue() throws, which ends in the outer catch.
                            CardAppWidget.updateWidget(activity, instance, AppState.widgetIds.get(str).intValue(), 4);
                            break;
                        }
                    default:
                        break;
                }
                // One startActivity call covers every case that built an intent.
                if (intent != null) {
                    GeneralActivity.currentActivity.startActivity(intent);
                }
                // Set after every dispatch that reaches this point, including default and cases
                // whose conditions did nothing. It is not set after early returns or exceptions.
                CardWidgetState.handled = true;
            }
        } catch (Exception e) {
            // Any exception, including parse and cast errors, is logged and the method still
            // returns "".
            e.getMessage();
            ErrorLogger.logException();
        }
        return "";
    }

    @Override
    protected final String fallback() {
        // Stays true unless a case handles the failure itself. While it is true, the base class's
        // fallback text is returned instead of "".
        boolean useDefault = true;
        try {
            String request = this.dataRecord.requestData;
            if (request != null) {
                String str = "";
                String[] split = request.split("#");
                request = split[0];
                // Unlike process(), an empty argument is not skipped here. Stripping hyphens from
                // "" still leaves "".
                if (split.length > 1 && split[1] != null) {
                    str = split[1].replace("-", str);
                }
                CardOperation fromInteger = CardOperation.fromInteger(Integer.valueOf(request).intValue());
                Intent intent = null;
                switch (fromInteger) {
                    case ChargeReport:
                        // On failure, ChargeReport opens the same report screen as on success.
                        intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), ChargeReportMBSActivity.class);
                        useDefault = false;
                        break;
                    case GetCardOTPFromCardTransactionActivity:
                        String resultCode = this.parsedResult.status;
                        // Only a status of "6" triggers the OTP request on failure. Any other
                        // status, including null, leaves the base fallback in place.
                        if (resultCode != null && resultCode.equals("6")) {
                            GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    try {
                                        if (GeneralActivity.currentActivity instanceof CardTransactionActivity) {
                                            ((CardTransactionActivity) GeneralActivity.currentActivity).requestCardOtp();
                                        }
                                    } catch (Exception e) {
                                        e.getMessage();
                                        ErrorLogger.logException();
                                    }
                                }
                            });
                            useDefault = false;
                        }
                        break;
                    case Widget:
                        try {
                            // Widget never clears useDefault, so the base fallback text is still
                            // returned after the widget is removed or refreshed.
                            if (GeneralActivity.currentActivity instanceof FingerAuthenticationActivity) {
                                ((FingerAuthenticationActivity) GeneralActivity.currentActivity).removeWidget();
                                break;
                            }
                            Activity activity = GeneralActivity.currentActivity;
                            AppWidgetManager instance = AppWidgetManager.getInstance(activity);
                            // Unlike in process(), a missing widget id is caught here locally and
                            // logged with logError.
                            CardAppWidget.updateWidget(activity, instance, AppState.widgetIds.get(str).intValue(), 4);
                            break;
                        } catch (Exception e) {
                            e.getMessage();
                            ErrorLogger.logError();
                            break;
                        }
                    // Mirrors the Invoice handling in process(). Both paths suppress the base
                    // message.
                    case Invoice:
                        Activity activity2 = GeneralActivity.currentActivity;
                        if (!(InvoiceHelper.instance != null)) {
                            InvoiceHelper.instance = new InvoiceHelper(activity2);
                        }
                        InvoiceHelper invoiceHelper = InvoiceHelper.instance;
                        if (str != null && str.length() != 0) {
                            invoiceHelper.openInvoice(str, false, InvoiceType.InvoiceFromCards);
                            useDefault = false;
                            break;
                        }
                        try {
                            GeneralActivity.currentActivity.runOnUiThread(new InvoiceHelper$1(invoiceHelper));
                        } catch (Exception e) {
                            e.getMessage();
                            ErrorLogger.logException();
                        }
                        useDefault = false;
                        break;
                    default:
                        break;
                }
                // In this switch, only ChargeReport builds an intent.
                if (intent != null) {
                    GeneralActivity.currentActivity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // useDefault stays true unless a case already cleared it. For example, ChargeReport
            // clears it before startActivity, so a throw there returns "".
            e.getMessage();
            ErrorLogger.logException();
        }
        return useDefault ? super.fallback() : "";
    }

    @Override
    protected final FieldResponse decode(byte[] bytes) {
        // Wraps the whole response, read as a string in the platform default charset, in
        // CardRequestData. process() later reads its cards.
        return new CardRequestData(new String(bytes));
    }

    @Override
    protected final TransactionService getReader() {
        // Takes the transaction service from the ServiceLocator singleton.
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected final void onComplete() {
    }
}
