/*
 * Serializable record of one party, holding a name, shahabId, id code and type, acceptTransferStr
 * and acceptTransfer values and a last action date, mapped to JSON by Gson through the
 * @SerializedName keys. Two further values, idTypeName and idTitle, are transient. They exist only
 * in memory, are set through the full constructor or the setters, and are left out of both default
 * Gson output and Java serialization.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SayadReceiverModel implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("shahabId")
    public String shahabId;
    @SerializedName("idCode")
    public String idCode;
    @SerializedName("idType")
    public String idType;
    @SerializedName("acceptTransferStr")
    public String acceptTransferStr;
    /**
     * This is a boxed Integer, so an absent value stays null rather than 0, and unboxing it
     * without a null check throws.
     */
    @SerializedName("acceptTransfer")
    public Integer acceptTransfer;
    @SerializedName("lastActionDate")
    public String lastActionDate;
    /**
     * Because it is transient, Gson skips it by default and Java serialization drops it; after
     * deserialization it is null until set again.
     */
    private transient String idTypeName;
    private transient String idTitle;

    /**
     * Leaves every field null.
     */
    public SayadReceiverModel() {
    }

    /**
     * Sets all nine fields, including the two transient ones, which do not survive serialization.
     */
    public SayadReceiverModel(String name, String shahabId, String idCode, String idType, String acceptTransferStr, Integer acceptTransfer, String lastActionDate, String idTypeName, String idTitle) {
        this.name = name;
        this.shahabId = shahabId;
        this.idCode = idCode;
        this.idType = idType;
        this.acceptTransferStr = acceptTransferStr;
        this.acceptTransfer = acceptTransfer;
        this.lastActionDate = lastActionDate;
        this.idTypeName = idTypeName;
        this.idTitle = idTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShahabId() {
        return shahabId;
    }

    public void setShahabId(String shahabId) {
        this.shahabId = shahabId;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public String getIdTitle() {
        return idTitle;
    }

    public void setIdTitle(String idTitle) {
        this.idTitle = idTitle;
    }

    public String getAcceptTransferStr() {
        return acceptTransferStr;
    }

    public void setAcceptTransferStr(String acceptTransferStr) {
        this.acceptTransferStr = acceptTransferStr;
    }

    public Integer getAcceptTransfer() {
        return acceptTransfer;
    }

    public void setAcceptTransfer(Integer acceptTransfer) {
        this.acceptTransfer = acceptTransfer;
    }

    public String getLastActionDate() {
        return lastActionDate;
    }

    public void setLastActionDate(String lastActionDate) {
        this.lastActionDate = lastActionDate;
    }
}
