package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import state.AppState;

/**
 * The date picker screen returns the confirmed Persian date as yyyy/MM/dd with result 303, the day
 * moved into the month's days: Esfand has 29 days in 1402 and 30 in the leap year 1403.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerActivityTest {

    @After
    public void signOut() {
        AppState.sessionKey = null;
    }

    private static ShadowActivity pickAndConfirm(String date) {
        AppState.sessionKey = "session";
        Intent intent = new Intent().putExtra("date", date);
        DatePickerActivity activity = Robolectric.buildActivity(DatePickerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        findButton((ViewGroup) activity.calendarFragment.getView()).performClick();
        return shadowOf(activity);
    }

    private static Button findButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) {
                return (Button) child;
            }
            if (child instanceof ViewGroup) {
                Button inner = findButton((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    @Test
    public void theThirtiethOfEsfandIsMovedToTheTwentyNinthInACommonYear() {
        ShadowActivity shown = pickAndConfirm("1402/12/30");
        assertEquals(303, shown.getResultCode());
        assertEquals("1402/12/29", shown.getResultIntent().getStringExtra("date"));
    }

    @Test
    public void theThirtiethOfEsfandStandsInALeapYear() {
        ShadowActivity shown = pickAndConfirm("1403/12/30");
        assertEquals("1403/12/30", shown.getResultIntent().getStringExtra("date"));
    }
}
