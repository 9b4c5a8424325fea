package o;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChangePinActivity;
import mobile.banking.view.InputRowComponent;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * o.ChangePinFragment has no place of its own (change_pin_nav's steps are the built ChangeFirstPinFragment /
 * ChangeSecondPinFragment): for this run it stands in the second PIN's place of ChangePinActivity's graph. It checks the
 * card against the bank's card list first (customer's card: the form shows), then changes the second PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePinFragmentJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCardIsCheckedThenTheSecondPinChanged() throws Exception {
        logIn();
        // bank-data.json: sara99's card 5022291000000024, second PIN 90871
        ChangePinActivity screen = open("5022-2910-0000-0024");
        ChangePinFragment step = (ChangePinFragment) current(screen);
        // the card check's answer: the customer's active card, so the form shows
        waitFor(() -> Boolean.TRUE.equals(step.getViewModel().getEnabledResult().getValue()));
        assertEquals(View.VISIBLE, step.getBinding().pinInputView.getVisibility());
        assertEquals(View.GONE, step.getBinding().toolbar.getVisibility());

        PinCardBinding rows = step.getBinding().pinInputView.binding;
        InputRowComponent.setTextValue(rows.currentPinRow, "90871");
        InputRowComponent.setTextValue(rows.newPinRow, "24680");
        InputRowComponent.setTextValue(rows.repeatNewPinRow, "24680");
        step.getBinding().changePinBtn.submitButton.performClick();
        waitFor(screen::isFinishing);
        assertTrue(journey.server.calls().toString(), journey.server.calls().contains("customer/change-pin2 200"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.change_second_pin_success_message),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardNotInTheListKeepsTheFormHidden() throws Exception {
        logIn();
        ChangePinActivity screen = open("6037-9900-0000-0001");
        ChangePinFragment step = (ChangePinFragment) current(screen);
        waitFor(() -> step.getBinding().toolbar.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, step.getBinding().pinInputView.getVisibility());
        waitFor(() -> shownDialogMessage() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.change_pin_card_other_card_message), shownDialogMessage());
    }

    /** The change PIN screen opened for the card as the card list opens it, o.ChangePinFragment put in the second PIN's place. */
    private static ChangePinActivity open(String cardNumber) {
        CardInfo card = new CardInfo();
        card.cardNumber = cardNumber;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePinActivity.class);
        intent.putExtra("card", card);
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class, intent).setup().get();
        NavController nav = host(screen).getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.change_pin_nav);
        ((FragmentNavigator.Destination) graph.findNode(R.id.changeSecondPinFragment)).setClassName(ChangePinFragment.class.getName());
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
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

    private static NavHostFragment host(ChangePinActivity screen) {
        return (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostChangePin);
    }

    private static Fragment current(ChangePinActivity screen) {
        return host(screen).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
