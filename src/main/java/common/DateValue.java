package common;

/**
 * For its caller (mobile.banking.view.DueDateComponent.setDate(DateValue)): a date picked, as
 * the Persian date yyyy/MM/dd.
 */
public class DateValue {
    private final String date;

    public DateValue(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
