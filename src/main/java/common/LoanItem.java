package common;

/**
 * One loan of a loan reminder (LoanReminder.items() reads a
 * JSON list of them with Gson, LoanReminderTypeToken types that list) and of the loan list that
 * EntityMainListSearchActivity searches by name and number.
 */
public class LoanItem {
    public String name;
    public String number;

    public LoanItem(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
