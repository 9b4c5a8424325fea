package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import entity.AccountType;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SatchelTransferConfirmActivity;
import service.ServiceLocator;

/**
 * The answer to the inquiry of a transfer from a deposit with a satchel (o.SatchelTransferConfirmRequest): a
 * success gives the transfer's record the destination's owner that the bank names and opens the satchel's
 * confirmation with it; a refusal opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SatchelTransferConfirmRequestTest {

    @After
    public void clearScreen() {
        GeneralActivity.currentActivity = null;
    }

    private static int keep(AccountType transfer) throws Exception {
        return ServiceLocator.getInstance().transactionService.save(transfer);
    }

    @Test
    public void successOpensTheSatchelConfirmationWithTheOwner() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GeneralActivity.currentActivity = screen;
        int recId = keep(new AccountType());

        new SatchelTransferConfirmRequest(recId, "52#1#Reza,Karimi#1".getBytes(StandardCharsets.UTF_8), 0, null).handle();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the confirmation opens", next);
        assertEquals(SatchelTransferConfirmActivity.class.getName(), next.getComponent().getClassName());
        AccountType report = (AccountType) next.getSerializableExtra("transferReport");
        assertEquals("Reza Karimi", report.destinationName);
        assertEquals(true, next.getBooleanExtra("need_to_factor", false));
    }

    @Test
    public void refusalOpensNothing() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GeneralActivity.currentActivity = screen;
        int recId = keep(new AccountType());

        new SatchelTransferConfirmRequest(recId, "52#21#Not allowed".getBytes(StandardCharsets.UTF_8), 0, null).handle();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
