package mobile.banking.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The register step stores typed amounts, dates and series as digits and shows them formatted. */
@RunWith(RobolectricTestRunner.class)
public class SayadRegisterStepTest {

    private final SayadRegisterLevel1ViewModel step =
            new SayadRegisterLevel1ViewModel(ApplicationProvider.getApplicationContext());

    @After
    public void forgetCheque() {
        step.resetModel();
    }

    @Test
    public void anAmountWithSeparatorsIsStoredAsItsNumber() {
        step.setAmount("1,250,000 \u0631\u06cc\u0627\u0644");
        assertEquals("1,250,000", step.getAmount());

        step.setAmount("");
        assertEquals("", step.getAmount());
    }

    @Test
    public void theDueDateAndSeriesKeepOnlyTheirDigits() {
        step.setDueDate("1403/05/12");
        assertEquals("1403/05/12", step.getDueDate());

        step.setSeriesNo("\u06f1\u06f2-\u06f3\u06f4");
        assertEquals("1234", step.getSeriesNo());
    }
}
