package calendar;

/**
 * For its caller (NumberPickerActivity, which sets an empty one): told the
 * number the user confirmed in a CalendarFragment opened in number mode ("number" argument).
 */
public interface CalendarListener {
    default void onNumberSelected(int number) {
    }
}
