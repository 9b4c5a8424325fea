package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import mobile.banking.JourneyRule;
import mobile.banking.dialog.AlertDialog2;
import o.KeyStoreHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The promissory notes' list: its new-note button on a device that has no certificate yet. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPromissoryListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theMissingCertificateNoticeOpensTheCertificateScreen() throws Exception {
        logIn();
        KeyStoreHelper.deleteKey("digitalCer");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RegisterPromissoryActivity.class);
        open.putExtra("promissoryDestination", 3);
        RegisterPromissoryActivity screen = Robolectric.buildActivity(RegisterPromissoryActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog2) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the register button opens a screen", next);
        assertEquals(DigitalCertificateActivity.class.getName(), next.getComponent().getClassName());
    }
}
