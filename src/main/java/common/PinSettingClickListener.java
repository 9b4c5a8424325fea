package common;

import android.content.DialogInterface;
import android.content.Intent;

import enums.ChangePinType;
import mobile.banking.activity.ChangePinActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import o.CardNumberHelper;

/**
 * A closure of its caller (ShaparakCardListActivity.buildCardDialog, the message of a
 * failed card operation): the dialog's card-PIN-setting button opens the change-PIN screen for the
 * card's second PIN, as CardListNewActivity's CardPinSettingListener (pin type 1).
 */
public final class PinSettingClickListener implements DialogInterface.OnClickListener {
    private final ShaparakCardListActivity activity;
    private final String cardNumber;

    public PinSettingClickListener(ShaparakCardListActivity activity, String cardNumber) {
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, ChangePinActivity.class);
        intent.putExtra("card", CardNumberHelper.findCardByNumber(cardNumber));
        intent.putExtra("keyChangePinType", ChangePinType.SecondPin);
        activity.startActivityForResult(intent, 1402);
    }
}
