/*
 * Handles a tap on a card in the selection list, using the tapped row's tag as the card number.
 * For the OTP-through-message purpose it finishes the list and then does one of three things: it
 * sends an OTP request, shows an error alert, or opens the activation screen. For every other
 * purpose it builds a confirmation dialog whose OK and Cancel buttons are the $5$3 and $5$2
 * listeners. Both listeners keep this object to reach the activity and its purpose.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;
import mobile.banking.request.CardOTPWithMBSRequest;

import support.AuthenticationMode;
import model.CardInfo;
import o.CardOperation;
import o.CardNumberFormatter;
import o.CipherUtil;
import support.ListItem;
import o.MessageBox;
import o.MessageBoxRunnable;
import mobile.banking.util.AlertUtil;
import o.NoOpLogger;
import kotlin.jvm.internal.Intrinsics;
import o.PhoneValidator;
import enums.EnabledState;
import entity.ConfigManager;
import common.SessionData;
import o.UiUtils;

final class CardListMultiPurposeActivity$5 implements DialogInterface.OnClickListener {
    final CardListMultiPurposeActivity activity;
    private ListItem[] cardItems;

    CardListMultiPurposeActivity$5(CardListMultiPurposeActivity cardListMultiPurposeActivity, ListItem[] cardItems) {
        this.activity = cardListMultiPurposeActivity;
        this.cardItems = cardItems;
    }

    @Override
    public final void onClick(DialogInterface dialog, int arg1) {
        try {
            // The number later encrypted into the OTP request always comes from the config for
            // argument false, whatever server mode is checked below.
            String cellNumber = (ConfigManager.get(false)).mobileNumber;
            // arg1 is the tapped row index. Rows were built in filteredCards order, and each row's
            // tag holds its card number.
            final String selectedCard = (String) cardItems[arg1].tag;

            if (activity.purpose == CardOperation.GetCardOTPThroughMBSMessageBox) {
                // A server mode of "1" picks which config's mobile number is validated below and
                // which log call runs.
                boolean isSwitchServer = "1".equals(SessionData.serverMode);
                if (isSwitchServer)
                    NoOpLogger.logSwitchServer();
                else
                    NoOpLogger.logDefaultServer();
                boolean isCallCenterCard = PhoneValidator.isValid(ConfigManager.get(isSwitchServer).mobileNumber);
                // The list activity is finished before any of the three outcomes.
                activity.finish();

                if (isCallCenterCard) {
                    // Stays true unless the selected card is found in the session cards with
                    // pin2Status other than Enabled. A card that is not found, or a null card
                    // list, leaves it true. For example, Enabled lets the request go out, while
                    // Disabled leads to the error alert.
                    boolean isBlockCard = true;
                    if (SessionData.getCards() != null)
                        for (int i_ = 0; i_ < SessionData.getCards().size(); i_++) {
                            if ((((CardInfo) SessionData.getCards().get(i_)).cardNumber).equals(selectedCard)) {
                                if (((CardInfo) SessionData.getCards().get(i_)).pin2Status == EnabledState.Enabled)
                                    break;
                                else {
                                    isBlockCard = false;
                                    break;
                                }
                            }
                        }

                    // The request is sent only when the pin2 check passed and the configured
                    // number looks like a phone number. The number is encrypted with the key from
                    // UiUtils.getKey before being sent. Otherwise an alert says the card's second
                    // password is blocked or inactive.
                    if (isBlockCard && UiUtils.isPhoneNumber(cellNumber)) {
                        Intrinsics.checkNotNull((Object) cellNumber, "");
                        String password = UiUtils.getKey();
                        Intrinsics.checkNotNullExpressionValue(password, "");
                        new CardOTPWithMBSRequest(selectedCard, AuthenticationMode.GetCardOTPThroughMBSMessageBox, CipherUtil.encryptWithHexKey(cellNumber, password)).execute();
                    } else
                        AlertUtil.show(GeneralActivity.currentActivity, 1,
                                "رمز دوم کارت شما مسدود و یا غیرفعال است", AlertUtil.AlertType.Fail);
                } else {
                    // A configured number that fails validation leads to
                    // ActivationCodeRequestInMBSActivity. That screen receives the card number, a
                    // hint that a branch-registered mobile number is needed for identity checking,
                    // and the OTP purpose.
                    final Intent activateServiceActivationIntent = new Intent(activity, ActivationCodeRequestInMBSActivity.class);
                    activateServiceActivationIntent.putExtra("cardNumber", selectedCard);
                    activateServiceActivationIntent.putExtra("authentication_hint",
                            "برای دریافت رمز یکبار مصرف کارت نیاز به احراز هویت با شماره موبایل ثبت شده شما در شعبه می\u200cباشد.");
                    activateServiceActivationIntent.putExtra("authenticationPurpose", AuthenticationMode.GetCardOTPThroughMBSMessageBox);
                    activity.startActivity(activateServiceActivationIntent);

                }
            } else {
                MessageBox.Builder _theMessageBoxBuilder = new MessageBox.Builder(activity);
                // Starts empty, so a purpose not matched below, such as ChargeReport, gives a
                // dialog with an empty message.
                String text = "";
                if (activity.purpose == CardOperation.CardBlock)
                    text = text + String.format("آیا می\u200cخواهید کارت %s را مسدود نمایید؟", CardNumberFormatter.format(selectedCard));
                else if (activity.purpose == CardOperation.BlockCardPin2)
                    text = text + String.format("مشتری گرامی در صورت غیرفعال سازی رمز دوم کارت،" +
                            " امکان انجام تمامی تراکنش\u200cهای بدون حضور کارت برای کارت %s غیرفعال خواهد شد", CardNumberFormatter.format(selectedCard));
                else if (activity.purpose == CardOperation.ActivatePinValidationState)
                    text = text + String.format("آیا می\u200cخواهید رمز یکبار مصرف برای کارت %s را فعال نمایید", CardNumberFormatter.format(selectedCard));
                else if (activity.purpose == CardOperation.DeactivatePinValidationState)
                    text = text + String.format("آیا می\u200cخواهید رمز یکبار مصرف برای کارت %s را غیرفعال نمایید", CardNumberFormatter.format(selectedCard));

                _theMessageBoxBuilder.params.message = text;
                _theMessageBoxBuilder.params.singleChoice = false;
                // Both button listeners get this object so they can read activity.purpose and
                // finish the activity.
                CardListMultiPurposeActivity$5$3 positiveListener = new CardListMultiPurposeActivity$5$3(this, selectedCard);
                MessageBoxController.Builder positiveParams = _theMessageBoxBuilder.params;
                positiveParams.positiveText = positiveParams.context.getText(R.string.cmd_Ok);
                _theMessageBoxBuilder.params.positiveListener = positiveListener;
                CardListMultiPurposeActivity$5$2 negativeListener = new CardListMultiPurposeActivity$5$2(this);
                MessageBoxController.Builder negativeParams = _theMessageBoxBuilder.params;
                negativeParams.negativeText = negativeParams.context.getText(R.string.cmd_Cancel);
                _theMessageBoxBuilder.params.negativeListener = negativeListener;

                // Posted to the UI thread of GeneralActivity.currentActivity instead of being
                // shown directly.
                GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(_theMessageBoxBuilder));
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
