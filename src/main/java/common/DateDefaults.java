package common;

/**
 * For its caller (mobile.banking.view.DueDateComponent, the date it hands the picker when its
 * field is empty): the Persian date yyyy/MM/dd a number of days from today.
 */
public final class DateDefaults {
    private DateDefaults() {
    }

    public static String formatOffset(int days) {
        return DateUtil.millisToPersianDate(System.currentTimeMillis() + days * 86_400_000L);
    }
}
