package common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.AppState;

/**
 * The number picker screen returns the confirmed number with result 308.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerActivityTest {

    @After
    public void signOut() {
        AppState.sessionKey = null;
    }

    @Test
    public void withoutANumberThePickerOpensAndReturnsItsOwnStartNumber() {
        AppState.sessionKey = "session";
        NumberPickerActivity activity = Robolectric.buildActivity(NumberPickerActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(mob.banking.android.R.id.picker_select).performClick();
        assertEquals(308, shadowOf(activity).getResultCode());
    }
}
