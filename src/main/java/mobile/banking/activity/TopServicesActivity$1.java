/*
 * Handles taps on the service grid of TopServicesActivity by dispatching on the tapped service
 * type and, for several types, on the chosen source (Source1 or Source2). Each branch calls a
 * start helper of the activity, sends a card-list request, shows a dialog or leaves an intent in
 * the activity's pendingIntent. pendingIntent is cleared first. If a branch has set it by the end
 * of the switch, it is started once; callbacks that set it later are not started here. Any
 * exception is swallowed and logged.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import mobile.banking.request.CardListByMobileRequest;
import mobile.banking.request.CardListRequest;

import support.ComposeDestination;
import common.DialogManager;
import state.AppState;
import o.NoOpLogger;
import o.CardOperation;
import common.ServiceClickListener;
import common.ServiceSource;
import common.ServiceType;
import o.EasingKt;
import common.TransactionLauncher;

final class TopServicesActivity$1 implements ServiceClickListener
{
    /**
     * Package-visible so the nested launcher and dialog callbacks can reach the activity through
     * their owner reference.
     */
    final TopServicesActivity activity;
    
    TopServicesActivity$1(final TopServicesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onServiceClick(final Object o, final ServiceSource serviceSource, final ServiceType serviceType) {
        try {
            // Clearing it first stops an intent left by an earlier tap from being started again by
            // the check after the switch.
            this.activity.pendingIntent = null;
            if (serviceSource != null && serviceType != null) {
                switch (serviceType) {
                    case Cheque: {
                        // The cheque settings list opens only through the deposit transaction
                        // launcher. The check below starts the intent its callback sets only if
                        // launch ran that callback before returning.
                        new TransactionLauncher(new TopServicesActivity$1$2(this)).launch(EasingKt.DepositTransaction);
                        break;
                    }
                    case Merging: {
                        // Same merge flow as the header's merge button: it opens the merge screen
                        // directly once the customer has confirmed the merge dialog, and shows
                        // that dialog otherwise.
                        TopServicesActivity.access$2400(this.activity);
                        break;
                    }
                    case EasyTransfer: {
                        switch (serviceSource) {
                            case Source1:
                                // Source1 runs card transfer with easy transfer shown. Source2
                                // opens the QR code screen behind the card transaction launcher
                                // instead.
                                this.activity.startCardTransfer(true);
                                break;
                            case Source2:
                                new TransactionLauncher(new TopServicesActivity$1$5(this)).launch(EasingKt.CardTransaction);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case Bill: {
                        switch (serviceSource) {
                            case Source1:
                                // Source1 pays the bill from a deposit and Source2 from a card.
                                // Both pass empty mobile and bill ids, which the payment intent
                                // leaves out unless PhoneValidator accepts them.
                                this.activity.startBillPayment(true, "", "");
                                break;
                            case Source2:
                                this.activity.startBillPayment(false, "", "");
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case CardOTP: {
                        // loginType "1" selects limited mode. Each read branches only to choose
                        // which log call to make, and the result is then tested again.
                        boolean limitedMode = "1".equals(AppState.loginType);
                        if (limitedMode) {
                            NoOpLogger.logEnabled();
                        }
                        else {
                            NoOpLogger.logDisabled();
                        }
                        if (limitedMode) {
                            boolean limitedAgain = "1".equals(AppState.loginType);
                            if (limitedAgain) {
                                NoOpLogger.logEnabled();
                            }
                            else {
                                NoOpLogger.logDisabled();
                            }
                            // In limited mode otpEnabled becomes true and cards are listed by
                            // mobile number with the Default operation; the break keeps this path
                            // out of the one below.
                            AppState.otpEnabled = limitedAgain;
                            new CardListByMobileRequest(CardOperation.Default).execute();
                            break;
                        }
                        // Outside limited mode otpEnabled is set to false and the card list is
                        // requested for the OTP message-box operation.
                        boolean limitedAgain = "1".equals(AppState.loginType);
                        if (limitedAgain) {
                            NoOpLogger.logEnabled();
                        }
                        else {
                            NoOpLogger.logDisabled();
                        }
                        AppState.otpEnabled = limitedAgain;
                        new CardListRequest(CardOperation.GetCardOTPThroughMBSMessageBox).execute();
                        break;
                    }
                    case CardToCard: {
                        // Card to card always runs card transfer without easy transfer, whatever
                        // the source.
                        this.activity.startCardTransfer(false);
                        break;
                    }
                    case Loan: {
                        (this.activity.pendingIntent = new Intent(this.activity, LoanActionsActivity.class)).putExtra("exit", false);
                        this.activity.pendingIntent.putExtra("refreshLoan", true);
                        break;
                    }
                    case Charge: {
                        switch (serviceSource) {
                            case Source1:
                                // Source1 charges from a deposit and Source2 from a card. No
                                // earlier charge item is passed, so the charge screen opens
                                // without a prefilled number, operator or amount.
                                this.activity.startCharge(true, null);
                                break;
                            case Source2:
                                this.activity.startCharge(false, null);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case Invoice: {
                        switch (serviceSource) {
                            case Source1: {
                                // The deposit invoice opens the compose screen at its
                                // DepositInvoice destination with the source button shown.
                                this.activity.pendingIntent = new Intent(this.activity, ComposeActivity.class);
                                this.activity.pendingIntent.putExtra("showSourceButton", true);
                                this.activity.pendingIntent.putExtra("composeStartDestination", ComposeDestination.DepositInvoice.name());
                                break;
                            }
                            case Source2: {
                                // Outside limited mode, Source2 shows a card-invoice dialog whose
                                // callback stores the intent. In limited mode it opens
                                // CardInvoiceActivity directly through the check below.
                                boolean limitedMode = "1".equals(AppState.loginType);
                                if (limitedMode) {
                                    NoOpLogger.logEnabled();
                                }
                                else {
                                    NoOpLogger.logDisabled();
                                }
                                if (!limitedMode) {
                                    if ("1".equals(AppState.loginType)) {
                                        NoOpLogger.logEnabled();
                                    }
                                    else {
                                        NoOpLogger.logDisabled();
                                    }
                                    // The dialog manager is created lazily on the current activity
                                    // and kept in a static field, so later dialogs reuse the
                                    // activity it was first built with.
                                    Activity dialogActivity = TopServicesActivity.currentActivity;
                                    if (DialogManager.instance == null) {
                                        DialogManager.instance = new DialogManager(dialogActivity);
                                    }
                                    DialogManager.showDialog(CardOperation.Invoice, new TopServicesActivity$1$4(this), "");
                                    break;
                                }
                                this.activity.pendingIntent = new Intent(this.activity, CardInvoiceActivity.class);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                    case Transfer: {
                        switch (serviceSource) {
                            case Source1:
                                // The deposit transfer opens compose at DepositTransfer. Source2
                                // falls back to card transfer without easy transfer.
                                this.activity.pendingIntent = new Intent(this.activity, ComposeActivity.class);
                                this.activity.pendingIntent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
                                this.activity.pendingIntent.putExtra("showSourceButton", true);
                                break;
                            case Source2:
                                this.activity.startCardTransfer(false);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Only an intent set during this call is started here. A null means the branch
                // started its own flow, is waiting on a callback, or had nothing to open.
                if (this.activity.pendingIntent != null) {
                    this.activity.startActivity(this.activity.pendingIntent);
                }
            }
        }
        catch (Exception ex2) {
            // A failure anywhere in the dispatch is logged and dropped, so a tap that throws shows
            // nothing.
            ex2.getMessage();
            NoOpLogger.logException();
        }
    }
}
