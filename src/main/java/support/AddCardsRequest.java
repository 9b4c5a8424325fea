package support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cards to put into the customer's source-card notebook, each with its name and expiry (SourceCardWebService's
 * shaparak/add-list, which the new source card's form sends).
 */
public class AddCardsRequest {
    @SerializedName("cardList")
    public List<Card> cardList;

    public AddCardsRequest() {
    }

    public AddCardsRequest(List<Card> cardList) {
        this.cardList = cardList;
    }

    public static class Card {
        @SerializedName("cardNumber")
        public String cardNumber;
        @SerializedName("cardName")
        public String cardName;
        @SerializedName("expireYear")
        public String expireYear;
        @SerializedName("expireMonth")
        public String expireMonth;

        public Card(String cardNumber, String cardName, String expireYear, String expireMonth) {
            this.cardNumber = cardNumber;
            this.cardName = cardName;
            this.expireYear = expireYear;
            this.expireMonth = expireMonth;
        }
    }
}
