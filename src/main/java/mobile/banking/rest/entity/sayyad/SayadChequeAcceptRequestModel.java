/*
 * Wraps a list of SayadChequeAcceptModel entries under the key acceptChequeList and adds it to the
 * fields inherited from BaseRestMessage.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.banking.rest.entity.BaseRestMessage;

public class SayadChequeAcceptRequestModel extends BaseRestMessage {
    /**
     * Not initialized, so it stays null until setSayadChequeAccpetList is called or a list is
     * assigned to the public field.
     */
    @SerializedName("acceptChequeList")
    public ArrayList<SayadChequeAcceptModel> sayadChequeAccpetList;


    public ArrayList<SayadChequeAcceptModel> getSayadChequeAccpetList() {
        return sayadChequeAccpetList;
    }

    public void setSayadChequeAccpetList(ArrayList<SayadChequeAcceptModel> sayadChequeAccpetList) {
        this.sayadChequeAccpetList = sayadChequeAccpetList;
    }
}
