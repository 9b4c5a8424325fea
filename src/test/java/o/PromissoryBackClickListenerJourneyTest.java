package o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import java.util.function.BooleanSupplier;

import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * o.PromissoryBackClickListener (H19G): the guarantee preview copy's back click goes back from the promissory screen
 * that the cheque menu's guarantee row (17) opens (with a certificate on the device, as PromissoryGuaranteeStepsJourneyTest); at its first step that closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryBackClickListenerJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void theBackClickClosesThePromissoryScreenAtItsFirstStep() throws Exception {
        AppStartRun.logIn();
        java.lang.reflect.Method have = mobile.banking.activity.PromissoryInquiryJourneyTest.class.getDeclaredMethod("haveACertificate");
        have.setAccessible(true);
        have.invoke(null);
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 17) {
                menu.listView.performItemClick(null, i, i);
            }
        }
        Intent[] opened = new Intent[1];
        waitFor("the promissory screen opens", () -> {
            for (Intent next = shadowOf(menu).getNextStartedActivity(); opened[0] == null && next != null; next = shadowOf(menu).getNextStartedActivity()) {
                opened[0] = RegisterPromissoryActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return opened[0] != null;
        });
        RegisterPromissoryActivity screen = Robolectric.buildActivity(RegisterPromissoryActivity.class, opened[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PromissoryGuaranteeFragment preview = new PromissoryGuaranteeFragment();
        screen.getSupportFragmentManager().beginTransaction().add(preview, "preview")
                .setMaxLifecycle(preview, Lifecycle.State.CREATED).commitNow();

        new PromissoryBackClickListener(preview).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the screen closes", screen.isFinishing());
    }

    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what + " (calls: " + journey.server.calls() + ")", done.getAsBoolean());
    }
}
