/*
 * Serializable pair of idTitle and idCode, mapped by Gson under those keys; unlike in
 * SayadReceiverModel, idTitle here is an ordinary field and is included in JSON.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SayadSignerModel implements Serializable {
    @SerializedName("idTitle")
    private String idTitle;

    @SerializedName("idCode")
    private String idCode;

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdTitle() {
        return idTitle;
    }

    public void setIdTitle(String idTitle) {
        this.idTitle = idTitle;
    }
}
