package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.ChangeSecondPinFragment;
import mobile.banking.view.InputRowComponent;
import model.CardInfo;
import o.PinCardBinding;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A card's second PIN changed as a navigation job: the card list opens ChangePinActivity with one of sara99's cards (no PIN
 * type: the second PIN), whose nav host starts at ChangeSecondPinFragment over ChangePinCardViewModel (from the Hilt graph).
 * The current PIN and the new one twice go in, the change button sends customer/change-pin2; the bank takes it, the step
 * says so and the screen closes. The bank keeps the new PIN: the old one no longer changes it (its message is shown).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theSecondPinIsChangedOnce() throws Exception {
        logIn();
        // bank-data.json: sara99's card 5022291000000024, second PIN 90871
        ChangePinActivity screen = changePin("90871", "24680");
        waitFor(screen::isFinishing);
        assertTrue(journey.server.calls().toString(), journey.server.calls().contains("customer/change-pin2 200"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.change_second_pin_success_message),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ChangePinActivity again = changePin("90871", "13579");
        waitFor(() -> "The present PIN is wrong.".equals(shownDialogMessage()));
        assertEquals(journey.server.calls().toString(), "The present PIN is wrong.", shownDialogMessage());
        assertTrue(!again.isFinishing());
    }

    /** The change PIN screen opened for sara99's card as the card list opens it; the PINs typed and the change button tapped. */
    private static ChangePinActivity changePin(String pin, String newPin) {
        CardInfo card = new CardInfo();
        card.cardNumber = "5022-2910-0000-0024";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePinActivity.class);
        intent.putExtra("card", card);
        ActivityController<ChangePinActivity> controller = Robolectric.buildActivity(ChangePinActivity.class, intent).setup();
        ChangePinActivity screen = controller.get();
        Fragment step = current(screen);
        assertTrue("the second PIN step is the first step: " + step, step instanceof ChangeSecondPinFragment);
        ChangeSecondPinFragment form = (ChangeSecondPinFragment) step;
        PinCardBinding rows = form.getBinding().pinInputView.binding;
        InputRowComponent.setTextValue(rows.currentPinRow, pin);
        InputRowComponent.setTextValue(rows.newPinRow, newPin);
        InputRowComponent.setTextValue(rows.repeatNewPinRow, newPin);
        form.getBinding().changePinBtn.submitButton.performClick();
        return screen;
    }

    private static String shownDialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null ? null : String.valueOf(((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The step that the activity's nav host shows now. */
    private static Fragment current(ChangePinActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostChangePin);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
