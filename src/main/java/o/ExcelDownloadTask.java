/*
 * Runnable that reads all bytes of the ResponseBody held in the source's read_3 field. It hands
 * them to the activity to save under its Excel file name with the Excel MIME type.
 */
package o;

import common.ErrorLogger;

import mobile.banking.activity.DepositInvoiceListActivityGen2;

import okhttp3.ResponseBody;

public final class ExcelDownloadTask implements Runnable {
    private DepositInvoiceListActivityGen2 activity;
    private offsetOnMainAxis source;

    public ExcelDownloadTask(DepositInvoiceListActivityGen2 depositInvoiceListActivityGen2, offsetOnMainAxis source) {
        this.activity = depositInvoiceListActivityGen2;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final DepositInvoiceListActivityGen2 depositInvoiceListActivityGen2 = this.activity;
        offsetOnMainAxis source = this.source;
        try {
            depositInvoiceListActivityGen2.saveFile(((ResponseBody) source.read_3).bytes(), "application/vnd.ms-excel", DepositInvoiceListActivityGen2.excelFileName);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
