package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.CardRecyclerAdapter;
import mobile.banking.fragment.ChangeFirstPinFragment;
import mobile.banking.view.InputRowComponent;
import model.CardInfo;
import o.PinCardBinding;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The card tab's change-PIN cell (CardRecyclerAdapter.showChangePinSheet): after the login the card list shows the
 * customer's card with its cells; the change-PIN cell offers a sheet of the first and the second PIN, and the first
 * row (adapter.ChangePinSheetListener) opens ChangePinActivity for that card at the first PIN's step, where the card's
 * first PIN is changed at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTabChangePinJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theSheetsFirstRowChangesTheCardsFirstPin() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        // bank-data.json: sara99's card 5022291000000024, first PIN 4321
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        CardListNewActivity cards = Robolectric.buildActivity(CardListNewActivity.class).setup().get();
        CardRecyclerAdapter adapter = cards.cardAdapter;
        CardRecyclerAdapter.CardViewHolder row = adapter.onCreateViewHolder(new FrameLayout(cards), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        while (shadowOf(cards).getNextStartedActivity() != null) ; // the screens that the login started

        row.itemView.findViewById(R.id.card_Item6_TextView).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the change-PIN cell offers its sheet", sheet);
        View first = rowWithText(sheet.getWindow().getDecorView(), cards.getString(R.string.change_first_pin_title));
        assertNotNull("the sheet offers the first PIN", first);
        first.performClick();

        Intent opened = shadowOf(cards).getNextStartedActivity();
        assertNotNull("the sheet's first row opens a screen", opened);
        assertEquals(ChangePinActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(card.cardNumber, ((CardInfo) opened.getSerializableExtra("card")).cardNumber);

        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class, opened).setup().get();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostChangePin);
        Fragment step = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the first PIN's step shows: " + step, step instanceof ChangeFirstPinFragment);
        PinCardBinding rows = ((ChangeFirstPinFragment) step).getBinding().pinInputView.binding;
        InputRowComponent.setTextValue(rows.currentPinRow, "4321");
        InputRowComponent.setTextValue(rows.newPinRow, "8642");
        InputRowComponent.setTextValue(rows.repeatNewPinRow, "8642");
        ((ChangeFirstPinFragment) step).getBinding().changePinBtn.submitButton.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !screen.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(journey.server.calls().toString(), journey.server.calls().contains("customer/change-pin1 200"));
        assertTrue("the screen closes once the bank took the PIN", screen.isFinishing());
    }

    private static View rowWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
