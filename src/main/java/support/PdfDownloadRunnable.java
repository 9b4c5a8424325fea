/*
 * Runnable that reads an API response body as bytes and asks the invoice list activity to open
 * them as a PDF under its invoiceFile name; any failure is only logged.
 */
package support;

import mobile.banking.activity.DepositInvoiceListActivityGen2;

import okhttp3.ResponseBody;

public final class PdfDownloadRunnable implements Runnable {
    private DepositInvoiceListActivityGen2 activityGen2;
    private ApiResponse response;
    public PdfDownloadRunnable(DepositInvoiceListActivityGen2 activityGen2, ApiResponse response) {
        this.activityGen2 = activityGen2;
        this.response = response;
    }

    @Override
    public final void run() {
        try {
            // body is cast to ResponseBody, and bytes() loads the whole body into memory.
            activityGen2.openDocument(
                    ((ResponseBody) response.body).bytes(),
                    "application/pdf",
                    DepositInvoiceListActivityGen2.invoiceFile
            );
        } catch (Exception e) {
            e.getMessage();
            Logger.logFailure();
        }
    }
}
