package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import entity.Deposit2;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The destination deposit form of the other number formats (no screen of the app opens them; they are launched with
 * the extras that the notebook's add icon gives DepositDestActivity): the three-part form (DepositDestRQActivity)
 * joins its parts with dots, the one-part form (DepositDestGhavaminActivity) keeps the number as typed; each save
 * hands the deposit back.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositDestFormatsJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    private static Intent addIntent(Class<?> form) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), form);
        intent.putExtra("deposit", new Deposit2());
        intent.putExtra("keyShowDestName", true);
        return intent;
    }

    @Test
    public void theThreePartFormSavesItsPartsJoinedByDots() throws Exception {
        logIn();
        DepositDestRQActivity form = Robolectric.buildActivity(DepositDestRQActivity.class,
                addIntent(DepositDestRQActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.destDepositName)).setText("Ali Rezaei");
        ((EditText) form.findViewById(R.id.destDepositNumber1)).setText("101");
        ((EditText) form.findViewById(R.id.destDepositNumber2)).setText("810");
        ((EditText) form.findViewById(R.id.destDepositNumber3)).setText("1001");
        form.findViewById(R.id.saveDestDeposit).performClick();

        assertTrue("the form closes after the save", form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Deposit2 saved = (Deposit2) shadowOf(form).getResultIntent().getSerializableExtra("deposit");
        assertEquals("101.810.1001", saved.depositNumber);
        assertEquals("Ali Rezaei", saved.destName);
    }

    @Test
    public void theOnePartFormRefusesOneDigitAndSavesTheNumberAsTyped() throws Exception {
        logIn();
        DepositDestGhavaminActivity form = Robolectric.buildActivity(DepositDestGhavaminActivity.class,
                addIntent(DepositDestGhavaminActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.destDepositName)).setText("Sara Ahmadi");
        ((EditText) form.findViewById(R.id.destDepositNumber1)).setText("7");
        form.findViewById(R.id.saveDestDeposit).performClick();
        assertTrue("one digit is no number", !form.isFinishing());

        ((EditText) form.findViewById(R.id.destDepositNumber1)).setText("70012345");
        form.findViewById(R.id.saveDestDeposit).performClick();
        assertTrue(form.isFinishing());
        Deposit2 saved = (Deposit2) shadowOf(form).getResultIntent().getSerializableExtra("deposit");
        assertEquals("70012345", saved.depositNumber);
    }
}
