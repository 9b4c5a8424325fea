/*
 * Holds a shared, mutable calendar-type setting that defaults to "persian".
 */
package o;

public final class LoginTransactionStore {

    public static String calendarType = "persian";

}
