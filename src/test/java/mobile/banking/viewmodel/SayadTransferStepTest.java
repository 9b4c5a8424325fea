package mobile.banking.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/** The first transfer step keeps a normalized 16-digit Sayad id; the signer step refuses bad ids. */
@RunWith(RobolectricTestRunner.class)
public class SayadTransferStepTest {

    @After
    public void forgetTransfer() {
        new SayadTransferLevel1ViewModel(ApplicationProvider.getApplicationContext()).resetModel();
    }

    @Test
    public void aShortSayadIdIsReportedInsteadOfSubmitted() {
        SayadTransferLevel1ViewModel step = new SayadTransferLevel1ViewModel(ApplicationProvider.getApplicationContext());
        step.setSayadId("123456789012345");
        step.setDescription("rent");
        step.setReason("1");

        step.validateAndPerform();
        ShadowLooper.idleMainLooper();

        assertNotNull(step.errorMessage.getValue());
        assertTrue(String.valueOf(step.errorMessage.getValue()).contains("16"));
    }

    @Test
    public void persianDigitsAreStoredAsAsciiAndAFullStepPasses() throws Exception {
        SayadTransferLevel1ViewModel step = new SayadTransferLevel1ViewModel(ApplicationProvider.getApplicationContext());
        step.setSayadId("\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6");
        step.setDescription("rent");
        step.setReason("1");

        assertEquals("1234567890123456", step.getSayadId());
        assertNull(step.validate());
        // the shared transfer model carries the id to the next step
        assertEquals("1234567890123456",
                new SayadTransferLevel1ViewModel(ApplicationProvider.getApplicationContext()).getSayadId());
    }

    private static final class Signers extends SayadLevel2ViewModel {
        final ArrayList<String> items = new ArrayList<>();

        Signers() {
            super(ApplicationProvider.getApplicationContext());
        }

        @Override
        @SuppressWarnings("unchecked")
        protected <T> ArrayList<T> getItems() {
            return (ArrayList<T>) items;
        }

        @Override
        protected Object getCurrentItem() {
            return idNumber;
        }
    }

    @Test
    public void aNaturalPersonNeedsATenDigitIdAndNoRepeat() throws Exception {
        Signers signers = new Signers();
        signers.codeType = "\u0645\u0634\u062a\u0631\u06cc \u062d\u0642\u06cc\u0642\u06cc";
        signers.idNumber = "123456789";
        assertNotNull(signers.getValidationError());
        assertNotNull(signers.validate());

        signers.idNumber = "1234567890";
        assertNull(signers.getValidationError());
        signers.items.add("1234567890");
        assertNotNull(signers.getValidationError());
        assertNull(signers.validate());
    }
}
