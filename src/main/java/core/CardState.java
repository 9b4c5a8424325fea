package core;

/**
 * For its caller (mobile.banking.widget.CardAppWidget): the card a home-screen
 * widget shows and the one-time password last received for it; kept per widget id as JSON (Gson) under
 * the preference "widget_card". cardName and description are the card's title and note as
 * mobile.banking.activity.ShaparakCardListActivityPinTask fills them for a widget being pinned.
 */
public class CardState {
    public String cardNumber = "";
    public String otp = "";
    public String cardName = "";
    public String description = "";
}
