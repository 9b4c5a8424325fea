/*
 * Gson model for the Sayad settings reply, carrying the list of supported bank identifiers under
 * the JSON key "supportedBanks".
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SayadGetSettingResponseModel extends BaseSayadResponseModel {

    @SerializedName("supportedBanks")
    public ArrayList<String> supportedBanks = new ArrayList<>();

    public ArrayList<String> getSupportedBanks() {
        return supportedBanks;
    }

    public void setSupportedBanks(ArrayList<String> supportedBanks) {
        this.supportedBanks = supportedBanks;
    }
}
