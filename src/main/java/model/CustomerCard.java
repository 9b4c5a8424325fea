package model;

import enums.CardOtpType;
import enums.EnabledState;

/**
 * Written for the build from its caller (CardListNewActivity, through state.AppState.cards and
 * AppState.pinCards): one card of the customer as the server's card list reports it, with its second
 * PIN's state and OTP kind.
 */
public class CustomerCard {
    public String cardNumber;
    /** Second-PIN state; only Enabled cards can get an OTP. */
    public EnabledState pin2Status;
    public CardOtpType otpType = CardOtpType.Unknown;
    /** The PIN state code as the server sends it (see EnabledState.fromInteger). */
    public int pinState;
}
