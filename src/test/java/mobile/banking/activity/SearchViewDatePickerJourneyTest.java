package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import calendar.CalendarFragment;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The date picker o.SearchView as the credit card report's filter opens it: the from-date field hands the picker its
 * date and title; the picker shows that date, the day changed on its day wheel and confirmed comes back (result 303,
 * "date") into the field.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchViewDatePickerJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDatePickedOnThePickerFillsTheReportsFromDate() throws Exception {
        logIn();
        CreditCardActivity menu = Robolectric.buildActivity(CreditCardActivity.class).setup().get();
        menu.findViewById(R.id.layout_report).performClick();
        CreditCardReportActivity filter = Robolectric.buildActivity(CreditCardReportActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        TextView from = filter.findViewById(R.id.creditCard_list_date_from_field);
        from.setText("1404/09/01");
        from.performClick();
        Intent pickerIntent = shadowOf(filter).getNextStartedActivity();
        assertNotNull("the from-date field opens the picker", pickerIntent);
        assertEquals(o.SearchView.class.getName(), pickerIntent.getComponent().getClassName());
        assertEquals("1404/09/01", pickerIntent.getStringExtra("date"));

        o.SearchView picker = Robolectric.buildActivity(o.SearchView.class, pickerIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarFragment calendar = (CalendarFragment) picker.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull("the picker shows its calendar", calendar);
        List<NumberPicker> wheels = find(calendar.getView(), NumberPicker.class);
        assertEquals("year, month, day", 3, wheels.size());
        assertEquals(1404, wheels.get(0).getValue());
        assertEquals(9, wheels.get(1).getValue());
        assertEquals(1, wheels.get(2).getValue());
        assertEquals("the field's title", "از تاریخ", find(calendar.getView(), TextView.class).get(0).getText().toString());

        // the user types 12 on the day wheel, leaves it and confirms
        EditText day = find(wheels.get(2), EditText.class).get(0);
        day.setText("12");
        day.getOnFocusChangeListener().onFocusChange(day, false);
        find(calendar.getView(), android.widget.Button.class).get(0).performClick();
        assertTrue("the picker closes on its confirm", picker.isFinishing());
        assertEquals(303, shadowOf(picker).getResultCode());
        shadowOf(filter).receiveResult(pickerIntent, 303, shadowOf(picker).getResultIntent());
        assertEquals("1404/09/12", from.getText().toString());
    }

    private static <T> List<T> find(android.view.View v, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(v)) found.add(type.cast(v));
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) found.addAll(find(g.getChildAt(i), type));
        }
        return found;
    }
}
