/*
 * Request that sends a list of card deposits along with the inherited customer id and session key.
 */
package mobile.banking.rest.entity;

import java.util.ArrayList;

public class SaveCardDepositEntity extends UserInfo {
	public ArrayList<CardDepositEntity> cardDepositList;

	public ArrayList<CardDepositEntity> getCardDepositList() {
		return cardDepositList;
	}

	public void setCardDepositList(ArrayList<CardDepositEntity> cardDepositList) {
		this.cardDepositList = cardDepositList;
	}

	@Override
	public String toString() {
		// Only the list is printed; customerId and sessionKey are left out of the text.
		return "SaveCardDepositEntity [cardDepositList=" + cardDepositList + "]";
	}

}
