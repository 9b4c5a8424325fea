/*
 * Handles the answer to a transfer request and routes the user on from it. If the response lists
 * account owners, their names are joined into the report and the Satna or periodic confirm screen
 * opens. Without owners, the response text becomes the amount and ShebaCorrectionActivity opens
 * instead. After the confirm screen starts, a saved destination whose name is still the "unknown"
 * placeholder takes the first owner's name. Exceptions in both the Sheba path and the name update
 * are swallowed.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import java.math.BigInteger;

import mobile.banking.activity.DepositTransferConfirmActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PeriodicTransferConfirmActivity;
import mobile.banking.activity.SatnaTransferConfirmActivity;
import mobile.banking.activity.ShebaCorrectionActivity;

public class TransferReportSender extends DepositTransferConfirmHandler {
    @Override
    protected Class<? extends DepositTransferConfirmActivity> getConfirmActivityClass() {
        // The report's isSatna flag picks the confirm screen: the Satna one when set, otherwise
        // the periodic one.
        return ((TransferReport) this.transferReport).isSatna() ? SatnaTransferConfirmActivity.class : PeriodicTransferConfirmActivity.class;
    }

    public TransferReportSender(int i, byte[] bArr, int i2, ResponseCallback.Listener listener) {
        super(i, bArr, i2, listener);
    }

    @Override
    protected HoverEntryBase parseResponse(byte[] bArr) {
        return new DepositTransferResponse(ResponseDecoder.decode(bArr));
    }

    @Override
    protected final String handleResponse() throws Exception {
        TransferReport report = (TransferReport) this.transferReport;
        DepositTransferResponse transferResponse = (DepositTransferResponse) this.response;
        AccountOwner[] insuranceItemResponses = transferResponse.owners;
        // Commas in the description become "-", and a null description becomes the empty string.
        report.description = transferResponse.description != null ? transferResponse.description.replace(",", "-") : "";
        // The transaction date and tracking number from the response are written into the report
        // before either screen is opened.
        fillReport(this.transferReport, transferResponse.getTransactionDate(), transferResponse.getTrackingNumber());
        // A null or empty owners array sends the flow to the Sheba correction screen instead of
        // the confirm screen.
        if (insuranceItemResponses != null && insuranceItemResponses.length > 0) {
            String str = "";
            // Non-null owners are joined as "first last" with "; " between them. For example,
            // owners Ali Rezaei and Sara Karimi give "Ali Rezaei; Sara Karimi".
            for (int i = 0; i < insuranceItemResponses.length; i++) {
                if (insuranceItemResponses[i] != null) {
                    if (i > 0) {
                        str = new StringBuilder().append(str).append("; ").toString();
                    }
                    str = new StringBuilder().append(str).append(insuranceItemResponses[i].firstName).append(" ").append(insuranceItemResponses[i].lastName).toString();
                }
            }
            // Commas inside names are replaced by spaces before the text is stored as ownerName.
            String str2 = str != null ? str.replace(",", " ") : str;
            TransferReport report2 = (TransferReport) this.transferReport;
            report2.ownerName = str2;
            Intent intent = new Intent(GeneralActivity.currentActivity, getConfirmActivityClass());
            intent.putExtra("transferReport", report2);
            // The need_to_factor flag from the response travels with the report to the confirm
            // screen.
            intent.putExtra("need_to_factor", ((DepositTransferResponse) this.response).needToFactor);
            GeneralActivity.currentActivity.startActivity(intent);
            // The saved-destination rename runs only on the owners path, after the confirm screen
            // has been started.
            updateSavedDestinationName();
            return "";
        }
        return openShebaCorrection();
    }

    private String openShebaCorrection() {
        try {
            BaseReport report = (TransferReport) this.transferReport;
            setResponseText(this.response.getResponseText());
            // Commas are stripped from the response text, so "1,500,000" is stored as the amount
            // "1500000".
            report.setAmount(this.response.getResponseText().replaceAll(",", ""));
            Intent intent = new Intent(GeneralActivity.currentActivity, ShebaCorrectionActivity.class);
            intent.putExtra("transferReport", report);
            // The transaction type travels with the report, so the correction screen receives it
            // too.
            intent.putExtra("transactionType", this.transactionType);
            intent.putExtra("need_to_factor", ((DepositTransferResponse) this.response).needToFactor);
            GeneralActivity.currentActivity.startActivity(intent);
            return "";
        } catch (Exception e) {
            e.getMessage();
            // Any failure on this path is dropped, and the empty result is returned.
            NoOpLogger.log();
            return "";
        }
    }

    @Override
    protected final void updateSavedDestinationName() {
        try {
            // The DataManager singleton is created lazily on first use.
            if (DataManager.instance == null) {
                DataManager.instance = new DataManager();
            }
            StoredRecord[] records = DataManager.instance.store.select(new SavedDestination().getClass(), 1, null);
            if (records != null && records.length > 0) {
                String str = ((TransferReport) this.transferReport).destinationNumber;
                // destinationNumber is Base64-decoded, the bytes are read as a signed big-endian
                // BigInteger and printed in decimal, then formatted as a deposit number. For
                // example, the bytes 0x01 0x00 give "256" before formatting. The result is
                // compared with each saved number.
                String formattedNumber = UiUtils.formatDepositNumber(new BigInteger(Base64Codec.decode(((TransferReport) this.transferReport).destinationNumber)).toString());
                for (int i = 0; i < records.length; i++) {
                    StoredRecord record = records[i];
                    if (record != null) {
                        SavedDestination destination = (SavedDestination) record;
                        // A match with any name other than the placeholder leaves the record
                        // unchanged, and the loop keeps scanning.
                        if (destination.number.equals(formattedNumber)) {
                            String str2 = destination.name;
                            Activity activity = GeneralActivity.currentActivity;
                            // a saved destination still named "unknown" takes the first account owner's name
                            if (str2.equals("نامشخص")) {
                                // The new name always comes from the first owner. Commas in it
                                // become spaces before saving.
                                String str3 = new StringBuilder().append(((DepositTransferResponse) this.response).owners[0].firstName).append(" ").append(((DepositTransferResponse) this.response).owners[0].lastName).toString();
                                destination.name = str3 != null ? str3.replace(",", " ") : str3;
                                DestinationSaver.save(destination);
                                // Only the first matching placeholder record is renamed; the
                                // method returns right after saving it.
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception raised in the lookup, decoding or save is caught here, and the saved
            // destinations stay as they were.
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
