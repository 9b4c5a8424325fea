package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.BirthdayAuthenticationFragment;
import mobile.banking.fragment.ShahkarAuthenticationFragment;
import o.DateHelper;
import o.SearchView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The identity check's birthday step (AuthenticationActivity): once the bank confirms the customer's mobile number
 * (the Shahkar step), the birthday field opens the date picker (o.SearchView) with no date of its own; the picker
 * starts at today and returns the confirmed date with result 303.
 */
@RunWith(RobolectricTestRunner.class)
public class BirthdayAuthenticationJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBirthdayFieldOpensThePickerAtToday() throws Exception {
        logIn();
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the Shahkar step is the first", current(screen) instanceof ShahkarAuthenticationFragment);

        // sara99's national code and mobile number (bank-data.json)
        ShahkarAuthenticationFragment shahkar = (ShahkarAuthenticationFragment) current(screen);
        shahkar.binding.nationalCode.setText("0023456787");
        shahkar.binding.mobileNumber.setText("09120000002");
        shahkar.binding.continueButton.button.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof BirthdayAuthenticationFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the birthday step is shown (calls: " + journey.server.calls() + ")", current(screen) instanceof BirthdayAuthenticationFragment);
        ((BirthdayAuthenticationFragment) current(screen)).binding.birthdayText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the birthday field opens the date picker", opened);
        assertEquals(SearchView.class.getName(), opened.getComponent().getClassName());

        SearchView picker = Robolectric.buildActivity(SearchView.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        findButton((ViewGroup) picker.getWindow().getDecorView()).performClick();
        ShadowActivity shown = shadowOf(picker);
        assertEquals(303, shown.getResultCode());
        assertEquals(DateHelper.getTodayDate(), shown.getResultIntent().getStringExtra("date"));
    }

    /** The step that the activity's nav host shows now. */
    private static Fragment current(AuthenticationActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.authenticationNavHost);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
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
}
