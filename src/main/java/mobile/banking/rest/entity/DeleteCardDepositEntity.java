/*
 * A request that adds a list of CardDepositNumberEntity items to the UserInfo fields. With no
 * @SerializedName, its JSON key follows the Gson field naming policy.
 */
package mobile.banking.rest.entity;

import java.util.ArrayList;

public class DeleteCardDepositEntity extends UserInfo {

    public ArrayList<CardDepositNumberEntity> getCardDepositNumberList() {
        return cardDepositNumberList;
    }

    public void setCardDepositNumberList(ArrayList<CardDepositNumberEntity> cardDepositNumberList) {
        this.cardDepositNumberList = cardDepositNumberList;
    }

    public ArrayList<CardDepositNumberEntity> cardDepositNumberList;

}
