package mobile.banking.rest.entity;

/**
 * For its caller (DepositInvoiceListActivity2.requestInvoiceReport): the body
 * of the statement file request: the deposit, how many lines ("-1" for all), the date range and the
 * currency. BaseRestMessage serializes it with a default Gson, so each field name is its JSON key.
 */
public class InvoiceRequestEntity extends BaseRestMessage {

    public String depositNumber;
    public String count;
    public String startDate;
    public String endDate;
    public String currency;

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
