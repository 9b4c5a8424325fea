package mobile.banking.activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import mobile.banking.presentation.card.common.CardTabViewModel;
import support.BaseActivity;
import support.CardActionEvent;
import support.CardActionObserver;
import support.DialogHelper;
import support.DismissClickListener;
import support.MessageType;
import support.ResponseStatus;
import support.RetryClickListener;
import support.TextChecks;
import support.ToastHelper;

public class ShaparakCardListActivity extends BaseActivity {
    // Counters stepped by the flattened control flow; their parity selects the live branch.
    private static int flowCounter;
    private static int flowMarker;

    protected RadioButton cardRadioButton;
    TextView titleText;
    private CardTabViewModel cardTabViewModel;
    private View gradientView;

    /**
     * Registers the card action observer. args[0] must be the activity, or the cast throws
     * ClassCastException.
     */
    private static Object observeLiveData(Object[] args) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) args[0];
        int zero = 2 % 2;
        LiveData liveData = shaparakCardListActivity.cardTabViewModel.cardActionEvent;
        CardActionObserver observer = new CardActionObserver(shaparakCardListActivity);
        // The two steps reduce to flowCounter + 121. With flowCounter 0, the marker becomes 121
        // and the parity 1.
        int raised = flowCounter + 122;
        int next = ~raised + (raised << 1);
        flowMarker = next % 128;
        int parity = next % 2;
        // The activity is the lifecycle owner, so LiveData delivers events only while it is at
        // least started and drops the observer once it is destroyed.
        liveData.observe(shaparakCardListActivity, observer);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // Shows the message of a card action result as a toast, an inline error or a dialog.
    private static Object handleCardAction(Object[] args) {
        try {
            // args[0] is the activity and args[1] the event. A null event skips all display and
            // only steps the markers.
            ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) args[0];
            CardActionEvent event = (CardActionEvent) args[1];
            int zero = 2 % 2;
            // entryStep is flowMarker + 119, and it is also stored, reduced mod 128, as the new
            // counter.
            int entryStep = flowMarker + 119;
            int counter = entryStep % 128;
            flowCounter = counter;
            if (entryStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            handled: {
                if (event != null) {
                    counter += 19;
                    flowMarker = counter % 128;
                    if (counter % 2 == 0) {
                        // One pending request is removed before the result is shown. The counter's
                        // parity picks index 1 or 0.
                        shaparakCardListActivity.cardTabViewModel.progressState.activeRequests.remove(1);
                    } else {
                        shaparakCardListActivity.cardTabViewModel.progressState.activeRequests.remove(0);
                    }
                    ResponseStatus status = event.response.status;
                    if (status.equals(ResponseStatus.Error.INSTANCE)) {
                        int errorMarker = flowMarker;
                        // These three lines reduce to flowMarker + 103; for example, marker 5
                        // gives 108.
                        int errorShift = (errorMarker ^ 0x67 | errorMarker & 0x67) << 1;
                        int errorNegated = -(~errorMarker & 0x67 | errorMarker & ~0x67);
                        int errorStep = ((errorShift | errorNegated) << 1) - (errorNegated ^ errorShift);
                        flowCounter = errorStep % 128;
                        if (errorStep % 2 != 0) {
                            CharSequence pendingMessage = event.response.message;
                            MessageType pendingType = event.response.messageType;
                            throw null;
                        }
                        CharSequence message = event.response.message;
                        MessageType messageType = event.response.messageType;
                        int typeMarker = flowMarker;
                        int typeOverlap = typeMarker & 0x19;
                        // This reduces to flowMarker + 25, so marker 100 gives 125.
                        int typeStep = ((typeMarker | 0x19) & ~typeOverlap) - ~-(-(typeOverlap << 1)) - 1;
                        flowCounter = typeStep % 128;
                        toastCheck: {
                            if (typeStep % 2 != 0) {
                                boolean isToast = messageType.equals(MessageType.Toast.INSTANCE);
                                int toastTrap = 81 / 0;
                                if (!isToast) {
                                    break toastCheck;
                                }
                            } else if (!messageType.equals(MessageType.Toast.INSTANCE)) {
                                break toastCheck;
                            }
                            if (message != null) {
                                int toastCounter = flowCounter;
                                int toastOverlap = toastCounter & 0x6b;
                                // toastStep reduces to flowCounter + 107.
                                int toastMerged = -(-(toastCounter ^ 0x6b | toastOverlap));
                                int toastStep = ((toastOverlap | toastMerged) << 1) - (toastMerged ^ toastOverlap);
                                flowMarker = toastStep % 128;
                                if (toastStep % 2 == 0) {
                                    message.length();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // An empty message shows no toast. A non-empty one is shown as a
                                // failure toast.
                                if (message.length() > 0) {
                                    int textCounter = flowCounter;
                                    int textStep = ((textCounter | 0x45) << 1) - (textCounter ^ 0x45);
                                    flowMarker = textStep % 128;
                                    int textParity = textStep % 2;
                                    String text = message.toString();
                                    ToastHelper.ToastType failType = ToastHelper.ToastType.Fail;
                                    int showMarker = flowMarker;
                                    int showOverlap = showMarker & 0x3b;
                                    int showShift = (showMarker ^ 0x3b | showOverlap) << 1;
                                    int showNegated = -((showMarker | 0x3b) & ~showOverlap);
                                    // showStep reduces to flowMarker + 59.
                                    int showStep = ((showShift | showNegated) << 1) - (showNegated ^ showShift);
                                    flowCounter = showStep % 128;
                                    int showParity = showStep % 2;
                                    ToastHelper.show(shaparakCardListActivity, 0, text, failType);
                                    int shownRaised = flowCounter + 122;
                                    int shownStep = ~shownRaised + (shownRaised << 1);
                                    flowMarker = shownStep % 128;
                                    int shownParity = shownStep % 2;
                                }
                            }
                        }
                        alertCheck: {
                            // An Alert message is shown inline through showError, and only when it
                            // is non-null and non-empty.
                            if (event.response.messageType.equals(MessageType.Alert.INSTANCE)) {
                                int alertCounter = flowCounter;
                                int alertShift = (alertCounter | 0x77) << 1;
                                int alertNegated = -(alertCounter & ~0x77 | ~alertCounter & 0x77);
                                // alertStep and lengthStep both reduce to flowCounter + 119, and
                                // showErrorStep reduces to flowCounter + 83.
                                int alertStep = ((alertShift | alertNegated) << 1) - (alertShift ^ alertNegated);
                                flowMarker = alertStep % 128;
                                if (alertStep % 2 == 0) {
                                    int alertTrap = 5 / 0;
                                    if (message == null) {
                                        break alertCheck;
                                    }
                                } else if (message == null) {
                                    break alertCheck;
                                }
                                int alertJoined = alertCounter | 0x77;
                                int joinedShift = alertJoined << 1;
                                int joinedNegated = -(~(alertCounter & 0x77) & alertJoined);
                                int lengthStep = (joinedShift & joinedNegated) + (joinedNegated | joinedShift);
                                flowMarker = lengthStep % 128;
                                int lengthParity = lengthStep % 2;
                                if (message.length() > 0) {
                                    int errorCounter = flowCounter;
                                    int showErrorShift = (errorCounter ^ 0x53 | errorCounter & 0x53) << 1;
                                    int showErrorNegated = -(~errorCounter & 0x53 | errorCounter & ~0x53);
                                    int showErrorStep = (showErrorShift & showErrorNegated) + (showErrorNegated | showErrorShift);
                                    flowMarker = showErrorStep % 128;
                                    if (showErrorStep % 2 == 0) {
                                        shaparakCardListActivity.showError(message.toString());
                                        int showErrorTrap = 19 / 0;
                                    } else {
                                        shaparakCardListActivity.showError(message.toString());
                                    }
                                }
                            }
                        }
                        // The dialog gets a retry listener and a dismiss listener. A null or empty
                        // message skips the dialog and falls through to the exit step.
                        if (event.response.messageType.equals(MessageType.Dialog.INSTANCE)) {
                            int dialogMarker = flowMarker;
                            int dialogStep = dialogMarker + 87;
                            flowCounter = dialogStep % 128;
                            int dialogParity = dialogStep % 2;
                            if (message != null) {
                                dialogMarker += 11;
                                flowCounter = dialogMarker % 128;
                                if (dialogMarker % 2 != 0) {
                                    int length = message.length();
                                    int dialogTrap = 8 / 0;
                                    if (length <= 0) {
                                        break handled;
                                    }
                                } else if (message.length() <= 0) {
                                    break handled;
                                }
                                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                                DialogHelper.showMessageDialog(message,
                                        shaparakCardListActivity, new RetryClickListener(shaparakCardListActivity), new DismissClickListener());
                                int shownCounter = flowCounter;
                                // This reduces to flowCounter + 31.
                                int dialogShownStep = (shownCounter ^ 0x1f) + ((shownCounter & 0x1f) << 1);
                                flowMarker = dialogShownStep % 128;
                                if (dialogShownStep % 2 == 0) {
                                    int dialogShownTrap = 81 / 0;
                                }
                                // This returns before the exit step, so the markers keep the
                                // values set just above.
                                return null;
                            }
                        }
                    } else if (status.equals(ResponseStatus.Success.INSTANCE)) {
                        int successCounter = flowCounter;
                        int successMixed = successCounter ^ 0x13;
                        int successCarry = (successCounter & 0x13) << 1;
                        // successStep is flowCounter + 19 and successToastStep is flowCounter +
                        // 37.
                        int successStep = (successMixed & successCarry) + (successCarry | successMixed);
                        flowMarker = successStep % 128;
                        int successParity = successStep % 2;
                        if (event.response.messageType.equals(MessageType.Toast.INSTANCE)) {
                            int successToastCounter = flowCounter;
                            int successOverlap = successToastCounter & 0x25;
                            int successMerged = successToastCounter ^ 0x25 | successOverlap;
                            int successToastStep = ((successOverlap | successMerged) << 1) - (successMerged ^ successOverlap);
                            flowMarker = successToastStep % 128;
                            int successToastParity = successToastStep % 2;
                            CharSequence successMessage = event.response.message;
                            // The cast requires the success message to be a String or null. Any
                            // other CharSequence type raises ClassCastException, which the catch
                            // below passes on.
                            if (TextChecks.hasText((String) successMessage)) {
                                int successShowCounter = flowCounter;
                                // This reduces to flowCounter + 121.
                                int successShowStep = ((successShowCounter | 0x79) << 1) - (successShowCounter ^ 0x79);
                                flowMarker = successShowStep % 128;
                                int successShowParity = successShowStep % 2;
                                ToastHelper.show(shaparakCardListActivity, 0, successMessage.toString(),
                                        ToastHelper.ToastType.Success);
                                ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null, null)).getApplicationContext().getResources()
                                        .getString(2132019717).substring(0, 4).length();
                                ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null, null)).getApplicationContext().getResources()
                                        .getString(2132019717).substring(0, 4).codePointAt(1);
                            }
                        }
                    }
                }
            }
            int exitCounter = flowCounter;
            int exitOverlap = exitCounter & 0x53;
            int exitMerged = exitCounter ^ 0x53 | exitOverlap;
            // exitStep reduces to flowCounter + 83. A counter of 45 gives 128, which is stored as
            // 0.
            int exitStep = (exitOverlap ^ exitMerged) + ((exitMerged & exitOverlap) << 1);
            flowMarker = exitStep % 128;
            int exitParity = exitStep % 2;
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Opens url in an external viewer. args[0] is the activity and args[1] the url string.
     */
    private static Object openUrl(Object[] args) {
        Context context = (ShaparakCardListActivity) args[0];
        String url = (String) args[1];
        int zero = 2 % 2;
        int marker = flowMarker;
        int low = marker & 0xf;
        int mixed = -(-(marker ^ 0xf | low));
        // This reduces to flowMarker + 15.
        int next = (low & mixed) + (mixed | low);
        flowCounter = next % 128;
        int parity = next % 2;
        // Nothing is started unless TextChecks.hasText accepts the url.
        if (TextChecks.hasText(url)) {
            Intent intent = new Intent();
            int counter = flowCounter;
            // actionStep reduces to flowCounter + 105 and startStep to flowCounter + 57.
            int actionStep = ((counter ^ 0x69 | counter & 0x69) << 1) - ~-(~counter & 0x69 | counter & ~0x69) - 1;
            flowMarker = actionStep % 128;
            int actionParity = actionStep % 2;
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            int startCounter = flowCounter;
            int startStep = ((startCounter | 0x39) << 1) - (startCounter ^ 0x39);
            flowMarker = startStep % 128;
            int startParity = startStep % 2;
            // The activity context needs no new-task flag. If no app can handle the URI,
            // startActivity throws ActivityNotFoundException.
            context.startActivity(intent);
            if (startParity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        int exitStep = flowCounter + 49;
        flowMarker = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * args[0] must be the DialogInterface to close.
     */
    private static Object dismissDialog(Object[] args) {
        DialogInterface dialogInterface = (DialogInterface) args[0];
        int zero = 2 % 2;
        int counter = flowCounter;
        int overlap = counter & 1;
        int shifted = (counter ^ 1 | overlap) << 1;
        int negated = -((counter | 1) & ~overlap);
        // next reduces to flowCounter + 1, and after reduces to flowMarker + 61.
        int next = (shifted ^ negated) + ((negated & shifted) << 1);
        flowMarker = next % 128;
        int parity = next % 2;
        dialogInterface.dismiss();
        int marker = flowMarker;
        int after = (marker ^ 0x3d) + ((marker & 0x3d) << 1);
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 8 / 0;
        }
        return null;
    }

    /**
     * args[0] is the activity and args[1] the dialog. Both branches dismiss the dialog first and
     * then call refresh on the card view model.
     */
    private static Object dismissAndRefresh(Object[] args) {
        ShaparakCardListActivity shaparakCardListActivity = (ShaparakCardListActivity) args[0];
        DialogInterface dialogInterface = (DialogInterface) args[1];
        int zero = 2 % 2;
        int marker = flowMarker;
        int overlap = marker & 0x23;
        // next reduces to flowMarker + 35.
        int next = overlap + (marker ^ 0x23 | overlap);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            dialogInterface.dismiss();
            shaparakCardListActivity.cardTabViewModel.refresh();
            int trap = 21 / 0;
        } else {
            dialogInterface.dismiss();
            shaparakCardListActivity.cardTabViewModel.refresh();
        }
        return null;
    }
}
