package model;

/**
 * For its caller (CardListNewActivity, through state.AppState.cards and
 * AppState.pinCards): one card of the customer as the server's card list reports it (a CardInfo, whose
 * otpType is its kind of OTP and pin2Status its second PIN's state), with the PIN state code.
 */
public class CustomerCard extends CardInfo {
    /** The PIN state code as the server sends it (see EnabledState.fromInteger). */
    public int pinState;
    /** "1" when the customer has set the card's third password (the cash withdrawal without the card); CardThirdPasswordMainActivity reads it. */
    public String Avg;
    /** The date until which the card's third password holds, as the bank's answer to setting it gives it (o.MarqueeAnimationMode$Companion). */
    public String thirdPasswordExpiry;
}
