/*
 * Observes the state of the deposit invoice Excel export and mirrors it on the activity's Excel
 * button and icon. LOADING disables the button and spins a progress icon. SUCCESS and ERROR
 * re-enable the button and restore the Excel icon. On SUCCESS with data, a new thread runs
 * ExcelExportRunnable and is kept in the activity's excelThread. On ERROR, the resource message or
 * a fixed fallback text is shown. Apart from the button, icon and runnable, the flow matches the
 * PDF observer.
 */
package support;

import mobile.banking.application.MobileApplication;

import o.NoOpLogger;

import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import mob.banking.android.R;
import mobile.banking.activity.DepositInvoiceListActivityGen2;
import mobile.banking.activity.GeneralActivity;

public final class DepositInvoiceSubmitObserver implements Observer {
    private DepositInvoiceListActivityGen2 activity;

    public DepositInvoiceSubmitObserver(DepositInvoiceListActivityGen2 depositInvoiceListActivityGen2) {
        this.activity = depositInvoiceListActivityGen2;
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
                    depositInvoiceListActivityGen2.excelButton.setEnabled(true);
                    depositInvoiceListActivityGen2.excelImage.clearAnimation();
                    depositInvoiceListActivityGen2.excelImage.setImageResource(R.drawable.excel);
                    // Null data ends the handling here, with the button already re-enabled and no
                    // export started.
                    if (resource.data != null) {
                        try {
                            // The new thread replaces any earlier reference in excelThread; the
                            // earlier thread is not touched here.
                            depositInvoiceListActivityGen2.excelThread = new Thread(new ExcelExportRunnable(depositInvoiceListActivityGen2, resource));
                            depositInvoiceListActivityGen2.excelThread.start();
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
                    depositInvoiceListActivityGen2.showError("خطای داخلی سیستم بانکی");
                    return;
                }
            case LOADING:
                depositInvoiceListActivityGen2.excelImage.setImageResource(R.drawable.progress_loading);
                // The rotation keeps running until a SUCCESS or ERROR update calls clearAnimation.
                depositInvoiceListActivityGen2.excelImage.startAnimation(AnimationUtils.loadAnimation(MobileApplication.appContext, R.anim.rotate360));
                depositInvoiceListActivityGen2.excelButton.setEnabled(false);
                return;
            case ERROR:
                depositInvoiceListActivityGen2.excelButton.setEnabled(true);
                depositInvoiceListActivityGen2.excelImage.clearAnimation();
                depositInvoiceListActivityGen2.excelImage.setImageResource(R.drawable.excel);
                String str = resource.message;
                // A missing message falls back to the same fixed text used in the catch above.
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
