/*
 * Adapts a dialog button click to DigitalChequeRegistration.handleDialogClick, passing the cheque
 * entity and callback captured at construction, plus the dialog; the button index is ignored.
 */
package support;

import android.content.DialogInterface;

import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity;

public final class ChequeClickListener implements DialogInterface.OnClickListener {
    private RegisterDigitalChequeResponseEntity cheque;
    private DigitalChequeRegistration callback;

    public ChequeClickListener(RegisterDigitalChequeResponseEntity cheque, DigitalChequeRegistration callback) {
        this.cheque = cheque;
        this.callback = callback;
    }

    public final void onClick(DialogInterface dialog, int which) {
        DigitalChequeRegistration.handleDialogClick(this.cheque, this.callback, dialog);
    }
}
