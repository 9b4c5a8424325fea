/*
 * Accepts a scanned QR code only when it decodes to a QRCodeLoanModel whose bc is "57" or "057"
 * and whose t is "loan". A match goes back to the caller under "SCAN_RESULT" with RESULT_OK and
 * the activity finishes. Any other scan shows an error dialog and leaves the scanner open.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Objects;

import mob.banking.android.pasargad.R;

import mobile.banking.model.QRCodeLoanModel;
import mobile.banking.util.QrCodeDecoder;

@StabilityInferred(parameters = 0)
public final class ScanLoanQRCodeActivity extends QRScanBarcodeActivity {

    @Override
    void onBarcodeScanned(String result) {


        String barcode = QrCodeDecoder.decode(result);

        if (barcode != null) {

            Gson gson = new Gson();
            Type loanModelType = new LoanModelTypeToken().getType();
            QRCodeLoanModel loanModel;
            // Malformed JSON gives a null model, which fails both checks below and leads to the
            // error dialog.
            try {
                loanModel = gson.fromJson(barcode, loanModelType);
            } catch (JsonParseException e) {
                loanModel = null;
            }

            // Only these two exact strings pass, so "0057" or " 57" is rejected.
            boolean isValidBankCode = Objects.equals(loanModel != null ? loanModel.getBc() : null, "57")
                    || Objects.equals(loanModel != null ? loanModel.getBc() : null, "057");
            boolean isValidType = Objects.equals(loanModel != null ? loanModel.getT() : null, "loan");

            if (isValidBankCode && isValidType){

                Intent returnIntent = new Intent();
                returnIntent.putExtra("SCAN_RESULT", loanModel);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                // Returning here skips the error dialog below.
                return;
            }

        }
        // Reached when decoding gives null or either check fails. The activity is not finished
        // here.
        showMessageDialog(
                getString(R.string.error),
                getString(R.string.QRCodeError),
                false,
                true,
                false,
                false,
                getString(R.string.cmd_Ok),
                () -> {
                    // the box closes on its own button (GeneralActivity.showMessageDialog takes a Runnable)
                }
        );


    }

}
