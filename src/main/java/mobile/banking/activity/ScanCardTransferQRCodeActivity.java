/*
 * Handles a scanned card-transfer QR code. The raw text is decoded with QrCodeDecoder and parsed
 * by Gson into QRCodeCardTransferModel, and a non-empty description is Base64-decoded as UTF-8.
 * The model goes back to the caller under "SCAN_RESULT" with RESULT_OK, and the activity finishes.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import common.Base64Codec;
import mobile.banking.model.QRCodeCardTransferModel;
import mobile.banking.util.QrCodeDecoder;
import java.nio.charset.StandardCharsets;

public class ScanCardTransferQRCodeActivity extends QRScanBarcodeActivity {

    @Override
    void onBarcodeScanned(String result) {


        Gson gson = new Gson();
        String barcodeNumberDecoded = QrCodeDecoder.decode(result);
        QRCodeCardTransferModel qrCodeCardTransferModel = gson.fromJson(barcodeNumberDecoded, QRCodeCardTransferModel.class);

        String desc = qrCodeCardTransferModel.getDescription();
        // A null or empty description is stored unchanged.
        if (desc != null && desc.length() > 0)
            desc = new String(Base64Codec.decode(desc), StandardCharsets.UTF_8);
        qrCodeCardTransferModel.setDescription(desc);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("SCAN_RESULT", qrCodeCardTransferModel);
        setResult(Activity.RESULT_OK, returnIntent);

        finish();

    }
}
