package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import loan.LoanInfo;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.GenerateQRCodeForLoansFragment;
import mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Resource;

/**
 * A QR code for paying a loan: the loan list's QR action (LoanListActivity2.onQrCodeClick, as the list's QR button
 * calls it) opens GenerateQRCodeForLoansActivity with the loan, whose nav host starts at the amount step
 * (GenerateQRCodeForLoansFragment): the loan's number is shown, an amount of 0 is refused, and an amount typed makes a
 * QR code that holds the loan, the amount, the bank's code and the type "loan".
 */
@RunWith(RobolectricTestRunner.class)
public class LoanQrCodeJourneyTest {
    private static final String LOAN = "102-1002-L2";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCodeMadeForAnAmountHoldsTheLoan() throws Exception {
        logIn();
        LoanListActivity2 list = Robolectric.buildActivity(LoanListActivity2.class, new Intent()).setup().get();
        LoanInfo loan = new LoanInfo();
        loan.loanNumber = LOAN;
        loan.remainAmount = "27500000";
        list.onQrCodeClick(loan);
        Intent opened = shadowOf(list).getNextStartedActivity();
        while (opened != null && !GenerateQRCodeForLoansActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(list).getNextStartedActivity();
        }
        assertNotNull("the QR action opens the QR screen", opened);

        GenerateQRCodeForLoansActivity screen = Robolectric.buildActivity(GenerateQRCodeForLoansActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentContainer);
        assertNotNull("the activity hosts the steps", host);
        Fragment step = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the first step is the amount step", step instanceof GenerateQRCodeForLoansFragment);
        assertTrue(texts(step.requireView()).toString(), texts(step.requireView()).contains(LOAN));
        GenerateQRCodeForLoansViewModel model = ((GenerateQRCodeForLoansFragment) step).getViewModel();

        EditText amount = step.requireView().findViewById(R.id.edit_text_amount);
        amount.setText("0");
        step.requireView().findViewById(R.id.submitButton).performClick();
        waitUntil(() -> model.messageLiveData.getValue() != null);
        assertEquals("an amount of 0 is refused", screen.getString(R.string.loan_Alert8), model.messageLiveData.getValue());
        assertNull("and no code is made", model.qrCodeLiveData.getValue());

        amount.setText("1,500,000");
        step.requireView().findViewById(R.id.submitButton).performClick();
        waitUntil(() -> model.qrCodeLiveData.getValue() != null && model.qrCodeLiveData.getValue().data != null);
        Resource<Bitmap> made = model.qrCodeLiveData.getValue();
        assertNotNull("the code is made", made.data);
        String text = read(made.data);
        JsonObject json = JsonParser.parseString(new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(LOAN, json.get("ln").getAsString());
        assertEquals("1500000", json.get("am").getAsString());
        assertEquals("057", json.get("bc").getAsString());
        assertEquals("loan", json.get("t").getAsString());
    }

    private static String read(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // the code has no quiet zone (margin 0): put one around it so that the reader finds its corners
        int border = 20;
        int width = bitmap.getWidth() + 2 * border;
        int height = bitmap.getHeight() + 2 * border;
        int[] framed = new int[width * height];
        java.util.Arrays.fill(framed, 0xFFFFFFFF);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            System.arraycopy(pixels, y * bitmap.getWidth(), framed, (y + border) * width + border, bitmap.getWidth());
        }
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, framed)))).getText();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
