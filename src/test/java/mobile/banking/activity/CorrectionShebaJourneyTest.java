package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import entity.Deposit2;
import kotlin.Unit;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.BankDepositHelper;
import o.CorrectionShebaContract;
import o.DepositStore;
import o.OwnerShebaInformationModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Sheba owner's name asked by CorrectionShebaContract (no screen of the app registers it): its intent opens
 * CorrectionShebaActivity for the Sheba; the names typed there are kept on the saved Sheba and come back to the
 * contract as the owner's model. A missing last name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CorrectionShebaJourneyTest {
    private static final String SHEBA = "IR740170000000555666777888";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theOwnersNameIsKeptOnTheSavedShebaAndHandedBack() throws Exception {
        logIn();
        Deposit2 saved = new Deposit2();
        saved.number = SHEBA;
        DepositStore.stamp(saved);

        final OwnerShebaInformationModel[] got = new OwnerShebaInformationModel[1];
        CorrectionShebaContract contract = new CorrectionShebaContract(SHEBA,
                model -> { got[0] = model; return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        Intent open = contract.createIntent(RuntimeEnvironment.getApplication(), Unit.INSTANCE);
        assertEquals(CorrectionShebaActivity.class.getName(), open.getComponent().getClassName());
        CorrectionShebaActivity screen = Robolectric.buildActivity(CorrectionShebaActivity.class, open).setup().get();

        ((EditText) screen.findViewById(R.id.shebaFirstName)).setText("Reza");
        screen.findViewById(R.id.buttonOK).performClick();
        assertFalse("no last name: refused", screen.isFinishing());

        ((EditText) screen.findViewById(R.id.shebaLastName)).setText("Karimi");
        screen.findViewById(R.id.buttonOK).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Reza Karimi", BankDepositHelper.findEntry(SHEBA).destName);

        contract.parseResult(shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertNotNull("the contract hands the owner back", got[0]);
        assertEquals("Reza", got[0].getFistName());
        assertEquals("Karimi", got[0].getLastName());
    }
}
