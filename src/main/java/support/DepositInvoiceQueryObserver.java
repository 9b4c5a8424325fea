/*
 * Observes the state of the deposit invoice PDF export and mirrors it on the activity's PDF button
 * and icon. LOADING disables the button and spins a progress icon. SUCCESS and ERROR re-enable the
 * button and restore the PDF icon. On SUCCESS with data, a new thread runs PdfExportRunnable and
 * is kept in the activity's pdfThread. On ERROR, the resource message or a fixed fallback text is
 * shown.
 */
package support;

import mobile.banking.application.MobileApplication;

import o.NoOpLogger;

import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import mob.banking.android.R;
import mobile.banking.activity.DepositInvoiceListActivityGen2;
import mobile.banking.activity.GeneralActivity;

public final class DepositInvoiceQueryObserver implements Observer {
    private DepositInvoiceListActivityGen2 activity;

    public DepositInvoiceQueryObserver(DepositInvoiceListActivityGen2 activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the observed LiveData emits only Resource values; any other type throws
        // ClassCastException here.
        Resource resource = (Resource) obj;
        DepositInvoiceListActivityGen2 depositInvoiceListActivityGen2 = this.activity;
        switch (resource.status) {
            case SUCCESS:
                try {
                    depositInvoiceListActivityGen2.pdfButton.setEnabled(true);
                    depositInvoiceListActivityGen2.pdfImage.clearAnimation();
                    depositInvoiceListActivityGen2.pdfImage.setImageResource(R.drawable.pdf_symbol2);
                    // Null data ends the handling here, with the button already re-enabled and no
                    // export started.
                    if (resource.data != null) {
                        try {
                            // The new thread replaces any earlier reference in pdfThread; the
                            // earlier thread is not touched here.
                            depositInvoiceListActivityGen2.pdfThread = new Thread(new PdfExportRunnable(depositInvoiceListActivityGen2, resource));
                            depositInvoiceListActivityGen2.pdfThread.start();
                            return;
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.log();
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception e2) {
                    String tag = depositInvoiceListActivityGen2.logTag;
                    e2.getMessage();
                    NoOpLogger.log();
                    return;
                }
            case LOADING:
                depositInvoiceListActivityGen2.pdfImage.setImageResource(R.drawable.progress_loading);
                // The rotation keeps running until a SUCCESS or ERROR update calls clearAnimation.
                depositInvoiceListActivityGen2.pdfImage.startAnimation(AnimationUtils.loadAnimation(MobileApplication.appContext, R.anim.rotate360));
                depositInvoiceListActivityGen2.pdfButton.setEnabled(false);
                return;
            case ERROR:
                depositInvoiceListActivityGen2.pdfButton.setEnabled(true);
                depositInvoiceListActivityGen2.pdfImage.clearAnimation();
                depositInvoiceListActivityGen2.pdfImage.setImageResource(R.drawable.pdf_symbol2);
                String str = resource.message;
                // A missing message falls back to the same fixed text that the other export
                // observer uses.
                if (str == null) {
                    str = "خطای داخلی سیستم بانکی";
                }
                depositInvoiceListActivityGen2.showError(str);
                return;
            // Any other status leaves the button and icon unchanged.
            default:
                return;
        }
    }
}
