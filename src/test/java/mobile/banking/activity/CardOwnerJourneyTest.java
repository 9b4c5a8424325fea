package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The holder of a destination card asked of the bank: on the destination card form (as the destination list's add
 * button opens it), a whole card number typed sends CardOwnerRequest over the transaction channel; the stand-in
 * bank's answer (the holder of that card in its state) fills the form's name field.
 */
@RunWith(RobolectricTestRunner.class)
public class CardOwnerJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aTypedCardNumberBringsItsHoldersName() throws Exception {
        logIn();
        DestCardActivity form = Robolectric.buildActivity(DestCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DestCardActivity.class)).setup().get();
        form.cardNumberLayout.setCardNumber("5022-2910-0000-0024");
        form.cardNumberLayout.ownerHelper.update();

        EditText name = form.findViewById(R.id.accountIdTextView);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && name.getText().length() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Sara Moradi", name.getText().toString());
    }
}
