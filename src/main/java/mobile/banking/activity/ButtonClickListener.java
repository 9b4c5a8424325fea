package mobile.banking.activity;

import android.view.View;

/**
 * One click listener for several screens (written from its callers): the screen, fragment or adapter that made it
 * and the number of the action it stands for. Action 4 of SayadChequeInquiryReceiversActivity is its back icon: the
 * screen closes. Action 12 (H10F) is the continue button of DigitalChequeCashingBasicInformationFragment; 20 the guarantee form's submit, 23 the promissory result step's save button. The other callers' actions (DepositRecyclerAdapter 5, the fragments' 3, 4, 5, 9, 10, 12) come with
 * those files.
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final Object host;
    private final int action;

    public ButtonClickListener(Object host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 4 && host instanceof SayadChequeInquiryReceiversActivity) {
            ((SayadChequeInquiryReceiversActivity) host).finish();
            return;
        }
        if (action == 20 && host instanceof mobile.banking.fragment.PromissoryGuaranteeRegisterFragment) {
            // PromissoryGuaranteeRegisterFragment's submit button: the guarantee is registered.
            ((mobile.banking.fragment.PromissoryGuaranteeRegisterFragment) host).register();
            return;
        }
        if (action == 23 && host instanceof mobile.banking.fragment.RegisterPromissoryResultStatusFragment) {
            // the result step's button: the signed document is saved (once storage may be written)
            ((mobile.banking.fragment.RegisterPromissoryResultStatusFragment) host).requestStoragePermission();
            return;
        }
        if (action == 12 && host instanceof mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment) {
            // the cashing form's continue: a request that passes the view model's checks asks the bank about the cheque
            mobile.banking.viewmodel.DigitalChequeCashingViewModel viewModel =
                    ((mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment) host).getViewModel();
            if (viewModel.validateInput()) {
                viewModel.inquireChequeInfo();
            }
            return;
        }
        throw new IllegalStateException("no click action " + action + " for " + host.getClass().getName());
    }
}
