package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.StandardCharsets;

import common.Base64Codec;
import common.DatabaseManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.AlertUtil;
import mobile.banking.model.QRCodeCardTransferModel;
import mobile.banking.util.QrCodeDecoder;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera readers of the card forms, as the forms open them (after the login, a form opened with sara99's card as
 * the card list opens it; its scan button's popup, first row: the camera):
 * the card bill payment's reader (ScanBarcodeActivity, request 1, through CameraScanClickListener with the camera
 * permission held) reads a bill's bar code as its bill id and payment id, which the form sends to the bank's company
 * check; the bill is listed with its amount. The card transfer's QR reader (ScanCardTransferQRCodeActivity, request
 * 1107, after the camera permission asked through PermissionActivity) reads a card transfer QR code (Base64 of the
 * JSON of the destination card, amount and Base64 description) into the form: amount, description and destination
 * card; a QR code of anything else is refused by the reader, and the form says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanBarcodeJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String TARGET_CARD = "5022291000000016";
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

    /** A bar code that fails the bill's check digits is passed over: the reader goes on reading, and reads the bill's code. */
    @Test
    public void aBarCodeThatFailsTheChecksLeavesTheReaderReading() throws Exception {
        logIn();
        ScanBarcodeActivity reader = Robolectric.buildActivity(ScanBarcodeActivity.class, new Intent()).setup().get();
        reader.barcodeView.getBarcodeView().decodeFrame(code(BarcodeFormat.CODE_128, "11223344551170000035040183"));
        assertFalse("a code that fails the checks does not end the reader", reader.isFinishing());
        assertTrue("the next code is read", reader.barcodeView.getBarcodeView().decodeFrame(code(BarcodeFormat.CODE_128, "11223344551160000035040183")));
        assertTrue("the reader ends with the code", reader.isFinishing());
    }

    @Test
    public void aCardTransferQrCodeFillsTheTransferFormAndAnyOtherCodeIsRefused() throws Exception {
        logIn();
        CardTransferActivity form = transferForm();
        Intent scan = cameraRowAfterPermission(form);
        ScanCardTransferQRCodeActivity reader = Robolectric.buildActivity(ScanCardTransferQRCodeActivity.class, scan).setup().get();
        QRCodeCardTransferModel asked = new QRCodeCardTransferModel();
        asked.setCardNumber(TARGET_CARD);
        asked.setAmount("250000");
        asked.setDescription(Base64Codec.encode("rent".getBytes(StandardCharsets.UTF_8)));
        reader.barcodeView.getBarcodeView().decodeFrame(code(BarcodeFormat.QR_CODE, QrCodeDecoder.encode(new Gson().toJson(asked))));
        assertTrue("the reader ends with the code", reader.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        shadowOf(form).receiveResult(scan, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        String amount = ((TextView) form.findViewById(R.id.transfer_amount_value)).getText().toString().replace(",", "");
        assertEquals("250000", amount);
        assertTrue("the description is filled: " + texts(form.getWindow().getDecorView()), texts(form.getWindow().getDecorView()).contains("|rent|"));
        assertTrue("the destination card is shown: " + texts(form.getWindow().getDecorView()),
                texts(form.getWindow().getDecorView()).replace("-", "").contains(TARGET_CARD));

        Intent again = cameraRowAfterPermission(form);
        ScanCardTransferQRCodeActivity other = Robolectric.buildActivity(ScanCardTransferQRCodeActivity.class, again).setup().get();
        other.barcodeView.getBarcodeView().decodeFrame(code(BarcodeFormat.QR_CODE, "https://example.org/not-a-transfer"));
        assertTrue("the reader ends", other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        AlertUtil.lastMessage = null;
        shadowOf(form).receiveResult(again, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u062f QR \u0646\u0627\u062f\u0631\u0633\u062a \u0627\u0633\u062a.", AlertUtil.lastMessage);
    }

    private static CardInfo card() {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        return card;
    }

    /** The transfer form opened with sara99's card, as the card list (which keeps it) opens it. */
    private static CardTransferActivity transferForm() {
        CardInfo card = card();
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class);
        open.putExtra("card", card);
        return Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();
    }

    /** The scan button's popup, its first row (the camera): what the form starts for a result. */
    private static Intent cameraRowOf(Activity form) {
        // the form's own scan button (its layout holds a second scanBarcode in the transfer part)
        View button = form.findViewById(R.id.scanBarcode);
        if (form instanceof CardTransferActivity) {
            try {
                java.lang.reflect.Field field = CardTransferActivity.class.getDeclaredField("scanButton");
                field.setAccessible(true);
                button = (View) field.get(form);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        button.performClick();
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

    /** The camera row of the transfer form, which asks for the camera through PermissionActivity (key 1302) first. */
    private static Intent cameraRowAfterPermission(CardTransferActivity form) {
        Intent asked = cameraRowOf(form);
        assertNotNull("the camera permission is asked", asked);
        assertEquals(PermissionActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals(1302, asked.getIntExtra("permission_key", 0));
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(form).receiveResult(asked, shadowOf(permission).getResultCode(), shadowOf(permission).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ScanCardTransferQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        return scan;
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

    private static String texts(View view) {
        StringBuilder out = new StringBuilder("|");
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
