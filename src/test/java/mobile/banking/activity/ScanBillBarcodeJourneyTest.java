package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.BarcodeEntity;

/**
 * The bill bar code reader of the other version (ScanBillBarcodeActivity): nothing in the app opens it, so it is
 * launched directly behind the login. A bill's bar code held to the camera (the stand-in's frame) is read as the bill
 * id and the payment id, whose check digits hold, and goes back as SCAN_RESULT; a code whose check digit fails is
 * refused and the reader stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanBillBarcodeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aBillsBarCodeIsReadAsItsBillAndPaymentIds() throws Exception {
        logIn();
        ScanBillBarcodeActivity reader = Robolectric.buildActivity(ScanBillBarcodeActivity.class).setup().get();
        assertEquals("دوربین گوشی را روی بارکد قرار دهید", reader.barcodeView.getStatusView().getText().toString());

        assertTrue("the code is read", reader.barcodeView.getBarcodeView().decodeFrame(barcode("11223344551160000035040183")));
        assertTrue("the reader takes the code", reader.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        BarcodeEntity bill = (BarcodeEntity) shadowOf(reader).getResultIntent().getSerializableExtra("SCAN_RESULT");
        assertEquals("1122334455116", bill.firstNumber);
        assertEquals("35040183", bill.secondNumber);
    }

    @Test
    public void aCodeWhoseCheckDigitFailsIsRefused() throws Exception {
        logIn();
        ScanBillBarcodeActivity reader = Robolectric.buildActivity(ScanBillBarcodeActivity.class).setup().get();
        reader.barcodeView.getBarcodeView().decodeFrame(barcode("11223344551170000035040183"));
        assertFalse("the reader stays open", reader.isFinishing());
        assertNull(shadowOf(reader).getResultIntent());
    }

    private static Bitmap barcode(String digits) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(digits, BarcodeFormat.CODE_128, 600, 120);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }
}
