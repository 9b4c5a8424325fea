package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The card bill payment's camera reader (ScanBarcodeActivity), as the form opens it: after the login, the bill
 * payment form opened with sara99's card for an ordinary bill (BILL_TYPE 2, as the card list opens it); its scan
 * button's popup, first row (CameraScanClickListener, the camera permission held), opens the reader for request 1.
 * The reader reads a bill's bar code as its bill id and payment id, whose check digits hold, and hands them back;
 * the form sends them to the bank's company check and lists the bill with its amount.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanBarcodeJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aBillsBarCodeReadByTheCameraIsCheckedAndListed() throws Exception {
        logIn();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillPaymentActivity.class);
        open.putExtra("card", card());
        open.putExtra("BILL_TYPE", 2);
        BillPaymentActivity screen = Robolectric.buildActivity(BillPaymentActivity.class, open).setup().get();

        Intent scan = cameraRowOf(screen);
        assertNotNull("the camera row opens the reader", scan);
        assertEquals(ScanBarcodeActivity.class.getName(), scan.getComponent().getClassName());
        ScanBarcodeActivity reader = Robolectric.buildActivity(ScanBarcodeActivity.class, scan).setup().get();
        assertTrue("the code is read", reader.barcodeView.getBarcodeView().decodeFrame(code(BarcodeFormat.CODE_128, "11223344551160000035040183")));
        assertTrue("the reader ends with the code", reader.isFinishing());
        shadowOf(screen).receiveResult(scan, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && BillPaymentActivity.billList.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the scanned bill is listed (calls: " + journey.server.calls() + ")", 1, BillPaymentActivity.billList.size());
        assertEquals("1122334455116", BillPaymentActivity.billList.get(0).billId);
        assertEquals("350000", BillPaymentActivity.billList.get(0).info);
    }

    private static CardInfo card() {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        return card;
    }

    /** The scan button's popup, its first row (the camera): what the form starts for a result. */
    private static Intent cameraRowOf(Activity form) {
        form.findViewById(R.id.scanBarcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the scan button shows its popup", popup);
        ListView rows = find(popup.getContentView());
        assertNotNull(rows);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    private static Bitmap code(BarcodeFormat format, String text) throws Exception {
        BitMatrix matrix = format == BarcodeFormat.QR_CODE
                ? new MultiFormatWriter().encode(text, format, 400, 400)
                : new MultiFormatWriter().encode(text, format, 600, 120);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return bitmap;
    }

    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
