package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import common.Loan;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Another's loan added to the loan list: after the login, the other loans' list opens the loan form from its add
 * button; the loan number typed and the name field entered, the app asks the bank who owns the loan
 * (LoanOwnerInquiryRequest over the transaction channel); the stand-in bank's answer reaches the answer handler
 * o.AddLoanTask, which puts the owner's name in the field; the form's save keeps the loan under that name.
 */
@RunWith(RobolectricTestRunner.class)
public class AddLoanOwnerJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void anotherOwnersLoanIsAddedUnderTheBanksName() throws Exception {
        logIn();
        EntityOtherLoanListActivity list = Robolectric.buildActivity(EntityOtherLoanListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntityOtherLoanListActivity.class)).setup().get();
        list.addImage.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("the add button opens the loan form", next);
        AddLoanActivity form = Robolectric.buildActivity(AddLoanActivity.class, next).setup().get();

        ((EditText) form.findViewById(R.id.loanNumber1)).setText("410");
        ((EditText) form.findViewById(R.id.loanNumber2)).setText("1009");
        ((EditText) form.findViewById(R.id.loanNumber3)).setText("7");
        ((EditText) form.findViewById(R.id.loanNumber4)).setText("1");
        // the name field (focused first on the form) entered again once the number is typed
        EditText name = form.findViewById(R.id.accountIdTextView);
        name.clearFocus();
        name.requestFocus();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && name.getText().length() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Reza Karimi", name.getText().toString());

        form.findViewById(R.id.saveLoan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the form closes after the save", form.isFinishing());
        Loan saved = o.SplitCodeHelper.entryMap().get("410.1009.7.1");
        assertNotNull("the loan is in the list", saved);
        assertEquals("Reza Karimi", saved.name);
    }
}
