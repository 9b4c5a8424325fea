package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import support.ListItem;

/**
 * The Sheba conversion of the settings (row 18, ConvertCardShebaDepositActivity), the three ways it offers: a card of
 * the bank to its deposit and Sheba, a deposit to its Sheba and a Sheba to its deposit. OK sends the request on the
 * transaction channel; the stand-in bank computes the answer from its seed (the Sheba from the deposit's number, with
 * its ISO 13616 check digits), and the app's own handler opens the result screen that shows it, after "The request was
 * sent."; a deposit that the bank does not know is refused: only the bank's refusal shows and the form stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertCardShebaDepositJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String SHEBA = "IR910570000000102810100201";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aCardOfTheBankShowsItsDepositAndSheba() throws Exception {
        ConvertCardShebaDepositActivity form = openConversion();
        form.cardLayout.cardPart1.setText("5022");
        form.cardLayout.cardPart2.setText("2910");
        form.cardLayout.cardPart3.setText("0000");
        form.cardLayout.cardPart4.setText("0024");
        form.actionButton.performClick();

        ConvertCardToShebaDepositResponseActivity result = awaitResult(form, ConvertCardToShebaDepositResponseActivity.class);
        assertEquals(DEPOSIT, result.resultValueView.getText().toString());
        assertEquals("IR " + SHEBA.substring(2), result.responseNumberView.getText().toString());
    }

    @Test
    public void aDepositShowsItsSheba() throws Exception {
        ConvertCardShebaDepositActivity form = openConversion();
        form.typeSelector.check(R.id.radioButtonDeposit);
        form.depositNumber1.setText("102");
        form.depositNumber2.setText("810");
        form.depositNumber3.setText("1002");
        form.depositNumber4.setText("1");
        form.actionButton.performClick();

        ConvertShebaDepositResponseActivity result = awaitResult(form, ConvertShebaDepositResponseActivity.class);
        assertEquals("IR " + SHEBA.substring(2), result.resultValueView.getText().toString());
        assertEquals("Sara Moradi", result.resultNameView.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the request's sending is shown", ShadowToast.showedToast(form.getString(R.string.transaction_Alert2)));
    }

    @Test
    public void aDepositTheBankDoesNotKnowShowsOnlyTheRefusal() throws Exception {
        ConvertCardShebaDepositActivity form = openConversion();
        form.typeSelector.check(R.id.radioButtonDeposit);
        form.depositNumber1.setText("102");
        form.depositNumber2.setText("810");
        form.depositNumber3.setText("9999");
        form.depositNumber4.setText("1");
        form.actionButton.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !ShadowToast.showedToast("The destination deposit does not exist.")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's refusal is shown (calls: " + journey.server.calls() + ")", ShadowToast.showedToast("The destination deposit does not exist."));
        assertFalse("only the refusal: not the request's sending", ShadowToast.showedToast(form.getString(R.string.transaction_Alert2)));
        assertFalse("the form stays", form.isFinishing());
    }

    @Test
    public void aShebaShowsItsDeposit() throws Exception {
        ConvertCardShebaDepositActivity form = openConversion();
        form.typeSelector.check(R.id.radioButtonSheba);
        form.shebaNumber.setText(SHEBA);
        form.actionButton.performClick();

        ConvertShebaDepositResponseActivity result = awaitResult(form, ConvertShebaDepositResponseActivity.class);
        assertEquals(DEPOSIT, result.resultValueView.getText().toString());
        assertEquals("Sara Moradi", result.resultNameView.getText().toString());
    }

    /** sara99 logged in; the settings' Sheba conversion row opens the conversion screen. */
    private static ConvertCardShebaDepositActivity openConversion() throws Exception {
        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 18) row = i;
        }
        assertTrue("the Sheba conversion row is listed", row >= 0);
        settings.listView.performItemClick(null, row, row);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ConvertCardShebaDepositActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ConvertCardShebaDepositActivity.class, opened).setup().get();
    }

    /** The result screen that the answer's handler opened, set up from its intent. */
    private <T extends Activity> T awaitResult(Activity form, Class<T> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(form).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return Robolectric.buildActivity(screen, next).setup().get();
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError(screen.getSimpleName() + " was not opened (calls: " + journey.server.calls() + ", shown: "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
    }
}
