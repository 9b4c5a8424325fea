package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * For its callers (ChargeReportIPGActivity.sendRequest and the adapter
 * adapters.PaymentReportWithCardAuthRequestModelTypeAdapter): the request for a card's report of charge
 * purchases, authorised with the card itself (number, second PIN, expiry date, CVV2), for a date and time range
 * and one kind of purchase (type: 1 charge, 2 direct charge), after the user's info.
 */
public class PaymentReportWithCardAuthRequestModel extends UserInfo {
    @SerializedName("cardNumber")
    public String cardNumber;
    @SerializedName("cvv2")
    public String cvv2;
    @SerializedName("dateFrom")
    public String dateFrom;
    @SerializedName("dateTo")
    public String dateTo;
    @SerializedName("expDate")
    public String expDate;
    @SerializedName("pin2")
    public String pin2;
    @SerializedName("timeFrom")
    public String timeFrom;
    @SerializedName("timeTo")
    public String timeTo;
    @SerializedName("type")
    public int type;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setPin2(String pin2) {
        this.pin2 = pin2;
    }

    public void setType(int type) {
        this.type = type;
    }
}
