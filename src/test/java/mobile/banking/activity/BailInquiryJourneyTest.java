package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import mob.banking.android.R;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import mobile.banking.JourneyRule;
import mobile.banking.view.InputRowComponent;

/**
 * The rial bail (bank guarantee) inquiry, a Hilt screen: after the login, the settings list opens BailInquiryActivity
 * with bailType "rialType"; its view model comes from the app's Hilt graph (support.HiltGraph, through the Hilt_ base
 * and hilt-android's view-model factory) with its repository on the bank's API. The guarantee's holder's national id and
 * its central-bank (Sepam) code, typed into the form, go to the stand-in bank (bail/search-bail), and its answer opens
 * the preview screen with the guarantee.
 */
@RunWith(RobolectricTestRunner.class)
public class BailInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theGuaranteeOfTheTypedCodesIsPreviewed() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BailInquiryActivity.class);
        intent.putExtra("bailType", "rialType");
        BailInquiryActivity screen = Robolectric.buildActivity(BailInquiryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the guarantee of bank-data.json: given to customer 1001 (national id 0012345679), central-bank code 1401055021
        ((EditText) ((InputRowComponent) screen.findViewById(R.id.layoutIdentifyCode)).binding.inputEditText).setText("0012345679");
        ((EditText) ((InputRowComponent) screen.findViewById(R.id.layoutSepamCode)).binding.inputEditText).setText("1401055021");
        screen.findViewById(R.id.btnInquiryBail).performClick();

        Intent preview = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && preview == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && BailInquiryPreviewActivity.class.getName().equals(next.getComponent().getClassName())) {
                    preview = next;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull("the preview was opened (calls: " + journey.server.calls() + ")", preview);
        assertEquals(BailInquiryPreviewActivity.class.getName(), preview.getComponent().getClassName());
        JsonObject bail = JsonParser.parseString(preview.getStringExtra("bailResponse")).getAsJsonObject();
        assertTrue(bail.toString(), bail.toString().contains("G-101-55021"));
        assertEquals("rialType", preview.getStringExtra("bailType"));
        assertTrue(journey.server.calls().contains("bail/search-bail 200"));
    }
}
