package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mob.banking.android.R;
import mobile.banking.activity.ChangeLogActivity;
import mobile.banking.util.PrefUtil;
import state.AppState;

/**
 * The login rules box (o.LoginRulesDialog) over the stored rules text: it cannot be cancelled, and
 * only its close button clears the "shown" mark, so that the rules can be shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesDialogTest {

    @Test
    public void onlyTheCloseButtonLetsTheRulesShowAgain() {
        AppState.isCardRulesShown = false;
        support.PreferenceHolder.preferences = null; // this test's app, not an earlier test's
        support.PreferenceStore.preferences = null;
        ChangeLogActivity screen = Robolectric.buildActivity(ChangeLogActivity.class).create().resume().get();
        PrefUtil.putString("generalLoginules", "<p>rules</p>");

        LoginRulesDialog.show(screen);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        assertTrue(AppState.isCardRulesShown);

        box.onBackPressed();
        assertTrue("back does not close it", box.isShowing());
        box.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(box.isShowing());
        assertFalse(AppState.isCardRulesShown);
        support.PreferenceHolder.preferences = null; // later tests open their own app's preferences, without these rules
        support.PreferenceStore.preferences = null;
    }
}
